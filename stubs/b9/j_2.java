// Stand-in for an internal Google Mobile Ads type, named as the app's code names it (created by app.format.DateFormatter).
package b9;

public class j_2 implements e0_2 {
}
