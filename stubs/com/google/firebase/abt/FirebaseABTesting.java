// Stand-in for com.google.firebase.abt.FirebaseABTesting (firebase-abt), which is not served, with
// only the member the copy of FirebaseRemoteConfig's activate continuation in
// app.callbacks.CallbackHandler calls. A/B testing reports experiments through Google Analytics for
// Firebase, which this app does not have, so it fails as the real one does without it.
package com.google.firebase.abt;

import java.util.List;
import java.util.Map;

public class FirebaseABTesting {
    public void replaceAllExperiments(List<Map<String, String>> replacementExperiments) throws AbtException {
        throw new AbtException("The Analytics SDK is not available. Please check that the Analytics SDK is included in your app dependencies.");
    }
}
