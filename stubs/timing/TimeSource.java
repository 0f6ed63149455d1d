// Stand-in for com.google.android.exoplayer2.extractor.BinarySearchSeeker (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package timing;

public final class TimeSource {

    public interface Mapper {
        long map(long time);
    }
}
