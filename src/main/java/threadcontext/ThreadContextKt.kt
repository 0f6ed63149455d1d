/*
 * Saves and restores thread-local values for every ThreadContextElement in a coroutine context.
 * The element count picks the saved form: a marker when there are none, the lone element's old
 * value, or a ThreadState holding all of them.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val noElements = NoElementsMarker("NO_THREAD_ELEMENTS")

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is used as an earlier count-or-element result, which skips the counting
    // fold.
    val countOrElement = oldState ?: context.fold(0, CountElementsFn)!!
    return when {
        countOrElement === 0 -> noElements
        countOrElement is Int -> context.fold(ThreadState(context, countOrElement as Int), SetElementFn)
        else -> (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === noElements -> return
        oldState is ThreadState -> {
            // Restoring in the reverse of install order unwinds the elements last-in, first-out.
            for (i in oldState.elements.indices.reversed()) {
                val element = oldState.elements[i]!!
                element.restoreThreadContext(context, oldState.values[i])
            }
        }
        else -> {
            val threadElement = context.fold(null, FindElementFn) as ThreadContextElement<Any?>
            threadElement.restoreThreadContext(context, oldState)
        }
    }
}
