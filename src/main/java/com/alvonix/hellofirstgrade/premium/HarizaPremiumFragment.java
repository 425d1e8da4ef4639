/*
 * Runs a matching game over a fixed table of thirty word pairs. Each pair holds a first item for
 * the upper row and a second item for the lower row. onCreate picks the pair list: every pair
 * shuffled when the navigation argument premium is true, otherwise the first three in table order.
 * It stores that list and its first three pairs in the view model's state flow, then creates the
 * speech, sound and animation helpers. onCreateView builds the binding, and onViewCreated wires
 * listeners and launches a lifecycle collector. The static helpers take the fragment as an
 * argument and drive its cards and animations.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvonix.hellofirstgrade.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import core.ItemEntry;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import databinding.HarizaBinding;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.premium.ui.OwnerCreationExtrasProvider;
import app.premium.ui.OwnerViewModelFactoryProvider;
import app.premium.ui.OwnerViewModelStoreProvider;
import app.premium.ui.DragHandler;
import app.premium.ui.FragmentDragListener;
import app.premium.ui.HarizaClickListener;
import app.premium.ui.HarizaPremiumTask;
import app.premium.ui.HarizaLifecycleCollector;
import app.premium.ui.JustSpellPremiumFragmentArgs;

import producers.OwnerProducer;

import util.ArrayUtils;
import util.SoundPlayer;
import util.Checks;

import touch.DragTouchListener;

import media.AnimationSet;
import effects.GameType;

import model.BasketItem;

import app.quiz.AnswerResult;
import app.quiz.GameViewModel;
import ui.FragmentProducer;

/**
 * Implements TextToSpeech.OnInitListener so that onCreate can pass the fragment itself to the
 * TextToSpeech constructor. The engine then reports back through onInit, which sets the language.
 */
public final class HarizaPremiumFragment extends Fragment implements TextToSpeech.OnInitListener {

    /**
     * Navigation arguments are resolved lazily, on the first getValue. onCreate makes that call,
     * and its result is cast to JustSpellPremiumFragmentArgs to read the premium flag.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(JustSpellPremiumFragmentArgs.class), new FragmentProducer(10, this));

    /**
     * Created in the constructor but built only on its first getValue. onCreate makes that call
     * before it writes the pair list into the view model's uiStateFlow.
     */
    public final Lazy<GameViewModel> viewModel;

    public static boolean isActive;
    /**
     * Set once in onCreate from the navigation arguments. It decides between the full shuffled
     * pair list and the fixed first three pairs, and whether the game event is logged.
     */
    public boolean isPremium;
    public int unusedCounter = 0;
    /**
     * Non-null only from a successful onCreateView until onDestroyView. Every method that reads it
     * first passes it through Checks.checkNotNull, so calling a helper while no view exists does
     * not reach the views.
     */
    public HarizaBinding binding;
    /**
     * Assigned in onCreate with this fragment as init listener. speak, onInit and onDestroy check
     * it for null and call Checks.throwUninitialized. The throw null after that call throws a
     * NullPointerException if the call ever returns.
     */
    public TextToSpeech textToSpeech;
    /**
     * Created in onCreate. showFinishScreen plays the game sound through it, and onDestroy
     * releases it.
     */
    public SoundPlayer soundPlayer;
    /**
     * Created in onCreate and read only by showFinishScreen. Its buttonAnimation,
     * upImageAnimation, answerAnimation and downImageAnimation fields are lazies read with
     * getValue, while titleAnimation is a method call.
     */
    public AnimationSet animations;
    /**
     * Replaced by dealCards with exactly three items taken in order from the first members of the
     * dealt pairs. getCardImageResource indexes it from 0 to 2, so it must hold three items before
     * that lookup runs.
     */
    public ArrayList<BasketItem> upCards = new ArrayList<>();
    /**
     * Replaced by dealCards with the three second members, shuffled. Slot n of this list therefore
     * need not belong to the same pair as slot n of upCards.
     */
    public ArrayList<BasketItem> downCards = new ArrayList<>();
    /**
     * Final, so the same list object lives for the whole fragment. resetRound empties it at the
     * start of each fresh round.
     */
    public final ArrayList<String> selectedCards = new ArrayList<>();
    /**
     * Replaced in onViewCreated by the six card images, lower row first and then upper row.
     * showFinishScreen makes each of them visible again.
     */
    public ArrayList<ShapeableImageView> dropTargets = new ArrayList<>();
    /**
     * Starts at 0 and is incremented at the top of each showFinishScreen call before it is shown.
     * The first call therefore displays round 1.
     */
    public int roundCount = 0;
    /**
     * Guards the one-time sound and the button and title animations in showFinishScreen. It turns
     * true at the end of the first call and is never reset in the shown code.
     */
    public boolean animationsStarted = false;

    /**
     * Each listener is created once and shared. dragListener goes on the root frame, and
     * dropListener serves both answer slots.
     */
    public final DragHandler dragListener = new DragHandler(0);
    public final FragmentDragListener dropListener = new FragmentDragListener(0, this);
    /**
     * Shared by all six card images. The enable methods attach it, and the disable methods detach
     * it by setting null.
     */
    public final DragTouchListener touchListener = new DragTouchListener(1, this);

