// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a call value: name u and arguments v, used by app.core.ValueHolder).
package h9;

import java.util.ArrayList;

public class p implements o_2 {
    public final String u;
    public final ArrayList<o_2> v;

    public p(String u, ArrayList<o_2> v) {
        this.u = u;
        this.v = v;
    }
}
