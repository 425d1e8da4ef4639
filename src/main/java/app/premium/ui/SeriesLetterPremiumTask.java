/*
 * Runs one delayed step for SeriesLetterPremiumFragment, chosen by the action code. Code 0
 * re-enables option clicks, 1 opens the billing screen, 2 navigates back, 3 clears the current
 * attempt, and any other code moves on to the next question. Steps 3 and the default work on
 * shared fragment state. answerSlots maps slots to letterAnswerButtons by index, undoHistory pairs
 * views with the text to restore, and currentQuestion decides which question the setup methods
 * build. Every branch swallows exceptions, so a failing step can leave the screen partly updated
 * with no report.
 */
package app.premium.ui;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.material.button.MaterialButton;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.SeriesLetterPremiumFragment;

import java.util.Iterator;

import databinding.SeriesLetterBinding;
import model.LetterSlot;
import model.PlacedLetter;
import util.Checks;

public final class SeriesLetterPremiumTask implements Runnable {
    public final int action;
    public final SeriesLetterPremiumFragment fragment;

    public SeriesLetterPremiumTask(SeriesLetterPremiumFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0: {
                int index = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    this.fragment.setOptionsClickable(true);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 1: {
                int index = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    z5_2.i(this.fragment).navigate(R.id.action_seriesLetterPremiumFragment_to_billingFragment, new Bundle(), null);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 2: {
                int index = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    z5_2.i(this.fragment).navigateBack();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 3: {
                int index = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    SeriesLetterBinding binding = this.fragment.binding;
                    Checks.checkNotNull(binding);
                    binding.answerContainer.setVisibility(View.INVISIBLE);
                    this.fragment.setOptionsClickable(true);
                    Iterator it = this.fragment.answerSlots.iterator();
                    while (it.hasNext()) {
                        // Each slot's index picks its answer button, which is blanked to an
                        // underscore. For slots with index 1 and 3, buttons 1 and 3 show _ while
                        // the others keep their text.
                        MaterialButton button = (MaterialButton) this.fragment.letterAnswerButtons.get(((LetterSlot) it.next()).index);
                        button.setText("_");
                    }
                } catch (Exception ignored) {
                    // A failure in this block returns at once, so the undo entries below are
                    // neither restored nor cleared.
                    return;
                }
                try {
                    SeriesLetterPremiumFragment screen = this.fragment;
                    // Each recorded view gets its saved text back. The history is then emptied so
                    // a later reset does not replay the same entries.
                    Iterator entries = screen.undoHistory.iterator();
                    while (entries.hasNext()) {
                        PlacedLetter entry = (PlacedLetter) entries.next();
                        entry.view.setText(entry.text);
                    }
                    screen.undoHistory.clear();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                int index = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkNotNullParameter("this$0", this.fragment);
                try {
                    SeriesLetterBinding binding = this.fragment.binding;
                    Checks.checkNotNull(binding);
                    binding.optionsContainer.setClickable(true);
                    SeriesLetterPremiumFragment screen = this.fragment;
                    screen.undoHistory.clear();
                    binding = screen.binding;
                    Checks.checkNotNull(binding);
                    binding.answerContainer.setVisibility(View.INVISIBLE);
                    // Answer buttons are hidden with GONE, and the option buttons below are made
                    // visible again, so the new question starts with a full set of choices.
                    Iterator answers = screen.letterAnswerButtons.iterator();
                    while (answers.hasNext()) {
                        ((MaterialButton) answers.next()).setVisibility(View.GONE);
                    }
                    screen.undoHistory.clear();
                    binding = screen.binding;
                    Checks.checkNotNull(binding);
                    binding.answerContainer.setVisibility(View.INVISIBLE);
                    // The answer index restarts at 0 and currentQuestion is incremented before the
                    // setup call. For example, after question 2 it becomes 3, so setup builds the
                    // next question rather than the one just answered.
                    screen.currentAnswerIndex = 0;
                    screen.currentQuestion++;
                    // Slots and displayed letters are cleared before setup so the new question
                    // starts from empty lists instead of adding to the old ones.
                    screen.answerSlots.clear();
                    screen.displayedLetters.clear();
                    screen.setOptionsClickable(true);
                    Iterator options = screen.letterOptionButtons.iterator();
                    while (options.hasNext()) {
                        ((MaterialButton) options.next()).setVisibility(View.VISIBLE);
                    }
                    // isPremium is read when the task runs, so the branch follows the fragment's
                    // flag at that moment.
                    if (screen.isPremium) {
                        screen.setupPremiumQuestion();
                        return;
                    } else {
                        screen.setupBasicQuestion();
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
