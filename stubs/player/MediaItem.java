// Stand-in for com.google.android.exoplayer2.MediaItem.RequestMetadata (ExoPlayer), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package player;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem {

    public static final class RequestMetadata implements Bundleable {
        public static final String FIELD_MEDIA_URI = "0";
        public static final String FIELD_SEARCH_QUERY = "1";
        public static final String FIELD_EXTRAS = "2";

        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public RequestMetadata(Builder builder) {
            this.mediaUri = builder.mediaUri;
            this.searchQuery = builder.searchQuery;
            this.extras = builder.extras;
        }

        public static final class Builder {
            public Uri mediaUri;
            public String searchQuery;
            public Bundle extras;
        }
    }
}
