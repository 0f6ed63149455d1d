// Stand-in for com.google.android.exoplayer2.video.VideoSize (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package video;

public final class VideoSize {
}
