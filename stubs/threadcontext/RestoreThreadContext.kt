// Stand-in for kotlinx.coroutines.ThreadContextElement.restoreThreadContext (kotlinx.coroutines; the work is done by it), named as the copied library code in threadcontext/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package threadcontext

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

// The copied code passes only the saved state, not the context it restores for; the empty context stands in for it.
fun ThreadContextElement<Any?>.E(oldState: Any?) = this.restoreThreadContext(EmptyCoroutineContext, oldState)
