// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (Firebase Remote Config), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package configstore;

import android.content.Context;

public final class ConfigStorage {
    public Context context;
    public String fileName;
}
