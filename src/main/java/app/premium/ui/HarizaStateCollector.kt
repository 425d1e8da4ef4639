package app.premium.ui

import app.quiz.AnswerResult
import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * 🎛️ HarizaStateCollector
 *
 * Collects and reacts to the quiz state changes in [HarizaPremiumFragment].
 *
 * This collector listens to the answer result flow of the current quiz state
 * and delegates result handling to [HarizaPremiumResultCoroutine].
 */
class HarizaStateCollector(
    private val fragment: HarizaPremiumFragment
) {

    /**
     * Suspends for as long as the answers flow keeps emitting.
     */
    suspend fun collect() {
        fragment.apply {
            // Grab the quiz state
            val quizState = viewModel.value

            // Observe answer result flow
            // The Java coroutine class is the compiled form of the suspend lambda it stands for.
            @Suppress("UNCHECKED_CAST")
            quizState.answers.collectLatest(HarizaPremiumResultCoroutine(fragment, null) as suspend (AnswerResult) -> Unit)

        }
    }

}
