// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch (Firebase Crashlytics), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package reportmodel;

public final class BuildIdInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    public static final class Builder {
        public String arch;
        public String libraryName;
        public String buildId;

        /**
         * Unset fields stay null here; the Crashlytics AutoValue build() throws
         * IllegalStateException instead.
         */
        public BuildIdInfo build() {
            return new BuildIdInfo(arch, libraryName, buildId);
        }
    }
}
