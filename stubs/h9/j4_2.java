// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a scope check called by app.core.ValueHolder).
package h9;

import java.util.Objects;

import x2.j_2;

public final class j4_2 {
    private j4_2() {
    }

    public static void c(j_2 scope) {
        Objects.requireNonNull(scope);
    }
}
