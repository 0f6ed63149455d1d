// Stand-in for kotlinx.coroutines.internal.Symbol (kotlinx.coroutines), named as the copied library code in threadcontext/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package threadcontext

/**
 * No toString override; kotlinx.coroutines Symbol prints the name in angle brackets.
 */
class NoElementsMarker(@JvmField val symbol: String)
