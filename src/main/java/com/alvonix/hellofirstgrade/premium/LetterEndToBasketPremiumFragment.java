/*
 * Runs the game one letter per view creation. onCreate loads the starting counters from integer
 * resources, builds the speech, sound and animation helpers, and shuffles the letters once.
 * onCreateView inflates the layout and binds every required view. onViewCreated then wires the
 * tap, touch and drag listeners to this fragment, shows the round's title and shuffled pictures,
 * and posts a delayed task on the basket. The round's answers are kept as resource ids, in
 * saveCorrectImageAnswers and in the picture tags. They sit in public fields, which the listeners
 * built with this fragment can reach.
 */
package com.alvonix.hellofirstgrade.premium;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.RawResourceDataSource;

import com.airbnb.lottie.LottieAnimationView;
import com.alvonix.hellofirstgrade.R;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.items.LetterListFactory;
import app.premium.ui.DragHandler;
import app.premium.ui.FragmentActionTask;
import app.premium.ui.FragmentDragListener;
import app.premium.ui.LetterEndToBasketAction;
import app.premium.ui.LetterEndToBasketClickListener;
import effects.GameType;
import effects.SoundEffect;
import media.AnimationSet;
import model.BasketItem;
import s9.LetterEndToBasketPremiumBinding;
import touch.DragTouchListener;
import util.ArrayUtils;
import util.SoundPlayer;
import x9.BasketLetter;

/**
 * Screen of the letter-end-to-basket game (full version only): the letter-start screen's twin for
 * the words that end with the shown letter. The menu opens it only with premium, so it always plays
 * every letter and goes back at the end.
 */
