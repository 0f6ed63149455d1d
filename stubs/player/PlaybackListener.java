// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

public interface PlaybackListener {
    void onStateReset();

    void onCountersUpdated(decoding.Counters counters);

    void onRendererEnabled();

    void onSeekProcessed();

    void onSizeChanged(video.VideoSize videoSize);

    void onSizeReported();
}
