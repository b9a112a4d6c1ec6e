/*
 * Base activity that inflates a view binding from the factory a subclass supplies, sets its root
 * as content, applies a fade transition and then calls setupUi. It logs each lifecycle callback
 * with the class name. The binding lives from onCreate until onDestroy clears it.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import moxy.MvpAppCompatActivity

abstract class BaseActivity<VB : ViewBinding> : MvpAppCompatActivity() {

    abstract val bindingInflater: (LayoutInflater) -> VB

    private var _binding: VB? = null
    /**
     * Non-null accessor that throws if read before onCreate inflates the binding or after
     * onDestroy clears it.
     */
    val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("---------- onCreate ${javaClass.simpleName}")
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(requireNotNull(_binding).root)
        val anim = android.R.anim.fade_in
        val animOut = android.R.anim.fade_out
        overridePendingTransition(anim, animOut)
        // Runs last so subclasses can use binding inside setupUi.
        setupUi()
    }

    override fun onDestroy() {
        Logger.log("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
        _binding = null
    }

    override fun onPause() {
        Logger.log("---------- onPause ${javaClass.simpleName}")
        super.onPause()
    }

    override fun onResume() {
        Logger.log("---------- onResume ${javaClass.simpleName}")
        super.onResume()
    }

    override fun onStart() {
        Logger.log("---------- onStart ${javaClass.simpleName}")
        super.onStart()
    }

    override fun onStop() {
        Logger.log("---------- onStop ${javaClass.simpleName}")
        super.onStop()
    }

    protected abstract fun setupUi()
}
