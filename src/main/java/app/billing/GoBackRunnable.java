package app.billing;

import com.alvonix.hellofirstgrade.billing.BillingFragment;

/**
 * The billing screen's back button action (kind 29): return to the main menu.
 */
public final class GoBackRunnable implements Runnable {
    public final BillingFragment fragment;

    public GoBackRunnable(int kind, BillingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Holds the fragment strongly, so the fragment stays reachable while this runnable is posted
     * or stored.
     */
    @Override
    public void run() {
        fragment.goBackToMainFragment();
    }
}
