// Stand-in for com.google.android.exoplayer2.extractor.FlacStreamMetadata (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package timing;

public abstract class Timeline {
    public abstract long convert(long time);
}
