/*
 * Runs one delayed step for HarizaPremiumFragment, picked by the action code. Code 0 opens the
 * billing screen, 1 celebrates a good match, 2 resets the round, 3 restores the selected cards
 * after a bad match, and any other code navigates back. Instances are posted to a main-looper
 * Handler, so each step reads the fragment's binding and lists when it runs, not when it was
 * posted. The navigation and reset steps swallow exceptions, while step 1 has no try block and
 * lets failures propagate.
 */
package app.premium.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment;

import java.util.Iterator;

import databinding.HarizaBinding;
import effects.SoundEffect;
import util.Checks;
import util.SoundPlayer;

public final class HarizaPremiumTask implements Runnable {
    /**
     * HarizaPremiumResultCoroutine posts codes 0, 3 and 4; code 4, like any other unmatched value,
     * takes the default branch.
     */
    public final int action;
    public final HarizaPremiumFragment fragment;

    public HarizaPremiumTask(HarizaPremiumFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                boolean premiumEnabled = HarizaPremiumFragment.isActive;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    // Navigates with the action id defined for HarizaPremiumFragment and an empty
                    // argument Bundle; any exception from navigation is swallowed.
                    z5_2.i(this.fragment).navigate(R.id.action_harizaPremiumFragment_to_billingFragment, new Bundle(), null);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                boolean premiumEnabled = HarizaPremiumFragment.isActive;
                Checks.checkNotNullParameter("this$0", this.fragment);
                SoundPlayer soundPlayer = this.fragment.soundPlayer;
                if (soundPlayer == null) {
                    Checks.throwUninitializedProperty("soundPlayer");
                    throw null;
                }
                soundPlayer.play(SoundEffect.GOOD_MATCH);
                HarizaBinding binding = this.fragment.binding;
                Checks.checkNotNull(binding);
                binding.successIcon.setVisibility(View.VISIBLE);
                binding = this.fragment.binding;
                Checks.checkNotNull(binding);
                // Ten rotation keyframes swing between -8 and 8 degrees and end at 0, so each
                // mascot is left upright when the 1000 ms animation finishes.
                ObjectAnimator leftShake = ObjectAnimator.ofFloat(binding.leftMascot, "rotation", -8.0f, 8.0f, -8.0f, 8.0f, -8.0f, 8.0f, -8.0f, 8.0f, -8.0f, 0.0f);
                binding = this.fragment.binding;
                Checks.checkNotNull(binding);
                ObjectAnimator rightShake = ObjectAnimator.ofFloat(binding.rightMascot, "rotation", -8.0f, 8.0f, -8.0f, 8.0f, -8.0f, 8.0f, -8.0f, 8.0f, -8.0f, 0.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                // One AnimatorSet with a single setDuration keeps the two mascots shaking in sync.
                animatorSet.playTogether(leftShake, rightShake);
                animatorSet.setDuration(1000L);
                animatorSet.start();
                return;
            }
            case 2: {
                boolean premiumEnabled = HarizaPremiumFragment.isActive;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    this.fragment.resetRound();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 3: {
                boolean premiumEnabled = HarizaPremiumFragment.isActive;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    Iterator it = this.fragment.dropTargets.iterator();
                    while (it.hasNext()) {
                        ShapeableImageView view = (ShapeableImageView) it.next();
                        Object tag = view.getTag();
                        // Only targets tagged with one of the first two selected cards are shown.
                        // If selectedCards holds fewer than two entries, get throws, the exception
                        // is caught and resetRound is skipped.
                        if (Checks.areEqual(tag, this.fragment.selectedCards.get(0)) || Checks.areEqual(tag, this.fragment.selectedCards.get(1))) {
                            view.setVisibility(View.VISIBLE);
                        }
                    }
                    this.fragment.resetRound();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                boolean premiumEnabled = HarizaPremiumFragment.isActive;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    z5_2.i(this.fragment).navigateBack();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
