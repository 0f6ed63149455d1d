/*
 * Fold step over a coroutine context. It yields 0 when there is no ThreadContextElement, the
 * element itself when there is one, and otherwise the number of elements.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object CountElementsFn : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}
