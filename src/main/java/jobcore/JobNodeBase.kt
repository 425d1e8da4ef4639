package jobcore

import kotlinx.coroutines.DisposableHandle
import lockfree.LinkedListNode

/**
 * Also a completion handler: the node is invoked with the job's cause, or null, when it finishes.
 */
abstract class JobNodeBase : LinkedListNode(), DisposableHandle, Incomplete, (Throwable?) -> Unit {
    lateinit var job : JobSupport

    // The job this node is attached to acts as its parent.
    open fun getParent(): Job {
        return job
    }

    /**
     * A single node never owns a list, so it reports none.
     */
    final override val notifyList: NodeList? get() = null

    final override fun isCancellable(): Boolean = true

    // Detaches this node from its job.
    final override fun dispose() =
        job.removeNode(this)

    final override fun toString(): String =
        "${javaClass.simpleName}@${Utils.identityHex(this)}[job@${Utils.identityHex(job)}]"

    abstract fun onCancelled(cause: Throwable?)
}
