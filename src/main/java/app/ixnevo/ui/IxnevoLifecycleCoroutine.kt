package app.ixnevo.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alvonix.hellofirstgrade.mid.IxnevoSelectFragment

/**
 * Restarts that collection each time the fragment reaches CREATED, cancels it below CREATED, and
 * returns only once the lifecycle is DESTROYED.
 */
suspend fun IxnevoSelectFragment.collectIxnevoStateWhileCreated() =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectIxnevoState()
    }
