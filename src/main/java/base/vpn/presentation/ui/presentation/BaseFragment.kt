/*
 * Base fragment that holds a view binding between onCreateView and onDestroyView and hands control
 * to setupUi once the view is created. It logs onCreate and onDestroy with the class name.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import moxy.MvpAppCompatFragment

abstract class BaseFragment<VB : ViewBinding> : MvpAppCompatFragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null

    /**
     * Lets subclasses check that the view still exists before they touch binding from callbacks
     * that may arrive after onDestroyView.
     */
    protected val isViewBindingAlive
        get() = _binding != null

    protected val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("---------- onCreate ${javaClass.simpleName}")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        Logger.log("---------- onDestroy ${javaClass.simpleName}")
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here rather than in onDestroy because the fragment instance can outlive its
        // view, for example while on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
    }

    protected abstract fun setupUi()
}
