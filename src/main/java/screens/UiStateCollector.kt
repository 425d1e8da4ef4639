package screens

import app.premium.ui.IxnevoLifecycleCollector
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine IxnevoFragmentPremium launches for its view: it renders the game's questions while
 * the fragment is created (the compiled lambda of `launch { IxnevoLifecycleCollector(this).collect() }`).
 */
class UiStateCollector(
    private val fragment: IxnevoFragmentPremium,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on each call and suspends until collection ends.
        IxnevoLifecycleCollector(fragment).collect()
    }
}
