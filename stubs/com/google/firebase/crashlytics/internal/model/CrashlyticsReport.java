// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport (firebase-crashlytics),
// which is not served, with only the build-id mapping that the copy of the library's parser in
// app.callbacks.ParserDispatcher fills. The builder's fields are private in the real one; build()
// fails on a missing value as the real one does.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public abstract static class ApplicationExitInfo {
        public static final class BuildIdMappingForArch {
            private final String arch;
            private final String libraryName;
            private final String buildId;

            private BuildIdMappingForArch(String arch, String libraryName, String buildId) {
                this.arch = arch;
                this.libraryName = libraryName;
                this.buildId = buildId;
            }

            public static final class Builder {
                public String arch;
                public String libraryName;
                public String buildId;

                public BuildIdMappingForArch build() {
                    String missing = (arch == null ? " arch" : "") + (libraryName == null ? " libraryName" : "") + (buildId == null ? " buildId" : "");
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:" + missing);
                    }
                    return new BuildIdMappingForArch(arch, libraryName, buildId);
                }
            }
        }
    }
}
