package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium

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
