/*
 * Collects the view model's billingManager purchases into a BillingStateHandler built with 1, only
 * while the fragment's lifecycle is RESUMED. repeatOnLifecycle cancels the collection when the
 * lifecycle drops below RESUMED and starts a fresh one on return. LaunchWhenResumed exposes this
 * as a suspend block.
 */
package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.alvonix.hellofirstgrade.billing.BillingFragment

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

suspend fun launchWhenResumed (fragment: BillingFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        BillingFragment.INITIAL_STATE

        fragment.getViewModel().billingManager.purchases.collect(BillingStateHandler(fragment,1))
    }
}

/** The coroutine block BillingFragment launches in its view's lifecycle scope: launchWhenResumed. */
class LaunchWhenResumed(private val fragment: BillingFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = launchWhenResumed(fragment)
}
