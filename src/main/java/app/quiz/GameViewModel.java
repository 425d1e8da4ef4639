/*
 * Keeps the quiz state in a MutableStateFlow seeded with an empty AnswerResult (no questions, zero
 * matches, null goodMatch, both flags false, zero tries), and exposes it read-only as uiState.
 */
package app.quiz;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

public final class GameViewModel extends ViewModel {
    public final MutableStateFlow<AnswerResult> uiStateFlow;
    public final StateFlow<AnswerResult> uiState;

    public GameViewModel() {
        // allGameQuestions starts as a fresh mutable ArrayList, while currentQuestions starts as
        // the shared EmptyList instance.
        MutableStateFlow<AnswerResult> stateFlow = StateFlowKt.MutableStateFlow(new AnswerResult(new ArrayList(), EmptyList.INSTANCE, 0, null, false, false, 0));
        this.uiStateFlow = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }
}
