/*
 * Presents either an upstream state flow or a ForwardCollectCoroutine as one Flow, with the mode
 * fixed by the constructor used: 0 for a ReadRunner, 1 for the block. The file-level suppression
 * lets it use SafeCollector, which is internal to kotlinx.coroutines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flowstate

import app.common.ReadRunner
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class GuardedFlow : Flow<Any?> {
    private val mode: Int
    private val source: Any?

    constructor(upstream: ReadRunner) {
        this.mode = 0
        this.source = upstream
    }

    constructor(block: ForwardCollectCoroutine) {
        this.mode = 1
        this.source = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // passes each read state on as its unwrapped value
            0 -> (source as Flow<Any?>).collect(UiUpdateCollector(0, collector))
            else -> {
                // runs the block against a collector bound to the caller's context
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (source as ForwardCollectCoroutine).run(safeCollector)
                } finally {
                    // Releasing in finally frees the collector's intercepted continuation even
                    // when run throws or is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
