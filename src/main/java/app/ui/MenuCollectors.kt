package app.ui

import app.flowstate.UiUpdateCollector
import com.alvonix.hellofirstgrade.MainFragment
import kotlinx.coroutines.flow.FlowCollector

/** The status view follows the Hebrew-voice state (UiUpdateCollector mode 2). */
fun stateCollector(fragment: MainFragment): suspend (Boolean) -> Unit = { UiUpdateCollector(2, fragment).emit(it) }

/** The premium flag follows the purchased state (MainFragment's own collector sets the purchase button). */
fun uiEventCollector(fragment: MainFragment) = FlowCollector<Boolean> { purchased ->
    fragment.showDeniedPrompt = purchased
}
