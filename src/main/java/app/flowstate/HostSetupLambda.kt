/*
 * Runs one of several lazy construction steps, chosen by the kind given at construction, on a
 * single untyped input. Kind 0 resolves a DataStore file and records its absolute path in a shared
 * set under a shared lock. Kind 2 builds a NavInflater, and kind 3 builds a NavHostController
 * bound to a NavHostFragment. For kind 3 it attaches the fragment's lifecycle and ViewModel store,
 * adds the navigators, restores any saved state, registers save providers and finally sets the
 * graph. Kinds 1 and 4 delegate to helper calls, and any other kind returns the input unchanged.
 */
package app.flowstate

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.measurement.z5_2
import com.alvonix.hellofirstgrade.R
import f3.NavBackStackEntryState
import androidx.navigation.NavController
import f3.NavControllerViewModel
import f3.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import v7.n1_2
import v7.r0_2
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Shared lazy initialiser; kind selects which value is created from input.
class HostSetupLambda(private val kind: Int, private val input: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The type that input is cast to depends on kind, so a mismatched pair throws
     * ClassCastException on the first invocation.
     */
    override fun invoke(): Any? {

        return when (kind) {
            0 -> {

                val file = (input as SingleProcessDataStore).a.invoke() as File
                val absolutePath = file.absolutePath
                // Holding the shared lock makes the contains check and the add on the shared set
                // one step, so two stores on the same path cannot both pass.
                synchronized(SingleProcessDataStore.k) {
                    val j = SingleProcessDataStore.j
                    // The double negation means "already contains". A second store on a path that
                    // is still registered throws IllegalStateException, and the path is not added
                    // again.
                    if (!(!j.contains(absolutePath))) {
                        val s = ("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two " +
                                "DataStore's active on the same file (by confirming that the scope is cancelled).").toString()
                        throw IllegalStateException(s)
                    }
                    j.add(absolutePath)
                }
                // The resolved File, not its path, is the value returned.
                file
            }

            1 -> z5_2.k((input) as ViewModelStoreOwner)
            2 -> {
                val navController = input as NavController
                NavInflater(navController.context, navController.navigatorProvider)
            }

            3 -> {
                val t = input as NavHostFragment

                val context = t.context
                // Before the fragment is attached its context is null, so building the controller
                // that early throws.
                if (context == null) {
                    val s = ("NavController cannot be created before the fragment is attached").toString()
                    throw IllegalStateException(s)
                }
                NavHostController(context!!).apply {
                    // When the owner changes, the observer is removed from the previous owner
                    // first, so only one lifecycle drives it. The step is skipped if the fragment
                    // is already the owner.
                    if (t != lifecycleOwner) {
                        val lifecycleOwner = lifecycleOwner
                        val observer = lifecycleObserver
                        lifecycleOwner?.lifecycle?.removeObserver(observer)
                        this.lifecycleOwner = t
                        t.lifecycle.addObserver(observer)
                    }

                    // Swap in a NavControllerViewModel backed by the fragment's ViewModelStore
                    val viewModelStore = t.viewModelStore
                    // ViewModelProvider returns the same instance for the same store, so the
                    // viewModel is replaced only when it came from a different store.
                    if (viewModel != ViewModelProvider(
                            viewModelStore,
                            NavControllerViewModel.Companion.FACTORY
                        )[NavControllerViewModel::class.java]
                    ) {
                        // check throws IllegalStateException unless g is empty, so the swap is
                        // refused once g holds entries.
                        check(g.isEmpty()) { ("ViewModelStore should be set before setGraph call") }
                        viewModel = ViewModelProvider(
                            viewModelStore,
                            NavControllerViewModel.Companion.FACTORY
                        )[NavControllerViewModel::class.java]
                    }

                    // Add the dialog and fragment Navigators now that we know the FragmentManager
                    navigatorProvider.addNavigator(
                        DialogFragmentNavigator(
                            t.requireContext(),
                            t.childFragmentManager
                        )
                    )
                    // Ids 0 and -1 count as unset. For example, a fragment with id -1 gets
                    // R.id.nav_host_fragment_container as its container.
                    val containerId = t.id
                    navigatorProvider.addNavigator(
                        FragmentNavigator(
                            t.requireContext(), t.childFragmentManager,
                            if (containerId != 0 && containerId != -1) containerId else R.id.nav_host_fragment_container
                        )
                    )

                    // Restore the controller's saved navigator state and back stacks
                    val navControllerState = t.savedStateRegistry.consumeRestoredStateForKey(
                        "android-support-nav:fragment:navControllerState"
                    )
                    // consumeRestoredStateForKey gives null when nothing was saved, so a first
                    // launch skips all restoring.
                    if (navControllerState != null) {
                        // The class loader must be set before the parcelable arrays are read, so
                        // their NavBackStackEntryState items can be unparceled.
                        navControllerState.classLoader = context!!.getClassLoader()
                        d = navControllerState.getBundle(
                            "android-support-nav:controller:navigatorState"
                        )
                        e = navControllerState.getParcelableArray(
                            "android-support-nav:controller:backStack"
                        )
                        val map = m
                        // The map is cleared before it is refilled, so entries from an earlier
                        // restore do not survive.
                        map.clear()
                        val backStackDestIds = navControllerState.getIntArray(
                            "android-support-nav:controller:backStackDestIds"
                        )
                        val backStackStates = navControllerState.getStringArrayList(
                            "android-support-nav:controller:backStackIds"
                        )
                        // Ids and strings are paired by position: ids [5, 7] with ["a", "b"] put
                        // 5→"a" and 7→"b" into l. A string list shorter than the id array throws
                        // IndexOutOfBoundsException.
                        if (backStackDestIds != null && backStackStates != null) {
                            var index = 0
                            for (destId in backStackDestIds!!) {
                                l.put(destId, backStackStates!!.get(index++))
                            }
                        }
                        val backStackStateIds = navControllerState.getStringArrayList(
                            "android-support-nav:controller:backStackStates"
                        )
                        // Each saved id names a further array under a key suffixed with that id.
                        // Ids whose array is missing are skipped, and the entries keep their saved
                        // order in the deque.
                        if (backStackStateIds != null) {
                            for (id in backStackStateIds!!) {
                                val backStackState = navControllerState.getParcelableArray(
                                    "android-support-nav:controller:backStackStates:$id"
                                )
                                if (backStackState != null) {
                                    val state = ArrayDeque<NavBackStackEntryState>(
                                        backStackState!!.size
                                    )
                                    for (parcelable in backStackState!!) {
                                        state.add(parcelable as NavBackStackEntryState)
                                    }
                                    map.put(id, state)
                                }
                            }
                        }
                        // getBoolean yields false when the key is absent.
                        deepLinkHandled = navControllerState.getBoolean(
                            "android-support-nav:controller:deepLinkHandled"
                        )
                    }
                    // The provider is registered under the key that was just consumed, so this
                    // state is saved next time. SavedStateRegistry throws if that key already has
                    // a provider.
                    t.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:navControllerState",
                        androidx.activity.f_2(3, this)
                    )

                    // Now restore the graph ID itself
                    val savedGraphId = t.savedStateRegistry.consumeRestoredStateForKey(
                        "android-support-nav:fragment:graphId"
                    )
                    // A restored graph id takes precedence over the one already on the fragment.
                    if (savedGraphId != null) {
                        t.graphId = savedGraphId.getInt("android-support-nav:fragment:graphId")
                    }
                    t.savedStateRegistry.registerSavedStateProvider(
                        "android-support-nav:fragment:graphId",
                        androidx.activity.f_2(4, t)
                    )

                    // A graphId of 0 means no graph, so the arguments are tried next. If they also
                    // give 0, no graph is set.
                    if (t.graphId != 0) {
                        setGraph(navInflater.inflate(t.graphId), null)
                    } else {
                        // Fall back to the graph id passed in the fragment's arguments
                        val args = t.getArguments()
                        // Missing arguments or a missing key both give 0.
                        val graphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs = args?.getBundle(
                            "android-support-nav:fragment:startDestinationArgs"
                        )
                        if (graphId != 0) {
                            setGraph(navInflater.inflate(graphId), startDestinationArgs)
                        }
                    }
                }
            }
            4 -> {
                val builder = m1.r_2((input as r0_2).a as Context)
                // n1_2.n receives the negation of r as it was before this call, and only then is r
                // set to true.
                n1_2.n(!builder.r)
                builder.r = true
                m1.g0_2(builder)
            }
            else -> input
        }
    }
}
