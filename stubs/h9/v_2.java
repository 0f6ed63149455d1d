// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a handler for the operations listed in a, used by app.core.ValueHolder). No
// operation of the real SDK is known here, so none is listed and none is supported.
package h9;

import java.util.ArrayList;
import java.util.List;

import x2.j_2;

public class v_2 {
    public final ArrayList<d0_2> a = new ArrayList<>();

    public o_2 a(String name, j_2 scope, List<o_2> args) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
