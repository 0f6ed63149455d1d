// Stand-in for com.google.android.exoplayer2.ThumbRating (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

public final class ThumbRating extends Rating {
    public static final String FIELD_RATED = "1";
    public static final String FIELD_THUMBS_UP = "2";

    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public ThumbRating(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }
}
