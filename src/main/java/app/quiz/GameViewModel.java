package app.quiz;

import androidx.lifecycle.w0_2;

import fb.q_2;
import fb.y_2;
import fb.z_2;

import ja.o_2;

import java.util.ArrayList;

public final class GameViewModel extends w0_2 {
    public final y_2 uiStateFlow;
    public final q_2 uiState;

    public GameViewModel() {
        // Starting state: an empty question list, goodMatch null, every flag false and every
        // counter zero.
        y_2 stateFlow = z_2.a(new AnswerResult(new ArrayList(), o_2.y, 0, null, false, false, 0));
        this.uiStateFlow = stateFlow;
        this.uiState = new q_2(stateFlow);
    }
}
