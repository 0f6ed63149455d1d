// Stand-in for androidx.core.util.Pair (androidx.core; a = first, b = second), named as the copied library code in app/core/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package n0;

public class c_2<F, S> {
    public final F a;
    public final S b;

    public c_2(F a, S b) {
        this.a = a;
        this.b = b;
    }
}
