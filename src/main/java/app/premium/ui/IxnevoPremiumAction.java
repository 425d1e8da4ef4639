/*
 * Deferred actions for an IxnevoFragmentPremium, packed into one Runnable and selected by
 * caseIndex: opening billing, going back, playing the feedback sound, or advancing the view
 * model's progress. Each branch catches any Exception and stops, so a failing branch does nothing
 * further and the caller sees no exception.
 */
package app.premium.ui;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;

import app.navigation.ScreenRouter;
import effects.SoundEffect;
import util.Checks;
import util.SoundPlayer;

public final class IxnevoPremiumAction implements Runnable {

    /**
     * 0 opens billing, 1 goes back, 2 plays the feedback sound, and any other value advances
     * progress.
     */
    public final int caseIndex;

    public final IxnevoFragmentPremium premiumFragment;

    public IxnevoPremiumAction(IxnevoFragmentPremium premium, int caseIndex) {
        this.caseIndex = caseIndex;

        this.premiumFragment = premium;
    }

@Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                int i = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                try {
                    Bundle bundle = new Bundle();
                    // The billing route is opened with an empty Bundle and no extra navigation
                    // options.
                    ScreenRouter navController = z5_2.i(premiumFragment);
                    navController.getClass();
                    navController.navigate(R.id.action_ixnevoFragmentPremium_to_billingFragment, bundle, null);
                } catch (Exception unused) {
                }
                break;
            case 1:
                int i2 = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                try {
                    z5_2.i(premiumFragment).goBack();
                } catch (Exception unused2) {
                }
                break;
            case 2:
                int i3 = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                try {
                    SoundPlayer soundPlayer = premiumFragment.soundPlayer;
                    // With soundPlayer still null, the branch leaves by an exception instead of
                    // playing a sound.
                    if (soundPlayer != null) {
                        soundPlayer.playEffect(SoundEffect.FEEDBACK);
                    } else {
                        Checks.throwUninitializedPropertyAccessException("soundPlayer");
                        throw null;
                    }
                } catch (Exception unused3) {
                }
                break;
            // Reads the current IxnevoViewModel from the fragment's viewModel holder and advances
            // its progress; a negative or out-of-range caseIndex lands here too.
            default:
                int i4 = IxnevoFragmentPremium.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", premiumFragment);
                try {
                    ((IxnevoViewModel) premiumFragment.viewModel.getValue()).advanceProgress();
                } catch (Exception unused4) {
                }
                break;
        }
    }
}
