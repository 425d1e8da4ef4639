package app.billing;

import com.alvonix.hellofirstgrade.billing.BillingFragment;

/**
 * The billing screen's back button action (kind 29): return to the main menu.
 */
public final class GoBackRunnable implements Runnable {
    public final Object target;

    public GoBackRunnable(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((BillingFragment) target).goBackToMainFragment();
    }
}
