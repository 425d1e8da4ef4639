/*
 * Runs a letter-sorting game screen: each question shows one letter on a basket, plays its sound,
 * and spreads that letter's item pictures across five draggable image views. onCreate picks the
 * letter list by mode (the full shuffled list when premium, otherwise only the first two letters)
 * and sets up speech, sound and animations. onCreateView builds the view binding, and
 * onViewCreated wires click, touch and drag listeners and fills the board from currentQuestion.
 * getSaveCorrectImageAnswers, handleClick, playLetterSound and finishGame are public entry points
 * for outside callers. Speech, sound and animations live from onCreate to onDestroy, while binding
 * lives only between onCreateView and onDestroyView.
 */
package com.alvonix.hellofirstgrade.premium;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.navigation.NavArgsLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alvonix.hellofirstgrade.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import app.premium.ui.DragHandler;
import app.premium.ui.FragmentActionTask;
import app.premium.ui.FragmentDragListener;
import app.premium.ui.JustSpellPremiumFragmentArgs;
import app.premium.ui.LetterStartToBasketAction;
import app.premium.ui.LetterStartToBasketClickListener;

import util.ArrayUtils;
import util.SoundPlayer;

import touch.DragTouchListener;

import media.AnimationSet;
import effects.GameType;
import effects.SoundEffect;

import model.BasketItem;
import x9.BasketLetter;

import app.items.LetterListFactory;

import s9.LetterEndToBasketPremiumBinding;
import ui.FragmentProducer;

