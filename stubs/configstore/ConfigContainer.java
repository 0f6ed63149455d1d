// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (Firebase Remote Config), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package configstore;

import org.json.JSONArray;

public final class ConfigContainer {
    public JSONArray abtExperiments;
}
