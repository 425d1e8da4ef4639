/*
 * Holds two screen states for a nikud quiz: a sign-selection state built from five SignOption
 * entries, and a game-progress state that steps through a question list. Each state is a
 * MutableStateFlow exposed read-only through asStateFlow. Every update reads the current value and
 * retries compareAndSet until no other write has replaced it in between.
 */
package com.alvonix.hellofirstgrade.viewmodels;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import collections.IterablesKt;
import collections.LoadState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import util.ArrayUtils;

import app.cards.GameQuestion;
import app.cards.WordCardDeck;

import model.NikudSign;
import model.SignOption;

import app.quiz.IxnevoGameUiState;
import app.quiz.IxnevoSelectUiState;

public final class IxnevoViewModel extends ViewModel {
    /**
     * Five options in the order shown, all unselected. toggleSign never changes this list; it
     * writes new lists into the select state.
     */
    public final List signTypes;
    public final MutableStateFlow signsState;
    public final StateFlow signsFlow;
    public final MutableStateFlow progressState;
    public final StateFlow progressFlow;
    public final WordCardDeck repository;

    public IxnevoViewModel(WordCardDeck repository) {
        this.repository = repository;
        this.signTypes = ArrayUtils.listOf(
                new SignOption(NikudSign.KAMATS, false),
                new SignOption(NikudSign.HIRIK, false),
                new SignOption(NikudSign.SEGOL, false),
                new SignOption(NikudSign.HOLAM, false),
                new SignOption(NikudSign.SHURUK, false));
        this.signsState = StateFlowKt.MutableStateFlow(new IxnevoSelectUiState(this.signTypes, false, false));
        this.signsFlow = FlowKt.asStateFlow(this.signsState);
        // Progress starts with LoadState.EMPTY, a null question, both counters at zero, an empty
        // string and false.
        this.progressState = StateFlowKt.MutableStateFlow(new IxnevoGameUiState(LoadState.EMPTY, null, 0, 0, "", false));
        this.progressFlow = FlowKt.asStateFlow(this.progressState);
    }
    // Moves to the next question, or marks the game finished after the last one.
    public final void advanceProgress() {
        // Both counters are read once, before the update. numGameQuestions acts as the last
        // question index. For example, questionNum 2 with numGameQuestions 9 stores question 3 and
        // the label "4/10".
        int questionNum = ((IxnevoGameUiState) progressFlow.getValue()).questionNum;
        int newIndex = questionNum + 1;
        int numGameQuestions = ((IxnevoGameUiState) progressFlow.getValue()).numGameQuestions;
        MutableStateFlow state = progressState;
        // Equal counters mean the last question is showing, so this branch sets the finished flag
        // to true instead of moving on.
        if (questionNum == numGameQuestions) {
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, IxnevoGameUiState.copy$default((IxnevoGameUiState) value,
                    null, 0, null, true, 31)));
        } else {
            Object value;
            // The question is taken from questionsList at newIndex, which must be a valid index or
            // get throws.
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, IxnevoGameUiState.copy$default((IxnevoGameUiState) value,
                    (GameQuestion) ((IxnevoGameUiState) progressFlow.getValue()).questionsList.get(newIndex),
                    newIndex, newIndex + 1 + "/" + (numGameQuestions + 1),
                    false, 41)));
        }
    }

    public final void toggleSign(NikudSign signType) {
        MutableStateFlow state = this.signsState;
        Object value;
        IxnevoSelectUiState current;
        ArrayList newList;
        // Each attempt rebuilds the list from the latest value and flips selected only on the
        // option whose sign matches. Other options are added as the same objects, so an unmatched
        // sign changes nothing.
        do {
            value = state.getValue();
            current = (IxnevoSelectUiState) value;
            Iterable signsList = (Iterable) current.signsList;
            newList = new ArrayList(IterablesKt.sizeOrDefault(signsList));
            for (SignOption signOption : (Iterable<SignOption>) signsList) {
                NikudSign sign = signOption.sign;
                if (sign == signType) {
                    boolean selected = !signOption.selected;
                    signOption = new SignOption(sign, selected);
                }
                newList.add(signOption);
            }
        } while (!state.compareAndSet(value, IxnevoSelectUiState.copy$default(current,
                newList, false, false, 6)));
        Iterable signs = (Iterable) ((IxnevoSelectUiState) this.signsFlow.getValue()).signsList;
        int selectedCount;
        if (signs instanceof Collection && ((Collection) signs).isEmpty()) {
            selectedCount = 0;
        } else {
            selectedCount = 0;
            for (SignOption signOption : (Iterable<SignOption>) signs) {
                if (signOption.selected && ++selectedCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        // The count is taken after the toggle, so it includes the option just flipped. The first
        // boolean is true when any sign is selected and false when none is; for example,
        // deselecting the only selected sign sets it back to false.
        if (selectedCount > 0) {
            do {
                value = state.getValue();
            } while(!state.compareAndSet(value, IxnevoSelectUiState.copy$default((IxnevoSelectUiState) value, null, true, false, 5)));
        } else {
            do {
                value = state.getValue();
            } while(!state.compareAndSet(value, IxnevoSelectUiState.copy$default((IxnevoSelectUiState) value, null, false, false, 5)));
        }
    }

    /** Feeds the purchase state into the select screen's state (copy mask 3 keeps the signs and Next). */
    public final void setPremiumAccount(boolean premiumAccount) {
        MutableStateFlow state = this.signsState;
        Object value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, IxnevoSelectUiState.copy((IxnevoSelectUiState) value, null, false, premiumAccount, 3)));
    }

}
