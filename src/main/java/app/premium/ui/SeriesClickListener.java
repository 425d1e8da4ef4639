/*
 * Routes every click on a letter-sequence screen through one listener, with the index fixed at
 * construction choosing the behavior. The branches cover a call on an object obtained from the
 * fragment, a hint that shakes up to three unused options, a game sound, speaking a tapped answer
 * letter, and placing an option then grading the row once it is full; the rest are
 * sound-plus-animation effects on the clicked view. All state lives on the fragment: the binding,
 * sound player, animations, button lists, answer slots and counters are read, and some reset, from
 * here. Grading starts follow-up fragment tasks posted to the main looper with fixed delays.
 */
package app.premium.ui;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.material.button.MaterialButton;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.SeriesLetterPremiumFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import databinding.SeriesLetterBinding;
import effects.GameType;
import effects.SoundEffect;
import media.AnimationSet;
import util.Checks;
import util.SoundPlayer;
import model.LetterSlot;
import collections.CollectionUtils;

public final class SeriesClickListener implements View.OnClickListener {
    /**
     * Values 0 through 8 each select their own case, and any other value runs the default branch
     * with the shovel effect.
     */
    public final int index;
    /**
     * Each branch checks this reference first and fails at once if it is null.
     */
    public final SeriesLetterPremiumFragment fragment;

