// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (only its type is used, by app.core.ValueHolder).
package f3;

public interface g_2 {
}
