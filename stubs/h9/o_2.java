// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a value of the SDK's small interpreter, used by app.core.ValueHolder).
package h9;

public interface o_2 {
}
