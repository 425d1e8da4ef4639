/*
 * Turns flow emissions into effects, with the constructor's mode picking the behaviour: mode 0
 * unwraps read states for a downstream collector, 1 stores a WordItem in a WordRef, 2 toggles a
 * status view, 3 and 4 render the select and spelling screens, and any other mode renders a game
 * question or its success screen. Each branch casts target and value to the types it expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.flowstate

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.alvonix.hellofirstgrade.MainFragment
import com.alvonix.hellofirstgrade.R
import com.alvonix.hellofirstgrade.mid.IxnevoSelectFragment
import com.alvonix.hellofirstgrade.premium.JustSpellPremiumFragment
import com.alvonix.hellofirstgrade.premium.IxnevoFragmentPremium
import app.quiz.LoadPhase
import app.quiz.IxnevoGameUiState
import app.quiz.IxnevoSelectUiState
import app.quiz.WordUiState
import app.ixnevo.ui.IxnevoClickListener
import app.premium.ui.IxnevoPremiumAction
import app.common.WordItem
import app.common.WordRef
import com.alvonix.hellofirstgrade.viewmodels.IxnevoViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import effects.SoundEffect
import java.util.Collections
import kotlinx.coroutines.flow.FlowCollector

class UiUpdateCollector(private val mode: Int, private val target: Any?) : FlowCollector<Any?> {
    /**
     * Modes 2 and above write views directly, which Android allows only on the main thread, so
     * those collectors must be driven from it.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // unwraps a read state into its value
            0 -> {
                val downstream = target as FlowCollector<Any?>
                // Failure and Finished rethrow their stored error, ending the collection; only a
                // Value is passed on, and Unset throws IllegalStateException through error().
                val data = when (val state = value as ReadState) {
                    is Failure -> throw state.error
                    is Finished -> throw state.error
                    is Value -> state.value
                    is Unset -> error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                downstream.emit(data)
            }
            // Each emitted word overwrites the reference's current item; earlier items are not
            // kept.
            1 -> {
                (target as WordRef).current.set(value as WordItem)
            }
            2 -> {
                val fragment = target as MainFragment
                // true hides the status view and false shows it; binding must be non-null here or
                // !! throws NullPointerException.
                if (value as Boolean) {
                    fragment.binding!!.statusView.visibility = View.GONE
                } else {
                    fragment.binding!!.statusView.visibility = View.VISIBLE
                }
            }
            3 -> {
                val state = value as IxnevoSelectUiState
                val fragment = target as IxnevoSelectFragment
                // isPremium is stored on the fragment before the branches below read it, so
                // logging and card setup follow this emission's state.
                fragment.isPremium = state.isPremium
                if (fragment.isPremium) {
                    FirebaseCrashlytics.getInstance().log("IxnevoSelectPremiumFragment")
                } else {
                    FirebaseCrashlytics.getInstance().log("IxnevoSelectFragment")
                }
                // free users can only open the first option
                fragment.optionCards.forEachIndexed { index, card ->
                    if (fragment.isPremium) {
                        // With four cards, say, a premium user gets listener variant 3 on every
                        // card, while a free user gets variant 5 on card 0 and variant 4 on cards
                        // 1 to 3, which are dimmed to 0.3 alpha.
                        card.setOnClickListener(IxnevoClickListener(fragment, 3))
                    } else if (index > 0) {
                        card.alpha = 0.3f
                        card.setOnClickListener(IxnevoClickListener(fragment, 4))
                    } else {
                        card.setOnClickListener(IxnevoClickListener(fragment, 5))
                    }
                }
                // Each option's card is picked by its ixnevo ordinal, 0 to 4; an ordinal outside
                // that range matches no branch and leaves every card unchanged.
                for (option in state.options) {
                    val selected = option.isSelected
                    when (option.ixnevo.ordinal) {
                        0 -> fragment.setOptionSelected(fragment.binding!!.kamatsOption as MaterialCardView, selected)
                        1 -> fragment.setOptionSelected(fragment.binding!!.hirikOption as MaterialCardView, selected)
                        2 -> fragment.setOptionSelected(fragment.binding!!.segolOption as MaterialCardView, selected)
                        3 -> fragment.setOptionSelected(fragment.binding!!.holamOption as MaterialCardView, selected)
                        4 -> fragment.setOptionSelected(fragment.binding!!.shurukOption as MaterialCardView, selected)
                    }
                }
                (fragment.binding!!.continueButton as MaterialButton).isEnabled = state.canContinue
            }
            4 -> {
                // All fields are assigned before updateScreen runs, so whatever it reads from them
                // already holds this emission's values.
                val state = value as WordUiState
                val fragment = target as JustSpellPremiumFragment
                val word = state.word
                fragment.targetWord = word.text
                fragment.currentWord = word
                fragment.wordIndex = state.wordNumber
                fragment.generatedLetters = state.letters
                // Only the first load copies the round's words; later emissions keep the earlier value
                // and call updateScreen(false).
                if (state.loadPhase == LoadPhase.FIRST_LOAD) {
                    fragment.wordList = state.words
                    fragment.updateScreen(true)
                } else {
                    fragment.updateScreen(false)
                }
            }
            else -> {
                // A solved state shows the success screen; any other state lays out the next
                // question with an entry animation.
                val state = value as IxnevoGameUiState
                val premium = target as IxnevoFragmentPremium
                // The game content is hidden and all four success views are shown before the clap
                // plays.
                if (state.isSolved) {
                    premium.binding!!.gameContent.visibility = View.GONE
                    premium.binding!!.successView4.visibility = View.VISIBLE
                    premium.binding!!.successView1.visibility = View.VISIBLE
                    premium.binding!!.successView2.visibility = View.VISIBLE
                    premium.binding!!.successView3.visibility = View.VISIBLE
                    premium.soundPlayer.play(SoundEffect.CLAP)
                    // Premium status is read from the view model's signsFlow at this moment, not
                    // from the game state: premium posts action variant 1 after 6500 ms, others
                    // variant 0 after 5000 ms.
                    if (((premium.viewModel.value as IxnevoViewModel).signsFlow.value as IxnevoSelectUiState).isPremium) {
                        Handler(Looper.getMainLooper()).postDelayed(IxnevoPremiumAction(premium, 1), 6500L)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed(IxnevoPremiumAction(premium, 0), 5000L)
                    }
                } else {
                    // An unsolved state must carry a question; !! throws NullPointerException when
                    // it is null.
                    val question = state.question!!
                    premium.gameQuestion = question
                    // Shuffles the question's own answer list in place; gameQuestion is the same
                    // object, so answerText1 to answerText4 below show the shuffled order.
                    Collections.shuffle(question.answers)
                    premium.questionTitle = state.title
                    // The image grows from zero scale, spins one full turn and fades in, all over
                    // 1000 ms.
                    val animator = ObjectAnimator.ofFloat(premium.binding!!.questionImage, "scaleX", 0.0f, 1.0f)
                    animator.duration = 1000L
                    animator.start()
                    val animator2 = ObjectAnimator.ofFloat(premium.binding!!.questionImage, "scaleY", 0.0f, 1.0f)
                    animator2.duration = 1000L
                    animator2.start()
                    val animator4 = ObjectAnimator.ofFloat(premium.binding!!.questionImage, "rotation", 0.0f, 360.0f)
                    animator4.duration = 1000L
                    animator4.start()
                    val animator6 = ObjectAnimator.ofFloat(premium.binding!!.questionImage, "alpha", 0.0f, 1.0f)
                    animator6.duration = 1000L
                    animator6.start()
                    // Cards 1 and 3 slide in from 1000 px left and cards 2 and 4 from the right,
                    // lasting 600, 700, 800 and 900 ms so they settle one after another.
                    val animator8 = ObjectAnimator.ofFloat(premium.binding!!.answerCard1, "translationX", -1000.0f, 0.0f)
                    animator8.duration = 600L
                    animator8.start()
                    val animator10 = ObjectAnimator.ofFloat(premium.binding!!.answerCard3, "translationX", -1000.0f, 0.0f)
                    animator10.duration = 700L
                    animator10.start()
                    val animator12 = ObjectAnimator.ofFloat(premium.binding!!.answerCard2, "translationX", 1000.0f, 0.0f)
                    animator12.duration = 800L
                    animator12.start()
                    val animator14 = ObjectAnimator.ofFloat(premium.binding!!.answerCard4, "translationX", 1000.0f, 0.0f)
                    animator14.duration = 900L
                    animator14.start()
                    val set = AnimatorSet()
                    set.playTogether(animator, animator2, animator4, animator6, animator8, animator10,
                        animator12, animator14)
                    set.start()
                    // reset every answer card to its unanswered look
                    for (pair in premium.listAnswerPairs) {
                        (pair.first as MaterialCardView).animate().scaleX(1.0f).scaleY(1.0f)
                        // Returns each card's scale, enabled flag, stroke color and label color to
                        // the values set here before the new question is shown.
                        val card = pair.first as MaterialCardView
                        card.isEnabled = true
                        card.setStrokeColor(ContextCompat.getColor(premium.requireContext(), R.color.ixnevo_game_card_stroke_color))
                        (pair.second as TextView).setTextColor(ContextCompat.getColor(premium.requireContext(), R.color.purple_400))
                    }
                    premium.binding!!.selectedAnswer.text = ""
                    premium.binding!!.titleText.text = premium.questionTitle
                    // Indices 0 to 3 are read, so the question needs at least four answers or
                    // IndexOutOfBoundsException is thrown; each answer's first element must be a
                    // CharSequence.
                    premium.binding!!.answerText1.text = premium.gameQuestion.answers[0].first as CharSequence
                    premium.binding!!.answerText2.text = premium.gameQuestion.answers[1].first as CharSequence
                    premium.binding!!.answerText3.text = premium.gameQuestion.answers[2].first as CharSequence
                    premium.binding!!.answerText4.text = premium.gameQuestion.answers[3].first as CharSequence
                    premium.binding!!.questionImage.setImageResource(premium.gameQuestion.imageRes)
                }
            }
        }
    }
}
