package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.flowstate.UiUpdateCollector
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel

/**
 * Runs the Ixnevo collection while the fragment is at least CREATED.
 */
class IxnevoLifecycleCollector(
    private val premium: IxnevoFragmentPremium
) {

    /**
     * Suspends until the fragment's lifecycle is destroyed; collection is cancelled and restarted
     * each time the state drops below and returns to CREATED.
     */
    suspend fun collect() {
        premium.repeatOnLifecycle(Lifecycle.State.CREATED) {

            collectIxnevo(premium)
        }
    }
}

/** Renders each question state of the game (collector mode 5, the game screen). */
suspend fun collectIxnevo(premium: IxnevoFragmentPremium) {
    (premium.viewModel.value as IxnevoViewModel).progressFlow.collect(UiUpdateCollector(5, premium))
}
