// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (one of the handlers app.core.ValueHolder registers).
package h9;

public class z extends v_2 {
}
