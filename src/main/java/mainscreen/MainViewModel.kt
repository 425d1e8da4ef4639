package mainscreen

import androidx.lifecycle.ViewModel
import app.quiz.PurchaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main menu's state: whether a Hebrew voice is available and whether the full version is bought. */
class MainViewModel : ViewModel() {
    /**
     * Starts false and stays false until a Hebrew voice is reported available.
     */
    val hebrewTtsAvailable = MutableStateFlow(false)

    /** The activity's one billing view model, which owns the purchased state. */
    lateinit var billing: PurchaseViewModel

    /**
     * Reads billing on every access, so billing must be set first. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    val isPurchased: StateFlow<Boolean>
        get() = billing.premiumState

    /** The status view's state (UiUpdateCollector mode 2): whether a Hebrew voice is known. */
    val stateHolder = StateHolder(hebrewTtsAvailable)

    /** The events the resumed menu reacts to: the purchased state. */
    val uiEvents: StateFlow<Boolean>
        get() = isPurchased

    class StateHolder(val stateFlow: StateFlow<Boolean>)
}
