/*
 * While the fragment is at least CREATED, collects its view model's state flow, and collectLatest
 * cancels unfinished handling when a newer state arrives.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.MainFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun createdLifecycleCollector(fragment: MainFragment) = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
    fragment.viewModel.stateHolder.stateFlow
        .collectLatest(stateCollector(fragment))
}
