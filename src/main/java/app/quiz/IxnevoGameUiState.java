/*
 * Holds the screen state of a question game: the question list, the current question, its number,
 * the question total, a level title and a game-over flag. copy derives a new state in which each
 * set bit in a mask takes that field from the source, and copy$default forwards to it unchanged.
 * isSolved, getQuestion and getTitle hand gameOver, currentGameQuestion and levelStringTitle to
 * the state collector.
 */
package app.quiz;

import java.util.List;

import util.Checks;

import app.cards.GameQuestion;

public final /* data */ class IxnevoGameUiState {
    public final GameQuestion currentGameQuestion;
    public final boolean gameOver;
    public final String levelStringTitle;
    public final List questionsList;
    public final int questionNum;
    public final int numGameQuestions;

    /**
     * Only levelStringTitle is null-checked. currentGameQuestion may be null, and equals and
     * hashCode allow for that.
     */
    public IxnevoGameUiState(List questionsList, GameQuestion currentGameQuestion, int questionNum, int numGameQuestions, String levelStringTitle, boolean z) {
        Checks.checkNotNullParameter("levelStringTitle", levelStringTitle);
        this.questionsList = questionsList;
        this.currentGameQuestion = currentGameQuestion;
        this.questionNum = questionNum;
        this.numGameQuestions = numGameQuestions;
        this.levelStringTitle = levelStringTitle;
        this.gameOver = z;
    }

    /**
     * Mask bits: 1 questionsList, 2 currentGameQuestion, 4 questionNum, 8 numGameQuestions, 16
     * levelStringTitle, 32 gameOver. For example, mask 25 (1|8|16) keeps the list, the total and
     * the title from the source and takes the question, number and flag from the arguments.
     */
    public static IxnevoGameUiState copy(IxnevoGameUiState ixnevoGameUiState, GameQuestion gameQuestion, int i, String str, boolean z, int i2) {
        List list = null;
        if ((i2 & 1) != 0) {
            list = ixnevoGameUiState.questionsList;
        }
        GameQuestion gameQuestion2 = gameQuestion;
        if ((i2 & 2) != 0) {
            gameQuestion2 = ixnevoGameUiState.currentGameQuestion;
        }
        int i3 = i;
        if ((i2 & 4) != 0) {
            i3 = ixnevoGameUiState.questionNum;
        }
        int i4 = 0;
        if ((i2 & 8) != 0) {
            i4 = ixnevoGameUiState.numGameQuestions;
        }
        String str2 = str;
        if ((i2 & 16) != 0) {
            str2 = ixnevoGameUiState.levelStringTitle;
        }
        boolean z2 = z;
        if ((i2 & 32) != 0) {
            z2 = ixnevoGameUiState.gameOver;
        }
        // A null source fails here even if no bit caused a source field to be read.
        ixnevoGameUiState.getClass();
        // These checks run on the values chosen after the mask is applied, not on the raw
        // arguments.
        Checks.checkNotNullParameter("questionsList", list);
        Checks.checkNotNullParameter("levelStringTitle", str2);
        return new IxnevoGameUiState(list, gameQuestion2, i3, i4, str2, z2);
    }

    /** Kotlin's name for the defaulting copy (the same bitmask). */
    public static IxnevoGameUiState copy$default(IxnevoGameUiState ixnevoGameUiState, GameQuestion gameQuestion, int i, String str, boolean z, int i2) {
        return copy(ixnevoGameUiState, gameQuestion, i, str, z, i2);
    }

    // The names the state collector reads the state by.
    public final boolean isSolved() {
        return gameOver;
    }

    public final GameQuestion getQuestion() {
        return currentGameQuestion;
    }

    public final String getTitle() {
        return levelStringTitle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxnevoGameUiState)) {
            return false;
        }
        IxnevoGameUiState ixnevoGameUiState = (IxnevoGameUiState) obj;
        if (!Checks.areEqual(this.questionsList, ixnevoGameUiState.questionsList)) {
            return false;
        }
        if (!Checks.areEqual(this.currentGameQuestion, ixnevoGameUiState.currentGameQuestion)) {
            return false;
        }
        if (this.questionNum != ixnevoGameUiState.questionNum) {
            return false;
        }
        if (this.numGameQuestions != ixnevoGameUiState.numGameQuestions) {
            return false;
        }
        if (!Checks.areEqual(this.levelStringTitle, ixnevoGameUiState.levelStringTitle)) {
            return false;
        }
        return this.gameOver == ixnevoGameUiState.gameOver;
    }

    public final int hashCode() {
        int hashCode = this.questionsList.hashCode() * 31;
        GameQuestion gameQuestion = this.currentGameQuestion;
        // Chains the fields in equals order (list, question, number, total, title, flag) with
        // multiplier 31. A null question contributes 0.
        return Boolean.hashCode(this.gameOver) + ((Integer.hashCode(this.numGameQuestions) + ((Integer.hashCode(this.questionNum) + ((hashCode + (gameQuestion == null ? 0 : gameQuestion.hashCode())) * 31)) * 31)) * 31 + this.levelStringTitle.hashCode()) * 31;
    }

    public final String toString() {
        return "IxnevoGameUiState(questionsList=" + this.questionsList + ", currentGameQuestion=" + this.currentGameQuestion + ", questionNum=" + this.questionNum + ", numGameQuestions=" + this.numGameQuestions + ", levelStringTitle=" + this.levelStringTitle + ", gameOver=" + this.gameOver + ")";
    }
}
