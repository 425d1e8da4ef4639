/*
 * Collects the view model's billingManager purchaseFlow into a BillingStateHandler built with 0,
 * only while the fragment's lifecycle is RESUMED. repeatOnLifecycle cancels the collection when
 * the lifecycle drops below RESUMED and restarts it on return. CollectWhenResumed exposes this as
 * a suspend block.
 */
package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.alvonix.hellofirstgrade.billing.BillingFragment

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

suspend fun collectWhenResumed(fragment: BillingFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        BillingFragment.INITIAL_STATE

        fragment.getViewModel().billingManager.purchaseFlow.collect(BillingStateHandler(fragment, 0))
    }
}

/** The coroutine block BillingFragment launches in its view's lifecycle scope: collectWhenResumed. */
class CollectWhenResumed(private val fragment: BillingFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectWhenResumed(fragment)
}
