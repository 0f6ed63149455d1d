// Stand-in for com.google.android.exoplayer2.PlaybackInfo (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public final class PlaybackInfo {
    public PlaybackException playbackError;
    public TrackSelectorResult trackSelectorResult;
}
