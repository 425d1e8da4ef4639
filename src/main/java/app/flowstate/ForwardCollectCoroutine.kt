/*
 * Queues a ReadRequest holding the seen state when the store holds no Value yet, then collects
 * store.state through GuardedFlow, which hands the collector each state's unwrapped value.
 */
package app.flowstate

import app.common.ReadRunner
import kotlinx.coroutines.flow.FlowCollector

class ForwardCollectCoroutine(private val store: StateStore) {

    suspend fun run(collector: FlowCollector<Any?>) {
        val result = store.state.value
        // ask for a fresh read unless data is already there
        if (result !is Value) {
            // The request keeps the seen state so StateReadCoroutine can tell whether a Failure is
            // still current.
            val m = ReadRequest(result)
            store.messageQueue.offer(m)
        }
        val t = ReadScope(result, null)
        val c0 = ReadRunner(store.state, t, 1)
        val w = GuardedFlow(c0)
        w.collect(collector)
    }
}
