package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * kotlinx's MutableStateFlow and StateFlow under the names and member shapes BillingManager uses:
 * Values.create(initial) makes a MutableValue, whose set(value) is setValue; ReadOnlyValue is the
 * read-only view (asStateFlow) of one.
 */
object Values {
    @JvmStatic
    fun create(initial: Any?): MutableValue = MutableValue(kotlinx.coroutines.flow.MutableStateFlow(initial))
}

class MutableValue(private val state: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by state {
    /**
     * This is the same as assigning value. A value equal to the current one emits nothing.
     */
    fun set(newValue: Any?) {
        state.value = newValue
    }
}

/**
 * A read-only view over the same state, so a set() on the MutableValue shows here.
 */
class ReadOnlyValue(state: MutableValue) : StateFlow<Any?> by state
