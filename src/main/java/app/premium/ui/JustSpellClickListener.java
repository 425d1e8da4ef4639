/*
 * Handles clicks for a spelling game fragment, with caseId, fixed at construction, choosing the
 * behaviour for every click the instance receives. Case 1 passes a tapped option to placeLetter
 * and, once placed letters match the word length, checks the spelling and shows a happy or sad
 * face. Case 0 passes a tapped answer slot to removeLetter only when its number equals
 * answeredCount. Case 4 shakes options whose text is absent from the word, case 2 speaks the word,
 * and the later cases play a sound, mostly with an animation. All state lives in the fragment's
 * public fields.
 */
package app.premium.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import text.CharSequenceUtils;
import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.material.button.MaterialButton;
import com.alvonix.hellofirstgrade.R;
import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment;

import java.util.ArrayList;
import java.util.Iterator;

import databinding.JustSpellBinding;
import util.Checks;
import util.SoundPlayer;
import media.AnimationSet;
import effects.GameType;
import effects.SoundEffect;
import letters.SpellingLetterSlot;

public final class JustSpellClickListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick; any value outside 0 to 11 falls to the bounce default.
     */
    public final int caseId;
    /**
     * Its binding, soundPlayer, button lists, answerText, placedLetters and answeredCount are read
     * and changed directly by onClick.
     */
    public final JustSpellPremiumFragment fragment;


    public JustSpellClickListener(JustSpellPremiumFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Used only by case 4, to hold the option buttons.
        ArrayList<Button> btns;
        switch (caseId) {
            case 0:
                Checks.checkParameterIsNotNull("this$0", fragment);
                int id = view.getId();
                // Only the slot whose number equals answeredCount reacts: with three letters
                // placed, letter3_answer reaches removeLetter, while letter1_answer or
                // letter2_answer just returns.
                if (id == R.id.letter1_answer) {
                    if (fragment.answeredCount == 1) {
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter1Answer = binding.letter1Answer;
                        Checks.checkExpressionValueIsNotNull("letter1Answer", letter1Answer);
                        fragment.removeLetter(letter1Answer);
                        return;
                    }
                    return;
                } else if (id == R.id.letter2_answer) {
                    if (fragment.answeredCount == 2) {
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter2Answer = binding.letter2Answer;
                        Checks.checkExpressionValueIsNotNull("letter2Answer", letter2Answer);
                        fragment.removeLetter(letter2Answer);
                        return;
                    }
                    return;
                } else if (id == R.id.letter3_answer) {
                    if (fragment.answeredCount == 3) {
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter3Answer = binding.letter3Answer;
                        Checks.checkExpressionValueIsNotNull("letter3Answer", letter3Answer);
                        fragment.removeLetter(letter3Answer);
                        return;
                    }
                    return;
                } else if (id == R.id.letter4_answer) {
                    if (fragment.answeredCount == 4) {
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter4Answer = binding.letter4Answer;
                        Checks.checkExpressionValueIsNotNull("letter4Answer", letter4Answer);
                        fragment.removeLetter(letter4Answer);
                        return;
                    }
                    return;
                } else if (id == R.id.letter5_answer) {
                    if (fragment.answeredCount == 5) {
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter5Answer = binding.letter5Answer;
                        Checks.checkExpressionValueIsNotNull("letter5Answer", letter5Answer);
                        fragment.removeLetter(letter5Answer);
                        return;
                    }
                    return;
                } else if (id == R.id.letter6_answer) {
                    if (fragment.answeredCount == 6) {
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter6Answer = binding.letter6Answer;
                        Checks.checkExpressionValueIsNotNull("letter6Answer", letter6Answer);
                        fragment.removeLetter(letter6Answer);
                        return;
                    }
                    return;
                } else {
                    if (id == R.id.letter7_answer) {
                        if (fragment.answeredCount == 7) {
                            JustSpellBinding binding = fragment.binding;
                            Checks.checkNotNull(binding);
                            MaterialButton letter7Answer = binding.letter7Answer;
                            Checks.checkExpressionValueIsNotNull("letter7Answer", letter7Answer);
                            fragment.removeLetter(letter7Answer);
                            return;
                        }
                        return;
                    }
                    // Any id outside the seven answer slots is ignored.
                    return;
                }
            case 1:
                Checks.checkParameterIsNotNull("this$0", fragment);
                SoundPlayer soundPlayer = fragment.soundPlayer;
                if (soundPlayer == null) {
                    Checks.throwUninitializedProperty("soundPlayer");
                    throw null;
                }
                // The tap sound plays before the id switch, so it sounds even for a view matching
                // none of the seven options, because that switch has no default.
                soundPlayer.playEffect(SoundEffect.TAP);
                switch (view.getId()) {
                    case R.id.letter1_option:
                        JustSpellBinding binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter1Option = binding.letter1Option;
                        Checks.checkExpressionValueIsNotNull("letter1Option", letter1Option);
                        fragment.placeLetter(letter1Option);
                        break;
                    case R.id.letter2_option:
                        binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter2Option = binding.letter2Option;
                        Checks.checkExpressionValueIsNotNull("letter2Option", letter2Option);
                        fragment.placeLetter(letter2Option);
                        break;
                    case R.id.letter3_option:
                        binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter3Option = binding.letter3Option;
                        Checks.checkExpressionValueIsNotNull("letter3Option", letter3Option);
                        fragment.placeLetter(letter3Option);
                        break;
                    case R.id.letter4_option:
                        binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter4Option = binding.letter4Option;
                        Checks.checkExpressionValueIsNotNull("letter4Option", letter4Option);
                        fragment.placeLetter(letter4Option);
                        break;
                    case R.id.letter5_option:
                        binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter5Option = binding.letter5Option;
                        Checks.checkExpressionValueIsNotNull("letter5Option", letter5Option);
                        fragment.placeLetter(letter5Option);
                        break;
                    case R.id.letter6_option:
                        binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter6Option = binding.letter6Option;
                        Checks.checkExpressionValueIsNotNull("letter6Option", letter6Option);
                        fragment.placeLetter(letter6Option);
                        break;
                    case R.id.letter7_option:
                        binding = fragment.binding;
                        Checks.checkNotNull(binding);
                        MaterialButton letter7Option = binding.letter7Option;
                        Checks.checkExpressionValueIsNotNull("letter7Option", letter7Option);
                        fragment.placeLetter(letter7Option);
                        break;
                }
                // The word is checked only when answeredCount reaches its length: for answer CAT
                // the check runs on the third placement; before that the branch ends at the break
                // below with buttons still clickable.
                if (fragment.answerText.length() == fragment.answeredCount) {
                    // Both button groups are disabled first so no tap can change the slots while
                    // the result plays out.
                    fragment.setOptionsClickable(false);
                    fragment.setAnswersClickable(false);
                    int length = fragment.answerText.length();
                    String userAnswerSpell = "";
                    // Joins the texts of the first length answer buttons in order; slots showing
                    // C, A and T give CAT, which is then compared with answerText.
                    for (int i = 0; i < length; i++) {
                        ArrayList<Button> arrayList = fragment.letterAnswersArray;
                        if (arrayList == null) {
                            Checks.throwUninitializedProperty("letterAnswersArray");
                            throw null;
                        }
                        userAnswerSpell += ((Button) arrayList.get(i)).getText();
                    }
                    if (Checks.areEqual(fragment.answerText, userAnswerSpell)) {
                        // Word indices 0, 3, 6 and so on play FEEDBACK; every other correct word
                        // plays GOOD_ANSWER.
                        if (fragment.wordIndex % 3 == 0) {
                            SoundPlayer soundPlayer2 = fragment.soundPlayer;
                            if (soundPlayer2 == null) {
                                Checks.throwUninitializedProperty("soundPlayer");
                                throw null;
                            }
                            soundPlayer2.playEffect(SoundEffect.FEEDBACK);
                        } else {
                            SoundPlayer soundPlayer3 = fragment.soundPlayer;
                            if (soundPlayer3 == null) {
                                Checks.throwUninitializedProperty("soundPlayer");
                                throw null;
                            }
                            soundPlayer3.playEffect(SoundEffect.GOOD_ANSWER);
                        }
                        // On success placedLetters is emptied without writing saved texts back,
                        // unlike the wrong-answer path below.
                        fragment.placedLetters.clear();
                        JustSpellBinding binding2 = fragment.binding;
                        Checks.checkNotNull(binding2);
                        binding2.smileView.setVisibility(View.VISIBLE);
                        JustSpellBinding binding3 = fragment.binding;
                        Checks.checkNotNull(binding3);
                        binding3.smileView.setBackgroundResource(R.drawable.happy_smile);
                        JustSpellBinding binding4 = fragment.binding;
                        Checks.checkNotNull(binding4);
                        // If animations is null here or on the second read, control skips the
                        // return and reaches the uninitialized-property throw after this block.
                        AnimationSet animationSet = fragment.animations;
                        if (animationSet != null) {
                            Animation animation = animationSet.smileAnimation();
                            binding4.smileView.startAnimation(animation);
                            JustSpellBinding binding5 = fragment.binding;
                            Checks.checkNotNull(binding5);
                            AnimationSet animationSet2 = fragment.animations;
                            if (animationSet2 != null) {
                                // rewardAnimation is a holder whose getValue result is cast to
                                // Animation before use.
                                Object value = animationSet2.rewardAnimation.getValue();
                                Checks.checkExpressionValueIsNotNull("getValue(...)", value);
                                Animation animation2 = (Animation) value;
                                binding5.rewardView.startAnimation(animation2);
                                // DelayedAdvanceRunnable in mode 0 runs on the main thread 1800 ms
                                // after the smile and reward animations start; returning here
                                // skips the throw below.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdvanceRunnable(fragment, 0), 1800L);
                                return;
                            }
                        }
                        Checks.throwUninitializedProperty("animations");
                        throw null;
                    }
                    // Reached only when the joined letters differ from answerText.
                    ArrayList<Button> arrayList2 = fragment.letterAnswersArray;
                    if (arrayList2 != null) {
                        Iterator<Button> it = arrayList2.iterator();
                        // Every button in letterAnswersArray shakes, filled or not, swinging
                        // between -10 and 10 pixels and settling at 0 over 660 ms.
                        while (it.hasNext()) {
                            // Create a shake animation using ObjectAnimator
                            ObjectAnimator shake = ObjectAnimator.ofFloat(it.next(), "translationX", -10f, 10f, -10f, 10f, -10f, 10f, 0f);
                            shake.setDuration(660); //Set the duration of the animation (in milliseconds)
                            shake.start(); //Start the animation
                        }

                        JustSpellBinding binding6 = fragment.binding;
                        Checks.checkNotNull(binding6);
                        binding6.smileView.setVisibility(View.VISIBLE);
                        JustSpellBinding binding7 = fragment.binding;
                        Checks.checkNotNull(binding7);
                        binding7.smileView.setBackgroundResource(R.drawable.sad_smile);
                        JustSpellBinding binding8 = fragment.binding;
                        Checks.checkNotNull(binding8);
                        AnimationSet animationSet3 = fragment.animations;
                        if (animationSet3 != null) {
                            Animation animation3 = animationSet3.smileAnimation();
                            binding8.smileView.startAnimation(animation3);
                            // Mode 2 of DelayedAdvanceRunnable fires 1200 ms later, but the reset
                            // below runs at once, so the slots are cleared while the sad face is
                            // still animating.
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdvanceRunnable(fragment, 2), 1200L);
                            // Passes the last slot index: for a three-letter word this is 2.
                            fragment.clearAnswersUpTo(fragment.answerText.length() - 1);
                            ArrayList<SpellingLetterSlot> arrayList3 = fragment.placedLetters;
                            Iterator<SpellingLetterSlot> it2 = arrayList3.iterator();
                            // Writes each slot's saved text back onto its view; the list is
                            // cleared only after the buttons are re-enabled.
                            while (it2.hasNext()) {
                                SpellingLetterSlot next = it2.next();
                                next.view.setText(next.text);
                            }
                            fragment.setOptionsClickable(true);
                            fragment.setAnswersClickable(true);
                            arrayList3.clear();
                            // Resetting to 0 restarts filling from the first slot and makes case 0
                            // ignore every answer slot until a letter is placed again.
                            fragment.answeredCount = 0;
                            return;
                        } else {
                            Checks.throwUninitializedProperty("animations");
                            throw null;
                        }
                    }
                    // Reached only when letterAnswersArray is null.
                    Checks.throwUninitializedProperty("letterAnswersArray");
                    throw null;
                }
                // Reached only when the word is not yet complete.
                break;
            case 2:
                Checks.checkParameterIsNotNull("this$0", fragment);
                Checks.checkNotNull(view);
                // speakWord receives the tapped view itself.
                fragment.speakWord(view);
                break;
            case 3:
                Checks.checkParameterIsNotNull("this$0", fragment);
                z5_2.i(fragment).m();
                break;
            case 4:
                Checks.checkParameterIsNotNull("this$0", fragment);
                SoundPlayer soundPlayer2 = fragment.soundPlayer;
                if (soundPlayer2 != null) {
                    // Play erase sound effect
                    soundPlayer2.playEffect(SoundEffect.ERASE);
                    // Shake and hide all buttons not in the answer text
                    btns = fragment.letterOptionsArray;
                    // Plays ERASE first, then walks every option button.
                    if (btns != null) {
                        Iterator<Button> iterator2 = btns.iterator();
                        while (iterator2.hasNext()) {
                            Button nextBtn = iterator2.next();
                            String currentAnswer = fragment.answerText;
                            CharSequence text = nextBtn.getText();
                            Checks.checkExpressionValueIsNotNull("getText(...)", text);
                            // An option is spared when its text occurs anywhere in answerText: for
                            // CAT, options A and T are skipped while an X shakes; repeated copies
                            // of a needed letter are spared too.
                            if (CharSequenceUtils.contains(currentAnswer, text)) {
                                continue;
                            } else {
                                // A smaller shake than the wrong-answer one: five keyframes
                                // between -5 and 5 pixels, ending at 0, over 550 ms.
                                ObjectAnimator viewShake = ObjectAnimator.ofFloat(nextBtn, "translationX", -5.0f, 5.0f, -5.0f, 5.0f, 0.0f);
                                viewShake.setDuration(550);
                                viewShake.start();
                                // ButtonResetRunnable in mode 0 receives the button 555 ms later,
                                // 5 ms after its shake ends.
                                new Handler(Looper.getMainLooper()).postDelayed(new ButtonResetRunnable(nextBtn, 0), 555L);
                            }
                        }
                    } else {
                        Checks.throwUninitializedProperty("letterOptionsArray");
                        throw null;
                    }
                } else {
                    Checks.throwUninitializedProperty("soundPlayer");
                    throw null;
                }
                break;
                case 5:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer5 = fragment.soundPlayer;
                    if (soundPlayer5 != null) {
                        // Case 5 only plays the JustSpell game sound; no view is animated.
                        soundPlayer5.playGameSound(GameType.JustSpell);
                        break;
                    }
                    Checks.throwUninitializedProperty("soundPlayer");
                    throw null;
                case 6:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer6 = fragment.soundPlayer;
                    if (soundPlayer6 != null) {
                        soundPlayer6.playEffect(SoundEffect.LIGHTNING);

                        // The tapped view's width pulses between 0.9 and 1.1 of its size, ending
                        // at 1.0, over 3000 * 2 = 6000 ms.
                        ObjectAnimator editTextScaleAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 0.9f, 1.1f, 0.9f, 1.1f, 0.9f, 1.1f, 0.9f, 1.0f);
                        editTextScaleAnimator.setDuration(3000 * 2);
                        editTextScaleAnimator.start();

                        JustSpellBinding binding9 = fragment.binding;
                        Checks.checkNotNull(binding9);
                        // scaleX, scaleY, translationY and alpha of lightningView are combined in
                        // one set below.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding9.lightningView, "scaleX", 1.0f, 0.8f, 2.0f, 0.8f, 2.0f, 0.8f, 1.0f);
                        Checks.checkNotNull(binding9);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding9.lightningView, "scaleY", 1.0f, 0.7f, 2.0f, 0.8f, 2.0f, 0.8f, 1.0f);
                        Checks.checkNotNull(binding9);
                        // Drops lightningView 80 pixels and brings it back.
                        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding9.lightningView, "translationY", 0.0f, 80.0f, 0.0f);
                        Checks.checkNotNull(binding9);
                        // Opacity flickers between full and 0.4 to 0.6, ending fully opaque.
                        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding9.lightningView, "alpha", 1.0f, 0.4f, 1.0f, 0.6f, 1.0f, 0.5f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f, 0.4f, 1.0f);

                        AnimatorSet shakeAnimation = new AnimatorSet();
                        shakeAnimation.playTogether(scaleX, scaleY, translationY, alpha);
                        // AnimatorSet.setDuration applies 6000 ms to all four child animators, so
                        // the lightning lasts as long as the tapped view's pulse.
                        shakeAnimation.setDuration(3000 * 2);
                        shakeAnimation.start();

                        break;
                    }
                    Checks.throwUninitializedProperty("soundPlayer");
                    throw null;
                case 7:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer7 = fragment.soundPlayer;
                    if (soundPlayer7 != null) {
                        // Case 7 plays FLY, then runs the scale_in_and_out_anim2 resource on the
                        // tapped view.
                        soundPlayer7.playEffect(SoundEffect.FLY);
                        // getContext() may return null if the fragment is not attached, which loadAnimation
                        // would reject.
                        view.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.scale_in_and_out_anim2));
                    } else {
                        Checks.throwUninitializedProperty("soundPlayer");
                        throw null;
                    }
                    break;
                case 8:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer8 = fragment.soundPlayer;
                    if (soundPlayer8 != null) {
                        // CARB plays before the tapped view shakes sideways.
                        soundPlayer8.playEffect(SoundEffect.CARB);
                    } else {
                        Checks.throwUninitializedProperty("soundPlayer");
                        throw null;
                    }
                    // Create a shake animation
                    ObjectAnimator shake = ObjectAnimator.ofFloat(view, "translationX", -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, -10f, 10f, 0f);
                    // Integer arithmetic gives 3000 * 3 / 5 = 1800 ms for fourteen swings between
                    // -10 and 10 pixels before settling at 0.
                    shake.setDuration(3000 * 3 / 5);
                    shake.start();
                    break;
                case 9:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer9 = fragment.soundPlayer;
                    if (soundPlayer9 != null) {
                        soundPlayer9.playEffect(SoundEffect.BUBBLE);
                    } else {
                        Checks.throwUninitializedProperty("soundPlayer");
                        throw null;
                    }
                    // Case 9 pairs BUBBLE with red_star_anim2 and case 10 pairs TWIST with
                    // yellow_star_anim2, each loaded with the fragment's context.
                    view.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.red_star_anim2));
                    break;
                case 10:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer10 = fragment.soundPlayer;
                    if (soundPlayer10 != null) {
                        soundPlayer10.playEffect(SoundEffect.TWIST);
                    } else {
                        Checks.throwUninitializedProperty("soundPlayer");
                        throw null;
                    }
                    view.startAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.yellow_star_anim2));
                    break;
                case 11:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer11 = fragment.soundPlayer;
                    if (soundPlayer11 != null) {
                        soundPlayer11.playEffect(SoundEffect.WIND);
                        // Create an ObjectAnimator to perform the shake animation
                        ObjectAnimator shakeX = ObjectAnimator.ofFloat(view, "translationX", 0f, 10f, 0f, -10f, 0f);
                        shakeX.setDuration(5000 / 2);
                        shakeX.setStartDelay(0);
                        shakeX.start();

                        ObjectAnimator shakeY = ObjectAnimator.ofFloat(view, "translationY", 0f, 2f, 0f, -2f, 0f);
                        shakeY.setDuration(5000 / 2);
                        shakeY.setStartDelay(0);
                        shakeY.start();

                        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 3f, -3f, 3f, -3f, 0f);
                        rotate.setDuration(5000 / 2);
                        rotate.start();
                    } else {
                        Checks.throwUninitializedProperty("soundPlayer");
                        throw null;
                    }
                    break;
                default:
                    Checks.checkParameterIsNotNull("this$0", fragment);
                    SoundPlayer soundPlayer12 = fragment.soundPlayer;
                    if (soundPlayer12 != null) {
                        // Any caseId outside 0 to 11 plays BOUNCE and animates the tapped view.
                        soundPlayer12.playEffect(SoundEffect.BOUNCE);

                        // Create an ObjectAnimator to bounce the view
                        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 30f, -100f, -200f, -100f, 0f, -40f, -90f, -40f, 0f, -40f, 0f);

                        // Set the animation duration and start delay
                        bounceAnimator.setDuration(2000);
                        // The bounce dips 30 pixels, rises to -200, then makes two smaller hops
                        // back to 0, all within 2000 ms.
                        bounceAnimator.setStartDelay(0);

                        // Start the animation
                        bounceAnimator.start();

                        // The squash to 0.9 height runs for 1000 ms alongside the bounce, so it
                        // ends halfway through the hops.
                        ObjectAnimator stretchAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f);

                        // Set the animation duration and start delay
                        stretchAnimator.setStartDelay(0);
                        stretchAnimator.setDuration(1000);

                        // Start the animation
                        stretchAnimator.start();
                    } else {
                        Checks.throwUninitializedProperty("soundPlayer");
                        throw null;
                    }
                    break;
        }
    }
}
