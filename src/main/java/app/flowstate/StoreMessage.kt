package app.flowstate

import kotlinx.coroutines.CompletableDeferred

/** A message to a store's worker: read, or update the value. */
sealed class StoreMessage

/** Asks for a read; [lastState] is the state the asker saw. */
class ReadRequest(@JvmField val lastState: ReadState?) : StoreMessage()

/** Replaces the value by [transform] of it; [ack] completes with the new value or the error. */
class UpdateRequest(
    @JvmField val transform: suspend (Any?) -> Any?,
    @JvmField val ack: CompletableDeferred<Any?>,
    lastState: ReadState?
) : StoreMessage()

/**
 * The drop-while test of a store's data flow: while the state seen at subscription ([initial]) is
 * neither a value nor final, that same state is skipped until a newer one arrives.
 */
class ReadScope(private val initial: ReadState, unused: Any?) {
    /**
     * Compared by identity, so only the very state object seen at subscription is skipped. Any
     * newer state passes, even one of the same kind.
     */
    fun shouldDrop(state: Any?): Boolean =
        if (initial is Value || initial is Finished) false else state === initial
}
