// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), with only
// the members this app calls. No Firebase backend can be reached and no FirebaseApp is needed: a
// fetch completes successfully, on the main thread, as one that brought no values, so getString
// returns the value set through setDefaultsAsync, else "" as the real one does.
package com.google.firebase.remoteconfig;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Nothing is fetched, so nothing new is activated and the result is false.
     */
    public Task<Boolean> fetchAndActivate() {
        ConfigTask<Boolean> task = new ConfigTask<>();
        new Handler(Looper.getMainLooper()).post(() -> task.complete(false));
        return task;
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    /**
     * Replaces all defaults, as the real one does.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        ConfigTask<Void> task = new ConfigTask<>();
        task.complete(null);
        return task;
    }

    /**
     * A task that always succeeds. Listeners run on the main thread.
     */
    private static final class ConfigTask<T> extends Task<T> {
        private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
        private boolean complete;
        private T result;

        void complete(T value) {
            List<OnCompleteListener<T>> pending;
            synchronized (this) {
                result = value;
                complete = true;
                pending = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (OnCompleteListener<T> listener : pending) {
                listener.onComplete(this);
            }
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete;
        }

        @Override
        public synchronized T getResult() {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            return result;
        }

        @Override
        public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
            synchronized (this) {
                if (!complete) {
                    listeners.add(listener);
                    return this;
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }
    }
}
