// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a value paired with the executor it runs on, made by app.format.DateFormatter).
package b9;

import java.util.concurrent.Executor;

public final class wh0 {
    public final Object value;
    public final Executor executor;

    public wh0(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