    public HarizaPremiumFragment() {
        // one shared owner lazy feeds the store, extras and factory providers
        Lazy ownerLazy = ArrayUtils.lazy(new OwnerProducer(new FragmentProducer(11, this), 1));
        // Builds no view model yet. All three providers draw on the same ownerLazy, so store,
        // creation extras and factory come from one owner resolved at most once.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GameViewModel.class), new OwnerViewModelStoreProvider(ownerLazy, 0), new OwnerCreationExtrasProvider(ownerLazy, 0), new OwnerViewModelFactoryProvider(this, ownerLazy, 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        // Fragment requires the super call. It runs before the arguments and view model below are
        // touched.
        super.onCreate(bundle);

        ArrayUtils.logger().log("HarizaPremiumFragment_onCreate");

        // Reading args here forces their lazy resolution. They are bound to the fragment, so this
        // must run after it is attached, which holds inside onCreate.
        isPremium = ((JustSpellPremiumFragmentArgs) args.getValue()).premium;
        if (isPremium) {
            // Only premium sessions record this event. The free game logs nothing here.
            FirebaseCrashlytics.getInstance().logEvent("Game_Hariza");
        }
        // The first getValue creates or fetches the view model. The loop below needs its
        // uiStateFlow.
        GameViewModel answerViewModel = (GameViewModel) viewModel.getValue();
        ArrayList list;
        // premium plays all word pairs in random order, the free game only the first three
        if (isPremium) {
            // Each ItemEntry pairs a first BasketItem with a second one. dealCards later puts the
            // firsts on the upper row in order and the seconds on the lower row shuffled. The same
            // thirty-pair table appears again in the free branch and in showFinishScreen, whose
            // copy alone sets the shown round total. The copies must stay identical, or the total
            // stops matching the list played.
            List shuffledPairs = CollectionUtils.toMutableList((Iterable) ArrayUtils.toList(ArrayUtils.arrayListOf(new ItemEntry[]{new ItemEntry(new BasketItem("\u05d7\u05b6\u05e8\u05b6\u05d1", R.drawable.ic_sword),
                            new BasketItem("\u05d2\u05bc\u05b6\u05e8\u05b6\u05d1", R.drawable.socks)),
                    new ItemEntry(new BasketItem("\u05e0\u05b8\u05de\u05b5\u05e8", R.drawable.tiger),
                            new BasketItem("\u05de\u05b7\u05e1\u05b0\u05de\u05b5\u05e8", R.drawable.ic_nail)),
                    new ItemEntry(new BasketItem("\u05d8\u05b4\u05d9\u05e8\u05b8\u05d4\u05bc\u05b7", R.drawable.ic_castle),
                            new BasketItem("\u05e1\u05b4\u05d9\u05e8\u05b8\u05d4", R.drawable.ic_boat)),
                    new ItemEntry(new BasketItem("\u05dc\u05b4\u05d9\u05de\u05d5\u05b9\u05df", R.drawable.lemon),
                            new BasketItem("\u05e8\u05b4\u05de\u05bc\u05d5\u05b9\u05df", R.drawable.pomegranate)),
                    new ItemEntry(new BasketItem("\u05d7\u05b5\u05e5", R.drawable.arrow),
                            new BasketItem("\u05e2\u05b5\u05e5", R.drawable.tree)),
                    new ItemEntry(new BasketItem("\u05d1\u05bc\u05b7\u05d9\u05b4\u05ea", R.drawable.home),
                            new BasketItem("\u05d6\u05b7\u05d9\u05b4\u05ea", R.drawable.ic_olive)),
                    new ItemEntry(new BasketItem("\u05d7\u05b8\u05dc\u05b4\u05d9\u05dc", R.drawable.ic_flute),
                            new BasketItem("\u05d3\u05bc\u05b7\u05d7\u05b0\u05dc\u05b4\u05d9\u05dc", R.drawable.ic_scarecrow)),
                    new ItemEntry(new BasketItem("\u05de\u05b8\u05e8\u05b8\u05e7", R.drawable.ic_soup),
                            new BasketItem("\u05d1\u05bc\u05b8\u05e8\u05b8\u05e7", R.drawable.ic_lightning)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05d1\u05b0\u05e8\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_brush),
                            new BasketItem("\u05e7\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_rainbow)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.umbrella),
                            new BasketItem("\u05e4\u05bc\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_mushroom)),
                    new ItemEntry(new BasketItem("\u05e4\u05bc\u05b6\u05e8\u05b7\u05d7", R.drawable.flower),
                            new BasketItem("\u05e7\u05b6\u05e8\u05b7\u05d7", R.drawable.ic_ice)),
                    new ItemEntry(new BasketItem("\u05d3\u05bc\u05b6\u05d2\u05b6\u05dc", R.drawable.ic_flag),
                            new BasketItem("\u05e8\u05b6\u05d2\u05b6\u05dc", R.drawable.leg)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05e1\u05b0\u05e4\u05bc\u05b8\u05e8\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_scissors),
                            new BasketItem("\u05de\u05b4\u05e9\u05c1\u05b0\u05e7\u05b8\u05e4\u05b7\u05d9\u05b4\u05dd", R.drawable.sunglasses)),
                    new ItemEntry(new BasketItem("\u05d7\u05b7\u05dc\u05bc\u05d5\u05b9\u05df", R.drawable.ic_window),
                            new BasketItem("\u05d1\u05bc\u05b8\u05dc\u05d5\u05b9\u05df", R.drawable.ballon)),
                    new ItemEntry(new BasketItem("\u05e7\u05d5\u05b9\u05e3", R.drawable.monkey),
                            new BasketItem("\u05ea\u05bc\u05b9\u05e3", R.drawable.drum)),
                    new ItemEntry(new BasketItem("\u05d8\u05b5\u05dc\u05b5\u05e4\u05d5\u05b9\u05df", R.drawable.phone),
                            new BasketItem("\u05e7\u05b0\u05e1\u05b4\u05d9\u05dc\u05d5\u05b9\u05e4\u05d5\u05b9\u05df", R.drawable.ic_xylophone)),
                    new ItemEntry(new BasketItem("\u05d0\u05b7\u05e8\u05b0\u05e0\u05b6\u05d1\u05b6\u05ea", R.drawable.ic_bunny),
                            new BasketItem("\u05de\u05b7\u05d2\u05bc\u05b6\u05d1\u05b6\u05ea", R.drawable.towel)),
                    new ItemEntry(new BasketItem("\u05e1\u05b4\u05d9\u05e8", R.drawable.pot),
                            new BasketItem("\u05e7\u05b4\u05d9\u05e8", R.drawable.ic_wall)),
                    new ItemEntry(new BasketItem("\u05d2\u05bc\u05b7\u05e0\u05bc\u05b8\u05df", R.drawable.ic_gardener),
                            new BasketItem("\u05e2\u05b8\u05e0\u05b8\u05df", R.drawable.cloud)),
                    new ItemEntry(new BasketItem("\u05e1\u05d5\u05bc\u05e1", R.drawable.horse),
                            new BasketItem("\u05d0\u05d5\u05b9\u05d8\u05d5\u05b9\u05d1\u05bc\u05d5\u05bc\u05e1", R.drawable.ic_bus)),
                    new ItemEntry(new BasketItem("\u05d3\u05bc\u05b8\u05d2", R.drawable.fish),
                            new BasketItem("\u05d2\u05bc\u05b7\u05d2", R.drawable.ic_roof)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05db\u05b0\u05e0\u05b8\u05e1\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_pants),
                            new BasketItem("\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_bicycle)),
                    new ItemEntry(new BasketItem("\u05e2\u05b5\u05d9\u05e0\u05b7\u05d9\u05d9\u05dd", R.drawable.ic_eyes),
                            new BasketItem("\u05e9\u05c1\u05b4\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.thoots)),
                    new ItemEntry(new BasketItem("\u05dc\u05d5\u05bc\u05d7\u05b7", R.drawable.ic_board),
                            new BasketItem("\u05ea\u05bc\u05b7\u05e4\u05bc\u05d5\u05bc\u05d7\u05b7", R.drawable.apple)),
                    new ItemEntry(new BasketItem("\u05e2\u05b2\u05e4\u05b4\u05d9\u05e4\u05d5\u05b9\u05df", R.drawable.ic_kite),
                            new BasketItem("\u05de\u05b0\u05dc\u05b8\u05e4\u05b0\u05e4\u05d5\u05b9\u05df", R.drawable.ic_cucumber)),
                    new ItemEntry(new BasketItem("\u05e1\u05b0\u05d1\u05b4\u05d9\u05d1\u05d5\u05b9\u05df", R.drawable.ic_sevivon),
                            new BasketItem("\u05e9\u05c1\u05b8\u05e2\u05d5\u05b9\u05df", R.drawable.clock)),
                    new ItemEntry(new BasketItem("\u05de\u05b7\u05e2\u05b2\u05dc\u05b4\u05d9\u05ea", R.drawable.ic_elevator),
                            new BasketItem("\u05d7\u05b2\u05dc\u05b8\u05dc\u05b4\u05d9\u05ea", R.drawable.ic_spaceship)),
                    new ItemEntry(new BasketItem("\u05de\u05b0\u05e0\u05d5\u05b9\u05e8\u05b8\u05d4", R.drawable.ic_bulb),
                            new BasketItem("\u05d3\u05bc\u05b0\u05d1\u05d5\u05b9\u05e8\u05b8\u05d4", R.drawable.bee)),
                    new ItemEntry(new BasketItem("\u05d1\u05bc\u05b7\u05e7\u05b0\u05d1\u05bc\u05d5\u05bc\u05e7", R.drawable.bottle),
                            new BasketItem("\u05d6\u05b4\u05e7\u05bc\u05d5\u05bc\u05e7", R.drawable.ic_firework)),
                    new ItemEntry(new BasketItem("\u05e7\u05bb\u05d1\u05bc\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.dice),
                            new BasketItem("\u05d0\u05b3\u05e0\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_ship))})));
            // Collections.shuffle works in place, so it gets the mutable copy made just above.
            // Each launch plays the thirty pairs in a new order.
            Collections.shuffle(shuffledPairs);
            // The shuffled list is copied into an ArrayList, which is the form written into the
            // state below.
            list = CollectionUtils.toArrayList(shuffledPairs);
        } else {
            // take keeps the first three entries in table order with no shuffle. The free game
            // therefore always deals the same three pairs, and with a three-item list the take in
            // the state update returns the whole list.
            list = CollectionUtils.toArrayList((Collection) CollectionUtils.take((Iterable) ArrayUtils.toList(ArrayUtils.arrayListOf(new ItemEntry[]{new ItemEntry(new BasketItem("\u05d7\u05b6\u05e8\u05b6\u05d1", R.drawable.ic_sword),
                            new BasketItem("\u05d2\u05bc\u05b6\u05e8\u05b6\u05d1", R.drawable.socks)),
                    new ItemEntry(new BasketItem("\u05e0\u05b8\u05de\u05b5\u05e8", R.drawable.tiger),
                            new BasketItem("\u05de\u05b7\u05e1\u05b0\u05de\u05b5\u05e8", R.drawable.ic_nail)),
                    new ItemEntry(new BasketItem("\u05d8\u05b4\u05d9\u05e8\u05b8\u05d4\u05bc\u05b7", R.drawable.ic_castle),
                            new BasketItem("\u05e1\u05b4\u05d9\u05e8\u05b8\u05d4", R.drawable.ic_boat)),
                    new ItemEntry(new BasketItem("\u05dc\u05b4\u05d9\u05de\u05d5\u05b9\u05df", R.drawable.lemon),
                            new BasketItem("\u05e8\u05b4\u05de\u05bc\u05d5\u05b9\u05df", R.drawable.pomegranate)),
                    new ItemEntry(new BasketItem("\u05d7\u05b5\u05e5", R.drawable.arrow),
                            new BasketItem("\u05e2\u05b5\u05e5", R.drawable.tree)),
                    new ItemEntry(new BasketItem("\u05d1\u05bc\u05b7\u05d9\u05b4\u05ea", R.drawable.home),
                            new BasketItem("\u05d6\u05b7\u05d9\u05b4\u05ea", R.drawable.ic_olive)),
                    new ItemEntry(new BasketItem("\u05d7\u05b8\u05dc\u05b4\u05d9\u05dc", R.drawable.ic_flute),
                            new BasketItem("\u05d3\u05bc\u05b7\u05d7\u05b0\u05dc\u05b4\u05d9\u05dc", R.drawable.ic_scarecrow)),
                    new ItemEntry(new BasketItem("\u05de\u05b8\u05e8\u05b8\u05e7", R.drawable.ic_soup),
                            new BasketItem("\u05d1\u05bc\u05b8\u05e8\u05b8\u05e7", R.drawable.ic_lightning)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05d1\u05b0\u05e8\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_brush),
                            new BasketItem("\u05e7\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_rainbow)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.umbrella),
                            new BasketItem("\u05e4\u05bc\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_mushroom)),
                    new ItemEntry(new BasketItem("\u05e4\u05bc\u05b6\u05e8\u05b7\u05d7", R.drawable.flower),
                            new BasketItem("\u05e7\u05b6\u05e8\u05b7\u05d7", R.drawable.ic_ice)),
                    new ItemEntry(new BasketItem("\u05d3\u05bc\u05b6\u05d2\u05b6\u05dc", R.drawable.ic_flag),
                            new BasketItem("\u05e8\u05b6\u05d2\u05b6\u05dc", R.drawable.leg)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05e1\u05b0\u05e4\u05bc\u05b8\u05e8\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_scissors),
                            new BasketItem("\u05de\u05b4\u05e9\u05c1\u05b0\u05e7\u05b8\u05e4\u05b7\u05d9\u05b4\u05dd", R.drawable.sunglasses)),
                    new ItemEntry(new BasketItem("\u05d7\u05b7\u05dc\u05bc\u05d5\u05b9\u05df", R.drawable.ic_window),
                            new BasketItem("\u05d1\u05bc\u05b8\u05dc\u05d5\u05b9\u05df", R.drawable.ballon)),
                    new ItemEntry(new BasketItem("\u05e7\u05d5\u05b9\u05e3", R.drawable.monkey),
                            new BasketItem("\u05ea\u05bc\u05b9\u05e3", R.drawable.drum)),
                    new ItemEntry(new BasketItem("\u05d8\u05b5\u05dc\u05b5\u05e4\u05d5\u05b9\u05df", R.drawable.phone),
                            new BasketItem("\u05e7\u05b0\u05e1\u05b4\u05d9\u05dc\u05d5\u05b9\u05e4\u05d5\u05b9\u05df", R.drawable.ic_xylophone)),
                    new ItemEntry(new BasketItem("\u05d0\u05b7\u05e8\u05b0\u05e0\u05b6\u05d1\u05b6\u05ea", R.drawable.ic_bunny),
                            new BasketItem("\u05de\u05b7\u05d2\u05bc\u05b6\u05d1\u05b6\u05ea", R.drawable.towel)),
                    new ItemEntry(new BasketItem("\u05e1\u05b4\u05d9\u05e8", R.drawable.pot),
                            new BasketItem("\u05e7\u05b4\u05d9\u05e8", R.drawable.ic_wall)),
                    new ItemEntry(new BasketItem("\u05d2\u05bc\u05b7\u05e0\u05bc\u05b8\u05df", R.drawable.ic_gardener),
                            new BasketItem("\u05e2\u05b8\u05e0\u05b8\u05df", R.drawable.cloud)),
                    new ItemEntry(new BasketItem("\u05e1\u05d5\u05bc\u05e1", R.drawable.horse),
                            new BasketItem("\u05d0\u05d5\u05b9\u05d8\u05d5\u05b9\u05d1\u05bc\u05d5\u05bc\u05e1", R.drawable.ic_bus)),
                    new ItemEntry(new BasketItem("\u05d3\u05bc\u05b8\u05d2", R.drawable.fish),
                            new BasketItem("\u05d2\u05bc\u05b7\u05d2", R.drawable.ic_roof)),
                    new ItemEntry(new BasketItem("\u05de\u05b4\u05db\u05b0\u05e0\u05b8\u05e1\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_pants),
                            new BasketItem("\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_bicycle)),
                    new ItemEntry(new BasketItem("\u05e2\u05b5\u05d9\u05e0\u05b7\u05d9\u05d9\u05dd", R.drawable.ic_eyes),
                            new BasketItem("\u05e9\u05c1\u05b4\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.thoots)),
                    new ItemEntry(new BasketItem("\u05dc\u05d5\u05bc\u05d7\u05b7", R.drawable.ic_board),
                            new BasketItem("\u05ea\u05bc\u05b7\u05e4\u05bc\u05d5\u05bc\u05d7\u05b7", R.drawable.apple)),
                    new ItemEntry(new BasketItem("\u05e2\u05b2\u05e4\u05b4\u05d9\u05e4\u05d5\u05b9\u05df", R.drawable.ic_kite),
                            new BasketItem("\u05de\u05b0\u05dc\u05b8\u05e4\u05b0\u05e4\u05d5\u05b9\u05df", R.drawable.ic_cucumber)),
                    new ItemEntry(new BasketItem("\u05e1\u05b0\u05d1\u05b4\u05d9\u05d1\u05d5\u05b9\u05df", R.drawable.ic_sevivon),
                            new BasketItem("\u05e9\u05c1\u05b8\u05e2\u05d5\u05b9\u05df", R.drawable.clock)),
                    new ItemEntry(new BasketItem("\u05de\u05b7\u05e2\u05b2\u05dc\u05b4\u05d9\u05ea", R.drawable.ic_elevator),
                            new BasketItem("\u05d7\u05b2\u05dc\u05b8\u05dc\u05b4\u05d9\u05ea", R.drawable.ic_spaceship)),
                    new ItemEntry(new BasketItem("\u05de\u05b0\u05e0\u05d5\u05b9\u05e8\u05b8\u05d4", R.drawable.ic_bulb),
                            new BasketItem("\u05d3\u05bc\u05b0\u05d1\u05d5\u05b9\u05e8\u05b8\u05d4", R.drawable.bee)),
                    new ItemEntry(new BasketItem("\u05d1\u05bc\u05b7\u05e7\u05b0\u05d1\u05bc\u05d5\u05bc\u05e7", R.drawable.bottle),
                            new BasketItem("\u05d6\u05b4\u05e7\u05bc\u05d5\u05bc\u05e7", R.drawable.ic_firework)),
                    new ItemEntry(new BasketItem("\u05e7\u05bb\u05d1\u05bc\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.dice),
                            new BasketItem("\u05d0\u05b3\u05e0\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_ship))})), 3));
        }
        // retry until the state is swapped for the new pair list and its first three pairs
        MutableStateFlow state;
        // Holds the value read in this iteration, so that compareAndSet only succeeds if nobody
        // changed the state since the read.
        Object current;
        do {
            state = answerViewModel.uiStateFlow;
        } while (!state.compareAndSet(current = state.getValue(),
                AnswerResult.copy((AnswerResult) current, list, CollectionUtils.take(list, 3), 0, null, false, false, 0, 124)));
        // Engine setup is asynchronous and ends in onInit. A speak call before then uses the
        // engine's default language. requireContext throws if the fragment is not attached, which
        // cannot happen inside onCreate.
        textToSpeech = new TextToSpeech(requireContext(), this);
        // Created after the state update. onDestroy releases it, so every onCreate must be matched
        // by that release.
        soundPlayer = new SoundPlayer(requireContext());
        animations = new AnimationSet(requireContext());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("inflater", inflater);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_hariza_premium, group, false);
        // Before each lookup, missingId is set to the id about to be looked up. When a result is
        // null, the exception below names exactly the id whose result failed.
        int missingId = R.id.back_button;
        // Each result is cast to its view type and tested for null before the next lookup. The
        // nesting means the binding is built only when all of them are non-null.
        FloatingActionButton floatingActionButton = (FloatingActionButton) u4_2.f(inflate, R.id.back_button);
        if (floatingActionButton != null) {
            missingId = R.id.constraint_layout;
            if (((ConstraintLayout) u4_2.f(inflate, R.id.constraint_layout)) != null) {
                missingId = R.id.down_image1;
                ShapeableImageView shapeableImageView = (ShapeableImageView) u4_2.f(inflate, R.id.down_image1);
                if (shapeableImageView != null) {
                    missingId = R.id.down_image2;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) u4_2.f(inflate, R.id.down_image2);
                    if (shapeableImageView2 != null) {
                        missingId = R.id.down_image3;
                        ShapeableImageView shapeableImageView3 = (ShapeableImageView) u4_2.f(inflate, R.id.down_image3);
                        if (shapeableImageView3 != null) {
                            missingId = R.id.end_animation_1;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) u4_2.f(inflate, R.id.end_animation_1);
                            if (lottieAnimationView != null) {
                                missingId = R.id.finish_game_score_details_tv;
                                TextView textView = (TextView) u4_2.f(inflate, R.id.finish_game_score_details_tv);
                                if (textView != null) {
                                    missingId = R.id.finish_game_tv;
                                    TextView textView2 = (TextView) u4_2.f(inflate, R.id.finish_game_tv);
                                    if (textView2 != null) {
                                        // The inflated root is a FrameLayout. It fills both the
                                        // root slot and the frameLayout field of the binding, so
                                        // the drag listener set in onViewCreated lands on the root
                                        // itself.
                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                        missingId = R.id.happy_smile;
                                        ImageView imageView = (ImageView) u4_2.f(inflate, R.id.happy_smile);
                                        if (imageView != null) {
                                            missingId = R.id.instruction_Button;
                                            FloatingActionButton floatingActionButton2 = (FloatingActionButton) u4_2.f(inflate, R.id.instruction_Button);
                                            if (floatingActionButton2 != null) {
                                                missingId = R.id.layout_image;
                                                ImageView imageView2 = (ImageView) u4_2.f(inflate, R.id.layout_image);
                                                if (imageView2 != null) {
                                                    missingId = R.id.left_answer;
                                                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) u4_2.f(inflate, R.id.left_answer);
                                                    if (shapeableImageView4 != null) {
                                                        missingId = R.id.level_title;
                                                        TextView textView3 = (TextView) u4_2.f(inflate, R.id.level_title);
                                                        if (textView3 != null) {
                                                            missingId = R.id.right_answer;
                                                            ShapeableImageView shapeableImageView5 = (ShapeableImageView) u4_2.f(inflate, R.id.right_answer);
                                                            if (shapeableImageView5 != null) {
                                                                missingId = R.id.sad_smile;
                                                                ImageView imageView3 = (ImageView) u4_2.f(inflate, R.id.sad_smile);
                                                                if (imageView3 != null) {
                                                                    missingId = R.id.up_image1;
                                                                    ShapeableImageView shapeableImageView6 = (ShapeableImageView) u4_2.f(inflate, R.id.up_image1);
                                                                    if (shapeableImageView6 != null) {
                                                                        missingId = R.id.up_image2;
                                                                        ShapeableImageView shapeableImageView7 = (ShapeableImageView) u4_2.f(inflate, R.id.up_image2);
                                                                        if (shapeableImageView7 != null) {
                                                                            missingId = R.id.up_image3;
                                                                            ShapeableImageView shapeableImageView8 = (ShapeableImageView) u4_2.f(inflate, R.id.up_image3);
                                                                            if (shapeableImageView8 != null) {
                                                                                // Argument order must match the HarizaBinding
                                                                                // constructor. The root appears twice: as the first
                                                                                // argument and again as the frameLayout field.
                                                                                this.binding = new HarizaBinding(frameLayout, floatingActionButton, shapeableImageView, shapeableImageView2, shapeableImageView3, lottieAnimationView, textView, textView2, frameLayout, imageView, floatingActionButton2, imageView2, shapeableImageView4, textView3, shapeableImageView5, imageView3, shapeableImageView6, shapeableImageView7, shapeableImageView8);
                                                                                Checks.checkNotNullValue("getRoot(...)", frameLayout);
                                                                                // The root is returned to the fragment manager, and
                                                                                // binding now stays non-null until onDestroyView.
                                                                                return frameLayout;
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
        // Reached only when one lookup returned null. getResourceName turns the numeric id held in
        // missingId into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // A missing view is a layout error. It fails here at inflation time instead of later as a
        // null in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        // Releases the helpers created in onCreate. Text-to-speech is stopped first, which cuts
        // any current utterance, and is then shut down. The sound player is released last.
        super.onDestroy();
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech == null) {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
        // stop only cancels speech; shutdown, two steps later, frees the engine. The instance
        // cannot be reused after that.
        textToSpeech.stop();
        TextToSpeech textToSpeech2 = this.textToSpeech;
        if (textToSpeech2 == null) {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
        textToSpeech2.shutdown();
        SoundPlayer soundPlayer = this.soundPlayer;
        if (soundPlayer != null) {
            // Releasing here pairs with the creation in onCreate. A new instance is made on the
            // next onCreate.
            soundPlayer.release();
        } else {
            Checks.throwUninitialized("soundPlayer");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped with it. Binding helpers
        // called after this and before the next onCreateView fail at their checkNotNull.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter("view", view);
        ArrayUtils.logger().log("HarizaPremiumFragment_onViewCreated");
        HarizaBinding viewBinding = binding;
        Checks.checkNotNull(viewBinding);
        // Order is lower row first, then upper row. dropTargets keeps that order, and
        // showFinishScreen walks it to make every card visible.
        ShapeableImageView[] shapeableImageViewArr = {viewBinding.downImage1, viewBinding.downImage2, viewBinding.downImage3, viewBinding.upImage1, viewBinding.upImage2, viewBinding.upImage3};
        dropTargets = ArrayUtils.arrayListOf(shapeableImageViewArr);
        // Touch is enabled on all six cards at start, with the same shared listener on each.
        enableDownCardTouch();
        enableUpCardTouch();
        HarizaBinding viewBinding2 = binding;
        Checks.checkNotNull(viewBinding2);
        // The root frame gets its own drag listener, separate from the one shared by the two
        // answer slots.
        viewBinding2.frameLayout.setOnDragListener(dragListener);

        HarizaBinding viewBinding3 = binding;
        Checks.checkNotNull(viewBinding3);
        // Both answer slots share one drop listener instance, so its code handles left and right
        // alike.
        viewBinding3.leftAnswer.setOnDragListener(dropListener);
        HarizaBinding viewBinding4 = binding;
        Checks.checkNotNull(viewBinding4);
        viewBinding4.rightAnswer.setOnDragListener(dropListener);
        HarizaBinding viewBinding5 = binding;
        Checks.checkNotNull(viewBinding5);
        // The back and instruction buttons share one click listener class. The second constructor
        // argument, 0 or 1, tells the two instances apart.
        viewBinding5.backButton.setOnClickListener(new HarizaClickListener(this, 0));
        HarizaBinding viewBinding6 = binding;
        Checks.checkNotNull(viewBinding6);
        viewBinding6.instructionButton.setOnClickListener(new HarizaClickListener(this, 1));

        // The collector runs in the fragment's lifecycle scope and is cancelled when that
        // lifecycle is destroyed. It is started last, after the binding, touch and drag wiring are
        // ready.
        ArrayUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new HarizaLifecycleCollector(this), 3);
    }

    /**
     * Puts the shared touch listener on the three lower cards. Setting a listener replaces any
     * earlier one, so a repeated call leaves the same state.
     */
    public final void enableDownCardTouch() {
        HarizaBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ShapeableImageView[] shapeableImageViewArr = {viewBinding.downImage1, viewBinding.downImage2, viewBinding.downImage3};
        for (ShapeableImageView shapeableImageView : ArrayUtils.arrayListOf(shapeableImageViewArr)) {
            // The same touchListener instance is used for each card, so this fragment keeps a
            // single touch handler.
            shapeableImageView.setOnTouchListener(this.touchListener);
        }
    }

    /**
     * Puts the shared touch listener on the three upper cards, the same way as enableDownCardTouch
     * does for the lower row.
     */
    public final void enableUpCardTouch() {
        HarizaBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ShapeableImageView[] shapeableImageViewArr = {viewBinding.upImage1, viewBinding.upImage2, viewBinding.upImage3};
        for (ShapeableImageView shapeableImageView : ArrayUtils.arrayListOf(shapeableImageViewArr)) {
            shapeableImageView.setOnTouchListener(this.touchListener);
        }
    }

    /**
     * Maps one of the six card view names to the image of the card in that slot, and returns 0 for
     * any other string. The hash is compared first, so equals runs only for a string with a
     * matching hash. Example: "down_image2" returns downCards.get(1).imageRes, which after the
     * shuffle in dealCards may belong to a different pair than "up_image2". The lists must already
     * hold three items, or get throws IndexOutOfBoundsException.
     */
    public final int getCardImageResource(String str) {
        int hashCode = str.hashCode();
        if (hashCode != -1869292454) {
            if (hashCode != -1869292453) {
                if (hashCode != -1869292452) {
                    switch (hashCode) {
                        case -24559501:
                            // The equals check still runs after a hash match, so another string
                            // with the same hash falls through to the 0 below.
                            if (str.equals("down_image1")) {
                                return this.downCards.get(0).imageRes;
                            }
                            break;
                        case -24559500:
                            if (str.equals("down_image2")) {
                                return this.downCards.get(1).imageRes;
                            }
                            break;
                        case -24559499:
                            if (str.equals("down_image3")) {
                                return this.downCards.get(2).imageRes;
                            }
                            break;
                    }
                } else if (str.equals("up_image3")) {
                    return this.upCards.get(2).imageRes;
                }
            } else if (str.equals("up_image2")) {
                return this.upCards.get(1).imageRes;
            }
        } else if (str.equals("up_image1")) {
            return this.upCards.get(0).imageRes;
        }
        // Unknown names give 0. Passed to setImageResource, that value shows no image, the same
        // value resetRound uses to clear the answer slots.
        return 0;
    }

    /**
     * Removes the touch listener from the three lower cards by setting null. enableDownCardTouch
     * or resetRound puts it back.
     */
    public final void disableDownCardTouch() {
        HarizaBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ShapeableImageView[] shapeableImageViewArr = {viewBinding.downImage1, viewBinding.downImage2, viewBinding.downImage3};
        for (ShapeableImageView shapeableImageView : ArrayUtils.arrayListOf(shapeableImageViewArr)) {
            shapeableImageView.setOnTouchListener(null);
        }
    }

    /**
     * Removes the touch listener from the three upper cards. resetRound restores it together with
     * the lower row.
     */
    public final void disableUpCardTouch() {
        HarizaBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        ShapeableImageView[] shapeableImageViewArr = {viewBinding.upImage1, viewBinding.upImage2, viewBinding.upImage3};
        for (ShapeableImageView shapeableImageView : ArrayUtils.arrayListOf(shapeableImageViewArr)) {
            shapeableImageView.setOnTouchListener(null);
        }
    }

    /**
     * Returns the board to its start-of-round state: both faces are hidden, both answer slots
     * emptied, the selections cleared and touch restored on all six cards. Cards were possibly
     * disabled earlier, and the enable calls undo that.
     */
    public final void resetRound() {
        HarizaBinding viewBinding = this.binding;
        Checks.checkNotNull(viewBinding);
        viewBinding.sadSmile.setVisibility(View.GONE);
        HarizaBinding viewBinding2 = this.binding;
        Checks.checkNotNull(viewBinding2);
        viewBinding2.happySmile.setVisibility(View.GONE);
        HarizaBinding viewBinding3 = this.binding;
        Checks.checkNotNull(viewBinding3);
        // setImageResource with 0 leaves the slot with no image.
        viewBinding3.leftAnswer.setImageResource(0);
        HarizaBinding viewBinding4 = this.binding;
        Checks.checkNotNull(viewBinding4);
        viewBinding4.rightAnswer.setImageResource(0);
        // Emptied before touch is re-enabled, so new touches start from no selection.
        this.selectedCards.clear();
        enableDownCardTouch();
        enableUpCardTouch();
    }

    public final void speak(String str) {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            // QUEUE_FLUSH drops any utterance still queued or playing, so the newest word is
            // spoken at once and does not wait behind older ones.
            textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null, "");
        } else {
            Checks.throwUninitialized("textToSpeech");
            throw null;
        }
    }

    @Override
    public final void onInit(int status) {
        // A status of 0 is TextToSpeech.SUCCESS. On any other status the language is left
        // unchanged.
        if (status == 0) {
            TextToSpeech textToSpeech = this.textToSpeech;
            if (textToSpeech != null) {
                // The language is set from the standard tag he-IL, which covers every later speak
                // call.
                textToSpeech.setLanguage(Locale.forLanguageTag("he-IL"));
            } else {
                Checks.throwUninitialized("textToSpeech");
                throw null;
            }
        }
    }

    /**
     * Deals three pairs from the head of list, which must hold at least three entries or get
     * throws. Example: with entries A–a, B–b, C–c, the upper row shows A, B, C in order, while the
     * lower row may show c, a, b. Both card lists are replaced by new lists, not filled in place,
     * and then all six images are set.
     */
    public static final void dealCards(HarizaPremiumFragment harizaPremiumFragment, List<ItemEntry> list) {
        harizaPremiumFragment.upCards = ArrayUtils.arrayListOf(new BasketItem[]{(BasketItem) list.get(0).first, (BasketItem) list.get(1).first, (BasketItem) list.get(2).first});
        harizaPremiumFragment.downCards = ArrayUtils.arrayListOf(new BasketItem[]{(BasketItem) list.get(0).second, (BasketItem) list.get(1).second, (BasketItem) list.get(2).second});
        // Only the lower row is shuffled. The player has to find each partner, since it no longer
        // sits under its upper card.
        Collections.shuffle(harizaPremiumFragment.downCards);

        HarizaBinding viewBinding = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding);
        // Images are set after the shuffle, so each view shows the item now at its own list slot.
        // That keeps getCardImageResource consistent with what is on screen.
        viewBinding.upImage1.setImageResource(harizaPremiumFragment.upCards.get(0).imageRes);
        HarizaBinding viewBinding2 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding2);
        viewBinding2.downImage1.setImageResource(harizaPremiumFragment.downCards.get(0).imageRes);

        HarizaBinding viewBinding3 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding3);
        viewBinding3.upImage2.setImageResource(harizaPremiumFragment.upCards.get(1).imageRes);
        HarizaBinding viewBinding4 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding4);
        viewBinding4.downImage2.setImageResource(harizaPremiumFragment.downCards.get(1).imageRes);

        HarizaBinding viewBinding5 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding5);
        viewBinding5.upImage3.setImageResource(harizaPremiumFragment.upCards.get(2).imageRes);
        HarizaBinding viewBinding6 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding6);
        viewBinding6.downImage3.setImageResource(harizaPremiumFragment.downCards.get(2).imageRes);
    }

    /**
     * Makes all six cards visible and advances the round counter. It shows "round of total" in the
     * title, plays the sound and the button and title animations on the first call only, and
     * starts the card and answer animations on every call. roundCount rises by one each time; it
     * is never reset here.
     */
    public static final void showFinishScreen(HarizaPremiumFragment harizaPremiumFragment) {
        Iterator<ShapeableImageView> it = harizaPremiumFragment.dropTargets.iterator();
        while (it.hasNext()) {
            ((ShapeableImageView) it.next()).setVisibility(View.VISIBLE);
        }
        // Incremented before formatting, so the first call shows 1.
        harizaPremiumFragment.roundCount++;
        HarizaBinding viewBinding = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding);
        String roundText = String.valueOf(harizaPremiumFragment.roundCount);
        harizaPremiumFragment.viewModel.getValue();
        // total rounds: all word pairs, three per round
        String totalText = String.valueOf(ArrayUtils.toList(ArrayUtils.arrayListOf(new ItemEntry[]{new ItemEntry(new BasketItem("\u05d7\u05b6\u05e8\u05b6\u05d1", R.drawable.ic_sword),
                        new BasketItem("\u05d2\u05bc\u05b6\u05e8\u05b6\u05d1", R.drawable.socks)),
                new ItemEntry(new BasketItem("\u05e0\u05b8\u05de\u05b5\u05e8", R.drawable.tiger),
                        new BasketItem("\u05de\u05b7\u05e1\u05b0\u05de\u05b5\u05e8", R.drawable.ic_nail)),
                new ItemEntry(new BasketItem("\u05d8\u05b4\u05d9\u05e8\u05b8\u05d4\u05bc\u05b7", R.drawable.ic_castle),
                        new BasketItem("\u05e1\u05b4\u05d9\u05e8\u05b8\u05d4", R.drawable.ic_boat)),
                new ItemEntry(new BasketItem("\u05dc\u05b4\u05d9\u05de\u05d5\u05b9\u05df", R.drawable.lemon),
                        new BasketItem("\u05e8\u05b4\u05de\u05bc\u05d5\u05b9\u05df", R.drawable.pomegranate)),
                new ItemEntry(new BasketItem("\u05d7\u05b5\u05e5", R.drawable.arrow),
                        new BasketItem("\u05e2\u05b5\u05e5", R.drawable.tree)),
                new ItemEntry(new BasketItem("\u05d1\u05bc\u05b7\u05d9\u05b4\u05ea", R.drawable.home),
                        new BasketItem("\u05d6\u05b7\u05d9\u05b4\u05ea", R.drawable.ic_olive)),
                new ItemEntry(new BasketItem("\u05d7\u05b8\u05dc\u05b4\u05d9\u05dc", R.drawable.ic_flute),
                        new BasketItem("\u05d3\u05bc\u05b7\u05d7\u05b0\u05dc\u05b4\u05d9\u05dc", R.drawable.ic_scarecrow)),
                new ItemEntry(new BasketItem("\u05de\u05b8\u05e8\u05b8\u05e7", R.drawable.ic_soup),
                        new BasketItem("\u05d1\u05bc\u05b8\u05e8\u05b8\u05e7", R.drawable.ic_lightning)),
                new ItemEntry(new BasketItem("\u05de\u05b4\u05d1\u05b0\u05e8\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_brush),
                        new BasketItem("\u05e7\u05b6\u05e9\u05c1\u05b6\u05ea", R.drawable.ic_rainbow)),
                new ItemEntry(new BasketItem("\u05de\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.umbrella),
                        new BasketItem("\u05e4\u05bc\u05b4\u05d8\u05b0\u05e8\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_mushroom)),
                new ItemEntry(new BasketItem("\u05e4\u05bc\u05b6\u05e8\u05b7\u05d7", R.drawable.flower),
                        new BasketItem("\u05e7\u05b6\u05e8\u05b7\u05d7", R.drawable.ic_ice)),
                new ItemEntry(new BasketItem("\u05d3\u05bc\u05b6\u05d2\u05b6\u05dc", R.drawable.ic_flag),
                        new BasketItem("\u05e8\u05b6\u05d2\u05b6\u05dc", R.drawable.leg)),
                new ItemEntry(new BasketItem("\u05de\u05b4\u05e1\u05b0\u05e4\u05bc\u05b8\u05e8\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_scissors),
                        new BasketItem("\u05de\u05b4\u05e9\u05c1\u05b0\u05e7\u05b8\u05e4\u05b7\u05d9\u05b4\u05dd", R.drawable.sunglasses)),
                new ItemEntry(new BasketItem("\u05d7\u05b7\u05dc\u05bc\u05d5\u05b9\u05df", R.drawable.ic_window),
                        new BasketItem("\u05d1\u05bc\u05b8\u05dc\u05d5\u05b9\u05df", R.drawable.ballon)),
                new ItemEntry(new BasketItem("\u05e7\u05d5\u05b9\u05e3", R.drawable.monkey),
                        new BasketItem("\u05ea\u05bc\u05b9\u05e3", R.drawable.drum)),
                new ItemEntry(new BasketItem("\u05d8\u05b5\u05dc\u05b5\u05e4\u05d5\u05b9\u05df", R.drawable.phone),
                        new BasketItem("\u05e7\u05b0\u05e1\u05b4\u05d9\u05dc\u05d5\u05b9\u05e4\u05d5\u05b9\u05df", R.drawable.ic_xylophone)),
                new ItemEntry(new BasketItem("\u05d0\u05b7\u05e8\u05b0\u05e0\u05b6\u05d1\u05b6\u05ea", R.drawable.ic_bunny),
                        new BasketItem("\u05de\u05b7\u05d2\u05bc\u05b6\u05d1\u05b6\u05ea", R.drawable.towel)),
                new ItemEntry(new BasketItem("\u05e1\u05b4\u05d9\u05e8", R.drawable.pot),
                        new BasketItem("\u05e7\u05b4\u05d9\u05e8", R.drawable.ic_wall)),
                new ItemEntry(new BasketItem("\u05d2\u05bc\u05b7\u05e0\u05bc\u05b8\u05df", R.drawable.ic_gardener),
                        new BasketItem("\u05e2\u05b8\u05e0\u05b8\u05df", R.drawable.cloud)),
                new ItemEntry(new BasketItem("\u05e1\u05d5\u05bc\u05e1", R.drawable.horse),
                        new BasketItem("\u05d0\u05d5\u05b9\u05d8\u05d5\u05b9\u05d1\u05bc\u05d5\u05bc\u05e1", R.drawable.ic_bus)),
                new ItemEntry(new BasketItem("\u05d3\u05bc\u05b8\u05d2", R.drawable.fish),
                        new BasketItem("\u05d2\u05bc\u05b7\u05d2", R.drawable.ic_roof)),
                new ItemEntry(new BasketItem("\u05de\u05b4\u05db\u05b0\u05e0\u05b8\u05e1\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_pants),
                        new BasketItem("\u05d0\u05d5\u05b9\u05e4\u05b7\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.ic_bicycle)),
                new ItemEntry(new BasketItem("\u05e2\u05b5\u05d9\u05e0\u05b7\u05d9\u05d9\u05dd", R.drawable.ic_eyes),
                        new BasketItem("\u05e9\u05c1\u05b4\u05e0\u05bc\u05b7\u05d9\u05b4\u05dd", R.drawable.thoots)),
                new ItemEntry(new BasketItem("\u05dc\u05d5\u05bc\u05d7\u05b7", R.drawable.ic_board),
                        new BasketItem("\u05ea\u05bc\u05b7\u05e4\u05bc\u05d5\u05bc\u05d7\u05b7", R.drawable.apple)),
                new ItemEntry(new BasketItem("\u05e2\u05b2\u05e4\u05b4\u05d9\u05e4\u05d5\u05b9\u05df", R.drawable.ic_kite),
                        new BasketItem("\u05de\u05b0\u05dc\u05b8\u05e4\u05b0\u05e4\u05d5\u05b9\u05df", R.drawable.ic_cucumber)),
                new ItemEntry(new BasketItem("\u05e1\u05b0\u05d1\u05b4\u05d9\u05d1\u05d5\u05b9\u05df", R.drawable.ic_sevivon),
                        new BasketItem("\u05e9\u05c1\u05b8\u05e2\u05d5\u05b9\u05df", R.drawable.clock)),
                new ItemEntry(new BasketItem("\u05de\u05b7\u05e2\u05b2\u05dc\u05b4\u05d9\u05ea", R.drawable.ic_elevator),
                        new BasketItem("\u05d7\u05b2\u05dc\u05b8\u05dc\u05b4\u05d9\u05ea", R.drawable.ic_spaceship)),
                new ItemEntry(new BasketItem("\u05de\u05b0\u05e0\u05d5\u05b9\u05e8\u05b8\u05d4", R.drawable.ic_bulb),
                        new BasketItem("\u05d3\u05bc\u05b0\u05d1\u05d5\u05b9\u05e8\u05b8\u05d4", R.drawable.bee)),
                new ItemEntry(new BasketItem("\u05d1\u05bc\u05b7\u05e7\u05b0\u05d1\u05bc\u05d5\u05bc\u05e7", R.drawable.bottle),
                        new BasketItem("\u05d6\u05b4\u05e7\u05bc\u05d5\u05bc\u05e7", R.drawable.ic_firework)),
                new ItemEntry(new BasketItem("\u05e7\u05bb\u05d1\u05bc\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.dice),
                        new BasketItem("\u05d0\u05b3\u05e0\u05b4\u05d9\u05bc\u05b8\u05d4", R.drawable.ic_ship))})).size() / 3);
        // Both the round number and the total are passed as strings to the hariza_progress format
        // resource, in that order.
        String levelText = harizaPremiumFragment.getString(R.string.hariza_progress, roundText, totalText);
        viewBinding.levelTitle.setText(levelText);

        // Runs only on the first call. The flag set at the end keeps later rounds from repeating
        // the sound and the button and title animations.
        if (!harizaPremiumFragment.animationsStarted) {
            SoundPlayer soundPlayer = harizaPremiumFragment.soundPlayer;
            if (soundPlayer == null) {
                Checks.throwUninitialized("soundPlayer");
                throw null;
            }
            // The sound is chosen by the game type value passed to the shared sound player.
            soundPlayer.play(GameType.HarizaGame);
            HarizaBinding viewBinding3 = harizaPremiumFragment.binding;
            Checks.checkNotNull(viewBinding3);
            AnimationSet animationSet = harizaPremiumFragment.animations;
            if (animationSet == null) {
                Checks.throwUninitialized("animations");
                throw null;
            }
            // buttonAnimation is a lazy, so the same Animation object is started on both the back
            // and instruction buttons.
            Object animationValue = animationSet.buttonAnimation.getValue();
            Checks.checkNotNullValue("getValue(...)", animationValue);
            Animation animation = (Animation) animationValue;
            viewBinding3.backButton.startAnimation(animation);

            HarizaBinding viewBinding4 = harizaPremiumFragment.binding;
            Checks.checkNotNull(viewBinding4);
            AnimationSet animationSet2 = harizaPremiumFragment.animations;
            if (animationSet2 == null) {
                Checks.throwUninitialized("animations");
                throw null;
            }
            // The title animation comes from a method call, unlike the lazy field values read for
            // the other views.
            Animation animation2 = animationSet2.titleAnimation();
            viewBinding4.levelTitle.startAnimation(animation2);

            HarizaBinding viewBinding5 = harizaPremiumFragment.binding;
            Checks.checkNotNull(viewBinding5);
            AnimationSet animationSet3 = harizaPremiumFragment.animations;
            if (animationSet3 == null) {
                Checks.throwUninitialized("animations");
                throw null;
            }
            Object animationValue3 = animationSet3.buttonAnimation.getValue();
            Checks.checkNotNullValue("getValue(...)", animationValue3);
            Animation animation3 = (Animation) animationValue3;
            viewBinding5.instructionButton.startAnimation(animation3);
        }

        // From here on the animations run on every call: the three upper cards, the two answer
        // slots, then the three lower cards. Each group takes one shared Animation from its own
        // lazy field.
        HarizaBinding viewBinding6 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding6);
        AnimationSet animationSet4 = harizaPremiumFragment.animations;
        if (animationSet4 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object animationValue4 = animationSet4.upImageAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue4);
        Animation animation4 = (Animation) animationValue4;
        viewBinding6.upImage1.startAnimation(animation4);

        HarizaBinding viewBinding7 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding7);
        AnimationSet animationSet5 = harizaPremiumFragment.animations;
        if (animationSet5 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object animationValue5 = animationSet5.upImageAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue5);
        Animation animation5 = (Animation) animationValue5;
        viewBinding7.upImage2.startAnimation(animation5);

        HarizaBinding viewBinding8 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding8);
        AnimationSet animationSet6 = harizaPremiumFragment.animations;
        if (animationSet6 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object animationValue6 = animationSet6.upImageAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue6);
        Animation animation6 = (Animation) animationValue6;
        viewBinding8.upImage3.startAnimation(animation6);

        HarizaBinding viewBinding9 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding9);
        AnimationSet animationSet7 = harizaPremiumFragment.animations;
        if (animationSet7 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        // Both answer slots get the same instance of answerAnimation.
        Object animationValue7 = animationSet7.answerAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue7);
        Animation animation7 = (Animation) animationValue7;
        viewBinding9.leftAnswer.startAnimation(animation7);

        HarizaBinding viewBinding10 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding10);
        AnimationSet animationSet8 = harizaPremiumFragment.animations;
        if (animationSet8 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object animationValue8 = animationSet8.answerAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue8);
        Animation animation8 = (Animation) animationValue8;
        viewBinding10.rightAnswer.startAnimation(animation8);

        HarizaBinding viewBinding11 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding11);
        AnimationSet animationSet9 = harizaPremiumFragment.animations;
        if (animationSet9 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        // The three lower cards share one downImageAnimation instance, just as the upper cards
        // share upImageAnimation.
        Object animationValue9 = animationSet9.downImageAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue9);
        Animation animation9 = (Animation) animationValue9;
        viewBinding11.downImage1.startAnimation(animation9);

        HarizaBinding viewBinding12 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding12);
        AnimationSet animationSet10 = harizaPremiumFragment.animations;
        if (animationSet10 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object animationValue10 = animationSet10.downImageAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue10);
        Animation animation10 = (Animation) animationValue10;
        viewBinding12.downImage2.startAnimation(animation10);

        HarizaBinding viewBinding13 = harizaPremiumFragment.binding;
        Checks.checkNotNull(viewBinding13);
        AnimationSet animationSet11 = harizaPremiumFragment.animations;
        if (animationSet11 == null) {
            Checks.throwUninitialized("animations");
            throw null;
        }
        Object animationValue11 = animationSet11.downImageAnimation.getValue();
        Checks.checkNotNullValue("getValue(...)", animationValue11);
        Animation animation11 = (Animation) animationValue11;
        viewBinding13.downImage3.startAnimation(animation11);

        // Set only after all animations have started. A later call then skips the block guarded by
        // this flag.
        harizaPremiumFragment.animationsStarted = true;
    }

    /**
     * Posts two tasks to the main thread, one after 500 ms and one after 1700 ms, both measured
     * from this call, so the second runs 1200 ms after the first. The second argument, 1 or 2,
     * tells the two HarizaPremiumTask instances apart.
     */
    public static final void scheduleRevealAnimations(HarizaPremiumFragment harizaPremiumFragment) {
        // Each handler is bound to the main looper, so both tasks run on the UI thread even if
        // this is called from another thread.
        new Handler(Looper.getMainLooper()).postDelayed(new HarizaPremiumTask(harizaPremiumFragment, 1), 500L);
        new Handler(Looper.getMainLooper()).postDelayed(new HarizaPremiumTask(harizaPremiumFragment, 2), 1700L);
    }
}
