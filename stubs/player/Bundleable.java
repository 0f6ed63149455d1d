// Stand-in for com.google.android.exoplayer2.Bundleable (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

import android.os.Bundle;

public interface Bundleable {

    interface Creator {
        Bundleable parseBundle(Bundle bundle);
    }
}
