package app.callbacks;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.unseen.ui.MainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.ThumbRating;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.util.function.Function;

/**
 * One stateless object serves several callback interfaces. The shared instances differ only in
 * kind, which only parseBundle reads.
 */
public final class ParserDispatcher implements ActivityResultCallback, Function, Bundleable.Creator, CrashlyticsReportJsonTransform.ObjectParser {
    public static final ParserDispatcher INSTANCE_0 = new ParserDispatcher(0);
    public static final ParserDispatcher INSTANCE_2 = new ParserDispatcher(2);
    public static final ParserDispatcher INSTANCE_3 = new ParserDispatcher(3);
    public static final ParserDispatcher INSTANCE_5 = new ParserDispatcher(5);
    public static final ParserDispatcher INSTANCE_6 = new ParserDispatcher(6);
    public static final ParserDispatcher INSTANCE_7 = new ParserDispatcher(7);
    public static final ParserDispatcher INSTANCE_8 = new ParserDispatcher(8);

    // Selects which bundle type fromBundle restores.
    public final int kind;

    public ParserDispatcher(int kind) {
        this.kind = kind;
    }

    public final void onCallback() {
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int flags = MainActivity.DEFAULT_FLAGS;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // True when the cursor holds at least one row. The cursor position is not moved.
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder = new CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder();
        jsonReader.beginObject();
        // Keys may come in any order. Unknown keys are skipped so the reader stays aligned on the
        // next name.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "arch":
                    String nextString = jsonReader.nextString();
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
    public final Bundleable fromBundle(Bundle bundle) {
        // Kinds 3, 4 and 5 restore request metadata, playback parameters and a thumb rating. Every
        // other kind restores an AdPlaybackState, including the shared instances 0, 2, 6, 7 and 8.
        switch (this.kind) {
            case 3:
                return MediaItem.RequestMetadata.CREATOR.fromBundle(bundle);
            case 4:
                // Absent keys fall back to 1.0, so an empty bundle yields speed 1.0 and pitch 1.0.
                return PlaybackParameters.CREATOR.fromBundle(bundle);
            case 5:
                // A missing rating type reads as -1 and fails the check below, as does any type
                // other than 3.
                // An unrated bundle gives an unrated ThumbRating and ignores any stored thumbs-up
                // flag.
                return ThumbRating.CREATOR.fromBundle(bundle);
            default:
                // A missing ad group list restores as zero groups rather than null.
                // Each list element must be a Bundle. Any other type fails the cast.
                // Absent fields default to resume position 0, content duration Long.MIN_VALUE + 1
                // and zero removed groups.
                return AdPlaybackState.CREATOR.fromBundle(bundle);
        }
    }
}
