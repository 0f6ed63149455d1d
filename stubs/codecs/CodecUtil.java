// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecUtil (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package codecs;

import java.util.regex.Pattern;

public final class CodecUtil {
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    private CodecUtil() {
    }

    public interface ScoreProvider {
        int matchesRule(Object obj);
    }
}