    public SeriesClickListener(SeriesLetterPremiumFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                // Index 0 does nothing here except this chained call on the object obtained for
                // the fragment.
                z5_2.i(this.fragment).m();
                break;
            case 1:
                int i2 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer = this.fragment.soundPlayer;
                // Each branch that needs the sound player checks it first, so a click before it is
                // set throws with the field name.
                if (soundPlayer == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer.playEffect(SoundEffect.ERASE);
                ArrayList arrayList = this.fragment.letterOptionButtons;
                if (arrayList == null) {
                    Checks.throwUninitialized("letterOptionsArray");
                    throw null;
                }
                // Shuffling the list returned from the option buttons makes each hint pick a
                // random subset.
                ArrayList shuffledOptions = CollectionUtils.toArrayList(arrayList);
                Collections.shuffle(shuffledOptions);
                ArrayList arrayList2 = new ArrayList();
                Iterator it = shuffledOptions.iterator();
                // Counts picks down from three. The outer loop ends at zero or when options run
                // out, so fewer than three buttons shake when fewer options qualify.
                int hintsLeft = 3;
                // Pick up to three options that are not used by any answer and are not empty.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    MaterialButton materialButton = (MaterialButton) it.next();
                    ArrayList arrayList3 = this.fragment.answerSlots;
                    Iterator it2 = arrayList3.iterator();
                    boolean available = true;
                    while (it2.hasNext()) {
                        LetterSlot letterSlot = (LetterSlot) it2.next();
                        // An option is rejected when any slot already holds its letter or its text
                        // is empty, and the inner loop checks every slot even after a match.
                        // Example: slots hold A and B and the shuffled options are A, C, empty, D,
                        // E; A and the empty one are rejected, and C, D and E are picked.
                        if (Checks.areEqual(letterSlot.letter, materialButton.getText()) || Checks.areEqual(materialButton.getText(), "")) {
                            available = false;
                        }
                    }
                    if (available) {
                        arrayList2.add(materialButton);
                        hintsLeft--;
                        if (hintsLeft == 0) {
                            break;
                        }
                    }
                }
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    Button button = (Button) it3.next();
                    // A small horizontal wiggle of five keyframes between -5 and 5 pixels, ending
                    // at rest, over 550 ms.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(button, "translationX", -5.0f, 5.0f, -5.0f, 5.0f, 0.0f);
                    animator.setDuration(550L);
                    animator.start();
                    // The reset runnable, with code 1, is posted 555 ms later, just after each 550
                    // ms shake has finished.
                    new Handler(Looper.getMainLooper()).postDelayed(new ButtonResetRunnable(button, 1), 555L);
                }
                SeriesLetterBinding seriesLetterBinding = this.fragment.binding;
                Checks.checkNotNull(seriesLetterBinding);
                // After one use the hint button stops taking clicks, and this listener never turns
                // clicks back on.
                seriesLetterBinding.hintButton.setClickable(false);
                break;
            case 2:
                int i4 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer2 = this.fragment.soundPlayer;
                if (soundPlayer2 == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer2.playGameSound(GameType.AbcGame);
                break;
            case 3:
                int i5 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                // Maps the clicked view's id to one of five answer buttons and speaks that
                // button's current text. Any other id does nothing.
                switch (view.getId()) {
                    case R.id.letter1_answer:
                        SeriesLetterBinding seriesLetterBinding2 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding2);
                        MaterialButton materialButton2 = seriesLetterBinding2.letter1Answer;
                        Checks.checkExpressionNotNull("letter1Answer", materialButton2);
                        SeriesLetterBinding seriesLetterBinding3 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding3);
                        // The button and its text come from two separate binding reads of the same
                        // field.
                        this.fragment.speakLetter(materialButton2, seriesLetterBinding3.letter1Answer.getText().toString());
                        break;
                    case R.id.letter2_answer:
                        SeriesLetterBinding seriesLetterBinding4 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding4);
                        MaterialButton materialButton3 = seriesLetterBinding4.letter2Answer;
                        Checks.checkExpressionNotNull("letter2Answer", materialButton3);
                        SeriesLetterBinding seriesLetterBinding5 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding5);
                        this.fragment.speakLetter(materialButton3, seriesLetterBinding5.letter2Answer.getText().toString());
                        break;
                    case R.id.letter3_answer:
                        SeriesLetterBinding seriesLetterBinding6 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding6);
                        MaterialButton materialButton4 = seriesLetterBinding6.letter3Answer;
                        Checks.checkExpressionNotNull("letter3Answer", materialButton4);
                        SeriesLetterBinding seriesLetterBinding7 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding7);
                        this.fragment.speakLetter(materialButton4, seriesLetterBinding7.letter3Answer.getText().toString());
                        break;
                    case R.id.letter4_answer:
                        SeriesLetterBinding seriesLetterBinding8 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding8);
                        MaterialButton materialButton5 = seriesLetterBinding8.letter4Answer;
                        Checks.checkExpressionNotNull("letter4Answer", materialButton5);
                        SeriesLetterBinding seriesLetterBinding9 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding9);
                        this.fragment.speakLetter(materialButton5, seriesLetterBinding9.letter4Answer.getText().toString());
                        break;
                    case R.id.letter5_answer:
                        SeriesLetterBinding seriesLetterBinding10 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding10);
                        MaterialButton materialButton6 = seriesLetterBinding10.letter5Answer;
                        Checks.checkExpressionNotNull("letter5Answer", materialButton6);
                        SeriesLetterBinding seriesLetterBinding11 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding11);
                        this.fragment.speakLetter(materialButton6, seriesLetterBinding11.letter5Answer.getText().toString());
                        break;
                }
                break;
            case 4:
                int i6 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                // Maps the clicked id to one of six option buttons and passes it to the fragment.
                // An id outside these falls through and still advances the counter below.
                switch (view.getId()) {
                    case R.id.letter1_option:
                        SeriesLetterBinding seriesLetterBinding12 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding12);
                        MaterialButton materialButton7 = seriesLetterBinding12.letter1Option;
                        Checks.checkExpressionNotNull("letter1Option", materialButton7);
                        this.fragment.onOptionClicked(materialButton7);
                        break;
                    case R.id.letter2_option:
                        SeriesLetterBinding seriesLetterBinding13 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding13);
                        MaterialButton materialButton8 = seriesLetterBinding13.letter2Option;
                        Checks.checkExpressionNotNull("letter2Option", materialButton8);
                        this.fragment.onOptionClicked(materialButton8);
                        break;
                    case R.id.letter3_option:
                        SeriesLetterBinding seriesLetterBinding14 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding14);
                        MaterialButton materialButton9 = seriesLetterBinding14.letter3Option;
                        Checks.checkExpressionNotNull("letter3Option", materialButton9);
                        this.fragment.onOptionClicked(materialButton9);
                        break;
                    case R.id.letter4_option:
                        SeriesLetterBinding seriesLetterBinding15 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding15);
                        MaterialButton materialButton10 = seriesLetterBinding15.letter4Option;
                        Checks.checkExpressionNotNull("letter4Option", materialButton10);
                        this.fragment.onOptionClicked(materialButton10);
                        break;
                    case R.id.letter5_option:
                        SeriesLetterBinding seriesLetterBinding16 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding16);
                        MaterialButton materialButton11 = seriesLetterBinding16.letter5Option;
                        Checks.checkExpressionNotNull("letter5Option", materialButton11);
                        this.fragment.onOptionClicked(materialButton11);
                        break;
                    case R.id.letter6_option:
                        SeriesLetterBinding seriesLetterBinding17 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding17);
                        MaterialButton materialButton12 = seriesLetterBinding17.letter6Option;
                        Checks.checkExpressionNotNull("letter6Option", materialButton12);
                        this.fragment.onOptionClicked(materialButton12);
                        break;
                }
                // Every option click advances the answer cursor, and grading starts only when it
                // reaches letterCount. Example: with letterCount 3, the third click sets the
                // cursor to 3 and the row is graded.
                int i7 = this.fragment.currentAnswerIndex + 1;
                this.fragment.currentAnswerIndex = i7;
                if (i7 == this.fragment.letterCount) {
                    // Options are locked before grading so no further click can push the cursor
                    // past letterCount while the follow-up tasks are pending.
                    this.fragment.setOptionsClickable(false);
                    SeriesLetterPremiumFragment seriesLetterPremiumFragment = this.fragment;
                    // The last valid index of the expected letters; the loop below runs positions
                    // 0 through it inclusive.
                    int size = seriesLetterPremiumFragment.displayedLetters.size() - 1;
                    // The answer is correct when every answer button shows the expected letter.
                    boolean allCorrect = true;
                    // Compares the answer button at each position with the expected letter and
                    // stops at the first mismatch. Example: expected B, A, T; buttons showing B,
                    // T, A fail at position 1. The button list needs at least as many entries as
                    // the expected letters, or get throws.
                    for (int position = 0; position <= size; position++) {
                        ArrayList arrayList4 = seriesLetterPremiumFragment.letterAnswerButtons;
                        if (arrayList4 == null) {
                            Checks.throwUninitialized("letterAnswersArray");
                            throw null;
                        }
                        if (!Checks.areEqual(((MaterialButton) arrayList4.get(position)).getText(), seriesLetterPremiumFragment.displayedLetters.get(position))) {
                            allCorrect = false;
                            break;
                        }
                    }
                    if (allCorrect) {
                        // On the last question the whole quiz layout is torn down for the finish
                        // screen; otherwise a happy smile is shown and the next question follows.
                        if (this.fragment.currentQuestion == this.fragment.lastQuestion) {
                            ArrayList arrayList5 = this.fragment.letterAnswerButtons;
                            if (arrayList5 == null) {
                                Checks.throwUninitialized("letterAnswersArray");
                                throw null;
                            }
                            Iterator it4 = arrayList5.iterator();
                            // Every answer button is removed from layout, not just hidden, on the
                            // finish screen.
                            while (it4.hasNext()) {
                                ((MaterialButton) it4.next()).setVisibility(View.GONE);
                            }
                            SeriesLetterBinding seriesLetterBinding18 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding18);
                            seriesLetterBinding18.answersArea.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding19 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding19);
                            seriesLetterBinding19.headerView.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding20 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding20);
                            seriesLetterBinding20.hintButton.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding21 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding21);
                            seriesLetterBinding21.taskTitle.setVisibility(View.INVISIBLE);
                            SeriesLetterBinding seriesLetterBinding22 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding22);
                            // The background stays visible but is dimmed to 70 percent opacity
                            // behind the finish image.
                            seriesLetterBinding22.backgroundImage.setAlpha(0.7f);
                            SeriesLetterBinding seriesLetterBinding23 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding23);
                            seriesLetterBinding23.topDecoration.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding24 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding24);
                            seriesLetterBinding24.smileView.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding25 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding25);
                            seriesLetterBinding25.decorationView.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding26 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding26);
                            seriesLetterBinding26.sideDecoration.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding27 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding27);
                            seriesLetterBinding27.bottomDecoration.setVisibility(View.GONE);
                            SeriesLetterBinding seriesLetterBinding28 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding28);
                            seriesLetterBinding28.finishBackground.setVisibility(View.VISIBLE);
                            SeriesLetterBinding seriesLetterBinding29 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding29);
                            seriesLetterBinding29.finishImage.setVisibility(View.VISIBLE);
                            SeriesLetterBinding seriesLetterBinding30 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding30);
                            AnimationSet animationSet = this.fragment.animations;
                            if (animationSet == null) {
                                Checks.throwUninitialized("animations");
                                throw null;
                            }
                            // The finish animation is started only after the finish views have
                            // been made visible.
                            seriesLetterBinding30.finishImage.startAnimation(animationSet.finishAnimation());
                            // The question counter returns to 1, and the slots, cursor, count and
                            // expected letters are cleared, so the next round starts from an empty
                            // state.
                            this.fragment.currentQuestion = 1;
                            this.fragment.answerSlots = new ArrayList<>();
                            this.fragment.currentAnswerIndex = 0;
                            this.fragment.letterCount = 0;
                            this.fragment.displayedLetters = new ArrayList<>();
                            SoundPlayer soundPlayer3 = this.fragment.soundPlayer;
                            if (soundPlayer3 == null) {
                                Checks.throwUninitialized("soundPlayer");
                                throw null;
                            }
                            soundPlayer3.playEffect(SoundEffect.CLAP);
                            // A premium fragment waits 6500 ms and runs task code 2; otherwise it
                            // waits 4500 ms and runs code 1.
                            if (this.fragment.isPremium) {
                                new Handler(Looper.getMainLooper()).postDelayed(new SeriesLetterPremiumTask(this.fragment, 2), 6500L);
                            } else {
                                new Handler(Looper.getMainLooper()).postDelayed(new SeriesLetterPremiumTask(this.fragment, 1), 4500L);
                            }
                        } else {
                            SeriesLetterBinding seriesLetterBinding31 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding31);
                            seriesLetterBinding31.smileView.setVisibility(View.VISIBLE);
                            SeriesLetterBinding seriesLetterBinding32 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding32);
                            seriesLetterBinding32.smileView.setBackgroundResource(R.drawable.happy_smile);
                            SeriesLetterBinding seriesLetterBinding33 = this.fragment.binding;
                            Checks.checkNotNull(seriesLetterBinding33);
                            AnimationSet animationSet2 = this.fragment.animations;
                            if (animationSet2 == null) {
                                Checks.throwUninitialized("animations");
                                throw null;
                            }
                            seriesLetterBinding33.smileView.startAnimation(animationSet2.smileAnimation());
                            SoundPlayer soundPlayer4 = this.fragment.soundPlayer;
                            if (soundPlayer4 == null) {
                                Checks.throwUninitialized("soundPlayer");
                                throw null;
                            }
                            soundPlayer4.playEffect(SoundEffect.GOOD_ANSWER);
                            // Task code 4 runs 1800 ms after the smile animation and the
                            // good-answer sound start.
                            new Handler(Looper.getMainLooper()).postDelayed(new SeriesLetterPremiumTask(this.fragment, 4), 1800L);
                        }
                    } else {
                        SeriesLetterBinding seriesLetterBinding34 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding34);
                        seriesLetterBinding34.smileView.setVisibility(View.VISIBLE);
                        SeriesLetterBinding seriesLetterBinding35 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding35);
                        // A wrong row reuses the smile view with the sad image and the same smile
                        // animation.
                        seriesLetterBinding35.smileView.setBackgroundResource(R.drawable.sad_smile);
                        SeriesLetterBinding seriesLetterBinding36 = this.fragment.binding;
                        Checks.checkNotNull(seriesLetterBinding36);
                        AnimationSet animationSet3 = this.fragment.animations;
                        if (animationSet3 == null) {
                            Checks.throwUninitialized("animations");
                            throw null;
                        }
                        seriesLetterBinding36.smileView.startAnimation(animationSet3.smileAnimation());
                        SoundPlayer soundPlayer5 = this.fragment.soundPlayer;
                        if (soundPlayer5 == null) {
                            Checks.throwUninitialized("soundPlayer");
                            throw null;
                        }
                        soundPlayer5.playEffect(SoundEffect.BAD_ANSWER);
                        ArrayList arrayList6 = this.fragment.answerSlots;
                        SeriesLetterPremiumFragment seriesLetterPremiumFragment2 = this.fragment;
                        // Each slot holds a position and the letter expected there. The answer
                        // button at that position shakes only when its text differs, so correct
                        // letters in a wrong row stay still.
                        Iterator it5 = arrayList6.iterator();
                        // Shake every answer button that holds a wrong letter.
                        while (it5.hasNext()) {
                            LetterSlot letterSlot2 = (LetterSlot) it5.next();
                            ArrayList arrayList7 = seriesLetterPremiumFragment2.letterAnswerButtons;
                            if (arrayList7 == null) {
                                Checks.throwUninitialized("letterAnswersArray");
                                throw null;
                            }
                            if (!Checks.areEqual(((MaterialButton) arrayList7.get(letterSlot2.position)).getText(), letterSlot2.letter)) {
                                ArrayList arrayList8 = seriesLetterPremiumFragment2.letterAnswerButtons;
                                if (arrayList8 == null) {
                                    Checks.throwUninitialized("letterAnswersArray");
                                    throw null;
                                }
                                // A stronger shake of seven keyframes between -10 and 10 pixels,
                                // ending at rest, over 1000 ms.
                                ObjectAnimator animator2 = ObjectAnimator.ofFloat(arrayList8.get(letterSlot2.position), "translationX", -10.0f, 10.0f, -10.0f, 10.0f, -10.0f, 10.0f, 0.0f);
                                animator2.setDuration(1000L);
                                animator2.start();
                            }
                        }
                        // Resetting the cursor to 0 lets the row be filled again. Task code 3 runs
                        // after 1000 ms, when the shakes end.
                        this.fragment.currentAnswerIndex = 0;
                        new Handler(Looper.getMainLooper()).postDelayed(new SeriesLetterPremiumTask(this.fragment, 3), 1000L);
                    }
                }
                break;
            case 5:
                int i10 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer6 = this.fragment.soundPlayer;
                if (soundPlayer6 == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer6.playEffect(SoundEffect.WIND);
                AnimationSet animationSet4 = this.fragment.animations;
                if (animationSet4 == null) {
                    Checks.throwUninitialized("animations");
                    throw null;
                }
                // Cases 5 and 6 start the same sway animation on the clicked view and differ only
                // in the sound played.
                Object value = animationSet4.swayAnimation.getValue();
                Checks.checkExpressionNotNull("getValue(...)", value);
                // The stored value is cast to Animation, so it must hold one by the time of the
                // click.
                view.startAnimation((Animation) value);
                break;
            case 6:
                int i11 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer7 = this.fragment.soundPlayer;
                if (soundPlayer7 == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer7.playEffect(SoundEffect.FLY);
                AnimationSet animationSet5 = this.fragment.animations;
                if (animationSet5 == null) {
                    Checks.throwUninitialized("animations");
                    throw null;
                }
                Object value2 = animationSet5.swayAnimation.getValue();
                Checks.checkExpressionNotNull("getValue(...)", value2);
                view.startAnimation((Animation) value2);
                break;
            case 7:
                int i12 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer8 = this.fragment.soundPlayer;
                if (soundPlayer8 == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer8.playEffect(SoundEffect.SHINE);
                // Fifteen horizontal keyframes alternating between -10 and 10 pixels, ending at
                // rest, over 1400 ms, so the view jitters longer than the answer shake.
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(view, "translationX", -10.0f, 10.0f, -10.0f, 10.0f, -10.0f, 10.0f, -10.0f, 10.0f, -10.0f, 10.0f, -10.0f, 10.0f, -10.0f, 10.0f, 0.0f);
                animator3.setDuration(1400L);
                animator3.start();
                break;
            case 8:
                int i13 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer9 = this.fragment.soundPlayer;
                if (soundPlayer9 == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer9.playEffect(SoundEffect.BUCKET);
                AnimationSet animationSet6 = this.fragment.animations;
                if (animationSet6 == null) {
                    Checks.throwUninitialized("animations");
                    throw null;
                }
                // Like the sway cases, this reads a stored animation value and casts it to
                // Animation before starting it on the clicked view.
                Object value3 = animationSet6.bucketAnimation.getValue();
                Checks.checkExpressionNotNull("getValue(...)", value3);
                view.startAnimation((Animation) value3);
                break;
            default:
                int i14 = SeriesLetterPremiumFragment.INITIAL_INDEX;
                Checks.checkParameterNotNull("this$0", this.fragment);
                SoundPlayer soundPlayer10 = this.fragment.soundPlayer;
                if (soundPlayer10 == null) {
                    Checks.throwUninitialized("soundPlayer");
                    throw null;
                }
                soundPlayer10.playEffect(SoundEffect.SHOVEL);
                // A vertical bounce whose swing shrinks from about 20 pixels to 2 before coming to
                // rest at 0, over 1800 ms.
                ObjectAnimator animator4 = ObjectAnimator.ofFloat(view, "translationY", -20.0f, 20.0f, -18.0f, 12.0f, -14.0f, 20.0f, -10.0f, 20.0f, -6.0f, 10.0f, -4.0f, 8.0f, -2.0f, 4.0f, 0.0f);
                animator4.setDuration(1800L);
                animator4.start();
                break;
        }
    }
}
