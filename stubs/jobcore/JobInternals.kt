// Stand-ins for kotlinx.coroutines' internal job types (internal to kotlinx-coroutines) that
// JobNodeBase names: Job, JobSupport, NodeList, Incomplete, DisposableHandle and the debug-string helper.
package jobcore

import lockfree.LinkedListNode

interface DisposableHandle {
    fun dispose()
}

interface Incomplete {
    val notifyList: NodeList?
    fun isCancellable(): Boolean
}

interface Job

/** The nodes attached to a job. */
open class NodeList : LinkedListNode()

/** A job that keeps the completion nodes attached to it. */
open class JobSupport : Job {
    private val nodes = ArrayList<JobNodeBase>()

    val attachedNodes: List<JobNodeBase>
        get() = synchronized(nodes) { ArrayList(nodes) }

    fun addNode(node: JobNodeBase) {
        node.job = this
        synchronized(nodes) { nodes.add(node) }
    }

    fun removeNode(node: JobNodeBase) {
        synchronized(nodes) { nodes.remove(node) }
    }
}

object Utils {
    @JvmStatic
    fun identityHex(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
