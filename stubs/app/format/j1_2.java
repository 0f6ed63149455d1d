// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (its shared instance b is read by app.format.DateFormatter).
package app.format;

public final class j1_2 {
    public static final j1_2 b = new j1_2();
}
