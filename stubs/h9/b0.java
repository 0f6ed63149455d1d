// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (the fallback handler of app.core.ValueHolder).
package h9;

public class b0 extends v_2 {
}
