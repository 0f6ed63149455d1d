// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package remoteconfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExportSource {
    public configstore.ConfigCacheClient activatedConfigsCache;
    public abt.FirebaseABTesting abtClient;

    public static List<Map<String, String>> toExperimentMaps(JSONArray abtExperiments) throws JSONException {
        List<Map<String, String>> experimentInfoMaps = new ArrayList<>();
        for (int index = 0; index < abtExperiments.length(); index++) {
            Map<String, String> experimentInfo = new HashMap<>();
            JSONObject abtExperiment = abtExperiments.getJSONObject(index);
            Iterator<String> experimentKeys = abtExperiment.keys();
            while (experimentKeys.hasNext()) {
                String key = experimentKeys.next();
                experimentInfo.put(key, abtExperiment.getString(key));
            }
            experimentInfoMaps.add(experimentInfo);
        }
        return experimentInfoMaps;
    }
}
