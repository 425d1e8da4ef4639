/*
 * Collects UI events only while the fragment is RESUMED; collection is cancelled when the fragment
 * leaves that state and starts again when it returns.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.MainFragment

suspend fun resumedLifecycleCollector(fragment: MainFragment) = fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
    with(fragment) {
        viewModel.uiEvents.collect(uiEventCollector(fragment))
    }
}
