// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config), which
// is not served, with only the members the copy of FirebaseRemoteConfig's activate continuation in
// app.callbacks.CallbackHandler uses: the cached task and the storage behind it. The real fields are
// private.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask;
    public final ConfigStorageClient storageClient;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }
}
