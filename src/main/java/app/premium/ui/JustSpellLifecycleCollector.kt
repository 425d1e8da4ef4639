package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment

/**
 * Runs [JustSpellWaitCollector] while the fragment's view is at least CREATED.
 */
class JustSpellLifecycleCollector(
    private val fragment: JustSpellPremiumFragment
) {

    suspend fun collect() {
        // Uses the view lifecycle, so the collector is cancelled when the view is destroyed and
        // never renders into a view that is gone.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            JustSpellWaitCollector(fragment).collect()
        }
    }
}
