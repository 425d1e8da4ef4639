package app.ixnevo.ui

import app.flowstate.UiUpdateCollector
import com.alvonix.hellofirstgrade.mid.IxnevoSelectFragment

/**
 * Suspends while the view model's signsFlow hands each value to UiUpdateCollector with kind 3,
 * until the flow ends or the coroutine is cancelled.
 */
suspend fun IxnevoSelectFragment.collectIxnevoState(){
getViewModel().signsFlow.collect(
        UiUpdateCollector(3, this))
}
