// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a supertype of app.format.DateFormatter).
package app.format;

public interface h1_2 {
    Object a_7();
}
