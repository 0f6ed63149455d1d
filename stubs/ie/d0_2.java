// Stand-in for an unidentified library type, named as the app's code names it (the parameter of
// one of app.format.DateFormatter's merged constructors; only its type is used).
package ie;

public interface d0_2 {
}
