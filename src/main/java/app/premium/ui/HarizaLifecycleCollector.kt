package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment

/**
 * Runs [HarizaStateCollector] while the fragment's view lifecycle is at least CREATED.
 */
class HarizaLifecycleCollector(
    private val fragment: HarizaPremiumFragment
) {

    suspend fun collect() {
        // Uses the view lifecycle, so collection stops when the view is destroyed even if the
        // fragment itself stays alive.
        val lifecycleOwner = fragment.viewLifecycleOwner

        // Restarts the collector each time the view lifecycle returns to CREATED after dropping
        // below it.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HarizaStateCollector(fragment).collect()
        }
    }
}
