/*
 * Holds one snapshot of a quiz round: the full question list, the questions now shown, the number
 * of good matches, the last match result, whether the set and the game are finished, and the try
 * count. copy builds a new snapshot, taking each field either from its argument or, when that
 * field's bit is set in a mask, from the source snapshot. equals and hashCode both cover all seven
 * fields, so two snapshots with equal lists and values count as the same state.
 */
package app.quiz;

import java.util.ArrayList;
import java.util.List;

import util.Checks;

public final /* data */ class AnswerResult {
    public final int tryCount;
    public final List allGameQuestions;
    public final List currentQuestions;
    public final int numOfGoodMatches;
    /**
     * Nullable, unlike the other flags. GameViewModel's starting state holds null here, and
     * hashCode maps null to 0.
     */
    public final Boolean goodMatch;
    public final boolean setAnswered;
    public final boolean gameFinished;

    /**
     * The parameters are not in field order: tryCount comes last, after the two flags.
     */
    public AnswerResult(List list, List list2, int i, Boolean bool, boolean z, boolean z2, int i2) {
        this.allGameQuestions = list;
        this.currentQuestions = list2;
        this.numOfGoodMatches = i;
        this.goodMatch = bool;
        this.setAnswered = z;
        this.gameFinished = z2;
        this.tryCount = i2;
    }

    /**
     * Mask bits: 1 allGameQuestions, 2 currentQuestions, 4 numOfGoodMatches, 8 goodMatch, 16
     * setAnswered, 32 gameFinished, 64 tryCount. For example, mask 68 (64|4) keeps tryCount and
     * numOfGoodMatches from the source and takes the other five fields from the arguments.
     */
    public static AnswerResult copy(AnswerResult answerResult, ArrayList arrayList, List list, int i, Boolean bool, boolean z, boolean z2, int i2, int i3) {
        List list2 = list;
        List list3 = arrayList;
        if ((i3 & 1) != 0) {
            list3 = answerResult.allGameQuestions;
        }
        if ((i3 & 2) != 0) {
            list2 = answerResult.currentQuestions;
        }
        int i4 = i;
        if ((i3 & 4) != 0) {
            i4 = answerResult.numOfGoodMatches;
        }
        Boolean bool2 = bool;
        if ((i3 & 8) != 0) {
            bool2 = answerResult.goodMatch;
        }
        boolean z3 = z;
        if ((i3 & 16) != 0) {
            z3 = answerResult.setAnswered;
        }
        boolean z4 = z2;
        if ((i3 & 32) != 0) {
            z4 = answerResult.gameFinished;
        }
        int i5 = i2;
        if ((i3 & 64) != 0) {
            i5 = answerResult.tryCount;
        }
        // Dereferencing the source makes a null source fail here, even when the mask is 0 and no
        // source field was read.
        answerResult.getClass();
        // The lists are checked after the mask is applied, so a null list argument passes when its
        // bit takes the source's list instead.
        Checks.checkNotNullParameter("allGameQuestions", list3);
        Checks.checkNotNullParameter("currentQuestions", list2);
        return new AnswerResult(list3, list2, i4, bool2, z3, z4, i5);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerResult)) {
            return false;
        }
        AnswerResult answerResult = (AnswerResult) obj;
        if (!Checks.areEqual(this.allGameQuestions, answerResult.allGameQuestions)) {
            return false;
        }
        if (!Checks.areEqual(this.currentQuestions, answerResult.currentQuestions)) {
            return false;
        }
        if (this.numOfGoodMatches != answerResult.numOfGoodMatches) {
            return false;
        }
        if (!Checks.areEqual(this.goodMatch, answerResult.goodMatch)) {
            return false;
        }
        if (this.setAnswered != answerResult.setAnswered) {
            return false;
        }
        if (this.gameFinished != answerResult.gameFinished) {
            return false;
        }
        return this.tryCount == answerResult.tryCount;
    }

    public final int hashCode() {
        // Folds the fields with the 31-multiplier chain in the same order equals compares them.
        // Both lists must be non-null here, because their hashCode is called directly.
        int hashCode = (this.currentQuestions.hashCode() + (this.allGameQuestions.hashCode() * 31)) * 31;
        int hashCode2 = Integer.hashCode(this.numOfGoodMatches);
        Boolean bool = this.goodMatch;
        int hashCode3 = hashCode2;
        int hashCode4 = (((hashCode + hashCode3) * 31) + (bool == null ? 0 : bool.hashCode())) * 31;
        return Integer.hashCode(this.tryCount) + (Boolean.hashCode(this.gameFinished) + (Boolean.hashCode(this.setAnswered) + hashCode4) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(allGameQuestions=");
        sb.append(this.allGameQuestions);
        sb.append(", currentQuestions=");
        sb.append(this.currentQuestions);
        sb.append(", numOfGoodMatches=");
        sb.append(this.numOfGoodMatches);
        sb.append(", goodMatch=");
        sb.append(this.goodMatch);
        sb.append(", setAnswered=");
        sb.append(this.setAnswered);
        sb.append(", gameFinished=");
        sb.append(this.gameFinished);
        sb.append(", tryCount=");
        sb.append(this.tryCount);
        sb.append(")");
        return sb.toString();
    }
}
