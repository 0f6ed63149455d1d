// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

public final class PlaybackParameters implements Bundleable {
    public static final String FIELD_SPEED = "0";
    public static final String FIELD_PITCH = "1";

    public final float speed;
    public final float pitch;

    /**
     * ExoPlayer's constructor rejects non-positive speed or pitch; this one doesn't.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
