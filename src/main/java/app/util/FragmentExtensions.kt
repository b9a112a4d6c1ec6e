/*
 * Collects a flow on the main thread inside the fragment's view lifecycle scope.
 */
package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> Fragment.collectLatestWhenStarted(
    flow: Flow<T>,
    block: suspend (value: T) -> Unit
) {
    // viewLifecycleOwner is only available between view creation and destruction, so this must be
    // called in that window. Collection is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
        // Pausing and resuming follow the fragment's own lifecycle at STARTED, not the view's.
        flow.flowWithLifecycle(lifecycle).collectLatest(block)
    }
}
