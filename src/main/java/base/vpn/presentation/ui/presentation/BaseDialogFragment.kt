/*
 * Base dialog fragment that inflates a view binding from the factory a subclass supplies in
 * onCreateView. It calls setupUi once the view exists and clears the binding in onDestroyView. It
 * logs creation and destruction with the class name.
 */
package base.vpn.presentation.ui.presentation

import logging.Logger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import moxy.MvpAppCompatDialogFragment

abstract class BaseDialogFragment<VB : ViewBinding> : MvpAppCompatDialogFragment() {

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    private var _binding: VB? = null
    protected val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.log("---------- onCreate ${javaClass.simpleName}")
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
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the binding is set, so setupUi can use binding.
        setupUi()
    }

    protected abstract fun setupUi()
}
