// Alias: the decompiled code's name for kotlin.jvm.functions.Function0. The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.jvm.functions.Function0.
package ae;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
