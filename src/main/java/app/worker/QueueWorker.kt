package app.worker

import app.flowstate.WorkerLoopCoroutine
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * A worker that handles its messages one at a time in [scope] with [step] (DataStore's
 * SimpleActor): offering a message to an idle worker starts its loop.
 */
class QueueWorker(@JvmField val scope: CoroutineScope, @JvmField val step: suspend (Any?) -> Any?) {
    @JvmField
    val channel = Channel<Any?>(Channel.UNLIMITED)

    @JvmField
    val activeCount = AtomicInteger(0)

    fun offer(message: Any?) {
        // The message is queued before the count rises, so a loop launched here finds it. Sending
        // to an unlimited channel fails only once it is closed.
        check(channel.trySend(message).isSuccess) { "Channel was closed" }
        // Only the offer that finds the count at zero launches a loop; while the count stays above
        // zero, later offers just enqueue.
        if (activeCount.getAndIncrement() == 0) {
            scope.launch { WorkerLoopCoroutine(this@QueueWorker).run() }
        }
    }
}
