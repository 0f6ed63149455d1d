/*
 * Parsers and callbacks shared through static instances that differ only by kind. parseBundle uses
 * kind to pick which Bundleable to rebuild from a Bundle. The cursor test, the build-info JSON
 * reader and the two empty callbacks behave the same for every instance. Any kind other than 3, 4
 * and 5 restores an AdPlaybackState, and that includes the kinds of INSTANCE_0, INSTANCE_2,
 * INSTANCE_6, INSTANCE_7 and INSTANCE_8.
 */
package app.callbacks;

import adplayback.AdPlaybackState;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import player.Bundleable;
import player.MediaItem;
import player.PlaybackParameters;
import player.Rating;
import player.ThumbRating;

import com.google.android.exoplayer2.util.Assertions;

public final class ParserDispatcher implements ActivityResultCallback, eventstore.EventStore.Function, Bundleable.Creator, events.EventSource.Callback, crashreport.ReportJsonTransform.ObjectParser {
    /**
     * Each instance holds nothing but its kind, so one shared instance per kind can serve all
     * callers.
     */
    public static final ParserDispatcher INSTANCE_0 = new ParserDispatcher(0);
    public static final ParserDispatcher INSTANCE_2 = new ParserDispatcher(2);
    public static final ParserDispatcher INSTANCE_3 = new ParserDispatcher(3);
    public static final ParserDispatcher INSTANCE_5 = new ParserDispatcher(5);
    public static final ParserDispatcher INSTANCE_6 = new ParserDispatcher(6);
    public static final ParserDispatcher INSTANCE_7 = new ParserDispatcher(7);
    public static final ParserDispatcher INSTANCE_8 = new ParserDispatcher(8);

    // Selects which bundle type parseBundle restores.
    public final int kind;

    public ParserDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCallback() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // True when the cursor has at least one row. Counting does not move the cursor position.
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override
    public final Object readBuildInfo(JsonReader jsonReader) throws IOException {
        reportmodel.BuildIdInfo.Builder builder = new reportmodel.BuildIdInfo.Builder();
        // Reads one JSON object. Keys other than arch, libraryName and buildId are skipped, a
        // repeated key overwrites the earlier value, and a missing key leaves that builder field
        // unset.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "arch":
                    String nextString = jsonReader.nextString();
                    // Each of the three fields is required to be non-null and gets its own error
                    // message.
                    Objects.requireNonNull(nextString, "Null arch");
                    builder.arch = nextString;
                    break;
                case "libraryName":
                    String nextString2 = jsonReader.nextString();
                    Objects.requireNonNull(nextString2, "Null libraryName");
                    builder.libraryName = nextString2;
                    break;
                case "buildId":
                    String nextString3 = jsonReader.nextString();
                    Objects.requireNonNull(nextString3, "Null buildId");
                    builder.buildId = nextString3;
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public final Bundleable parseBundle(Bundle bundle) {
        switch (this.kind) {
            case 3:
                // Kind 3: each field is read on its own, so an absent key leaves only that field
                // null.
                MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
                builder.mediaUri = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.FIELD_MEDIA_URI);
                builder.searchQuery = bundle.getString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY);
                builder.extras = bundle.getBundle(MediaItem.RequestMetadata.FIELD_EXTRAS);
                return new MediaItem.RequestMetadata(builder);
            case 4:
                // Kind 4: an absent speed or pitch defaults to 1.0, so an empty bundle gives speed
                // 1.0 and pitch 1.0.
                float speed = bundle.getFloat(PlaybackParameters.FIELD_SPEED, 1.0f);
                float pitch = bundle.getFloat(PlaybackParameters.FIELD_PITCH, 1.0f);
                return new PlaybackParameters(speed, pitch);
            case 5:
                boolean isThumbRating = true;
                // Kind 5: the stored rating type must equal 3. A missing type reads as -1 and
                // fails the assertion.
                if (bundle.getInt(Rating.FIELD_RATING_TYPE, -1) != 3) {
                    isThumbRating = false;
                }
                Assertions.checkArgument(isThumbRating);
                // An unrated bundle gives the no-argument ThumbRating. A rated one passes the
                // thumbs-up flag, which defaults to false when absent.
                return bundle.getBoolean(ThumbRating.FIELD_RATED, false) ? new ThumbRating(bundle.getBoolean(ThumbRating.FIELD_THUMBS_UP, false)) : new ThumbRating();
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.FIELD_AD_GROUPS);
                AdPlaybackState.AdGroup[] adGroups;
                // No ad-group list yields zero groups. Otherwise each stored Bundle is restored in
                // order by AdGroup.CREATOR, so a list of 2 gives a 2-element array.
                if (parcelableArrayList == null) {
                    adGroups = new AdPlaybackState.AdGroup[0];
                } else {
                    adGroups = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        adGroups[i] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.parseBundle((Bundle) parcelableArrayList.get(i));
                    }
                }
                // Absent fields default to a resume position of 0, zero removed groups, and the
                // fixed long shown here for content duration. The first constructor argument is
                // passed as null.
                return new AdPlaybackState(null, adGroups, bundle.getLong(AdPlaybackState.FIELD_AD_RESUME_POSITION_US, 0L), bundle.getLong(AdPlaybackState.FIELD_CONTENT_DURATION_US, -9223372036854775807L), bundle.getInt(AdPlaybackState.FIELD_REMOVED_AD_GROUP_COUNT, 0));
        }
    }
}
