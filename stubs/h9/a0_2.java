// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (implemented by app.core.ValueHolder: it stores a value in a scope).
package h9;

import x2.j_2;

public interface a0_2 {
    j_2 g(o_2 value);
}
