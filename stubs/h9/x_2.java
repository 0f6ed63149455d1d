// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (one of the handlers app.core.ValueHolder registers, in two kinds).
package h9;

public class x_2 extends v_2 {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }
}
