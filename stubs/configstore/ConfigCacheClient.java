// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (Firebase Remote Config), named as the merged library code in app/callbacks names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package configstore;

public final class ConfigCacheClient {
    public tasks.TaskImpl cachedTask;
    public ConfigStorage storage;
}
