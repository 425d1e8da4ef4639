package androidx.activity;

import com.alvonix.hellofirstgrade.billing.BillingFragment;

/**
 * The app's R8-merged Runnable lambdas (R8 put them under this name; they are not the activity
 * library's); kind 29 is the billing screen's back button: return to the main menu.
 */
public final class d_2 implements Runnable {
    public final Object target;

    public d_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((BillingFragment) target).goBackToMainFragment();
    }
}
