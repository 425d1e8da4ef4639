/*
 * Handles drag-and-drop for three fragment screens, and fragmentKind picks which screen's rules
 * apply to each event. For kind 0, each drop copies a card image into a slot and counts it. After
 * the second drop, the two slot images are checked as a pair against the quiz items, and the
 * fragment's mutable answer state is updated. For the other kinds, a drop moves a correct item
 * into the basket layout, hides it and counts it, and once the basket is full a follow-up action
 * is posted. The dragged view must be passed as the drag's localState. The basket kinds also need
 * the item's integer id as the text of clip item 0.
 */
package app.premium.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ClipDescription
import android.os.Handler
import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.alvonix.hellofirstgrade.R
import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment
import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment
import effects.SoundEffect
import kotlinx.coroutines.flow.update

/**
 * π_DragListener:
 *
 *  Drag-and-drop handling shared by three premium fragments, chosen by [fragmentKind]:
 *    - 0: [HarizaPremiumFragment] – cards are dropped into two slots and the pair is checked.
 *    - 1: [LetterEndToBasketPremiumFragment] – correct items are dropped into the basket.
 *    - else: [LetterStartToBasketPremiumFragment] – correct items are dropped into the basket.
 *
 *  Correct drops play a sound and an animation, wrong drops shake the dragged item.
 */

