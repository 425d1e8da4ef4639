package app.common

import app.flowstate.ReadScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** A store's states as a flow; kind 1 drops the leading states [scope] says to skip (dropWhile). */
class ReadRunner(private val upstream: StateFlow<*>, private val scope: ReadScope, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        check(kind == 1) { "No flow of kind $kind" }
        // Dropping stops for good at the first state kept, so a later state equal to a skipped one
        // still reaches the collector.
        var dropping = true
        upstream.collect { state ->
            if (dropping && scope.shouldDrop(state)) return@collect
            dropping = false
            collector.emit(state)
        }
    }
}
