// Stand-in for ThreadState in kotlinx.coroutines.internal.ThreadContextKt (kotlinx.coroutines), named as the copied library code in threadcontext/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField val values = arrayOfNulls<Any>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var i = 0
}
