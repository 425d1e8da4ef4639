/*
 * Drains a worker's channel one message at a time, passing each to the worker's step function
 * while a shared AtomicInteger counts the messages still to handle.
 */
package app.flowstate

import app.worker.QueueWorker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

class WorkerLoopCoroutine(private val r: QueueWorker) {

        suspend fun run() {
            // Entry needs a positive count or check throws IllegalStateException; with a count of
            // 2 the loop handles two messages, more if producers raise the count meanwhile.
            check((r.activeCount as AtomicInteger).get() > 0) { "Check failed." }
            // keeps taking messages until every queued one has been handled
            do {
                (r.scope as CoroutineScope).coroutineContext.ensureActive()
                val step = r.step as suspend (Any?) -> Any?
                val any = (r.channel as Channel<Any?>).receive()
                step(any)
            } while ((r.activeCount as AtomicInteger).decrementAndGet() != 0)
        }
    }
