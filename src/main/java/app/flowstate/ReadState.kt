package app.flowstate

/**
 * The state of a data store's value (DataStore's State): not read yet, read, failed to read, or
 * closed for good.
 */
sealed class ReadState

/** Nothing has been read yet. */
object Unset : ReadState()

/** The value that was read. */
class Value(val value: Any?) : ReadState()

/** Reading failed; a later read may succeed. */
class Failure(val error: Throwable) : ReadState()

/** The store is closed; it cannot be read again. */
class Finished(val error: Throwable) : ReadState()
