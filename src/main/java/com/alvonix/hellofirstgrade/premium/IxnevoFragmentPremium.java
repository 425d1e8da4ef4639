/*
 * Runs a four-card multiple-choice quiz screen with speech and sound feedback. onCreate builds the
 * speech engine, sound player and animation set. onCreateView looks up every required view into a
 * binding. onViewCreated then builds a round of questions from the view model's sign selection,
 * stores the opening game state in progressState, animates the header, wires the buttons and
 * cards, and starts a UiStateCollector in the view lifecycle scope. The binding exists only
 * between onCreateView and onDestroyView, and the spoken instruction waits for onInit to report
 * that the engine is ready.
 */
package com.alvonix.hellofirstgrade.premium;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel;

import app.ui.ClickActionListener;

import app.cards.GameQuestion;
import app.cards.WordCardDeck;

import databinding.NikudPremiumBinding;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import collections.IterablesKt;
import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.premium.ui.HiltBaseFragment;
import app.premium.ui.IxnevoPremiumClickListener;
import screens.UiStateCollector;

import text.StringUtils;

import core.ItemEntry;

import util.ArrayUtils;
import util.SoundPlayer;
import util.Checks;

import media.AnimationSet;
import effects.SoundEffect;

import model.NikudSign;
import model.SignOption;

import app.quiz.IxnevoGameUiState;
import app.quiz.IxnevoSelectUiState;

/**
 * Acts as the fragment and as its own text-to-speech init listener, so engine readiness comes back
 * through onInit on this same object.
 */
public final class IxnevoFragmentPremium extends HiltBaseFragment implements TextToSpeech.OnInitListener {

    /**
     * The store, creation extras and factory all come from the activity, so this view model is
     * shared at activity scope and outlives the fragment and its views.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IxnevoViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Set in onCreateView and nulled in onDestroyView; code in between re-reads it and passes it
     * through checkNotNull before each use.
     */
    public NikudPremiumBinding binding;

    public GameQuestion currentQuestion;

    public String pendingText = "";

    /** The question shown (the state collector sets it; the card clicks read it). */
    public GameQuestion gameQuestion;

    /** The "k/N" title the state collector shows. */
    public String questionTitle = "";

    /**
     * Four card/text pairs in card order 1 to 4; first is the MaterialCardView, second its
     * TextView, the shape showWrongAnswer expects.
     */
    public ArrayList<ItemEntry> listAnswerPairs;

    /**
     * Created once in onCreate, stopped in onDestroyView and shut down in onDestroy.
     */
    public TextToSpeech textToSpeech;

    public SoundPlayer soundPlayer;

    public AnimationSet animations;
    public static final int defaultIndex = 0;
    // defaultIndex under the names the click handlers read.
    public static final int CLASS_INIT = defaultIndex;
    public static final int DEFAULT_ZERO = defaultIndex;

