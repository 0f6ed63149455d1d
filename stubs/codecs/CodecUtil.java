// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package codecs;

public final class CodecUtil {
    private CodecUtil() {
    }

    public interface ScoreProvider {
        int matchesRule(Object obj);
    }
}
