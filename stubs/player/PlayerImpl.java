// Stand-in for com.google.android.exoplayer2.ExoPlayerImpl (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

import com.google.android.exoplayer2.MediaMetadata;

public final class PlayerImpl {
    public static final int DEFAULT_STATE = 0;

    public MediaMetadata mediaMetadata;

    public static final class ComponentListener {
        public PlayerImpl outer;
    }
}