public final class LetterEndToBasketPremiumFragment extends Fragment
        implements TextToSpeech.OnInitListener {

    /** Set when a drag left the play area (DragHandler mode 1), cleared by the basket. */
    public static boolean sPremiumEnabled;
    /** Read by the round and click helpers when they run (the compiled code's class-init read). */
    public static boolean CLASS_INIT_FLAG;

    /**
     * The five picture views of the play area, in layout order; onViewCreated fills this list on
     * each view creation.
     */
    public ArrayList<ImageView> listImageViews;
    /**
     * All letters of the game, shuffled once in onCreate. roundIndex picks the current one, so it
     * must stay below this list's size.
     */
    public ArrayList<BasketLetter> listLetters;
    public MediaItem letterSound;
    public LetterEndToBasketPremiumBinding binding;
    public SoundPlayer soundPlayer;
    public TextToSpeech textToSpeech;
    /** itemIndex: the pictures in the basket this round (the drop listener's itemsInBasket). */
    public int itemIndex, roundIndex, roundCount;
    public BasketLetter currentLetter;
    public AnimationSet animations;
    /**
     * Lowered from 3200 to 1000 by onViewCreated after its first post, so only the first view
     * creation waits the longer time.
     */
    public long delayMillis = 3200L;
    public ArrayList<Integer> saveCorrectImageAnswers;

    /**
     * These listeners are created once per fragment and reused on every view creation.
     */
    public final DragTouchListener dragTouchListener = new DragTouchListener(2, this);
    public final DragHandler dragListener = new DragHandler(1);
    public final FragmentDragListener basketDropListener = new FragmentDragListener(1, this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayUtils.getLogger().logScreen("LetterEndToBasketPremiumFragment_onCreate");
        ArrayUtils.getLogger().logEvent("Game_End_Letter_To_Basket");

        // roundIndex starts as an index into listLetters, taken from a resource rather than a
        // literal.
        roundIndex = getResources().getInteger(R.integer.LetterEndToBasket_num_letter);
        itemIndex = getResources().getInteger(R.integer.LetterEndToBasket_current_num_of_items_in_basket);
        roundCount = getResources().getInteger(R.integer.LetterEndToBasket_last_question);

        // The fragment is its own init listener, so onInit runs once the speech engine reports its
        // status.
        textToSpeech = new TextToSpeech(requireContext(), this);
        soundPlayer = new SoundPlayer(requireContext());
        animations = new AnimationSet(requireContext());

        listLetters = new LetterListFactory().createEnd();
        // Shuffling here, not in onViewCreated, keeps one order for the fragment's whole life,
        // even when its view is rebuilt.
        Collections.shuffle(listLetters);

        soundPlayer.init(GameType.LetterEnd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_letter_end_to_basket_premium, container, false);
        int[] ids = {R.id.back_button, R.id.basketConstraintLayout, R.id.basket_img, R.id.constraintLayout,
                R.id.end_animation_1, R.id.finish_game_tv, R.id.imageView1, R.id.imageView2, R.id.imageView3,
                R.id.imageView4, R.id.imageView5, R.id.instruction_Button, R.id.layout_image, R.id.level_title,
                R.id.linearLayout1, R.id.linearLayout2, R.id.linearLayout3};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = u4_2.f(view, ids[i]);
            // Every listed id must resolve to a view; otherwise inflation stops with an exception
            // naming the missing resource.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Indexes must follow the ids array, for example views[12] is layout_image and views[13]
        // is level_title, or a cast fails or binds the wrong view.
        binding = new LetterEndToBasketPremiumBinding((FrameLayout) view, (FloatingActionButton) views[0],
                (ConstraintLayout) views[1], (ImageView) views[2], (ConstraintLayout) views[3],
                (LottieAnimationView) views[4], (TextView) views[5], (ImageView) views[6], (ImageView) views[7],
                (ImageView) views[8], (ImageView) views[9], (ImageView) views[10],
                (FloatingActionButton) views[11], (ImageView) views[12], (TextView) views[13], 0);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The speech engine and sound player come from onCreate and live as long as the fragment,
        // not its view, so they are released here.
        textToSpeech.stop();
        textToSpeech.shutdown();
        soundPlayer.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds the view tree, so it is dropped with it; code that reads binding after
        // this point gets null.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArrayUtils.getLogger().logScreen("LetterEndToBasketPremiumFragment_onViewCreated");

        binding.layoutImage.setBackgroundResource(R.drawable.back_img);
        listImageViews = ArrayUtils.asList(binding.imageView1, binding.imageView2, binding.imageView3,
                binding.imageView4, binding.imageView5);
        binding.basketImg.setOnClickListener(new LetterEndToBasketClickListener(this, 0));
        binding.backButton.setOnClickListener(new LetterEndToBasketClickListener(this, 1));
        binding.instructionButton.setOnClickListener(new LetterEndToBasketClickListener(this, 2));
        // One touch listener instance serves all five pictures.
        for (ImageView imageView : listImageViews) {
            imageView.setOnTouchListener(dragTouchListener);
        }
        binding.constraintLayout.setOnDragListener(dragListener);
        binding.basketConstraintLayout.setOnDragListener(basketDropListener);

        // The intro animations play only while roundIndex still equals the first-load value, so
        // later rounds start without them.
        if (roundIndex == getResources().getInteger(R.integer.LetterEndToBasket_first_load)) {
            binding.backButton.startAnimation(animations.pulse());
            binding.levelTitle.startAnimation(animations.slideIn());
            binding.instructionButton.startAnimation(animations.pulse());
        }

        // Shown as position and total: roundIndex 0 with, say, 20 letters gives 1 and 20.
        binding.levelTitle.setText(getString(R.string.basket_level_title, String.valueOf(roundIndex + 1),
                String.valueOf(listLetters.size())));

        // This throws if roundIndex has reached the number of letters.
        currentLetter = listLetters.get(roundIndex);
        letterSound = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(currentLetter.soundResId));

        // The task runs on the main thread after delayMillis. The first view creation waits 3200
        // ms; later ones wait 1000 ms because of the next line.
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentActionTask(this, binding.basketImg, 1), delayMillis);
        delayMillis = 1000L;

        // The letter's first three items are the words that end with it.
        saveCorrectImageAnswers = ArrayUtils.asList(currentLetter.items.get(0).imageRes,
                currentLetter.items.get(1).imageRes, currentLetter.items.get(2).imageRes);
        // A copy is shuffled so currentLetter.items keeps the order behind the answer list's
        // indexes 0 to 2.
        List<BasketItem> shuffledItems = new ArrayList<>(currentLetter.items);
        Collections.shuffle(shuffledItems);
        // A letter may hold at most five items, one per picture view; get(i) throws for a sixth.
        for (int i = 0; i < shuffledItems.size(); i++) {
            ImageView imageView = listImageViews.get(i);
            imageView.setImageResource(shuffledItems.get(i).imageRes);
            imageView.startAnimation(animations.bounceIn());
            // The tag is the resource id as text, which ties a picture back to its answer after
            // the shuffle.
            imageView.setTag(String.valueOf(shuffledItems.get(i).imageRes));
        }
        binding.basketImg.setImageResource(currentLetter.imageRes);
    }

    /** The end screen: the play area hides, the finish text and animation show, then back. */
    public final void finishGame() {
        for (ImageView imageView : listImageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }
        binding.backButton.setVisibility(View.GONE);
        binding.basketImg.setVisibility(View.INVISIBLE);
        binding.instructionButton.setVisibility(View.INVISIBLE);
        binding.layoutImage.setAlpha(0.7f);
        binding.levelTitle.setVisibility(View.GONE);
        binding.finishGameTv.setVisibility(View.VISIBLE);
        binding.finishGameTv.startAnimation(animations.bounceIn());
        binding.endAnimation.setVisibility(View.VISIBLE);
        soundPlayer.playEffect(SoundEffect.CLAP);
        // The exit runs 6.5 seconds later on the main thread, after the clap and the animation
        // have had time to play.
        new Handler(Looper.getMainLooper()).postDelayed(new LetterEndToBasketAction(this, 2), 6500L);
    }

    /**
     * itemIndex under the name the drop listener uses; the setter overwrites it with no bounds
     * check.
     */
    public int getItemsInBasket() {
        return itemIndex;
    }

    public void setItemsInBasket(int count) {
        itemIndex = count;
    }

    /** A tap on the basket plays the letter again. */
    public final void handleClick(View view) {
        playLetterSound(view);
    }

    /** Plays the letter's sound; the tapped (or given) view shakes. */
    public final void playLetterSound(View view) {
        // A null view is allowed; then only the sound plays.
        soundPlayer.playSound(letterSound);
        if (view != null) {
            view.startAnimation(animations.shake());
        }
    }

    @Override
    public void onInit(int status) {
        // The language is set only on success; on any other status nothing is changed.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(Locale.forLanguageTag("he-IL"));
        }
    }
}
