// Stand-in for com.google.firebase.abt.FirebaseABTesting (Firebase A/B Testing), the type of FirebaseRemoteConfig's firebaseAbt, named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package abt;

import java.util.List;
import java.util.Map;

public abstract class FirebaseABTesting {
    public abstract void updateExperiments(List<Map<String, String>> replacementExperiments) throws AbtException;
}
