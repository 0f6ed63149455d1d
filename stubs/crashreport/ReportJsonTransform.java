// Stand-in for com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package crashreport;

import android.util.JsonReader;

import java.io.IOException;

public final class ReportJsonTransform {
    private ReportJsonTransform() {
    }

    public interface ObjectParser {
        Object readBuildInfo(JsonReader jsonReader) throws IOException;
    }
}
