package app.premium.ui

import app.quiz.AnswerResult
import app.quiz.GameViewModel
import core.ItemEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.BasketItem

// The Hariza state and its view model under the names the Kotlin drag listener
// (FragmentDragListener) reads them by. One state class, app.quiz.AnswerResult:
// items = allGameQuestions, highlighted = currentQuestions, correctCount = numOfGoodMatches,
// wrongFlag = goodMatch, locked = setAnswered, finished = gameFinished, attempts = tryCount.

/** The Hariza state as it is read (GameViewModel.uiState). */
val GameViewModel.answers: StateFlow<AnswerResult> get() = uiState

/** The Hariza state as it is updated (GameViewModel.uiStateFlow). */
val GameViewModel.mutableAnswers: MutableStateFlow<AnswerResult> get() = uiStateFlow

/** The pairs not yet played; the first three are the current deal. */
@Suppress("UNCHECKED_CAST")
val AnswerResult.items: MutableList<ItemEntry<BasketItem, BasketItem>>
    get() = allGameQuestions as MutableList<ItemEntry<BasketItem, BasketItem>>

/**
 * The same field as numOfGoodMatches; there is no separate count.
 */
val AnswerResult.correctCount: Int get() = numOfGoodMatches

/**
 * Read-only; a new count goes in through copy(attempts = ...), which builds a new AnswerResult.
 */
val AnswerResult.attempts: Int get() = tryCount

/** The data-class copy with named arguments, each defaulting to the current value. */
@Suppress("UNCHECKED_CAST")
fun AnswerResult.copy(
    items: List<ItemEntry<BasketItem, BasketItem>> = this.items,
    highlighted: List<ItemEntry<BasketItem, BasketItem>> = currentQuestions as List<ItemEntry<BasketItem, BasketItem>>,
    correctCount: Int = numOfGoodMatches,
    wrongFlag: Boolean? = goodMatch,
    locked: Boolean = setAnswered,
    finished: Boolean = gameFinished,
    attempts: Int = tryCount,
): AnswerResult = AnswerResult(items, highlighted, correctCount, wrongFlag, locked, finished, attempts)
