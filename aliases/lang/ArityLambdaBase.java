// Alias: the decompiled code's name for kotlin.jvm.internal.Lambda. The first commit uses this name on many lines;
// resolving it here keeps those lines as they are, and the work is done by kotlin.jvm.internal.Lambda.
package lang;

import kotlin.jvm.internal.Lambda;

public abstract class ArityLambdaBase<R> extends Lambda<R> {
    public ArityLambdaBase(int arity) {
        super(arity);
    }
}
