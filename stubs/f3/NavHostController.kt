// Stand-in for the parts of navigation-runtime's NavHostController that the R8-inlined
// NavHostFragment set-up (HostSetupLambda kind 3) touches; in the library they are private. It is
// the real NavHostController: what the set-up writes is handed to it through its public API.
package f3

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph

/** A saved back-stack entry as the library wrote it (its own class is internal to navigation). */
typealias NavBackStackEntryState = Parcelable

open class NavHostController(context: Context) : androidx.navigation.NavHostController(context) {
    /** The owner the set-up moved [lifecycleObserver] to. */
    @set:JvmName("setHostLifecycleOwner")
    @get:JvmName("getHostLifecycleOwner")
    var lifecycleOwner: LifecycleOwner? = null

    /** Added to an owner's lifecycle, it makes the controller follow that lifecycle. */
    val lifecycleObserver: LifecycleObserver = LifecycleEventObserver { source, _ -> setLifecycleOwner(source) }

    /** The view model whose store holds the controller's back-stack view models. */
    var viewModel: NavControllerViewModel? = null
        set(value) {
            field = value
            if (value != null) setViewModelStore(value.controllerStore)
        }

    /** The back stack. */
    val g: List<NavBackStackEntry>
        get() = currentBackStack.value

    /** Restored navigator state, back stack, saved back stacks by id, destination ids to back-stack ids. */
    var d: Bundle? = null
    var e: Array<Parcelable>? = null
    val m: MutableMap<String, ArrayDeque<NavBackStackEntryState>> = LinkedHashMap()
    val l: MutableMap<Int, String?> = LinkedHashMap()
    var deepLinkHandled: Boolean = false

    /** Hands any restored state to the controller before the graph is set. */
    override fun setGraph(graph: NavGraph, startDestinationArgs: Bundle?) {
        if (d != null || e != null || m.isNotEmpty() || l.isNotEmpty() || deepLinkHandled) {
            val state = Bundle()
            d?.let { state.putBundle("android-support-nav:controller:navigatorState", it) }
            e?.let { state.putParcelableArray("android-support-nav:controller:backStack", it) }
            if (l.isNotEmpty()) {
                state.putIntArray("android-support-nav:controller:backStackDestIds", l.keys.toIntArray())
                state.putStringArrayList("android-support-nav:controller:backStackIds", ArrayList(l.values))
            }
            if (m.isNotEmpty()) {
                state.putStringArrayList("android-support-nav:controller:backStackStates", ArrayList(m.keys))
                for ((id, entries) in m) {
                    state.putParcelableArray("android-support-nav:controller:backStackStates:$id", entries.toTypedArray())
                }
            }
            state.putBoolean("android-support-nav:controller:deepLinkHandled", deepLinkHandled)
            restoreState(state)
            d = null
            e = null
            m.clear()
            l.clear()
        }
        super.setGraph(graph, startDestinationArgs)
    }
}
