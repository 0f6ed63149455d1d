// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (firebase-config), which
// is not served, with only the members the copy of FirebaseRemoteConfig's activate continuation in
// app.callbacks.CallbackHandler uses: the file it stores configs in. The real fields are private.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
