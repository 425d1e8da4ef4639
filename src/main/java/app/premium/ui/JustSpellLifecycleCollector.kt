package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment

/**
 * Runs [JustSpellWaitCollector] while the fragment is at least CREATED.
 */
class JustSpellLifecycleCollector(
    private val fragment: JustSpellPremiumFragment
) {

    suspend fun collect() {
        // Uses the fragment lifecycle rather than the view lifecycle; the collector is cancelled
        // when the fragment is destroyed and restarted on re-creation.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            JustSpellWaitCollector(fragment).collect()
        }
    }
}
