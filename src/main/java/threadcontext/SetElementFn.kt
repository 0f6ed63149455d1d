/*
 * Fold step that installs each ThreadContextElement for the state's context. It saves the
 * element's returned old value and the element in the next ThreadState slot.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object SetElementFn : (ThreadState, CoroutineContext.Element) -> ThreadState {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            element as ThreadContextElement<Any?>
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.i] = oldValue
            state.elements[state.i++] =  element
        }
        return state
    }
}
