// Stand-in for an R8 outline of the build the code was recovered from (new StringBuilder(s)), named as the copied library code in parameters/ and signature/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
