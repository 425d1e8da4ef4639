/*
 * Plays the letter-start and letter-end basket games through MainActivity. It calls the fragments'
 * drop listener directly with built DragEvents, then advances the main looper's clock so delayed
 * steps run. playRound drives one round: a wrong picture is rejected, each right one goes into the
 * basket, and a last wrong drop is made once the round is done. The tests cover the free start
 * game's two rounds and its move to billing, the replay and back buttons, the toast that blocks
 * the end game without a purchase, and a purchased end game played through every letter.
 */
package com.alvonix.hellofirstgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment;
import com.android.vending.billing.InAppBillingService;
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.billing.PlayStoreDevice;
import s9.LetterEndToBasketPremiumBinding;

/** The letter-start and letter-end basket games, from the menu. */
@RunWith(RobolectricTestRunner.class)
public class BasketGamesTest {

    /**
     * Advances the main looper's clock by millis and runs everything that falls due. This is how
     * the tests step past the games' timed transitions.
     */
    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** The child lets go of a picture over the basket. */
    static void drop(View.OnDragListener basketListener, LetterEndToBasketPremiumBinding binding, View item) {
        // The item's tag travels as the clip text, and the dragged view itself is the event's
        // local state.
        ClipData clip = ClipData.newPlainText("", (String) item.getTag());
        DragEvent event = DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, item, clip.getDescription(), clip,
                null, null, false);
        // The basket layout is the target view, and the drop must be reported as handled whether
        // the picture is right or wrong.
        assertTrue(basketListener.onDrag(binding.basketConstraintLayout, event));
    }

    /** The round's pictures that are right (true) or wrong (false). */
    static List<ImageView> pictures(LetterEndToBasketPremiumBinding binding, Collection<?> rightIds, boolean right) {
        // The five pictures are scanned in layout order, so the wrong and right lists keep that
        // order.
        List<ImageView> out = new ArrayList<>();
        for (ImageView view : new ImageView[] {binding.imageView1, binding.imageView2, binding.imageView3,
                binding.imageView4, binding.imageView5}) {
            // Tags are parsed to Integer because the right ids are compared as Integers. Matching
            // the result against right selects either the right group or the wrong one.
            if (rightIds.contains(Integer.valueOf((String) view.getTag())) == right) {
                out.add(view);
            }
        }
        return out;
    }

    /** A wrong drop shakes the picture back; right drops go into the basket. */
    static void playRound(View.OnDragListener listener, LetterEndToBasketPremiumBinding binding, Collection<?> rightIds) {
        List<ImageView> wrong = pictures(binding, rightIds, false);
        // Five pictures with three right ones leave exactly two wrong ones. One is dropped now,
        // the other after the round is complete.
        assertEquals(2, wrong.size());
        View wrongParent = (View) wrong.get(0).getParent();
        drop(listener, binding, wrong.get(0));
        // A rejected picture stays in its original parent and stays visible.
        assertSame(wrongParent, wrong.get(0).getParent());
        assertEquals(View.VISIBLE, wrong.get(0).getVisibility());
        for (ImageView right : pictures(binding, rightIds, true)) {
            drop(listener, binding, right);
            // Each right picture is moved into the basket layout, hidden and disabled, so it
            // cannot be dragged again.
            assertSame(binding.basketConstraintLayout, right.getParent());
            assertEquals(View.INVISIBLE, right.getVisibility());
            assertFalse(right.isEnabled());
        }
        // A wrong drop after the third right one does not end the round a second time.
        drop(listener, binding, wrong.get(1));
    }

    /**
     * The free start game follows a timed sequence. Three right drops make the basket count 3. One
     * second later the question index is 1 and the count is 0. A second later a new binding shows
     * "2/16".
     */
    @Test
    public void letterStartFreeGamePlaysTwoLettersThenOpensBilling() {
        MainActivity activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.letter_start_basket_game_button);
        assertEquals(R.id.letterStartToBasketPremiumFragment, AppStartTest.currentDestination(activity));
        LetterStartToBasketPremiumFragment game = (LetterStartToBasketPremiumFragment)
                AppStartTest.navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        assertFalse(game.premiumMode);
        // Without a purchase only two letters are loaded, matching the basic last question of 1.
        assertEquals(2, game.listLetters.size());
        assertTrue(FirebaseCrashlytics.getInstance().messages.contains("LetterStartToBasketPremiumFragment_onCreate"));
        LetterEndToBasketPremiumBinding first = game.binding;
        // The title shows the round, counted from one, over 16, the full game's count, even in the
        // free game.
        assertEquals("1/16", first.levelTitle.getText().toString());

        playRound(game.basketDropListener, first, game.basketItemIds);
        assertEquals(3, game.numOfItemsInBasket);
        idle(1000);
        assertEquals(1, game.currentQuestion);
        assertEquals(0, game.numOfItemsInBasket);
        idle(1000);
        // The screen is rebuilt for the second letter.
        assertNotSame(first, game.binding);
        assertEquals("2/16", game.binding.levelTitle.getText().toString());

        playRound(game.basketDropListener, game.binding, game.basketItemIds);
        idle(1000);
        // After the second free round currentQuestion stays at 1 and the finish text and animation
        // show. Five seconds later the game navigates to billing.
        assertEquals(1, game.currentQuestion);
        assertEquals(View.VISIBLE, game.binding.finishGameTv.getVisibility());
        assertEquals(View.VISIBLE, game.binding.endAnimation.getVisibility());
        idle(5000);
        assertEquals(R.id.billingFragment, AppStartTest.currentDestination(activity));
    }

    @Test
    public void basketTapReplaysTheLetterAndBackReturnsToTheMenu() {
        MainActivity activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.letter_start_basket_game_button);
        LetterStartToBasketPremiumFragment game = (LetterStartToBasketPremiumFragment)
                AppStartTest.navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        // Tapping the basket starts an animation on it. The instruction button only needs to be
        // tappable without throwing before back returns to the menu.
        game.binding.basketImg.performClick();
        assertTrue(game.binding.basketImg.getAnimation() != null);
        game.binding.instructionButton.performClick();
        AppStartTest.click(activity, R.id.back_button);
        assertEquals(R.id.mainFragment, AppStartTest.currentDestination(activity));
    }

    @Test
    public void letterEndOpensOnlyWithTheFullVersion() {
        MainActivity activity = AppStartTest.launch();
        AppStartTest.click(activity, R.id.letter_end_basket_game_button);
        // Without a purchase the menu stays on mainFragment, and a toast says the game is for the
        // full version only.
        assertEquals(R.id.mainFragment, AppStartTest.currentDestination(activity));
        assertEquals(activity.getString(R.string.toast_message_only_on_full_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void letterEndPremiumGamePlaysEveryLetterThenGoesBack() {
        // The purchase is recorded in the installed billing service before launch. waitUntil then
        // holds until the purchase button is gone, which is the sign the app has seen it.
        InAppBillingService store = PlayStoreDevice.install();
        store.recordPurchase(InAppBillingService.PRODUCT_ID);
        MainActivity activity = AppStartTest.launch();
        View purchaseButton = activity.findViewById(R.id.purchase_button);
        PlayStoreDevice.waitUntil(() -> purchaseButton.getVisibility() == View.GONE);
        AppStartTest.click(activity, R.id.letter_end_basket_game_button);
        assertEquals(R.id.letterEndToBasketPremiumFragment, AppStartTest.currentDestination(activity));
        LetterEndToBasketPremiumFragment game = (LetterEndToBasketPremiumFragment)
                AppStartTest.navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
        int letters = game.listLetters.size();
        // Each round shows round/total in the title, and three right drops bring itemIndex to 3.
        // Two seconds then carry the game to the next letter. After the last round roundIndex
        // stays at letters - 1, and 6.5 seconds later the game returns to the menu.
        for (int round = 0; round < letters; round++) {
            assertEquals((round + 1) + "/" + letters, game.binding.levelTitle.getText().toString());
            playRound(game.basketDropListener, game.binding, game.saveCorrectImageAnswers);
            assertEquals(3, game.itemIndex);
            idle(1000);
            idle(1000);
        }
        assertEquals(letters - 1, game.roundIndex);
        assertEquals(View.VISIBLE, game.binding.finishGameTv.getVisibility());
        idle(6500);
        assertEquals(R.id.mainFragment, AppStartTest.currentDestination(activity));
    }
}