    public IxnevoFragmentPremium() {
        super(1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Marks each fragment creation in the app's log.
        ArrayUtils.logger().log("IxnevoFragmentPremium_onCreate");

        // Passing this as the listener makes the engine call onInit later, so speech isn't ready
        // when this line returns.
        textToSpeech = new TextToSpeech(requireContext(), this);
        soundPlayer = new SoundPlayer(requireContext());
        animations = new AnimationSet(requireContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter("inflater", (Object) layoutInflater);
        // The view is inflated without being attached, and the container only supplies layout
        // parameters; the fragment framework attaches it.
        View view = layoutInflater.inflate(com.alvonix.hellofirstgrade.R.layout.fragment_ixnevo_premium, viewGroup, false);

        // i always holds the id currently being looked up, so the exception at the end names the
        // first view that was not found.
        int i = com.alvonix.hellofirstgrade.R.id.answer_image;
        ShapeableImageView answerImage = (ShapeableImageView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.answer_image);
        if (answerImage != null) {
            i = com.alvonix.hellofirstgrade.R.id.answer_text;
            TextView answerText = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.answer_text);
            if (answerText != null) {
                i = com.alvonix.hellofirstgrade.R.id.back_button;
                FloatingActionButton backButton = (FloatingActionButton) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.back_button);
                if (backButton != null) {
                    i = com.alvonix.hellofirstgrade.R.id.card_answer_1;
                    MaterialCardView cardAnswer1 = (MaterialCardView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.card_answer_1);
                    if (cardAnswer1 != null) {
                        i = com.alvonix.hellofirstgrade.R.id.card_answer_2;
                        MaterialCardView cardAnswer2 = (MaterialCardView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.card_answer_2);
                        if (cardAnswer2 != null) {
                            i = com.alvonix.hellofirstgrade.R.id.card_answer_3;
                            MaterialCardView cardAnswer3 = (MaterialCardView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.card_answer_3);
                            if (cardAnswer3 != null) {
                                i = com.alvonix.hellofirstgrade.R.id.card_answer_4;
                                MaterialCardView cardAnswer4 = (MaterialCardView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.card_answer_4);
                                if (cardAnswer4 != null) {
                                    i = com.alvonix.hellofirstgrade.R.id.char_answer_1;
                                    TextView charAnswer1 = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.char_answer_1);
                                    if (charAnswer1 != null) {
                                        i = com.alvonix.hellofirstgrade.R.id.char_answer_2;
                                        TextView charAnswer2 = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.char_answer_2);
                                        if (charAnswer2 != null) {
                                            i = com.alvonix.hellofirstgrade.R.id.char_answer_3;
                                            TextView charAnswer3 = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.char_answer_3);
                                            if (charAnswer3 != null) {
                                                i = com.alvonix.hellofirstgrade.R.id.char_answer_4;
                                                TextView charAnswer4 = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.char_answer_4);
                                                if (charAnswer4 != null) {
                                                    i = com.alvonix.hellofirstgrade.R.id.end_animation_1;
                                                    LottieAnimationView endAnimation1 = (LottieAnimationView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.end_animation_1);
                                                    if (endAnimation1 != null) {
                                                        i = com.alvonix.hellofirstgrade.R.id.end_animation_2;
                                                        LottieAnimationView endAnimation2 = (LottieAnimationView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.end_animation_2);
                                                        if (endAnimation2 != null) {
                                                            i = com.alvonix.hellofirstgrade.R.id.end_animation_3;
                                                            LottieAnimationView endAnimation3 = (LottieAnimationView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.end_animation_3);
                                                            if (endAnimation3 != null) {
                                                                i = com.alvonix.hellofirstgrade.R.id.finish_game_tv;
                                                                TextView finishGameText = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.finish_game_tv);
                                                                if (finishGameText != null) {
                                                                    // The layout root must be a FrameLayout, or this
                                                                    // cast throws ClassCastException.
                                                                    FrameLayout layout = (FrameLayout) view;
                                                                    i = com.alvonix.hellofirstgrade.R.id.instruction_Button;
                                                                    FloatingActionButton instructionButton = (FloatingActionButton) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.instruction_Button);
                                                                    if (instructionButton != null) {
                                                                        i = com.alvonix.hellofirstgrade.R.id.layout_image;
                                                                        ImageView layoutImage = (ImageView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.layout_image);
                                                                        if (layoutImage != null) {
                                                                            i = com.alvonix.hellofirstgrade.R.id.level_title;
                                                                            TextView levelTitle = (TextView) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.level_title);
                                                                            if (levelTitle != null) {
                                                                                i = com.alvonix.hellofirstgrade.R.id.ui_views;
                                                                                Group uiViews = (Group) u4_2.f(view, com.alvonix.hellofirstgrade.R.id.ui_views);
                                                                                if (uiViews != null) {
                                                                                    // Only reached when all eighteen looked-up views are
                                                                                    // non-null; the binding gets them all plus the root.
                                                                                    binding = new NikudPremiumBinding(layout, answerImage, answerText, backButton, cardAnswer1, cardAnswer2, cardAnswer3, cardAnswer4, charAnswer1, charAnswer2, charAnswer3, charAnswer4, endAnimation1, endAnimation2, endAnimation3, finishGameText, instructionButton, levelTitle, uiViews);
                                                                                    Checks.checkNotNullExpressionValue("getRoot(...)", (Object) layout);
                                                                                    return layout;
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

        // Reached only when some lookup returned null; the message gives that view's resource
        // name, taken from i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding frees the views; anything still reading it after this fails its
        // checkNotNull.
        this.binding = null;
        // Speech is stopped here and the engine shut down in onDestroy, so a view made again
        // (back from the purchase screen) still speaks.
        textToSpeech.stop();
        this.soundPlayer.release();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Shutdown is kept for onDestroy because the engine was made in onCreate and is used again
        // by any later view.
        this.textToSpeech.shutdown();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter("view", (Object) view);
        ArrayUtils.logger().log("IxnevoFragmentPremium_onViewCreated");

        IxnevoViewModel ixnevoViewModel = (IxnevoViewModel) this.viewModel.getValue();
        StateFlow signsFlow = ixnevoViewModel.signsFlow;
        // Only premium accounts log the game and the number of signs selected.
        if (((IxnevoSelectUiState) signsFlow.getValue()).premiumAccount) {
            FirebaseCrashlytics.getInstance().log("Game_Ixnevo");
            FirebaseCrashlytics analytics = FirebaseCrashlytics.getInstance();
            Iterable options = (Iterable) ((IxnevoSelectUiState) signsFlow.getValue()).signsList;
            int selectedCount;
            // An empty collection skips the loop and counts zero.
            if (options instanceof Collection && ((Collection) options).isEmpty()) {
                selectedCount = 0;
            } else {
                selectedCount = 0;
                for (SignOption option : (Iterable<SignOption>) options) {
                    // Counts only selected options; the increment turning negative would mean the
                    // int wrapped, which is reported as an overflow.
                    if (option.selected && ++selectedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The event name carries the number of selected signs, e.g. two selected gives
            // "Game_Ixnevo_Signs_List_2".
            analytics.log("Game_Ixnevo_Signs_List_" + selectedCount);
        }

        List signList = ((IxnevoSelectUiState) signsFlow.getValue()).signsList;
        boolean premiumAccount = ((IxnevoSelectUiState) signsFlow.getValue()).premiumAccount;
        WordCardDeck repository = ixnevoViewModel.repository;
        // Dereferences repository, so a null one fails here with a NullPointerException.
        repository.getClass();
        Checks.checkNotNullParameter("signsList", signList);
        ArrayList questions = new ArrayList<>();
        ArrayList everydayObjects = repository.everydayObjects;
        // A free account ignores the signs list and draws 10 questions from everydayObjects alone.
        if (!premiumAccount) {
            WordCardDeck.moveRandomItems(CollectionUtils.toList(everydayObjects), 10, questions);
        } else {
            Iterable options = (Iterable) signList;
            int selectedCount;
            if (options instanceof Collection && ((Collection) options).isEmpty()) {
                selectedCount = 0;
            } else {
                // Same selected-sign count as the logging block, recomputed here from the same
                // list.
                selectedCount = 0;
                for (SignOption option : (Iterable<SignOption>) options) {
                    if (option.selected && ++selectedCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }

            // Ten questions in total, split evenly between the selected signs
            int perSign = 10 / selectedCount;
            ArrayList selectedOptions = new ArrayList<>();
            for (Object option : options) {
                if (((SignOption) option).selected) {
                    selectedOptions.add(option);
                }
            }

            // Keeps only the NikudSign of each selected option, in the list's order.
            ArrayList selectedSigns = new ArrayList<>(IterablesKt.sizeOf(selectedOptions));
            for (SignOption option : (ArrayList<SignOption>) selectedOptions) {
                selectedSigns.add(option.sign);
            }

            for (NikudSign sign : (ArrayList<NikudSign>) selectedSigns) {
                // The sign's ordinal chooses its category: 0 everydayObjects, 1 mixedObjects, 2
                // miscellaneousObjects, 3 toysAndVehicles, 4 foodAndAnimals. Any other ordinal
                // adds nothing, as there is no default branch.
                switch (sign.ordinal()) {
                    case 0:
                        WordCardDeck.moveRandomItems(CollectionUtils.toList(everydayObjects), perSign, questions);
                        break;
                    case 1:
                        WordCardDeck.moveRandomItems(CollectionUtils.toList(repository.mixedObjects), perSign, questions);
                        break;
                    case 2:
                        WordCardDeck.moveRandomItems(CollectionUtils.toList(repository.miscellaneousObjects), perSign, questions);
                        break;
                    case 3:
                        WordCardDeck.moveRandomItems(CollectionUtils.toList(repository.toysAndVehicles), perSign, questions);
                        break;
                    case 4:
                        WordCardDeck.moveRandomItems(CollectionUtils.toList(repository.foodAndAnimals), perSign, questions);
                }
            }

            // Only the premium round is shuffled here, so questions from different signs mix
            // instead of coming grouped by sign.
            List shuffled = CollectionUtils.toMutableList(questions);
            Collections.shuffle(shuffled);
            questions = (ArrayList) shuffled;
        }

        MutableStateFlow progressState;
        Object current;
        // The new state doesn't depend on the old value; the loop only retries until compareAndSet
        // wins over any concurrent writer. The round starts at index 0 on its first question, with
        // the last index at size minus one (9 for 10 questions) and a title built from "1/" and
        // the question count.
        do {
            progressState = ixnevoViewModel.progressState;
            current = progressState.getValue();
        } while (!progressState.compareAndSet(current, new IxnevoGameUiState(questions, (GameQuestion) questions.get(0), 0, questions.size() - 1, StringUtils.format("1/", questions.size()), false)));

        NikudPremiumBinding currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        AnimationSet animationSet = this.animations;
        if (animationSet == null) {
            Checks.throwUninitializedPropertyAccessException("animations");
            throw null;
        }

        // Each of the three header views gets its own getAnimation call, with the binding and
        // animations re-read and checked before each one.
        Animation animation = animationSet.getAnimation();
        currentBinding.backButton.startAnimation(animation);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        animationSet = this.animations;
        if (animationSet == null) {
            Checks.throwUninitializedPropertyAccessException("animations");
            throw null;
        }

        animation = animationSet.getAnimation();
        currentBinding.levelTitle.startAnimation(animation);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        animationSet = this.animations;
        if (animationSet == null) {
            Checks.throwUninitializedPropertyAccessException("animations");
            throw null;
        }

        animation = animationSet.getAnimation();
        currentBinding.instructionButton.startAnimation(animation);

        // Pairs each answer card with its text view by number, so index 0 holds card 1 and char 1,
        // and so on up to index 3.
        ItemEntry[] pairs = new ItemEntry[4];
        NikudPremiumBinding cardBinding = this.binding;
        Checks.checkNotNull(cardBinding);
        NikudPremiumBinding textBinding = this.binding;
        Checks.checkNotNull(textBinding);
        pairs[0] = new ItemEntry(cardBinding.cardAnswer1, textBinding.charAnswer1);
        cardBinding = this.binding;
        Checks.checkNotNull(cardBinding);
        textBinding = this.binding;
        Checks.checkNotNull(textBinding);
        pairs[1] = new ItemEntry(cardBinding.cardAnswer2, textBinding.charAnswer2);
        cardBinding = this.binding;
        Checks.checkNotNull(cardBinding);
        textBinding = this.binding;
        Checks.checkNotNull(textBinding);
        pairs[2] = new ItemEntry(cardBinding.cardAnswer3, textBinding.charAnswer3);
        cardBinding = this.binding;
        Checks.checkNotNull(cardBinding);
        textBinding = this.binding;
        Checks.checkNotNull(textBinding);
        pairs[3] = new ItemEntry(cardBinding.cardAnswer4, textBinding.charAnswer4);
        this.listAnswerPairs = ArrayUtils.arrayListOf(pairs);

        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        // Each button gets its own IxnevoPremiumClickListener holding this fragment and a separate
        // code: 0 for back, 1 for the instruction button, 2 for the answer image.
        IxnevoPremiumClickListener clickListener = new IxnevoPremiumClickListener(this, 0);
        currentBinding.backButton.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new IxnevoPremiumClickListener(this, 1);
        currentBinding.instructionButton.setOnClickListener(clickListener);
        currentBinding = this.binding;
        Checks.checkNotNull(currentBinding);
        clickListener = new IxnevoPremiumClickListener(this, 2);
        currentBinding.answerImage.setOnClickListener(clickListener);

        Iterable iterable = (Iterable) this.listAnswerPairs;
        if (iterable == null) {
            Checks.throwUninitializedPropertyAccessException("listAnswerPairs");
            throw null;
        }
        // Each card's listener holds its own pair, the code 1 and this fragment, so a tap can act
        // on that card and its text together.
        for (ItemEntry pair : (Iterable<ItemEntry>) iterable) {
            ((MaterialCardView) pair.first).setOnClickListener(new ClickActionListener(pair, 1, this));
        }

        // Launched in the view lifecycle scope, the collector is cancelled when the view's
        // lifecycle ends and a new one starts with each new view.
        ArrayUtils.launch(LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, 0, new UiStateCollector(this, null), 3);
    }

    public final void speakText(String text) {
        TextToSpeech textToSpeech = this.textToSpeech;
        // QUEUE_FLUSH drops whatever is queued or speaking, so each new text cuts off the one
        // before it.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "");
    }

    /** speakText under the name the click handlers call it by. */
    public final void speak(String text) {
        speakText(text);
    }

    public final void showWrongAnswer(ItemEntry itemEntry) {
        SoundPlayer soundPlayer = this.soundPlayer;
        // The sound plays before the visual changes, which all then run on the same card.
        soundPlayer.play(SoundEffect.BAD_ANSWER);
        Object card = itemEntry.first;
        ((MaterialCardView) card).setEnabled(false);

        MaterialCardView cardView = (MaterialCardView) card;
        Context context = requireContext();
        cardView.setStrokeColor(ContextCompat.getColor(context, com.alvonix.hellofirstgrade.R.color.red));
        TextView answerText = (TextView) itemEntry.second;
        answerText.setTextColor(ContextCompat.getColor(requireContext(), com.alvonix.hellofirstgrade.R.color.red));

        // Fourteen alternating offsets of 10 pixels, then 0, give a shake that ends back at rest;
        // over 1200 ms each swing takes about 86 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(card, "translationX", -10.0F, 10.0F, -10.0F, 10.0F, -10.0F, 10.0F, -10.0F, 10.0F, -10.0F, 10.0F, -10.0F, 10.0F, -10.0F, 10.0F, 0.0F);
        animator.setDuration(1200L);
        animator.start();

        // The answer's own text is replaced by the cross, so the card no longer shows that option.
        answerText.setText("❌");
    }

    @Override
    public final void onInit(int i) {
        TextToSpeech textToSpeech;
        // Status 0 is TextToSpeech.SUCCESS; on any other status the language isn't set and nothing
        // is spoken.
        if (i == 0) {
            textToSpeech = this.textToSpeech;
            // Hebrew (Israel) is set before the first speak call so the instruction uses that
            // voice.
            textToSpeech.setLanguage(Locale.forLanguageTag("he-IL"));
            String instruction = this.getString(com.alvonix.hellofirstgrade.R.string.ixnevo_game_instruction);
            Checks.checkNotNullExpressionValue("getString(...)", instruction);
            // The engine is built once in onCreate, so the instruction plays once, when the engine
            // is ready, and not again when only the view is recreated.
            this.speakText(instruction);
        }
    }

}
