package base.vpn.presentation.ui.presentation

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import moxy.MvpAppCompatActivity

abstract class BaseActivity<VB : ViewBinding> : MvpAppCompatActivity() {

    /**
     * Builds the binding from the activity's inflater. It is called once, in onCreate.
     */
    abstract val bindingInflater: (LayoutInflater) -> VB

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate or after onDestroy.
     */
    val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ee.a_2.a.a("---------- onCreate ${javaClass.simpleName}")
        // The binding must exist before setupUi runs, because subclasses read it there.
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(requireNotNull(_binding).root)
        val anim = android.R.anim.fade_in
        val animOut = android.R.anim.fade_out
        // The new screen fades in and the previous one fades out.
        overridePendingTransition(anim, animOut)
        setupUi()
    }

    override fun onDestroy() {
        ee.a_2.a.a("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
        _binding = null
    }

    override fun onPause() {
        ee.a_2.a.a("---------- onPause ${javaClass.simpleName}")
        super.onPause()
    }

    override fun onResume() {
        ee.a_2.a.a("---------- onResume ${javaClass.simpleName}")
        super.onResume()
    }

    override fun onStart() {
        ee.a_2.a.a("---------- onStart ${javaClass.simpleName}")
        super.onStart()
    }

    override fun onStop() {
        ee.a_2.a.a("---------- onStop ${javaClass.simpleName}")
        super.onStop()
    }

    protected abstract fun setupUi()
}
