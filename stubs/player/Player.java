// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Tracks;

import java.util.List;

public interface Player {

    interface Listener {
        void onPlayerErrorChanged(PlaybackException error);

        void onMediaMetadataChanged(MediaMetadata mediaMetadata);

        void onTracksChanged(Tracks tracks);

        void onCues(List cues);
    }
}
