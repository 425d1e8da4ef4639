/*
 * Bundles six deferred actions for a JustSpellPremiumFragment into one Runnable, chosen by
 * caseIndex: advancing to the next word, animating the word image, hiding the overlay, navigating
 * to the main screen, refreshing the views, and navigating to billing. Each branch reads and
 * writes the fragment's public fields and binding directly, so it relies on the fragment still
 * holding a binding when it runs. Every branch wraps its work in a try that catches Exception and
 * returns, so a failure ends that action without the exception reaching the caller.
 */
package app.premium.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.internal.measurement.z5_2;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.navigation.ScreenRouter;
import databinding.JustSpellBinding;
import util.Checks;

public final class DelayedAdvanceRunnable implements Runnable {
    /**
     * Picks the action: 0 advances, 1 animates the word image, 2 hides the overlay, 3 goes to
     * main, 4 refreshes the views, and any other value goes to billing.
     */
    public final int caseIndex;
    public final JustSpellPremiumFragment fragment;

    public DelayedAdvanceRunnable(JustSpellPremiumFragment justSpellPremiumFragment, int i) {
        this.caseIndex = i;
        this.fragment = justSpellPremiumFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        JustSpellPremiumFragment justSpellPremiumFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = JustSpellPremiumFragment.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", justSpellPremiumFragment);
                try {
                    JustSpellBinding justSpellBinding = justSpellPremiumFragment.binding;
                    Checks.checkNotNull(justSpellBinding);
                    // Overlay is set to INVISIBLE, keeping its layout space, while the letter
                    // buttons below go to GONE.
                    justSpellBinding.overlayView.setVisibility(View.INVISIBLE);
                    // If the answer list is null, control leaves by an exception before
                    // answeredCount or wordIndex change, so the fragment stays on the current
                    // word.
                    ArrayList arrayList = justSpellPremiumFragment.letterAnswersArray;
                    if (arrayList != null) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            ((Button) it.next()).setVisibility(View.GONE);
                        }
                    } else {
                        Checks.throwUninitializedPropertyAccessException("letterAnswersArray");
                        throw null;
                    }
                    // The per-word answer count is reset and wordIndex is moved on before
                    // updateViews and loadWord run, so both calls see the next index; for example,
                    // wordIndex 3 becomes 4 first.
                    justSpellPremiumFragment.answeredCount = 0;
                    justSpellPremiumFragment.wordIndex++;
                    JustSpellBinding justSpellBinding2 = justSpellPremiumFragment.binding;
                    Checks.checkNotNull(justSpellBinding2);
                    // The word image is shown again after the letter buttons were hidden above.
                    justSpellBinding2.wordImg.setVisibility(View.VISIBLE);
                    justSpellPremiumFragment.updateViews(true);
                    justSpellPremiumFragment.loadWord();
                } catch (Exception unused) {
                }
                return;
            case 1:
                int i3 = JustSpellPremiumFragment.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", justSpellPremiumFragment);
                try {
                    JustSpellBinding justSpellBinding3 = justSpellPremiumFragment.binding;
                    Checks.checkNotNull(justSpellBinding3);
                    ImageButton imageButton = justSpellBinding3.wordImg;
                    Checks.checkNotNullExpressionValue("wordImg", imageButton);
                    justSpellPremiumFragment.animateButton(imageButton);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 2:
                int i4 = JustSpellPremiumFragment.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", justSpellPremiumFragment);
                try {
                    JustSpellBinding justSpellBinding4 = justSpellPremiumFragment.binding;
                    Checks.checkNotNull(justSpellBinding4);
                    justSpellBinding4.overlayView.setVisibility(View.INVISIBLE);
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 3:
                int i5 = JustSpellPremiumFragment.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", justSpellPremiumFragment);
                try {
                    Bundle bundle = new Bundle();
                    // Navigation uses the ScreenRouter returned for this fragment, with an empty
                    // Bundle and no extra options.
                    ScreenRouter navController = z5_2.i(justSpellPremiumFragment);
                    navController.getClass();
                    navController.navigate(R.id.action_justSpellPremiumFragment_to_mainFragment, bundle, null);
                    return;
                } catch (Exception unused4) {
                    return;
                }
            case 4:
                int i6 = JustSpellPremiumFragment.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", justSpellPremiumFragment);
                try {
                    justSpellPremiumFragment.updateViews(true);
                    return;
                } catch (Exception unused5) {
                    return;
                }
            // Any other caseIndex, including values above 4 or negative ones, lands here and opens
            // the billing screen.
            default:
                int i7 = JustSpellPremiumFragment.CLASS_INIT;
                Checks.checkNotNullParameter("this$0", justSpellPremiumFragment);
                try {
                    Bundle bundle2 = new Bundle();
                    ScreenRouter navController2 = z5_2.i(justSpellPremiumFragment);
                    navController2.getClass();
                    navController2.navigate(R.id.action_justSpellPremiumFragment_to_billingFragment, bundle2, null);
                    return;
                } catch (Exception unused6) {
                    return;
                }
        }
    }
}
