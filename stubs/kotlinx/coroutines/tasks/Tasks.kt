// Stand-in for kotlinx-coroutines-play-services' Task.await() (its play-services dependencies are
// not served here), over the play-services Task stand-in v5.p.
package kotlinx.coroutines.tasks

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Waits for the task without blocking: its value, or its exception thrown. */
suspend fun <T> v5.p<T>.await(): T {
    // A cancelled task is not singled out here; the library's await throws CancellationException
    // for one.
    if (isComplete()) {
        val error = f()
        if (error != null) throw error
        return getResult()
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener {
            val error = f()
            if (error != null) continuation.resumeWithException(error) else continuation.resume(getResult())
        }
    }
}
