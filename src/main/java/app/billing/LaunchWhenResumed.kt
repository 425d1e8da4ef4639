package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.alvonix.hellofirstgrade.billing.BillingFragment

/**
 * Collection runs only while the fragment is at least RESUMED; it is cancelled below that and
 * restarted on each resume.
 */
suspend fun launchWhenResumed (fragment: BillingFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        BillingFragment.INITIAL_STATE

        // The handler's second argument, 1 here, distinguishes product updates from the purchase
        // flow, which passes 0.
        fragment.viewModel.billingRepository.productFlow.collect(BillingStateHandler(fragment,1))
    }
}
