/*
 * Collects a flow on the main thread, but only while the activity is at least STARTED.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.collectLatestWhenStarted(
    flow: Flow<T>,
    block: suspend (value: T) -> Unit
) {
    lifecycleScope.launch(Dispatchers.Main) {
        // flowWithLifecycle restarts collection on each return to STARTED, and collectLatest
        // cancels a running block when a newer value arrives.
        flow.flowWithLifecycle(lifecycle).collectLatest(block)
    }
}
