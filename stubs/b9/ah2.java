// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (a supertype of app.format.DateFormatter).
package b9;

public interface ah2 {
}