public final class LetterStartToBasketPremiumFragment extends Fragment
        implements TextToSpeech.OnInitListener {

    /**
     * The five item slots in layout order, filled in onViewCreated; item pictures go into them by
     * matching index.
     */
    public ArrayList listImageViews;
    /**
     * Letters for the whole game, chosen in onCreate; currentQuestion indexes into this list.
     */
    public ArrayList listLetters;
    public MediaItem letterSound;
    public LetterEndToBasketPremiumBinding binding;
    public SoundPlayer soundPlayer;
    public TextToSpeech textToSpeech;
    /**
     * currentQuestion starts from the num_letter resource and picks the letter shown by
     * onViewCreated; lastQuestionIndex comes from a different resource in premium and basic mode.
     */
    public int numOfItemsInBasket, currentQuestion, lastQuestionIndex;
    public BasketLetter currentLetter;
    public AnimationSet animations;
    public static boolean sAutoPlayEnabled;
    /** Read by the round and click helpers when they run (the compiled code's class-init read). */
    public static boolean CLASS_INIT_FLAG;
    /**
     * Stays an empty list until onViewCreated copies the current letter's items into it.
     */
    public List shuffledItems = EmptyList.INSTANCE;
    /**
     * Starts at 3200 ms; onViewCreated reads it for its delayed basket task and then lowers it, so
     * later calls on the same instance wait 1000 ms.
     */
    public long delayMillis = 3200L;
    /**
     * Reads the navigation arguments lazily on first getValue, so they are only touched once
     * onCreate runs.
     */
    public final NavArgsLazy args$delegate = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(JustSpellPremiumFragmentArgs.class), new FragmentProducer(14, this));
    public boolean premiumMode;
    public ArrayList basketItemIds;

    /**
     * One touch listener shared by all five item views, so every slot starts a drag the same way.
     */
    public final DragTouchListener dragTouchListener =
            new DragTouchListener(3, this);
    /**
     * dragListener goes on the main layout and basketDropListener on the basket area, giving drops
     * on the basket separate handling.
     */
    public final DragHandler dragListener = new DragHandler(2);
    public final FragmentDragListener basketDropListener = new FragmentDragListener(2, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Logs the screen before any setup, so the log entry appears even if a later resource
        // lookup fails.
        ArrayUtils.getLogger().logScreen("LetterStartToBasketPremiumFragment_onCreate");

        JustSpellPremiumFragmentArgs args = (JustSpellPremiumFragmentArgs) args$delegate.getValue();
        premiumMode = args.premium;

        // Both counters come from integer resources, so the starting question and basket count can
        // change without touching this code.
        currentQuestion = this.getResources().getInteger(R.integer.LetterStartToBasket_num_letter);
        numOfItemsInBasket = getResources().getInteger(R.integer.LetterStartToBasket_current_num_of_items_in_basket);

        // The fragment is its own init listener, so onInit runs once the speech engine is ready
        // and sets the language there.
        textToSpeech = new TextToSpeech(requireContext(), this);
        soundPlayer = new SoundPlayer(requireContext());
        animations = new AnimationSet(requireContext());

        // Premium mode logs a game-start event and plays every letter in random order; basic mode
        // keeps only the first two letters in factory order, unshuffled.
        if (premiumMode) {
            ArrayUtils.getLogger().logEvent("Game_Start_Letter_To_Basket");
            lastQuestionIndex = getResources().getInteger(R.integer.LetterStartToBasket_last_question_premium);
            LetterListFactory listFactory = new LetterListFactory();
            listLetters = listFactory.create();
            Collections.shuffle(listLetters);

        } else {
            lastQuestionIndex = getResources().getInteger(R.integer.LetterStartToBasket_last_question_basic);
            LetterListFactory listFactory = new LetterListFactory();
            List<BasketLetter> letters = listFactory.create();
            listLetters = (ArrayList) CollectionsKt.take(letters, 2);
        }

        // Prepares the sound player for this game type before any round asks it to play.
        soundPlayer.init(GameType.LetterStart);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_letter_start_to_basket_premium, container,
                false);
        // i always holds the id being looked up, so when a lookup comes back null the chain falls
        // through and the exception below names that exact view.
        int i = R.id.back_button;
        FloatingActionButton back_button = (FloatingActionButton) u4_2.f(view,
                R.id.back_button);
        if (back_button != null) {
            i = R.id.basketConstraintLayout;
            ConstraintLayout ConstraintLayout = (ConstraintLayout) u4_2.f(view,
                    R.id.basketConstraintLayout);
            if (ConstraintLayout != null) {
                i = R.id.basket_img;
                ImageView basket_img = (ImageView) u4_2.f(view,
                        R.id.basket_img);
                if (basket_img != null) {
                    i = R.id.constraintLayout;
                    ConstraintLayout ConstraintLayout1 = (ConstraintLayout) u4_2.f(view,
                            R.id.constraintLayout);
                    if (ConstraintLayout1 != null) {
                        i = R.id.end_animation_1;
                        LottieAnimationView end_animation = (LottieAnimationView) u4_2.f(view,
                                R.id.end_animation_1);
                        if (end_animation != null) {
                            i = R.id.finish_game_tv;
                            TextView finish_game_tv = (TextView) u4_2.f(view,
                                    R.id.finish_game_tv);
                            if (finish_game_tv != null) {
                                // The layout's root is cast to FrameLayout and becomes both the
                                // binding root and the returned view.
                                FrameLayout FrameLayout = (FrameLayout) view;
                                i = R.id.imageView1;
                                ImageView imageView1 = (ImageView) u4_2.f(view,
                                        R.id.imageView1);
                                if (imageView1 != null) {
                                    i = R.id.imageView2;
                                    ImageView imageView2 = (ImageView) u4_2.f(view,
                                            R.id.imageView2);
                                    if (imageView2 != null) {
                                        i = R.id.imageView3;
                                        ImageView imageView3 = (ImageView) u4_2.f(view,
                                                R.id.imageView3);
                                        if (imageView3 != null) {
                                            i = R.id.imageView4;
                                            ImageView imageView4 = (ImageView) u4_2.f(view,
                                                    R.id.imageView4);
                                            if (imageView4 != null) {
                                                i = R.id.imageView5;
                                                ImageView imageView5 = (ImageView) u4_2.f(view,
                                                        R.id.imageView5);
                                                if (imageView5 != null) {
                                                    i = R.id.instruction_Button;
                                                    FloatingActionButton instruction_Button = (FloatingActionButton) u4_2.f(view,
                                                            R.id.instruction_Button);
                                                    if (instruction_Button != null) {
                                                        i = R.id.layout_image;
                                                        ImageView layout_image = (ImageView) u4_2.f(view,
                                                                R.id.layout_image);
                                                        if (layout_image != null) {
                                                            i = R.id.level_title;
                                                            TextView level_title = (TextView) u4_2.f(view,
                                                                    R.id.level_title);
                                                            if (level_title != null) {
                                                                // The three linear layouts are only checked for
                                                                // presence and are not passed to the binding.
                                                                i = R.id.linearLayout1;
                                                                if ((LinearLayout) u4_2.f(view,
                                                                        R.id.linearLayout1) != null) {
                                                                    i = R.id.linearLayout2;
                                                                    if ((LinearLayout) u4_2.f(view,
                                                                            R.id.linearLayout2) != null) {
                                                                        i = R.id.linearLayout3;
                                                                        if ((LinearLayout) u4_2.f(view,
                                                                                R.id.linearLayout3) != null) {
                                                                            binding = new LetterEndToBasketPremiumBinding(FrameLayout, back_button,
                                                                                    ConstraintLayout,
                                                                                    basket_img,
                                                                                    ConstraintLayout1,
                                                                                    end_animation,
                                                                                    finish_game_tv,
                                                                                    imageView1,
                                                                                    imageView2,
                                                                                    imageView3,
                                                                                    imageView4,
                                                                                    imageView5,
                                                                                    instruction_Button,
                                                                                    layout_image,
                                                                                    level_title,
                                                                                    1);
                                                                            return FrameLayout;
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

        // Reached only when some lookup returned null; e.g. a missing imageView3 leaves i at
        // R.id.imageView3, and its resource name goes into the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping first ends any utterance in progress before the engine is shut down; both
        // objects were created in onCreate, so they are released here at the matching end of the
        // lifecycle.
        textToSpeech.stop();
        textToSpeech.shutdown();
        soundPlayer.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, so the binding is dropped to
        // avoid holding the old view tree; any binding use after this point would throw.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayUtils.getLogger().logScreen("LetterStartToBasketPremiumFragment_onViewCreated");

        binding.layoutImage.setBackgroundResource(R.drawable.back_img);
        // Slot order here sets which slot gets which item in the fill loop below.
        listImageViews = ArrayUtils.asList(binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4, binding.imageView5);
        // The index passed to each click listener makes the basket, back and instruction buttons
        // behave differently while sharing one listener class.
        binding.basketImg.setOnClickListener(new LetterStartToBasketClickListener(this, 0));
        binding.backButton.setOnClickListener(new LetterStartToBasketClickListener(this, 1));
        binding.instructionButton.setOnClickListener(new LetterStartToBasketClickListener(this, 2));
        binding.imageView1.setOnTouchListener(dragTouchListener);
        binding.imageView2.setOnTouchListener(dragTouchListener);
        binding.imageView3.setOnTouchListener(dragTouchListener);
        binding.imageView4.setOnTouchListener(dragTouchListener);
        binding.imageView5.setOnTouchListener(dragTouchListener);
        binding.constraintLayout.setOnDragListener(dragListener);
        binding.basketConstraintLayout.setOnDragListener(basketDropListener);

        // Entry animations run only when currentQuestion equals the first_load resource value, so
        // they do not replay on every question.
        if (currentQuestion == this.getResources().getInteger(R.integer.LetterStartToBasket_first_load)) {
            Animation animation = animations.pulse();
            binding.backButton.startAnimation(animation);
            Animation animation2 = animations.slideIn();
            binding.levelTitle.startAnimation(animation2);
            Animation animation3 = animations.pulse();
            binding.instructionButton.startAnimation(animation3);
        }

        // The level number is one-based, e.g. currentQuestion 0 shows as 1; the total is the size
        // of a freshly built letter list.
        String title = getString(R.string.basket_level_title, String.valueOf(currentQuestion + 1), String.valueOf((new LetterListFactory()).create().size()));
        binding.levelTitle.setText(title);

        // Throws if currentQuestion is outside listLetters, e.g. question 2 in basic mode where
        // only two letters are kept.
        currentLetter = (BasketLetter) listLetters.get(currentQuestion);
        // Builds the letter's sound from its raw resource once per round, so later taps replay the
        // same item without rebuilding it.
        letterSound = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(currentLetter.soundResId));

        View basketImage = binding.basketImg.findViewById(R.id.basket_img);
        // Posts a task on the main thread against the basket view after delayMillis, so it starts
        // after the entry animations instead of with them.
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionTask(this, basketImage, 2), delayMillis);
        // Only the first question waits the longer initial delay
        delayMillis = 1000L;


        // The right answers are the image resources of the letter's first three items, taken in
        // their original order before any shuffle; a letter with fewer than three items would
        // throw here.
        basketItemIds = ArrayUtils.asList(currentLetter.items.get(0).imageRes, currentLetter.items.get(1).imageRes, currentLetter.items.get(2).imageRes);
        shuffledItems = CollectionsKt.toMutableList(currentLetter.items);
        Collections.shuffle(ArrayUtils.toMutable(shuffledItems));

        int size = shuffledItems.size();
        // For each item, sets its picture, plays a bounce-in, and tags the view with its image
        // resource id as text so the id can be read back from the view later.
        for (int i = 0; i < size; i++) {
            ((ImageView) listImageViews.get(i)).setImageResource(((BasketItem) shuffledItems.get(i)).imageRes);
            ((ImageView) listImageViews.get(i)).startAnimation(animations.bounceIn());

            ((ImageView) listImageViews.get(i)).setTag(String.valueOf(((BasketItem) shuffledItems.get(i)).imageRes));
        }
        // The basket shows the letter's own picture, separate from the item pictures.
        binding.basketImg.setImageResource(this.currentLetter.imageRes);

    }

    /**
     * Hides the board, dims the background to 70% opacity, shows the finish text and end
     * animation, and plays a clap.
     */
    public final void showEndScreen() {
        for (ImageView imageView : (ArrayList<ImageView>) listImageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }

        binding.backButton.setVisibility(View.GONE);
        binding.basketImg.setVisibility(View.INVISIBLE);
        binding.instructionButton.setVisibility(View.INVISIBLE);
        binding.layoutImage.setAlpha(0.7f);
        binding.levelTitle.setVisibility(View.GONE);
        binding.finishGameTv.setVisibility(View.VISIBLE);
        Animation bounceIn = animations.bounceIn();
        binding.finishGameTv.startAnimation(bounceIn);
        binding.endAnimation.setVisibility(View.VISIBLE);

        soundPlayer.playEffect(SoundEffect.CLAP);

        // The follow-up action runs after 6500 ms in premium mode and 5000 ms in basic mode, with
        // a different action index for each.
        if (premiumMode) {
            (new Handler(Looper.getMainLooper())).postDelayed(new LetterStartToBasketAction(this, 2), 6500L);
        } else {
            (new Handler(Looper.getMainLooper())).postDelayed(new LetterStartToBasketAction(this, 3), 5000L);
        }

    }

    /** The end of the game, as the round helper calls it. */
    public final void finishGame() {
        showEndScreen();
    }

    /** A tap on the basket plays the letter again. */
    public final void handleClick(View view) {
        playLetterSound(view);
    }

    /** The round's right answers (the drop listener reads them under this name). */
    public final ArrayList getSaveCorrectImageAnswers() {
        // Returns the list itself, not a copy, so changes made by a caller show up here; it is
        // null until the first onViewCreated.
        return basketItemIds;
    }

    /**
     * Replays the current round's letter sound; the view is optional and gets a shake animation
     * only when it is not null.
     */
    public final void playLetterSound(View view) {
        soundPlayer.playSound(letterSound);
        if (view != null) {
            view.startAnimation(animations.shake());
        }
    }

    public final void speakText(String text) {
        TextToSpeech speech = textToSpeech;
        String params = text;
        // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so new text cuts off whatever is being spoken
        // instead of waiting in line.
        int queueMode = 0;
        android.os.Bundle params2 = null;
        String utteranceId = "";
        speech.speak(params, queueMode, params2, utteranceId);
    }

    @Override
    public void onInit(int init) {
        int n = 0;

        // Status 0 is TextToSpeech.SUCCESS; only then is the language set to the he-IL locale, and
        // a failed init leaves the engine's default language in place.
        if (init == n) {
            TextToSpeech tSpeech = textToSpeech;
            String tag = "he-IL";
            Locale lower = Locale.forLanguageTag(tag);
            tSpeech.setLanguage(lower);
        }
    }
}
