// Stand-in for com.google.android.exoplayer2.Rating (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

public abstract class Rating implements Bundleable {
    public static final String FIELD_RATING_TYPE = "0";
}
