// Stand-ins for kotlinx.coroutines' internal job types (internal to kotlinx-coroutines) that
// JobNodeBase names: Job, JobSupport, NodeList, Incomplete and the debug-string helper.
package jobcore

import lockfree.LinkedListNode

interface Incomplete {
    val notifyList: NodeList?
    fun isCancellable(): Boolean
}

interface Job

/** The nodes attached to a job. */
open class NodeList : LinkedListNode()

/** A job; nothing attaches completion nodes to it here, so a node's removal has nothing to undo. */
open class JobSupport : Job {
    /**
     * Empty here; kotlinx.coroutines' JobSupport unlinks the node from its list.
     */
    fun removeNode(node: JobNodeBase) {
    }
}

object Utils {
    @JvmStatic
    fun identityHex(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
