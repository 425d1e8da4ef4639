package app.premium.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [HarizaStateCollector] while the fragment's view lifecycle is at least CREATED.
 */
class HarizaLifecycleCollector(
    private val fragment: HarizaPremiumFragment
) : suspend (CoroutineScope) -> Unit {

    // The block the fragment launches in its lifecycle scope.
    override suspend fun invoke(scope: CoroutineScope) = collect()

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
