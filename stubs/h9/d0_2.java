// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (an operation with its id u, used by app.core.ValueHolder).
package h9;

public final class d0_2 {
    public final int u;

    public d0_2(int u) {
        this.u = u;
    }
}
