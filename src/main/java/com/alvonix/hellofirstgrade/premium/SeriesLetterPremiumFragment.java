package com.alvonix.hellofirstgrade.premium;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvonix.hellofirstgrade.R;

import androidx.navigation.NavArgsLazy;

import runnables.RevealOptionRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import databinding.SeriesLetterBinding;

import kotlin.jvm.internal.Reflection;

import app.premium.ui.SeriesClickListener;
import app.premium.ui.SeriesLetterPremiumFragmentArgs;
import app.premium.ui.SeriesLetterPremiumTask;

import util.ArrayUtils;
import util.Checks;
import util.SoundPlayer;

import kotlin.random.Random;

import media.AnimationSet;
import effects.GameType;

import model.LetterSlot;
import model.PlacedLetter;
import ui.FragmentProducer;

/**
 * Acts as its own TextToSpeech init listener: onCreateView passes this to the engine's
 * constructor, and onInit receives the engine's status once it has started.
 */
public final class SeriesLetterPremiumFragment extends Fragment implements TextToSpeech.OnInitListener {

    public static final int INITIAL_INDEX;
    /**
     * Letters loaded from the abc_Array resource in onViewCreated. Every question builder indexes
     * into it by position, so runs and decoys all come from this array; it is null until
     * onViewCreated runs, and the builders report it under the name "abcList" when null.
     */
    public String[] abcLetters;
    /**
     * The five answer buttons in layout order, letter1Answer at index 0 through letter5Answer at
     * index 4. LetterSlot positions and the builders' loop counters index this list directly, so a
     * four-letter question uses indices 0 to 3.
     */
    public ArrayList<MaterialButton> letterAnswerButtons;
    /**
     * The six option buttons. showLetterOptions produces six candidate letters, one per button,
     * and setOptionsClickable toggles all of them together.
     */
    public ArrayList<MaterialButton> letterOptionButtons;
    /**
     * Created in onCreateView and released in onDestroyView, so it only exists while a view does;
     * onViewCreated plays the sound selected by GameType.AbcGame through it.
     */
    public SoundPlayer soundPlayer;
    /**
     * Created once in onCreate and reused by every view of this fragment; supplies the pulse
     * played on a tapped button and the intro animations started in onViewCreated.
     */
    public AnimationSet animations;
    /**
     * Speech engine that reads letters aloud; replaced in each onCreateView and shut down in
     * onDestroyView, so a reference to it is only usable while the view exists.
     */
    public TextToSpeech textToSpeech;
    /**
     * Copied from the premium navigation argument in onViewCreated; selects the randomized
     * question builder and the premium last-question number instead of the fixed basic ones.
     */
    public boolean isPremium;
    /**
     * Views found in onCreateView; set to null in onDestroyView, which is why each access goes
     * through Checks.requireNotNull first.
     */
    public SeriesLetterBinding binding;
    /**
     * Index into answerSlots of the blank that the next chosen option fills, starting at 0.
     * onOptionClicked reads it but does not change it.
     */
    public int currentAnswerIndex;
    /**
     * Number of blanks in the current question: 1 for a four-letter run, 2 for a five-letter run.
     * Each builder sets it before filling the buttons.
     */
    public int letterCount;
    /**
     * Lazily reads the navigation arguments of this fragment; onViewCreated is where the value is
     * first requested, to read the premium flag.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SeriesLetterPremiumFragmentArgs.class), new FragmentProducer(17, this));
    /**
     * Current question number, -1 until onCreate reads the SeriesLetter_current_question_num
     * resource. The builders choose the question layout from this value and show it in the level
     * title.
     */
    public int currentQuestion = -1;
    /**
     * One LetterSlot per blank of the current question, holding the hidden letter and the
     * answer-button index it belongs at, added left to right. For a two-blank question entry 0 is
     * the left blank. The builders only add to it.
     */
    public ArrayList<LetterSlot> answerSlots = new ArrayList<LetterSlot>();
    /**
     * Every letter of the current run in order, hidden ones included, so once a question is built
     * it holds the complete series: four entries for one blank, five for two.
     */
    public ArrayList<String> displayedLetters = new ArrayList<String>();
    /**
     * Each option placed into an answer slot, paired with the option button it came from, in the
     * order placed; onOptionClicked appends to it.
     */
    public final ArrayList<PlacedLetter> undoHistory = new ArrayList<PlacedLetter>();
    /**
     * Start positions already used by premium questions. The builders redraw until they get a
     * start not in this list, so no two premium questions of one fragment share a run start; the
     * redraw ends only while an unused start remains in the range.
     */
    public final ArrayList<Integer> usedIndices = new ArrayList<Integer>();
    /**
     * Last question number for the chosen mode, read from a resource in onViewCreated.
     */
    public int lastQuestion = -1;
    /**
     * Each SeriesClickListener receives this fragment and an integer code, 3 for the answer
     * buttons and 4 for the option buttons on the next line. One instance is shared by every
     * button of each list.
     */
    public final SeriesClickListener answerClickListener = new SeriesClickListener(this, 3);
    public final SeriesClickListener optionClickListener = new SeriesClickListener(this, 4);

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Reads a letter aloud and pulses the button that shows it. A blank shown as "_" produces
     * neither speech nor animation.
     */
    public final void speakLetter(MaterialButton button, String letter) {
        if (!Checks.areEqual(letter, "_")) {
            final TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                // QUEUE_FLUSH drops any letter still being spoken, so rapid taps speak only the
                // latest letter rather than a backlog.
                textToSpeech.speak(letter, TextToSpeech.QUEUE_FLUSH, null, "");
                AnimationSet animation = this.animations;
                if (animation != null) {
                    button.startAnimation(animation.tapPulse());
                    return;
                } else {
                    Checks.throwUninitialized("animations");
                    throw null;
                }
            } else {
                Checks.throwUninitialized("textToSpeech");
                throw null;
            }
        }
    }

    /**
     * Builds a random question for the premium mode from currentQuestion: questions 1 to 5 hide
     * one letter of four, 6 to 10 hide two adjacent letters of five, and 11 to 15 hide two
     * separate letters of five. Any other question number changes only the title. Each branch
     * picks a fresh start in abcLetters, blanks the hidden positions, writes the rest and calls
     * showLetterOptions so that six options result.
     */
    public final void setupPremiumQuestion() {
        final SeriesLetterBinding binding = this.binding;
        Checks.requireNotNull(binding);
        // Progress text: question 3 with a premium last-question resource of 15 fills the two
        // placeholders of series_letter_progress with "3" and "15".
        binding.levelTitle.setText(this.getString(R.string.series_letter_progress, String.valueOf(this.currentQuestion), String.valueOf(this.getResources().getInteger(R.integer.SeriesLetter_last_question_premium))));
        final int currentQuestion = this.currentQuestion;
        final ArrayList<Integer> usedIndices = this.usedIndices;
        int nextInt = 0;
        // One-blank band: four answer buttons are shown and only run positions 0 to 3 are read.
        if (1 <= currentQuestion && currentQuestion < 6) {
            this.letterCount = 1;
            // Resets the first four answer buttons to visible blanks before any letter is written,
            // so text from the previous question is overwritten; the fifth button is not touched.
            this.showBlankAnswers(4);
            final String[] abcLetters = this.abcLetters;
            if (abcLetters != null) {
                // Assuming nextInt(a, b) excludes b, the start stays below length - 4, so the
                // highest index read, start + 3, stays inside the array. For example, with 26
                // letters the start is 0 to 21, and the fourth read reaches at most index 24.
                final int n = abcLetters.length - 4;
                final Random random1 = Random.Default;
                int n2;
                // pick a start index that was not used in an earlier question
                for (n2 = random1.nextInt(0, n); usedIndices.contains(n2); n2 = random1.nextInt(0, n)) {
                }
                // Stores the start so later questions redraw instead of reusing it.
                usedIndices.add(Integer.valueOf(n2));
                // Position of the hidden letter within the run, 0 to 3. The loop below walks the
                // four positions that showBlankAnswers(4) made visible, 0 through 3.
                int nextInt2 = Random.Default.nextInt(0, 4);
                final String[] abcLetters2 = this.abcLetters;
                if (abcLetters2 != null) {
                    // The hidden letter: start 7 and position 2 read abcLetters[9], stored with
                    // button index 2.
                    final String s = abcLetters2[n2 + nextInt2];
                    this.answerSlots.add(new LetterSlot(s, nextInt2));
                    while (true) {
                        final ArrayList<String> displayedLetters = this.displayedLetters;
                        final String[] abcLetters3 = this.abcLetters;
                        if (abcLetters3 == null) {
                            break;
                        }
                        // Every letter of the run is recorded, the hidden one included, before its
                        // button is decided.
                        displayedLetters.add(abcLetters3[n2 + nextInt]);
                        final String[] abcLetters4 = this.abcLetters;
                        if (abcLetters4 != null) {
                            // Positions whose letter differs from the hidden one show that letter;
                            // the matching position gets "_".
                            if (!Checks.areEqual(s, abcLetters4[n2 + nextInt])) {
                                final ArrayList<MaterialButton> letterAnswerButtons = this.letterAnswerButtons;
                                if (letterAnswerButtons == null) {
                                    Checks.throwUninitialized("letterAnswersArray");
                                    throw null;
                                }
                                final MaterialButton materialButton = letterAnswerButtons.get(nextInt);
                                final String[] abcLetters5 = this.abcLetters;
                                if (abcLetters5 != null) {
                                    materialButton.setText(abcLetters5[n2 + nextInt]);
                                } else {
                                    Checks.throwUninitialized("abcList");
                                    throw null;
                                }
                            } else {
                                final ArrayList<MaterialButton> letterAnswerButtons2 = this.letterAnswerButtons;
                                if (letterAnswerButtons2 != null) {
                                    letterAnswerButtons2.get(nextInt).setText("_");
                                } else {
                                    Checks.throwUninitialized("letterAnswersArray");
                                    throw null;
                                }
                            }
                            // After the fourth position, showLetterOptions gets the one answer
                            // plus 5 decoys, six letters for the six option buttons.
                            if (nextInt == 3) {
                                this.showLetterOptions(ArrayUtils.arrayListOf(new String[] { s }), 5);
                                return;
                            }
                            ++nextInt;
                            continue;
                        } else {
                            Checks.throwUninitialized("abcList");
                            throw null;
                        }
                    }
                    Checks.throwUninitialized("abcList");
                    throw null;
                }
                Checks.throwUninitialized("abcList");
                throw null;
            }
            Checks.throwUninitialized("abcList");
            throw null;
        }
        // Two-adjacent-blank band: five answer buttons, positions 0 to 4.
        if (6 <= currentQuestion && currentQuestion < 11) {
            this.letterCount = 2;
            this.showBlankAnswers(5);
            final String[] abcLetters6 = this.abcLetters;
            if (abcLetters6 != null) {
                // The run now spans five letters, so the start range shrinks by one: with 26
                // letters nextInt(0, 21) gives 0 to 20 and the last read, start + 4, reaches at
                // most index 24.
                final int n3 = abcLetters6.length - 5;
                final Random random2 = Random.Default;
                int n4;
                for (n4 = random2.nextInt(0, n3); usedIndices.contains(n4); n4 = random2.nextInt(0, n3)) {
                }
                usedIndices.add(Integer.valueOf(n4));
                // First blank at position 0 to 3, so the second blank at position + 1 is at most
                // 4, the last button.
                final int nextInt3 = Random.Default.nextInt(0, 4);
                final String[] abcLetters7 = this.abcLetters;
                if (abcLetters7 != null) {
                    final String s2 = abcLetters7[n4 + nextInt3];
                    final String s3 = abcLetters7[n4 + nextInt3 + 1];
                    this.answerSlots.add(new LetterSlot(s2, nextInt3));
                    this.answerSlots.add(new LetterSlot(s3, nextInt3 + 1));
                    // Walks positions 0 to 4. At the first blank both buttons become "_", the
                    // counter advances once inside the branch to record the second hidden letter
                    // and once more at the bottom. With the blank at 2, positions 0, 1, 2, 3 and 4
                    // are recorded and the loop ends when the counter reaches 5.
                    while (nextInt < 5) {
                        final ArrayList<String> displayedLetters2 = this.displayedLetters;
                        final String[] abcLetters8 = this.abcLetters;
                        if (abcLetters8 == null) {
                            Checks.throwUninitialized("abcList");
                            throw null;
                        }
                        displayedLetters2.add(abcLetters8[n4 + nextInt]);
                        final String[] abcLetters9 = this.abcLetters;
                        if (abcLetters9 != null) {
                            if (!Checks.areEqual(s2, abcLetters9[n4 + nextInt])) {
                                final ArrayList<MaterialButton> letterAnswerButtons3 = this.letterAnswerButtons;
                                if (letterAnswerButtons3 == null) {
                                    Checks.throwUninitialized("letterAnswersArray");
                                    throw null;
                                }
                                final MaterialButton materialButton2 = letterAnswerButtons3.get(nextInt);
                                final String[] abcLetters10 = this.abcLetters;
                                if (abcLetters10 != null) {
                                    materialButton2.setText(abcLetters10[n4 + nextInt]);
                                } else {
                                    Checks.throwUninitialized("abcList");
                                    throw null;
                                }
                            } else {
                                final ArrayList<MaterialButton> letterAnswerButtons4 = this.letterAnswerButtons;
                                if (letterAnswerButtons4 != null) {
                                    letterAnswerButtons4.get(nextInt).setText("_");
                                    final ArrayList<MaterialButton> letterAnswerButtons5 = this.letterAnswerButtons;
                                    if (letterAnswerButtons5 != null) {
                                        // Pre-increment moves to the second blank so this same
                                        // pass blanks it and records its letter; without it the
                                        // next pass would write the second hidden letter onto its
                                        // button.
                                        letterAnswerButtons5.get(++nextInt).setText("_");
                                        final ArrayList<String> displayedLetters3 = this.displayedLetters;
                                        final String[] abcLetters11 = this.abcLetters;
                                        if (abcLetters11 == null) {
                                            Checks.throwUninitialized("abcList");
                                            throw null;
                                        }
                                        displayedLetters3.add(abcLetters11[n4 + nextInt]);
                                    } else {
                                        Checks.throwUninitialized("letterAnswersArray");
                                        throw null;
                                    }
                                } else {
                                    Checks.throwUninitialized("letterAnswersArray");
                                    throw null;
                                }
                            }
                            ++nextInt;
                        } else {
                            Checks.throwUninitialized("abcList");
                            throw null;
                        }
                    }
                    // Two answers plus 4 decoys again give six options.
                    this.showLetterOptions(ArrayUtils.arrayListOf(new String[] { s2, s3 }), 4);
                    return;
                }
                Checks.throwUninitialized("abcList");
                throw null;
            }
            Checks.throwUninitialized("abcList");
            throw null;
        }
        // Two-separate-blank band: the first blank lies in positions 0 to 2, the second in 3 or 4.
        if (11 <= currentQuestion && currentQuestion < 16) {
            this.letterCount = 2;
            this.showBlankAnswers(5);
            final String[] abcLetters12 = this.abcLetters;
            if (abcLetters12 != null) {
                final int n5 = abcLetters12.length - 5;
                final Random random3 = Random.Default;
                int n6;
                for (n6 = random3.nextInt(0, n5); usedIndices.contains(n6); n6 = random3.nextInt(0, n5)) {
                }
                // The start is saved here because n6 itself is advanced as the read index in the
                // loop below.
                usedIndices.add(Integer.valueOf(n6));
                final Random random4 = Random.Default;
                // nextInt(0, 3) gives 0 to 2 and the later nextInt(3, 5) gives 3 or 4, so the
                // first blank always lies left of the second; they sit next to each other only
                // when the draws are 2 and 3.
                final int nextInt4 = random4.nextInt(0, 3);
                final String[] abcLetters13 = this.abcLetters;
                if (abcLetters13 != null) {
                    final String s4 = abcLetters13[n6 + nextInt4];
                    final int nextInt5 = random4.nextInt(3, 5);
                    final String[] abcLetters14 = this.abcLetters;
                    if (abcLetters14 != null) {
                        final String s5 = abcLetters14[n6 + nextInt5];
                        this.answerSlots.add(new LetterSlot(s4, nextInt4));
                        this.answerSlots.add(new LetterSlot(s5, nextInt5));
                        while (true) {
                            final ArrayList<String> displayedLetters4 = this.displayedLetters;
                            final String[] abcLetters15 = this.abcLetters;
                            if (abcLetters15 == null) {
                                break;
                            }
                            // n6 is the array index and nextInt the button position; both advance
                            // by one per pass, so abcLetters[start + k] lands on button k.
                            displayedLetters4.add(abcLetters15[n6]);
                            final String[] abcLetters16 = this.abcLetters;
                            if (abcLetters16 != null) {
                                // A letter matching either hidden letter gets "_"; every other
                                // position shows its letter.
                                if (Checks.areEqual(s4, abcLetters16[n6])) {
                                    final ArrayList<MaterialButton> letterAnswerButtons6 = this.letterAnswerButtons;
                                    if (letterAnswerButtons6 == null) {
                                        Checks.throwUninitialized("letterAnswersArray");
                                        throw null;
                                    }
                                    letterAnswerButtons6.get(nextInt).setText("_");
                                } else {
                                    final String[] abcLetters17 = this.abcLetters;
                                    if (abcLetters17 == null) {
                                        Checks.throwUninitialized("abcList");
                                        throw null;
                                    }
                                    if (Checks.areEqual(s5, abcLetters17[n6])) {
                                        final ArrayList<MaterialButton> letterAnswerButtons7 = this.letterAnswerButtons;
                                        if (letterAnswerButtons7 != null) {
                                            letterAnswerButtons7.get(nextInt).setText("_");
                                        } else {
                                            Checks.throwUninitialized("letterAnswersArray");
                                            throw null;
                                        }
                                    } else {
                                        final ArrayList<MaterialButton> letterAnswerButtons8 = this.letterAnswerButtons;
                                        if (letterAnswerButtons8 == null) {
                                            Checks.throwUninitialized("letterAnswersArray");
                                            throw null;
                                        }
                                        final MaterialButton materialButton3 = letterAnswerButtons8.get(nextInt);
                                        final String[] abcLetters18 = this.abcLetters;
                                        if (abcLetters18 == null) {
                                            Checks.throwUninitialized("abcList");
                                            throw null;
                                        }
                                        materialButton3.setText(abcLetters18[n6]);
                                    }
                                }
                                ++n6;
                                // Stops after position 4 and hands both hidden letters to
                                // showLetterOptions with 4 decoys.
                                if (nextInt == 4) {
                                    this.showLetterOptions(ArrayUtils.arrayListOf(new String[] { s4, s5 }), 4);
                                    return;
                                }
                                else {
                                    ++nextInt;
                                }
                            }
                            else {
                                Checks.throwUninitialized("abcList");
                                throw null;
                            }
                        }
                        Checks.throwUninitialized("abcList");
                        throw null;
                    }
                    Checks.throwUninitialized("abcList");
                    throw null;
                }
                Checks.throwUninitialized("abcList");
                throw null;
            }
            Checks.throwUninitialized("abcList");
            throw null;
        }
    }

    /**
     * Builds one of three fixed questions for the non-premium mode from set positions in
     * abcLetters: question 1 hides index 2 of the run at indices 0 to 3, question 2 hides indices
     * 9 and 10 of the run at 7 to 11, and question 3 hides indices 15 and 17 of the run at 13 to
     * 17. Any other question number sets only the title.
     */
    public final void setupBasicQuestion() {
        final SeriesLetterBinding binding = this.binding;
        Checks.requireNotNull(binding);
        binding.levelTitle.setText(this.getString(R.string.series_letter_progress, String.valueOf(this.currentQuestion), String.valueOf(this.getResources().getInteger(R.integer.SeriesLetter_last_question_premium))));
        final int currentQuestion = this.currentQuestion;
        if (currentQuestion == 1) {
            this.letterCount = 1;
            this.showBlankAnswers(4);
            final String[] abcLetters = this.abcLetters;
            if (abcLetters != null) {
                // Hidden letter at array index 2, which is also button 2 because this run starts
                // at index 0.
                final String s = abcLetters[2];
                this.answerSlots.add(new LetterSlot(s, 2));
                int nextInt = 0;
                while (true) {
                    final ArrayList<String> displayedLetters = this.displayedLetters;
                    final String[] abcLetters2 = this.abcLetters;
                    if (abcLetters2 == null) {
                        break;
                    }
                    displayedLetters.add(abcLetters2[0 + nextInt]);
                    final String[] abcLetters3 = this.abcLetters;
                    if (abcLetters3 == null) {
                        Checks.throwUninitialized("abcList");
                        throw null;
                    }
                    if (!Checks.areEqual(s, abcLetters3[0 + nextInt])) {
                        final ArrayList<MaterialButton> letterAnswerButtons = this.letterAnswerButtons;
                        if (letterAnswerButtons == null) {
                            Checks.throwUninitialized("letterAnswersArray");
                            throw null;
                        }
                        final MaterialButton materialButton = letterAnswerButtons.get(nextInt);
                        final String[] abcLetters4 = this.abcLetters;
                        if (abcLetters4 == null) {
                            Checks.throwUninitialized("abcList");
                            throw null;
                        }
                        materialButton.setText(abcLetters4[0 + nextInt]);
                    } else {
                        final ArrayList<MaterialButton> letterAnswerButtons2 = this.letterAnswerButtons;
                        if (letterAnswerButtons2 == null) {
                            Checks.throwUninitialized("letterAnswersArray");
                            throw null;
                        }
                        letterAnswerButtons2.get(nextInt).setText("_");
                    }
                    // Position 3 is the last of four; then the answer plus 5 decoys go to
                    // showLetterOptions.
                    if (nextInt != 3) {
                        ++nextInt;
                    }
                    else {
                        this.showLetterOptions(ArrayUtils.arrayListOf(new String[] { s }), 5);
                        return;
                    }
                }
                Checks.throwUninitialized("abcList");
                throw null;
            }
            Checks.throwUninitialized("abcList");
            throw null;
        }
        // Question 2 falls through to the code after this block, question 3 is handled inside it,
        // and any other value returns after the title.
        if (currentQuestion != 2) {
            if (currentQuestion != 3) {
                return;
            }
            this.letterCount = 2;
            this.showBlankAnswers(5);
            final String[] abcLetters5 = this.abcLetters;
            if (abcLetters5 != null) {
                // The run starts at index 13, so index 15 lands on button 2 and index 17 on button
                // 4, matching the two LetterSlot positions; button 3 shows index 16 between the
                // blanks.
                final String s2 = abcLetters5[15];
                final String s3 = abcLetters5[17];
                this.answerSlots.add(new LetterSlot(s2, 2));
                this.answerSlots.add(new LetterSlot(s3, 4));
                int nextInt2 = 0;
                while (true) {
                    final ArrayList<String> displayedLetters2 = this.displayedLetters;
                    final String[] abcLetters6 = this.abcLetters;
                    if (abcLetters6 == null) {
                        break;
                    }
                    // Each pass reads abcLetters[13 + k] for button k, k from 0 to 4.
                    displayedLetters2.add(abcLetters6[13 + nextInt2]);
                    final String[] abcLetters7 = this.abcLetters;
                    if (abcLetters7 == null) {
                        Checks.throwUninitialized("abcList");
                        throw null;
                    }
                    if (Checks.areEqual(s2, abcLetters7[13 + nextInt2])) {
                        final ArrayList<MaterialButton> letterAnswerButtons3 = this.letterAnswerButtons;
                        if (letterAnswerButtons3 == null) {
                            Checks.throwUninitialized("letterAnswersArray");
                            throw null;
                        }
                        letterAnswerButtons3.get(nextInt2).setText("_");
                    }
                    else {
                        final String[] abcLetters8 = this.abcLetters;
                        if (abcLetters8 == null) {
                            Checks.throwUninitialized("abcList");
                            throw null;
                        }
                        if (Checks.areEqual(s3, abcLetters8[13 + nextInt2])) {
                            final ArrayList<MaterialButton> letterAnswerButtons4 = this.letterAnswerButtons;
                            if (letterAnswerButtons4 == null) {
                                Checks.throwUninitialized("letterAnswersArray");
                                throw null;
                            }
                            letterAnswerButtons4.get(nextInt2).setText("_");
                        }
                        else {
                            final ArrayList<MaterialButton> letterAnswerButtons5 = this.letterAnswerButtons;
                            if (letterAnswerButtons5 == null) {
                                Checks.throwUninitialized("letterAnswersArray");
                                throw null;
                            }
                            final MaterialButton materialButton2 = letterAnswerButtons5.get(nextInt2);
                            final String[] abcLetters9 = this.abcLetters;
                            if (abcLetters9 == null) {
                                Checks.throwUninitialized("abcList");
                                throw null;
                            }
                            materialButton2.setText(abcLetters9[13 + nextInt2]);
                        }
                    }
                    if (nextInt2 != 4) {
                        ++nextInt2;
                    }
                    else {
                        this.showLetterOptions(ArrayUtils.arrayListOf(new String[] { s2, s3 }), 4);
                        return;
                    }
                }
                Checks.throwUninitialized("abcList");
                throw null;
            }
            Checks.throwUninitialized("abcList");
            throw null;
        }
        // Question 2: the run is indices 7 to 11, and the adjacent hidden letters at 9 and 10 fall
        // on buttons 2 and 3.
        this.letterCount = 2;
        this.showBlankAnswers(5);
        final String[] abcLetters10 = this.abcLetters;
        if (abcLetters10 != null) {
            final String s4 = abcLetters10[9];
            final String s5 = abcLetters10[10];
            this.answerSlots.add(new LetterSlot(s4, 2));
            this.answerSlots.add(new LetterSlot(s5, 3));
            // Trace: k = 0 and 1 show indices 7 and 8; at k = 2 index 9 matches, buttons 2 and 3
            // become "_", k becomes 3 and index 10 is recorded; the bottom increment makes k 4,
            // which shows index 11, and k = 5 ends the loop with five recorded letters.
            int n2 = 0;
            while (n2 < 5) {
                final ArrayList<String> displayedLetters3 = this.displayedLetters;
                final String[] abcLetters11 = this.abcLetters;
                if (abcLetters11 == null) {
                    Checks.throwUninitialized("abcList");
                    throw null;
                }
                displayedLetters3.add(abcLetters11[7 + n2]);
                final String[] abcLetters12 = this.abcLetters;
                if (abcLetters12 == null) {
                    Checks.throwUninitialized("abcList");
                    throw null;
                }
                if (!Checks.areEqual(s4, abcLetters12[7 + n2])) {
                    final ArrayList<MaterialButton> letterAnswerButtons6 = this.letterAnswerButtons;
                    if (letterAnswerButtons6 == null) {
                        Checks.throwUninitialized("letterAnswersArray");
                        throw null;
                    }
                    final MaterialButton materialButton3 = letterAnswerButtons6.get(n2);
                    final String[] abcLetters13 = this.abcLetters;
                    if (abcLetters13 == null) {
                        Checks.throwUninitialized("abcList");
                        throw null;
                    }
                    materialButton3.setText(abcLetters13[7 + n2]);
                }
                else {
                    final ArrayList<MaterialButton> letterAnswerButtons7 = this.letterAnswerButtons;
                    if (letterAnswerButtons7 == null) {
                        Checks.throwUninitialized("letterAnswersArray");
                        throw null;
                    }
                    letterAnswerButtons7.get(n2).setText("_");
                    final ArrayList<MaterialButton> letterAnswerButtons8 = this.letterAnswerButtons;
                    if (letterAnswerButtons8 == null) {
                        Checks.throwUninitialized("letterAnswersArray");
                        throw null;
                    }
                    letterAnswerButtons8.get(++n2).setText("_");
                    final ArrayList<String> displayedLetters4 = this.displayedLetters;
                    final String[] abcLetters14 = this.abcLetters;
                    if (abcLetters14 == null) {
                        Checks.throwUninitialized("abcList");
                        throw null;
                    }
                    displayedLetters4.add(abcLetters14[n2 + 7]);
                }
                ++n2;
            }
            this.showLetterOptions(ArrayUtils.arrayListOf(new String[] { s4, s5 }), 4);
            return;
        }
        Checks.throwUninitialized("abcList");
        throw null;
    }

    /**
     * Makes the first n answer buttons visible and sets each to "_"; buttons at n and above keep
     * their visibility and text. n must not exceed the five entries of letterAnswerButtons.
     */
    public final void showBlankAnswers(final int n) {
        for (int i = 0; i < n; ++i) {
            final ArrayList<MaterialButton> letterAnswerButtons = this.letterAnswerButtons;
            if (letterAnswerButtons != null) {
                final MaterialButton materialButton = letterAnswerButtons.get(i);
                materialButton.setVisibility(View.VISIBLE);
                final ArrayList<MaterialButton> letterAnswerButtons2 = this.letterAnswerButtons;
                if (letterAnswerButtons2 != null) {
                    letterAnswerButtons2.get(i).setText("_");
                    continue;
                }
                Checks.throwUninitialized("letterAnswersArray");
                throw null;
            }
            else {
                Checks.throwUninitialized("letterAnswersArray");
                throw null;
            }
        }
    }

    /**
     * Completes the option list and reveals it: appends n random letters absent from the list,
     * shuffles, disables the option buttons, then staggers a scale-in over the six option buttons
     * and posts one reveal task per button plus one follow-up task. The list is changed in place
     * and handed to those tasks, so callers pass 1 answer with n = 5 or 2 answers with n = 4,
     * giving six letters.
     */
    public final void showLetterOptions(ArrayList<String> list, final int n) {
        int i;
        // add n distinct random letters that are not already in the list
        for (i = 0; i != n; ++i) {
            final String[] abcLetters = this.abcLetters;
            if (abcLetters != null) {
                // nextInt(0, length) covers every array index. A letter already in the list is
                // rejected and i is stepped back so the same slot is drawn again; the loop can
                // only end if abcLetters holds at least list size plus n distinct letters.
                final String s = abcLetters[Random.Default.nextInt(0, abcLetters.length)];
                if (!list.contains(s)) {
                    list.add(s);
                }
                else {
                    --i;
                }
            }
            else {
                Checks.throwUninitialized("abcList");
                throw null;
            }
        }
        // Shuffled so the correct letters, added first, do not always sit on the first option
        // buttons.
        Collections.shuffle(list);
        // All six options start the reveal unclickable; nothing in this method turns them back on.
        this.setOptionsClickable(false);
        // Delays grow by 50 ms per button: 50, 100, 150, 200, 250 and 300 ms for buttons 0 to 5,
        // each followed by a 1000 ms scale from 0 to 1 on both axes.
        long startDelay = 50L;
        for (int j = 0; j < 6; ++j, startDelay += 50L) {
            final ArrayList<MaterialButton> letterOptionButtons = this.letterOptionButtons;
            if (letterOptionButtons == null) {
                Checks.throwUninitialized("letterOptionsArray");
                throw null;
            }
            final ObjectAnimator scaleX = ObjectAnimator.ofFloat(letterOptionButtons.get(j), "scaleX", new float[] { 0.0f, 1.0f });
            final ArrayList<MaterialButton> letterOptionButtons2 = this.letterOptionButtons;
            if (letterOptionButtons2 == null) {
                Checks.throwUninitialized("letterOptionsArray");
                throw null;
            }
            final ObjectAnimator scaleY = ObjectAnimator.ofFloat(letterOptionButtons2.get(j), "scaleY", new float[] { 0.0f, 1.0f });
            final AnimatorSet set = new AnimatorSet();
            set.playTogether(scaleX, scaleY);
            set.setStartDelay(startDelay);
            set.setDuration(1000L);
            set.start();
            // Posted on the main looper with the same delay as this button's animation, carrying
            // the button index j, the shuffled list and the count 6.
            new Handler(Looper.getMainLooper()).postDelayed(new RevealOptionRunnable(this, j, list, 6), startDelay);
        }
        // Posted 500 ms after the call, after the last reveal task at 300 ms but before the scale
        // animations, which end between 1050 and 1300 ms, have finished.
        new Handler(Looper.getMainLooper()).postDelayed(new SeriesLetterPremiumTask(this, 0), 500L);
    }

    /**
     * Handles a tap on an option: speaks its letter, moves the letter into the answer button of
     * the slot at currentAnswerIndex, empties and disables the option, makes that answer button
     * clickable and records the move for undo.
     */
    public final void onOptionClicked(final MaterialButton materialButton) {
        final String string = materialButton.getText().toString();
        final TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.speak(string, TextToSpeech.QUEUE_FLUSH, null, "");
            // ArrayList.get throws IndexOutOfBoundsException when currentAnswerIndex is not below
            // the number of blanks, so it must stay within answerSlots.
            final Object slot = this.answerSlots.get(this.currentAnswerIndex);
            Checks.requireNotNullExpression("get(...)", slot);
            final LetterSlot letterSlot = (LetterSlot) slot;
            // Read before the next step clears the text; reading afterwards would yield an empty
            // string.
            final String string2 = materialButton.getText().toString();
            materialButton.setText("");
            // Disabled so the emptied option cannot be placed a second time.
            materialButton.setClickable(false);
            final ArrayList<MaterialButton> letterAnswerButtons = this.letterAnswerButtons;
            if (letterAnswerButtons != null) {
                letterAnswerButtons.get(letterSlot.index).setText(string2);
                final ArrayList<MaterialButton> letterAnswerButtons2 = this.letterAnswerButtons;
                if (letterAnswerButtons2 != null) {
                    // The answer button becomes clickable only once it holds a placed letter.
                    letterAnswerButtons2.get(letterSlot.index).setClickable(true);
                    // Stores the source option button with its letter, which is what is needed to
                    // put the letter back on that button later.
                    this.undoHistory.add(new PlacedLetter(materialButton, string2));
                }
                else {
                    Checks.throwUninitialized("letterAnswersArray");
                    throw null;
                }
            }
            else {
                Checks.throwUninitialized("letterAnswersArray");
                throw null;
            }
        }
        else {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
    }

    /**
     * Sets clickability on every option button at once.
     */
    public final void setOptionsClickable(final boolean clickable) {
        final ArrayList<MaterialButton> letterOptionButtons = this.letterOptionButtons;
        if (letterOptionButtons != null) {
            final Iterator<MaterialButton> iterator = letterOptionButtons.iterator();
            while (iterator.hasNext()) {
                iterator.next().setClickable(clickable);
            }
            return;
        }
        Checks.throwUninitialized("letterOptionsArray");
        throw null;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ArrayUtils.logger().log("SeriesLetterPremiumFragment_onCreate");
        this.currentQuestion = this.getResources().getInteger(R.integer.SeriesLetter_current_question_num);
        this.animations = new AnimationSet(this.requireContext());
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        Checks.requireNotNullParameter("inflater", layoutInflater);
        // The fragment is its own init listener. onInit sets the language only after the engine
        // reports success.
        // Made with each view, since onDestroyView shuts them down (the view comes back after
        // the billing screen without a new onCreate).
        this.textToSpeech = new TextToSpeech(this.requireContext(), this);
        // Released in onDestroyView together with the speech engine.
        this.soundPlayer = new SoundPlayer(this.requireContext());
        final View view = layoutInflater.inflate(R.layout.fragment_series_letter_premium, viewGroup, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.back_button;
        // Before each lookup missingId is set to that view's id, so after a null result it still
        // names the failing view when the chain falls through to the exception below.
        final FloatingActionButton backButton = (FloatingActionButton) u4_2.f(view, R.id.back_button);
        if (backButton != null) {
            missingId = R.id.bird2_img;
            final ImageView bird2Img = (ImageView) u4_2.f(view, R.id.bird2_img);
            if (bird2Img != null) {
                missingId = R.id.bucket_img;
                final ImageView bucketImg = (ImageView) u4_2.f(view, R.id.bucket_img);
                if (bucketImg != null) {
                    missingId = R.id.cloud_img;
                    final ImageView cloudImg = (ImageView) u4_2.f(view, R.id.cloud_img);
                    if (cloudImg != null) {
                        missingId = R.id.end_animation_1;
                        final LottieAnimationView endAnimation1 = (LottieAnimationView) u4_2.f(view, R.id.end_animation_1);
                        if (endAnimation1 != null) {
                            missingId = R.id.finish_game_tv;
                            final TextView finishGameTv = (TextView) u4_2.f(view, R.id.finish_game_tv);
                            if (finishGameTv != null) {
                                // The inflated root is used as a FrameLayout; it becomes the
                                // binding root and the return value.
                                final FrameLayout root = (FrameLayout) view;
                                missingId = R.id.help_Button;
                                final FloatingActionButton helpButton = (FloatingActionButton) u4_2.f(view, R.id.help_Button);
                                if (helpButton != null) {
                                    missingId = R.id.instructionButton;
                                    final FloatingActionButton instructionButton = (FloatingActionButton) u4_2.f(view, R.id.instructionButton);
                                    if (instructionButton != null) {
                                        missingId = R.id.layout_image;
                                        final ImageView layoutImage = (ImageView) u4_2.f(view, R.id.layout_image);
                                        if (layoutImage != null) {
                                            missingId = R.id.letter1_answer;
                                            final MaterialButton letter1Answer = (MaterialButton) u4_2.f(view, R.id.letter1_answer);
                                            if (letter1Answer != null) {
                                                missingId = R.id.letter1_option;
                                                final MaterialButton letter1Option = (MaterialButton) u4_2.f(view, R.id.letter1_option);
                                                if (letter1Option != null) {
                                                    missingId = R.id.letter2_answer;
                                                    final MaterialButton letter2Answer = (MaterialButton) u4_2.f(view, R.id.letter2_answer);
                                                    if (letter2Answer != null) {
                                                        missingId = R.id.letter2_option;
                                                        final MaterialButton letter2Option = (MaterialButton) u4_2.f(view, R.id.letter2_option);
                                                        if (letter2Option != null) {
                                                            missingId = R.id.letter3_answer;
                                                            final MaterialButton letter3Answer = (MaterialButton) u4_2.f(view, R.id.letter3_answer);
                                                            if (letter3Answer != null) {
                                                                missingId = R.id.letter3_option;
                                                                final MaterialButton letter3Option = (MaterialButton) u4_2.f(view, R.id.letter3_option);
                                                                if (letter3Option != null) {
                                                                    missingId = R.id.letter4_answer;
                                                                    final MaterialButton letter4Answer = (MaterialButton) u4_2.f(view, R.id.letter4_answer);
                                                                    if (letter4Answer != null) {
                                                                        missingId = R.id.letter4_option;
                                                                        final MaterialButton letter4Option = (MaterialButton) u4_2.f(view, R.id.letter4_option);
                                                                        if (letter4Option != null) {
                                                                            missingId = R.id.letter5_answer;
                                                                            final MaterialButton letter5Answer = (MaterialButton) u4_2.f(view, R.id.letter5_answer);
                                                                            if (letter5Answer != null) {
                                                                                missingId = R.id.letter5_option;
                                                                                final MaterialButton letter5Option = (MaterialButton) u4_2.f(view, R.id.letter5_option);
                                                                                if (letter5Option != null) {
                                                                                    missingId = R.id.letter6_option;
                                                                                    final MaterialButton letter6Option = (MaterialButton) u4_2.f(view, R.id.letter6_option);
                                                                                    if (letter6Option != null) {
                                                                                        missingId = R.id.letter_buttons_card_view;
                                                                                        final CardView letterButtonsCardView = (CardView) u4_2.f(view, R.id.letter_buttons_card_view);
                                                                                        if (letterButtonsCardView != null) {
                                                                                            missingId = R.id.level_title;
                                                                                            final TextView levelTitle = (TextView) u4_2.f(view, R.id.level_title);
                                                                                            if (levelTitle != null) {
                                                                                                missingId = R.id.result_buttons_layout;
                                                                                                final LinearLayout resultButtonsLayout = (LinearLayout) u4_2.f(view, R.id.result_buttons_layout);
                                                                                                if (resultButtonsLayout != null) {
                                                                                                missingId = R.id.shovel_img;
                                                                                                final ImageView shovelImg = (ImageView) u4_2.f(view, R.id.shovel_img);
                                                                                                if (shovelImg != null) {
                                                                                                missingId = R.id.smile_img;
                                                                                                final ImageView smileImg = (ImageView) u4_2.f(view, R.id.smile_img);
                                                                                                if (smileImg != null) {
                                                                                                missingId = R.id.sunglasses_img;
                                                                                                final ImageView sunglassesImg = (ImageView) u4_2.f(view, R.id.sunglasses_img);
                                                                                                if (sunglassesImg != null) {
                                                                                                // Reached only when every lookup returned a view;
                                                                                                // the binding holds all of them for onViewCreated
                                                                                                // and the question builders.
                                                                                                this.binding = new SeriesLetterBinding(root, backButton, bird2Img, bucketImg,
                                                                                                        cloudImg, endAnimation1, finishGameTv, helpButton, instructionButton,
                                                                                                        layoutImage, letter1Answer, letter1Option, letter2Answer,
                                                                                                        letter2Option, letter3Answer, letter3Option, letter4Answer,
                                                                                                        letter4Option, letter5Answer, letter5Option, letter6Option,
                                                                                                        letterButtonsCardView, levelTitle, resultButtonsLayout, shovelImg, smileImg,
                                                                                                        sunglassesImg);
                                                                                                Checks.requireNotNullExpression("getRoot(...)", root);
                                                                                                return root;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
            final TextToSpeech textToSpeech2 = this.textToSpeech;
            if (textToSpeech2 != null) {
                textToSpeech2.shutdown();
                final SoundPlayer soundPlayer = this.soundPlayer;
                if (soundPlayer != null) {
                    soundPlayer.release();
                    this.binding = null;
                    return;
                }
                Checks.throwUninitialized("soundPlayer");
                throw null;
            }
            else {
                Checks.throwUninitialized("textToSpeech");
                throw null;
            }
        }
        else {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        Checks.requireNotNullParameter("view", view);
        ArrayUtils.logger().log("SeriesLetterPremiumFragment_onViewCreated");
        // Reading args here is what triggers the lazy navigation-argument lookup.
        this.isPremium = ((SeriesLetterPremiumFragmentArgs)this.args.getValue()).premium;
        // abc_Array supplies every letter of runs and decoys; the basic questions read indices up
        // to 17, so it needs at least 18 entries.
        final String[] stringArray = this.getResources().getStringArray(R.array.abc_Array);
        Checks.requireNotNullExpression("getStringArray(...)", stringArray);
        this.abcLetters = stringArray;
        final SeriesLetterBinding binding = this.binding;
        Checks.requireNotNull(binding);
        final MaterialButton letter1Answer = binding.letter1Answer;
        Checks.requireNotNullExpression("letter1Answer", letter1Answer);
        final SeriesLetterBinding binding2 = this.binding;
        Checks.requireNotNull(binding2);
        final MaterialButton letter2Answer = binding2.letter2Answer;
        Checks.requireNotNullExpression("letter2Answer", letter2Answer);
        final SeriesLetterBinding binding3 = this.binding;
        Checks.requireNotNull(binding3);
        final MaterialButton letter3Answer = binding3.letter3Answer;
        Checks.requireNotNullExpression("letter3Answer", letter3Answer);
        final SeriesLetterBinding binding4 = this.binding;
        Checks.requireNotNull(binding4);
        final MaterialButton letter4Answer = binding4.letter4Answer;
        Checks.requireNotNullExpression("letter4Answer", letter4Answer);
        final SeriesLetterBinding binding5 = this.binding;
        Checks.requireNotNull(binding5);
        final MaterialButton letter5Answer = binding5.letter5Answer;
        Checks.requireNotNullExpression("letter5Answer", letter5Answer);
        // Order matters: list index k is answer position k in LetterSlot and in the builders'
        // loops.
        this.letterAnswerButtons = ArrayUtils.arrayListOf(new MaterialButton[] { letter1Answer, letter2Answer, letter3Answer, letter4Answer, letter5Answer });
        final Iterator<MaterialButton> iterator = this.letterAnswerButtons.iterator();
        while (iterator.hasNext()) {
            iterator.next().setOnClickListener(this.answerClickListener);
        }
        final SeriesLetterBinding binding6 = this.binding;
        Checks.requireNotNull(binding6);
        final MaterialButton letter1Option = binding6.letter1Option;
        Checks.requireNotNullExpression("letter1Option", letter1Option);
        final SeriesLetterBinding binding7 = this.binding;
        Checks.requireNotNull(binding7);
        final MaterialButton letter2Option = binding7.letter2Option;
        Checks.requireNotNullExpression("letter2Option", letter2Option);
        final SeriesLetterBinding binding8 = this.binding;
        Checks.requireNotNull(binding8);
        final MaterialButton letter3Option = binding8.letter3Option;
        Checks.requireNotNullExpression("letter3Option", letter3Option);
        final SeriesLetterBinding binding9 = this.binding;
        Checks.requireNotNull(binding9);
        final MaterialButton letter4Option = binding9.letter4Option;
        Checks.requireNotNullExpression("letter4Option", letter4Option);
        final SeriesLetterBinding binding10 = this.binding;
        Checks.requireNotNull(binding10);
        final MaterialButton letter5Option = binding10.letter5Option;
        Checks.requireNotNullExpression("letter5Option", letter5Option);
        final SeriesLetterBinding binding11 = this.binding;
        Checks.requireNotNull(binding11);
        final MaterialButton letter6Option = binding11.letter6Option;
        Checks.requireNotNullExpression("letter6Option", letter6Option);
        // Six option buttons, matching the six letters showLetterOptions produces.
        this.letterOptionButtons = ArrayUtils.arrayListOf(new MaterialButton[] { letter1Option, letter2Option, letter3Option, letter4Option, letter5Option, letter6Option });
        final Iterator<MaterialButton> iterator2 = this.letterOptionButtons.iterator();
        while (iterator2.hasNext()) {
            iterator2.next().setOnClickListener(this.optionClickListener);
        }
        final SeriesLetterBinding bindingBack = this.binding;
        Checks.requireNotNull(bindingBack);
        // Back, help and instruction buttons each get their own listener, with codes 0, 1 and 2;
        // the five decorative images below get codes 5 to 9.
        bindingBack.backButton.setOnClickListener(new SeriesClickListener(this, 0));
        final SeriesLetterBinding bindingHelp = this.binding;
        Checks.requireNotNull(bindingHelp);
        bindingHelp.helpButton.setOnClickListener(new SeriesClickListener(this, 1));
        final SeriesLetterBinding bindingInstruction = this.binding;
        Checks.requireNotNull(bindingInstruction);
        bindingInstruction.instructionButton.setOnClickListener(new SeriesClickListener(this, 2));
        final SeriesLetterBinding bindingImages = this.binding;
        Checks.requireNotNull(bindingImages);
        bindingImages.cloudImg.setOnClickListener(new SeriesClickListener(this, 5));
        bindingImages.bird2Img.setOnClickListener(new SeriesClickListener(this, 6));
        bindingImages.sunglassesImg.setOnClickListener(new SeriesClickListener(this, 7));
        bindingImages.bucketImg.setOnClickListener(new SeriesClickListener(this, 8));
        bindingImages.shovelImg.setOnClickListener(new SeriesClickListener(this, 9));
        final SoundPlayer soundPlayer = this.soundPlayer;
        if (soundPlayer != null) {
            // Plays the GameType.AbcGame sound as the screen opens.
            soundPlayer.play(GameType.AbcGame);
            final SeriesLetterBinding binding12 = this.binding;
            Checks.requireNotNull(binding12);
            final AnimationSet animations = this.animations;
            if (animations != null) {
                // Each use of the animation set is preceded by a null check, and the wobble,
                // shake, bounce, spin, pulse and sway values are fetched through getValue and cast
                // to Animation.
                binding12.backButton.startAnimation(animations.popAnimation());
                final SeriesLetterBinding binding13 = this.binding;
                Checks.requireNotNull(binding13);
                final AnimationSet animations2 = this.animations;
                if (animations2 != null) {
                    binding13.levelTitle.startAnimation(animations2.slideIn());
                    final SeriesLetterBinding binding14 = this.binding;
                    Checks.requireNotNull(binding14);
                    final AnimationSet animations3 = this.animations;
                    if (animations3 != null) {
                        binding14.helpButton.startAnimation(animations3.popAnimation());
                        final SeriesLetterBinding binding15 = this.binding;
                        Checks.requireNotNull(binding15);
                        final AnimationSet animations4 = this.animations;
                        if (animations4 != null) {
                            binding15.instructionButton.startAnimation(animations4.popAnimation());
                            final SeriesLetterBinding binding16 = this.binding;
                            Checks.requireNotNull(binding16);
                            final AnimationSet animations5 = this.animations;
                            if (animations5 != null) {
                                final Object value = animations5.wobbleAnimation.getValue();
                                Checks.requireNotNullExpression("getValue(...)", value);
                                binding16.resultButtonsLayout.startAnimation((Animation)value);
                                final SeriesLetterBinding binding17 = this.binding;
                                Checks.requireNotNull(binding17);
                                final AnimationSet animations6 = this.animations;
                                if (animations6 != null) {
                                    final Object value2 = animations6.shakeAnimation.getValue();
                                    Checks.requireNotNullExpression("getValue(...)", value2);
                                    binding17.letterButtonsCardView.startAnimation((Animation)value2);
                                    final SeriesLetterBinding binding18 = this.binding;
                                    Checks.requireNotNull(binding18);
                                    final AnimationSet animations7 = this.animations;
                                    if (animations7 != null) {
                                        final Object value3 = animations7.bounceAnimation.getValue();
                                        Checks.requireNotNullExpression("getValue(...)", value3);
                                        binding18.bucketImg.startAnimation((Animation)value3);
                                        final SeriesLetterBinding binding19 = this.binding;
                                        Checks.requireNotNull(binding19);
                                        final AnimationSet animations8 = this.animations;
                                        if (animations8 != null) {
                                            final Object value4 = animations8.spinAnimation.getValue();
                                            Checks.requireNotNullExpression("getValue(...)", value4);
                                            binding19.shovelImg.startAnimation((Animation)value4);
                                            final SeriesLetterBinding binding20 = this.binding;
                                            Checks.requireNotNull(binding20);
                                            final AnimationSet animations9 = this.animations;
                                            if (animations9 != null) {
                                                final Object value5 = animations9.pulseAnimation.getValue();
                                                Checks.requireNotNullExpression("getValue(...)", value5);
                                                binding20.sunglassesImg.startAnimation((Animation)value5);
                                                final SeriesLetterBinding binding21 = this.binding;
                                                Checks.requireNotNull(binding21);
                                                final AnimationSet animations10 = this.animations;
                                                if (animations10 != null) {
                                                    final Object value6 = animations10.swayAnimation.getValue();
                                                    Checks.requireNotNullExpression("getValue(...)", value6);
                                                    binding21.bird2Img.startAnimation((Animation)value6);
                                                    // Premium mode calls FirebaseCrashlytics logEvent
                                                    // with Game_Series_Letter, takes the premium last
                                                    // question and builds a random question; otherwise
                                                    // the basic last question and fixed questions are
                                                    // used.
                                                    if (this.isPremium) {
                                                        FirebaseCrashlytics.getInstance().logEvent("Game_Series_Letter");
                                                        this.lastQuestion = this.getResources().getInteger(R.integer.SeriesLetter_last_question_premium);
                                                        this.setupPremiumQuestion();
                                                    }
                                                    else {
                                                        this.lastQuestion = this.getResources().getInteger(R.integer.SeriesLetter_last_question_basic);
                                                        this.setupBasicQuestion();
                                                    }
                                                }
                                                else {
                                                    Checks.throwUninitialized("animations");
                                                    throw null;
                                                }
                                            }
                                            else {
                                                Checks.throwUninitialized("animations");
                                                throw null;
                                            }
                                        }
                                        else {
                                            Checks.throwUninitialized("animations");
                                            throw null;
                                        }
                                    }
                                    else {
                                        Checks.throwUninitialized("animations");
                                        throw null;
                                    }
                                }
                                else {
                                    Checks.throwUninitialized("animations");
                                    throw null;
                                }
                            }
                            else {
                                Checks.throwUninitialized("animations");
                                throw null;
                            }
                        }
                        else {
                            Checks.throwUninitialized("animations");
                            throw null;
                        }
                    }
                    else {
                        Checks.throwUninitialized("animations");
                        throw null;
                    }
                }
                else {
                    Checks.throwUninitialized("animations");
                    throw null;
                }
            }
            else {
                Checks.throwUninitialized("animations");
                throw null;
            }
        }
        else {
            Checks.throwUninitialized("soundPlayer");
            throw null;
        }
    }

    @Override
    public final void onInit(final int n) {
        // 0 is TextToSpeech.SUCCESS; on any other status the language is left unset.
        if (n == 0) {
            final TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                // Sets speech to the he-IL locale so letters are spoken in that language.
                textToSpeech.setLanguage(Locale.forLanguageTag("he-IL"));
                return;
            }
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
    }
}