class FragmentDragListener(
    val fragmentKind: Int,
    val fragment:     Fragment
) : View.OnDragListener {

    /**
     * The result matters to Android for ACTION_DRAG_STARTED, because a view whose listener returns
     * false there gets no further events for that drag. It also matters for ACTION_DROP, where it
     * reports whether the drop was accepted. Any action not listed in a branch returns false.
     */
    override fun onDrag(view: View, event: DragEvent): Boolean {
        return when (fragmentKind) {

            /* ▒▒▒ π_HARIZA ▒▒▒ */
            0 -> {
                // The cast throws ClassCastException unless the fragment passed in really is of
                // the type that fragmentKind selects.
                val harizaPremiumFragment = fragment as HarizaPremiumFragment

                val handled = when (event.action) {
                    // Fires again and again while a card hovers over the slot, so setting fixed
                    // values instead of adding to them keeps the enlarged look steady. It also
                    // clears the shared HarizaPremiumFragment.isActive flag on every update.
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        (view as ShapeableImageView).apply {
                            strokeWidth = 6f
                            scaleX = 1.1f
                            scaleY = 1.1f
                        }
                        HarizaPremiumFragment.isActive = false
                        true
                    }

                    // Restores the resting look (stroke 2, scale 1) when the card leaves the slot
                    // without being dropped.
                    DragEvent.ACTION_DRAG_EXITED -> {
                        (view as ShapeableImageView).apply {
                            strokeWidth = 2f
                            scaleX = 1f
                            scaleY = 1f
                        }
                        view.invalidate()
                        true
                    }

                    // Plays the pick-up sound when the drag begins; no drag data is checked, so
                    // every drag is accepted here.
                    DragEvent.ACTION_DRAG_STARTED    -> {
                        harizaPremiumFragment.soundPlayer.play( SoundEffect.PICK_CARD)
                        true
                    }

                    // Ending the drag only redraws; the slot's look is reset in the EXITED and
                    // DROP branches.
                    DragEvent.ACTION_DRAG_ENDED    -> {
                        view.invalidate()
                        true
                    }

                    // If localState is not a View, the drop is consumed with no change to the
                    // slot, the counter or the quiz state.
                    DragEvent.ACTION_DROP -> {
                        view.invalidate()
                        val draggedView = event.localState as View? ?: return true
                        // targetView and view are the same slot, seen as a ShapeableImageView.
                        val targetView = view as ShapeableImageView

                        (view as ShapeableImageView).apply {
                            // Scale is reset to 1 first, so the pulse below starts from the
                            // resting size and not from the 1.1 hover size.
                            scaleX = 1.0f
                            scaleY = 1.0f
                        }

                        // Both axes go 1 → 1.1 → 1 together over 400 ms, a short pulse on the slot
                        // that took the card.
                        val scaleXAnimator = ObjectAnimator.ofFloat(
                            targetView, "scaleX", 1f, 1.1f, 1f
                        )
                        val scaleYAnimator = ObjectAnimator.ofFloat(
                            targetView, "scaleY", 1f, 1.1f, 1f
                        )

                        // Combine the animations into an AnimatorSet
                        val animatorSet = AnimatorSet().apply {
                            playTogether(scaleXAnimator, scaleYAnimator)
                            startDelay = 0
                            duration = 400
                        }

                        // Start the animation
                        animatorSet.start()

                        (view as ShapeableImageView).strokeWidth = 2f

                        /* 1. π_DROP and π_ATTACH card */
                            var cardTag = draggedView.tag

                            // Each down_imageN tag copies downCards[N-1] into the slot, for
                            // example down_image2 shows downCards[1]. The tag is recorded in
                            // selectedCards and copied onto the slot, so getCardImageResource can
                            // resolve it later. Touch on the down row is then disabled, so only
                            // one down card can be used per pair.
                            if (cardTag =="down_image1") {
                                targetView.setImageResource(harizaPremiumFragment.downCards[0].imageResId)
                                harizaPremiumFragment.selectedCards.add("down_image1")
                                targetView.tag = "down_image1"
                                harizaPremiumFragment.disableDownCardTouch()

                            } else if (cardTag =="down_image2") {
                                targetView.setImageResource(harizaPremiumFragment.downCards[1].imageResId)
                                harizaPremiumFragment.selectedCards.add("down_image2")
                                targetView.tag = "down_image2"
                                harizaPremiumFragment.disableDownCardTouch()

                            }else if (cardTag =="down_image3"){
                            targetView.setImageResource(harizaPremiumFragment.downCards[2].imageResId)
                                harizaPremiumFragment.selectedCards.add("down_image3")
                            targetView.tag = "down_image3"
                                harizaPremiumFragment.disableDownCardTouch()

                        }

                            // The same handling for the up row. A tag matches at most one of the
                            // two chains. An unknown tag changes no slot, but the counter below is
                            // still increased.
                            cardTag = draggedView.tag
                        if (cardTag =="up_image1") {
                            targetView.setImageResource(harizaPremiumFragment.upCards[0].imageResId)
                            harizaPremiumFragment.selectedCards.add("up_image1")
                            targetView.tag = "up_image1"
                            harizaPremiumFragment.disableUpCardTouch()

                        } else if (cardTag =="up_image2") {
                            targetView.setImageResource(harizaPremiumFragment.upCards[1].imageResId)
                            harizaPremiumFragment.selectedCards.add("up_image2")
                            targetView.tag = "up_image2"
                            harizaPremiumFragment.disableUpCardTouch()
                        }else if (cardTag =="up_image3"){
                            targetView.setImageResource(harizaPremiumFragment.upCards[2].imageResId)
                            harizaPremiumFragment.selectedCards.add("up_image3")
                            targetView.tag = "up_image3"
                            harizaPremiumFragment.disableUpCardTouch()
                        }

                        /* 2. π_COUNTER for cards */
                            harizaPremiumFragment.unusedCounter++

                            /* 3. π_CHECK for if both choices have been done */
                            if (harizaPremiumFragment.unusedCounter == 2) {

                                /* 3.1. π_DECLARE cards' resources */
                                val firstImageResId = harizaPremiumFragment.getCardImageResource(harizaPremiumFragment.binding!!.firstSlot.tag as String)
                                // Both slot tags must already be Strings set by earlier drops, or
                                // the cast throws; each tag is turned back into its image resource
                                // id.
                                val secImageResId = harizaPremiumFragment.getCardImageResource(harizaPremiumFragment.binding!!.secondSlot.tag as String)

                                /* 3.2. π_DECLARE quiz’s state */
                                val quizState = harizaPremiumFragment.viewModel.value

                                /* 3.3. π_DECLARE quiz’s variables */
                                val currentCorrectNum = quizState.answers.value.correctCount
                                // Attempts are computed once from the current value, and every
                                // branch below writes this value, so each finished pair counts as
                                // exactly one attempt.
                                val currentAttemptsNum = quizState.answers.value.attempts + 1

                                /* 3.4. π_SELECT for first and second choices */
                                val firstChoice = quizState.answers.value.items.firstOrNull {
                                    // Items are pairs. This finds the first pair whose first image
                                    // is the first slot's card, or null if that card is not the
                                    // first of any pair.
                                    it.first.imageResId == firstImageResId
                                }
                                // The same lookup for the second slot's card.
                                val secChoice = quizState.answers.value.items.firstOrNull {
                                    it.first.imageResId == secImageResId
                                }

                                /* 3.5. π_DECLARE the mutable state */
                                val map = quizState.mutableAnswers

                                /* 3.6. π_CHECK for firstCorrectChoiceIndex*/
                                val alternative11 = firstChoice?.second
                                // The pair is right when the first slot's item has the second
                                // slot's image as its partner.
                                val firstCorrect = firstChoice != null && alternative11?.imageResId == secImageResId
                                /* 3.7. π_CHECK for secACorrectChoiceIndex*/
                                val alternative2 = secChoice?.second
                                // The check runs the other way as well, so the slot order does not
                                // matter. Example: items hold (A, B) and the slots hold B then A.
                                // Then firstChoice is null unless B starts some pair, while
                                // secChoice is (A, B), and its B equals the first slot's image, so
                                // secondCorrect is true.
                                val secondCorrect = secChoice != null && alternative2?.imageResId == firstImageResId

                                // There are three outcomes. A right pair below three: correctCount
                                // + 1, wrongFlag true, locked false. The third right pair: the
                                // first three items are removed, which needs at least three items
                                // or removeAt throws. Then either finished is set, or correctCount
                                // goes back to 0, the next three items become highlighted, and
                                // locked is set. A wrong pair: wrongFlag false, locked false.
                                // Example: correctCount 2 plus a right pair gives 3 and takes the
                                // removal path.
                                when {
                                    /* 3.8. π_COMPARE for both correct choices */
                                    firstCorrect || secondCorrect -> {
                                        /* 3.9. π_CHECK for num of correct is 3 */
                                        if (currentCorrectNum + 1 != 3) {
                                            /* 3.10. π_INCREASE num of correct by 1 */
                                            /* 3.11. π_INCREASE num of attempts by 1 */
                                            map.update { currentValue ->
                                                currentValue.copy(
                                                    correctCount = currentCorrectNum + 1,
                                                    wrongFlag = true,
                                                    locked = false,
                                                    attempts = currentAttemptsNum
                                                )
                                            }
                                        } else {
                                            /* 3.12. π_REMOVE first choice */
                                            quizState.answers.value.items.removeAt(0)
                                            /* 3.13. π_REMOVE second choice */
                                            quizState.answers.value.items.removeAt(0)
                                            /* 3.14. π_REMOVE third choice */
                                            quizState.answers.value.items.removeAt(0)
                                            /* 3.15. π_CHECK for all exists choices have been removed */
                                            if (quizState.answers.value.items.isEmpty()) {

                                                /* 3.16. π_INCREASE num of attempts by 1 */
                                                map.update { currentValue1 ->
                                                    currentValue1.copy(
                                                        finished = true,
                                                        attempts = currentAttemptsNum
                                                    )
                                                }

                                            } else {

                                                /* 3.17. π_INCREASE num of attempts by 1 */
                                                /* 3.18. π_RESET num of correct */
                                                map.update { currentValue3 ->
                                                    currentValue3.copy(
                                                        correctCount         = 0,
                                                        highlighted          = quizState.answers.value.items.take(3),
                                                        locked               = true,
                                                        attempts             = currentAttemptsNum
                                                    )
                                                }

                                            } // END π_CHECK for all exists choices have been removed
                                        } // END π_CHECK for num of correct is 3

                                    } // END π_COMPARE for both correct choices
                                    else -> {
                                        /* 3.19. π_INCREASE num of attempts by 1 */
                                        map.update { currentValue2 ->
                                            currentValue2.copy(
                                                wrongFlag            = false,
                                                locked               = false,
                                                attempts             = currentAttemptsNum   // π_INCREASE attempts count
                                            )
                                        }

                                    } // END wrong choices
                                } // END π_COMPARE for both correct choices

                                /* 3.20. π_RESET drop listeners and counter */
                                harizaPremiumFragment.binding!!.firstSlot.setOnDragListener(harizaPremiumFragment.dropListener)
                                // Both slots listen again, since the first drop of the pair
                                // removed its slot's listener in the else branch below. Resetting
                                // unusedCounter starts the next pair from zero.
                                harizaPremiumFragment.binding!!.secondSlot.setOnDragListener(harizaPremiumFragment.dropListener)
                                harizaPremiumFragment.unusedCounter = 0

                            } else {
                                // After the first card of a pair, this slot stops taking drops, so
                                // the second card must go to the other slot.
                                targetView.setOnDragListener(null)
                            }
                        // The drop is reported as handled, even when the tag matched no card.
                        true
                    }

                    else -> false
                }
                // Returns the result chosen for the Hariza event.
                handled
            }

            /* ▒▒▒ π_LETTER_END_TO_BASKET ▒▒▒ */
            1 -> {
                // The cast throws unless kind 1 is paired with this fragment type.
                val letterEndToBasketPremiumFragment = fragment as LetterEndToBasketPremiumFragment

                when (event.action) {
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        // Clears the shared sPremiumEnabled flag on every location update while an
                        // item is over the basket.
                        LetterEndToBasketPremiumFragment.sPremiumEnabled = false
                        true
                    }
                    // Leaving the basket only redraws it; no hover state is kept for this kind.
                    DragEvent.ACTION_DRAG_EXITED  -> { view.invalidate(); true }
                    // Only drags whose clip description has text/plain are accepted. Any other
                    // drag gets false, so the basket gets no further events for it.
                    DragEvent.ACTION_DRAG_STARTED -> event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                    DragEvent.ACTION_DRAG_ENDED  -> {
                        view.invalidate()
                        true } // ACTION_DRAG_ENDED

                    DragEvent.ACTION_DROP -> {
                        // Clip item 0 must hold the item's id as a String of digits. Otherwise the
                        // cast here, or toInt below, throws.
                        val itemTagAttached = event.clipData.getItemAt(0).text as String
                        view.invalidate()

                        (event.localState as View?)?.let { viewItem ->

                            val owner = viewItem.parent as ViewGroup
                            val itemID = itemTagAttached

                            // The item counts as correct only if its integer id is in
                            // saveCorrectImageAnswers.
                            if (letterEndToBasketPremiumFragment.saveCorrectImageAnswers.contains(itemID.toInt())){

                                // A view can have only one parent, so it is taken out of its old
                                // parent before addView; adding it first would throw
                                // IllegalStateException.
                                owner.removeView(viewItem)
                                letterEndToBasketPremiumFragment.soundPlayer.play(SoundEffect.GOOD_ANSWER)
                                (view as ConstraintLayout).addView(viewItem)

                                // A hard cast: the item must carry ConstraintLayout params here,
                                // while the else branch uses a safe cast and skips the constraints
                                // when it fails.
                                val params: ConstraintLayout.LayoutParams = viewItem.layoutParams as ConstraintLayout.LayoutParams

                                // Tying all four sides to the parent centers the item in the
                                // basket.
                                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                                val DropAnimation = letterEndToBasketPremiumFragment.animations.dropAnimation

                                // Starts the fragment's shared drop animation on the item now
                                // inside the basket.
                                viewItem.startAnimation(DropAnimation.value)

                                // The item is hidden and disabled, so it cannot be dragged again,
                                // and each correct item adds 1 to itemsInBasket once.
                                viewItem.visibility = View.INVISIBLE
                                viewItem.isEnabled = false
                                letterEndToBasketPremiumFragment.itemsInBasket+=1
                                // Equality with the integer resource fires exactly on the drop
                                // that fills the basket. For example, with a size of 3, the third
                                // correct item triggers it.
                                if (letterEndToBasketPremiumFragment.itemsInBasket==letterEndToBasketPremiumFragment.resources.getInteger(R.integer.LetterEndToBasket_basket_size)) {

                                    // The follow-up action runs on the main thread 1000 ms after
                                    // the filling drop.
                                    Handler(Looper.getMainLooper()).postDelayed(LetterEndToBasketAction(letterEndToBasketPremiumFragment, 0), 1000)

                                }

                            }
                            else{

                               // A wrong item plays the bad-answer sound and stays where it was.
                               letterEndToBasketPremiumFragment.soundPlayer.play(SoundEffect.BAD_ANSWER)

                                // A sideways shake of ±10 px that ends at 0, so the item comes
                                // back to its place after 660 ms.
                                val shake = ObjectAnimator.ofFloat(viewItem, "translationX", -10f, 10f, -10f, 10f,  0f)

                                shake.duration = 660

                                shake.start()

                                // Kept visible, so the wrong item can be dragged again.
                                viewItem.visibility = View.VISIBLE

                            }

                        }
                    // The drop is reported as handled even when localState is not a View.
                    true
                    } // ACTION_DROP
                    else -> false
                } // End of the when statement
            } // END π_LETTER_END_TO_BASKET CASE


            /* ▒▒▒ π_LETTER_START_TO_BASKET ▒▒▒ */

            else -> {
                // The cast throws unless any kind other than 0 and 1 is paired with this fragment
                // type.
                val letterStartToBasketPremiumFragment = fragment as LetterStartToBasketPremiumFragment

                when (event.action) {
                    DragEvent.ACTION_DRAG_LOCATION -> {
                        // Clears the shared sAutoPlayEnabled flag on every location update over
                        // the basket.
                        LetterStartToBasketPremiumFragment.sAutoPlayEnabled = false
                        true
                    }
                    DragEvent.ACTION_DRAG_EXITED  -> { view.invalidate(); true }
                    // Accepts only text/plain drags; any other drag gets no further basket events.
                    DragEvent.ACTION_DRAG_STARTED -> event.clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                    DragEvent.ACTION_DRAG_ENDED  -> {
                        view.invalidate()
                        true } // ACTION_DRAG_ENDED

                    DragEvent.ACTION_DROP -> {
                        val item = event.clipData.getItemAt(0)
                        // Clip item 0 must hold the item's id as a String of digits, since it is
                        // cast and then read with toInt.
                        val dragData = item.text as String
                        view.invalidate()

                        (event.localState as View?)?.let { viewItem ->

                            val owner = viewItem.parent as ViewGroup
                            val itemID = dragData

                            // The item counts as correct only if its integer id is in
                            // saveCorrectImageAnswers.
                            if (letterStartToBasketPremiumFragment.saveCorrectImageAnswers.contains(itemID.toInt())){

                              // The item must leave its old parent before being added to the
                              // basket, since a view can have only one parent.
                              owner.removeView(viewItem)
                                letterStartToBasketPremiumFragment.soundPlayer.play(SoundEffect.GOOD_ANSWER)
                                (view as ConstraintLayout).addView(viewItem)

                                // With a safe cast, an item without ConstraintLayout params is
                                // still added to the basket, just without the centering
                                // constraints.
                                val params: ConstraintLayout.LayoutParams? = viewItem.layoutParams as? ConstraintLayout.LayoutParams

                                params?.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                params?.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                params?.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                params?.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                                val DropAnimation = letterStartToBasketPremiumFragment.animations.dropAnimation

                                // Starts the fragment's drop animation on the item once it sits in
                                // the basket.
                                viewItem.startAnimation(DropAnimation.value)

                                viewItem.visibility = View.INVISIBLE
                                // Disabled and hidden, so the same item is never counted twice.
                                viewItem.isEnabled = false
                                letterStartToBasketPremiumFragment.numOfItemsInBasket+=1
                                // Fires exactly when numOfItemsInBasket reaches the basket size
                                // set in resources.
                                if (letterStartToBasketPremiumFragment.numOfItemsInBasket==letterStartToBasketPremiumFragment.resources.getInteger(R.integer.LetterStartToBasket_basket_size)) {

                                    // The follow-up action runs on the main thread one second
                                    // after the last correct drop.
                                    Handler(Looper.getMainLooper()).postDelayed(LetterStartToBasketAction(letterStartToBasketPremiumFragment, 0), 1000)

                                }

                            }
                            else{

                                // A wrong item gets the bad-answer sound and a 660 ms shake that
                                // ends back at translation 0.
                                letterStartToBasketPremiumFragment.soundPlayer.play(SoundEffect.BAD_ANSWER)

                                val shake = ObjectAnimator.ofFloat(viewItem, "translationX", -10f, 10f, -10f, 10f,  0f)

                                shake.duration = 660

                                shake.start()

                                // Stays visible in its old parent, so it can be tried again.
                                viewItem.visibility = View.VISIBLE

                            }

                        }
                        // The drop is reported as handled whether or not the item was correct.
                        true } // ACTION_DROP
                    else -> false
                } // End of the when statement

            } // END π_LETTER_START_TO_BASKET CASE


        }
    }
}
