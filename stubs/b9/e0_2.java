// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (only its type is used, by app.format.DateFormatter).
package b9;

public interface e0_2 {
}
