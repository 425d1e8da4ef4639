// Stand-in for kotlinx.coroutines' internal LockFreeLinkedListNode (internal to kotlinx-coroutines):
// the base of job nodes. The job stand-in keeps its nodes in its own list, so no links live here.
package lockfree

open class LinkedListNode
