// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a scope of named values, used by app.core.ValueHolder).
package x2;

import java.util.HashMap;
import java.util.Map;

import h9.o_2;

public class j_2 {
    private final Map<String, o_2> values = new HashMap<>();

    public void g(String name, o_2 value) {
        values.put(name, value);
    }
}
