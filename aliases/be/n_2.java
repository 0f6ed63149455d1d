// Alias: the decompiled code's name for kotlin.jvm.internal.Ref.BooleanRef, a boolean that a
// coroutine body sets for its caller (its element is named u).
package be;

public final class n_2 {
    public boolean u;
}
