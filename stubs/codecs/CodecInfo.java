// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecInfo (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package codecs;

import player.Format;

public abstract class CodecInfo {
    public abstract boolean isFormatSupported(Format format);

    public abstract boolean isFormatCompatible(Format format, boolean isSecure);
}
