/*
 * Click handler shared by two screens and chosen by kind. Kind 0 opens a store listing for a
 * package, with a web fallback. Any other kind handles a tapped quiz answer: it finds the matching
 * choice, speaks its second value, then gives feedback. A correct answer plays a sound, turns the
 * card green, shows the question text and schedules two follow-up actions. A wrong one only
 * schedules a different action after 600 ms.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.cards.GameQuestion;
import core.ItemEntry;
import app.databinding.IxnevoPremiumBinding;
import effects.SoundEffect;
import util.Checks;
import util.SoundPlayer;
import app.support.SupportLock;
import app.premium.ui.FragmentActionTask;
import app.premium.ui.IxnevoPremiumAction;

import com.google.android.material.card.MaterialCardView;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium;

import java.util.Iterator;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the store link, every other value the quiz answer.
     */
    public final int kind;
    /**
     * Meaning depends on kind: the bottom sheet and a package name for 0, otherwise a card/text
     * pair and the premium fragment.
     */
    public final Object target;
    public final Object argument;

    public ClickActionListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                Fragment bottomSheet = (TtsBottomSheetFragment) target;
                String packageName = (String) argument;
                int i = TtsBottomSheetFragment.EMPTY_INDEX;
                Checks.checkParameterNotNull("this$0", bottomSheet);
                Checks.checkParameterNotNull("$packageName", packageName);
                try {
                    // The market scheme opens an installed store app directly; when no activity
                    // handles it, ActivityNotFoundException moves control to the web URL below.
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    bottomSheet.startActivity(viewIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // No store app available, fall back to the web listing
                    Intent webViewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    bottomSheet.startActivity(webViewIntent);
                    return;
                }
            }
            default: {
                ItemEntry pair = (ItemEntry) target;
                IxnevoFragmentPremium premiumFragment = (IxnevoFragmentPremium) argument;
                int i = IxnevoFragmentPremium.DEFAULT_ZERO;
                Checks.checkParameterNotNull("$pair", pair);
                Checks.checkParameterNotNull("this$0", premiumFragment);
                // pair.first is the card view and pair.second the text view whose label is the
                // tapped answer.
                TextView textView = (TextView) pair.second;
                String answer = textView.getText().toString();
                GameQuestion gameQuestion = premiumFragment.gameQuestion;
                if (gameQuestion == null) {
                    Checks.throwUninitialized("gameQuestion");
                    throw null;
                }
                // Linear search for the first choice whose first value equals the tapped text;
                // found stays null when nothing matches, and checkNotNull then throws.
                Iterator it = gameQuestion.choices.iterator();
                Object found = null;
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (Checks.areEqual(((ItemEntry) next).first, answer)) {
                        found = next;
                        break;
                    }
                }
                ItemEntry pair2 = (ItemEntry) found;
                Checks.checkNotNull(pair2);
                // The matched choice's second value is spoken, not the displayed label.
                premiumFragment.speak((String) pair2.second);
                // gameQuestion is read again before each use, and throwUninitialized fires
                // whenever it is null at that point.
                GameQuestion gameQuestion2 = premiumFragment.gameQuestion;
                if (gameQuestion2 == null) {
                    Checks.throwUninitialized("gameQuestion");
                    throw null;
                } else if (Checks.areEqual(answer, gameQuestion2.correctAnswer)) {
                    SoundPlayer soundPlayer = premiumFragment.soundPlayer;
                    if (soundPlayer == null) {
                        Checks.throwUninitialized("soundPlayer");
                        throw null;
                    }
                    soundPlayer.play(SoundEffect.GOOD_ANSWER);
                    GameQuestion gameQuestion3 = premiumFragment.gameQuestion;
                    if (gameQuestion3 == null) {
                        Checks.throwUninitialized("gameQuestion");
                        throw null;
                    }
                    premiumFragment.speak(gameQuestion3.displayText);
                    MaterialCardView materialCardView = (MaterialCardView) pair.first;
                    Context context = premiumFragment.requireContext();
                    Object lock = SupportLock.LOCK;
                    // Correct-answer feedback: outline and text turn dark green and the card
                    // animates to 110% size.
                    materialCardView.setStrokeColor(ContextCompat.getColor(context, R.color.green_dark));
                    textView.setTextColor(ContextCompat.getColor(premiumFragment.requireContext(), R.color.green_dark));
                    materialCardView.animate().scaleX(1.1f).scaleY(1.1f);
                    IxnevoPremiumBinding binding = premiumFragment.binding;
                    Checks.checkNotNull(binding);
                    TextView textView2 = binding.questionText;
                    GameQuestion gameQuestion4 = premiumFragment.gameQuestion;
                    if (gameQuestion4 != null) {
                        textView2.setText(gameQuestion4.displayText);
                        // Both actions run on the main thread, kind 2 at 800 ms and kind 3 at 2200
                        // ms after this click.
                        new Handler(Looper.getMainLooper()).postDelayed(new IxnevoPremiumAction(premiumFragment, 2), 800);
                        new Handler(Looper.getMainLooper()).postDelayed(new IxnevoPremiumAction(premiumFragment, 3), 2200);
                        return;
                    }
                    Checks.throwUninitialized("gameQuestion");
                    throw null;
                } else {
                    // Wrong answer: no sound or colour change here; a FragmentActionTask holding
                    // this pair runs 600 ms later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionTask(premiumFragment, pair, 3), 600);
                    return;
                }
            }
        }
    }
}
