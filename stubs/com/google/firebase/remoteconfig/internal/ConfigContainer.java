// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config), which is
// not served, with only the member the copy of FirebaseRemoteConfig's activate continuation in
// app.callbacks.CallbackHandler calls.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public class ConfigContainer {
    private final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }

    public JSONArray getAbtExperiments() {
        return abtExperiments;
    }
}
