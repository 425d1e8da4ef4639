package app.flowstate

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment

/**
 * This must equal the key NavHostFragment itself reads; a missing entry reads as 0.
 */
private const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"

/**
 * A NavHostFragment's graph id as its arguments carry it (NavHostFragment.create puts it there;
 * the fragment's own field is private to the library).
 */
internal var NavHostFragment.graphId: Int
    get() = arguments?.getInt(KEY_GRAPH_ID) ?: 0
    set(value) {
        (arguments ?: Bundle().also { arguments = it }).putInt(KEY_GRAPH_ID, value)
    }
