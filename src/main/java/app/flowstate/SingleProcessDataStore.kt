package app.flowstate

import app.worker.QueueWorker
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The code names the store by its role too. */
typealias StateStore = SingleProcessDataStore

/**
 * A single-process store of one text value in a file (DataStore's SingleProcessDataStore): reads
 * and updates are messages handled one at a time by its worker; [state] always shows the latest.
 * Only one store may be active per file.
 */
class SingleProcessDataStore(@JvmField val a: () -> File, scope: CoroutineScope) {
    val state = MutableStateFlow<ReadState>(Unset)

    /**
     * Messages run one at a time, so reads and writes of state never interleave within this store.
     */
    val messageQueue = QueueWorker(scope) { message -> StateReadCoroutine(this).run(message as StoreMessage) }

    /** Reads the file into [state]; a missing file reads as an empty value. */
    suspend fun read() {
        state.value = try {
            val file = a()
            Value(if (file.exists()) file.readText() else "")
        } catch (e: IOException) {
            Failure(e)
        }
    }

    /** Applies the update to the current value (reading it first if needed) and writes a changed value. */
    suspend fun handle(update: UpdateRequest) {
        val result = runCatching {
            val current = state.value
            // A finished store fails every update with the error it finished with.
            if (current is Finished) throw current.error
            if (current !is Value) read()
            val now = state.value
            if (now is Failure) throw now.error
            val old = (now as Value).value
            val new = update.transform(old)
            // An unchanged value writes nothing, so a transform that returns the same value costs
            // no file access.
            if (new != old) {
                val file = a()
                // Writing a .tmp file and renaming it keeps a half-written file off the real path.
                // state changes only after the rename succeeds.
                val scratch = File(file.path + ".tmp")
                scratch.writeText(new.toString())
                if (!scratch.renameTo(file)) throw IOException("Unable to rename $scratch to $file")
                state.value = Value(new)
            }
            new
        }
        update.ack.completeWith(result)
    }

    /** DataStore.updateData: the new value once the worker has written it. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        val ack = CompletableDeferred<Any?>()
        messageQueue.offer(UpdateRequest(transform, ack, state.value))
        // Suspends until the worker completes ack, and rethrows any failure of the update.
        return ack.await()
    }

    companion object {
        /** Paths of the files that have an active store, guarded by [k]. */
        @JvmField
        val j: MutableSet<String> = LinkedHashSet()

        @JvmField
        val k = Any()
    }
}
