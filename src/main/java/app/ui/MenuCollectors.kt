package app.ui

import android.view.View
import app.flowstate.UiUpdateCollector
import com.alvonix.hellofirstgrade.MainFragment
import kotlinx.coroutines.flow.FlowCollector

/** The status view follows the Hebrew-voice state (UiUpdateCollector mode 2). */
fun stateCollector(fragment: MainFragment): suspend (Boolean) -> Unit = { UiUpdateCollector(2, fragment).emit(it) }

/** The purchase button and the premium flag follow the purchased state. */
fun uiEventCollector(fragment: MainFragment) = FlowCollector<Boolean> { purchased ->
    fragment.showDeniedPrompt = purchased
    fragment.binding.purchaseButton.visibility = if (purchased) View.GONE else View.VISIBLE
}
