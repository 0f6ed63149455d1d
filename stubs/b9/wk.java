// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a flag read by app.format.DateFormatter). The real flag's default is not
// known here; it is off.
package b9;

public final class wk {
    public static final wk a = new wk(Boolean.FALSE);

    private final Object value;

    public wk(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
