package com.alvonix.hellofirstgrade.viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.items.WordRepository;

import util.ArrayUtils;

import words.WordCard;

import app.quiz.LoadPhase;
import app.quiz.WordUiState;

public final class JustSpellViewModel extends ViewModel {
    public final WordRepository repository;
    public final Context context;
    public final MutableStateFlow<WordUiState> state;
    public final MutableStateFlow<WordUiState> uiState;
    /** The same state under the name the JustSpell collectors read it by. */
    public final MutableStateFlow<WordUiState> defaultState;
    public final ArrayList<String> hebrewLetters;
    public int currentIndex;
    public boolean isReady;
    public JustSpellViewModel(WordRepository repository, Context context){
        this.repository = repository;
        this.context = context;
        this.hebrewLetters = ArrayUtils.arrayListOf(
        "א","ב","ג","ד","ה","ו","ז","ח","ט","י",
        "כ","ל","מ","נ","ס","ע","פ","צ","ק","ר",
                "ש","ת"
        );
        LoadPhase loadPhase = LoadPhase.FIRST_LOAD;
        ArrayList spellList = WordRepository.createItemList();
        WordCard currentWord = new WordCard("",0,0, new ArrayList<String>());
        ArrayList selectedLetters = new ArrayList<String>();
        state = StateFlowKt.MutableStateFlow(
                new WordUiState(-1,loadPhase, spellList,0,currentWord, selectedLetters)
        );
        uiState = state;
        defaultState = state;
        currentIndex = -1;
    }
    // Pads the word's letters with random distinct letters up to seven, then shuffles them.
    public final ArrayList buildLetterChoices(WordCard attempt){
        ArrayList<String> letters = new ArrayList<String>();
        CharSequence chars = attempt.word;
        for (int i = 0; i < chars.length(); i++) {
            letters.add(String.valueOf(chars.charAt(i)));
        }
        // This stops only at exactly seven, so the word must have at most seven letters. Enough
        // letters must also remain outside excludedLetters and the word to fill the gap, or the
        // loop never ends. For example, a three-letter word gets four padding letters.
        while (letters.size() != 7) {
            // This reorders the shared hebrewLetters list in place. Taking index 0 then gives a
            // random letter, and the order carries over to later calls.
            Collections.shuffle(hebrewLetters);
            String choiceLetter = hebrewLetters.get(0);
            // A rejected pick just retries, so padding letters are always distinct, but repeated
            // letters within the word itself are kept.
            if (attempt.excludedLetters.contains(choiceLetter) || letters.contains(choiceLetter)) continue;
            letters.add(choiceLetter);
        }
        List mixedList = CollectionUtils.toMutableList(letters);
        Collections.shuffle(mixedList);
        return (ArrayList)mixedList;
    }

    /**
     * Starts a round of the level: levels 1 to 3 spell ten recorded words each (words 1-10, 11-20,
     * 21-30 of the list), level 4 the beach words after them. The premium flag decides the end of
     * the round (stars and back, or the purchase screen).
     */
    public final void setRoundConfig(int level, boolean premium) {
        ArrayList<WordCard> allWords = WordRepository.createItemList();
        int from = level == 4 ? 30 : (level - 1) * 10;
        int to = level == 4 ? allWords.size() : from + 10;
        ArrayList<WordCard> roundWords = new ArrayList<WordCard>(allWords.subList(from, to));
        currentIndex = roundWords.size();
        isReady = premium;
        WordCard firstWord = roundWords.get(0);
        state.setValue(WordUiState.copy(state.getValue(), level, LoadPhase.FIRST_LOAD, roundWords, 0, firstWord,
                buildLetterChoices(firstWord), 0));
    }

    /** Moves the round to its next word, with new letter choices. */
    public final void nextWord() {
        WordUiState current = state.getValue();
        int wordNumber = current.wordNumber + 1;
        WordCard nextWord = (WordCard) current.spellList.get(wordNumber);
        state.setValue(WordUiState.copy(current, 0, LoadPhase.NEXT_WORD, null, wordNumber, nextWord,
                buildLetterChoices(nextWord), 5));
    }
}
