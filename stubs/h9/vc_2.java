// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a shared holder read by app.format.DateFormatter). Nothing here sets its
// value, so it is null.
package h9;

public final class vc_2 {
    public static final vc_2 v = new vc_2();

    private Object value;

    public vc_2 a() {
        return this;
    }

    public Object b() {
        return value;
    }
}
