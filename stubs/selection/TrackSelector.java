// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package selection;

import java.util.List;

import tracks.TrackGroup;

public final class TrackSelector {
    public static final class Parameters {
    }

    public static final class TrackInfo {

        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    public static final class TrackCandidate {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;

        /**
         * The last three arguments are ignored here; ExoPlayer's version reads them to score the
         * track.
         */
        public TrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, Parameters parameters, int trackFormatSupport, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
        }
    }
}
