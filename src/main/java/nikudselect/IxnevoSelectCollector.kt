package nikudselect

import app.ixnevo.ui.collectIxnevoStateWhileCreated
import com.alvonix.hellofirstgrade.mid.IxnevoSelectFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine IxnevoSelectFragment launches for its view: it renders the sign selection while the
 * fragment is created (the compiled lambda of `launch { collectIxnevoStateWhileCreated() }`).
 */
class IxnevoSelectCollector(
    private val fragment: IxnevoSelectFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the collection runs; the scope is not needed because the call
        // works on the fragment itself.
        fragment.collectIxnevoStateWhileCreated()
    }
}
