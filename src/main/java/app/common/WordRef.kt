package app.common

import java.util.concurrent.atomic.AtomicReference

/** Holds the latest item a flow delivered (collector mode 1 sets it). */
class WordRef {
    /**
     * Null until the first item arrives; atomic so other threads see the latest one.
     */
    val current = AtomicReference<WordItem?>()
}

/** An item delivered to a [WordRef]. */
interface WordItem
