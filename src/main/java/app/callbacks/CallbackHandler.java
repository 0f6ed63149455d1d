package app.callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import com.app.unseen.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.permissionx.guolindev.request.InvisibleFragment;

import kotlin.jvm.internal.Intrinsics;
import checks.Checks;

/**
 * One class serves several callback interfaces. Mode picks the branch, and target must be of the
 * type that branch casts it to, or a ClassCastException follows.
 */
public final class CallbackHandler implements ActivityResultCallback, ListenerSet.Event, Deferred.DeferredHandler, Continuation {
    // Selects which callback behaviour this instance provides.
    public final int mode;
    public final Object target;

    public CallbackHandler(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    public final int matchesRule(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo codecInfo = (MediaCodecInfo) obj;
        // Scores 1 only when the codec both supports the format and passes the compatibility check
        // with false as the second argument. Otherwise it scores 0.
        return codecInfo.isFormatFunctionallySupported(format) ? 1 : 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 2 reports the playback error. Any other mode reports media metadata and needs a
        // Player as target.
        switch (this.mode) {
            case 2:
                Player player = (Player) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerErrorChanged(player.getPlayerError());
                return;
            default:
                Player metadataPlayer = (Player) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(metadataPlayer.getMediaMetadata());
                return;
        }
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Objects.requireNonNull(proxy);
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Mode 0 targets MainActivity. Any other mode targets PermissionX's InvisibleFragment, whose
        // result handling (postForResult and the handlers it runs) the library keeps private.
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int flags = MainActivity.DEFAULT_FLAGS;
                Checks.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showNotificationPermissionDialog();
                return;
            default:
                InvisibleFragment fragment = (InvisibleFragment) this.target;
                ActivityResult fragmentResult = (ActivityResult) obj;
                Checks.checkNotNullParameter(fragment, "this$0");
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 6:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                    return null;
                } else if (task.getException() == null) {
                    return null;
                } else {
                    completionSource.trySetException(task.getException());
                    return null;
                }
            default:
                FirebaseRemoteConfig exportSource = (FirebaseRemoteConfig) this.target;
                Objects.requireNonNull(exportSource);
                boolean activated = false;
                // A failed task returns false and leaves the cache and file untouched.
                if (task.isSuccessful()) {
                    ConfigCacheClient cacheClient = exportSource.fetchedConfigsCache;
                    synchronized (cacheClient) {
                        // The in-memory cached task is reset before the file is deleted, each
                        // under its own object's lock.
                        cacheClient.cachedContainerTask = Tasks.forResult(null);
                    }
                    ConfigStorageClient storage = cacheClient.storageClient;
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }
                    // ABT update problems are only logged. The result is still true once the cache
                    // was cleared.
                    if (task.getResult() != null) {
                        JSONArray jSONArray = ((ConfigContainer) task.getResult()).getAbtExperiments();
                        if (exportSource.firebaseAbt != null) {
                            try {
                                exportSource.firebaseAbt.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(jSONArray));
                            } catch (AbtException e) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                            } catch (JSONException e) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    activated = true;
                }
                return Boolean.valueOf(activated);
        }
    }

    public final Object sendRequest(Object obj) throws IOException {
        CctTransportParts backend = (CctTransportParts) this.target;
        CctTransportParts.HttpRequest request = (CctTransportParts.HttpRequest) obj;
        Objects.requireNonNull(backend);
        Logging.i("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // Connect timeout is fixed at 30 s. The read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // The redirect branch below depends on this. With following switched on, those status
        // codes would never reach it.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while sending the body are mapped to error responses.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                // The gzip stream is closed before the underlying stream so its trailer is written
                // first. An error from either close is attached to the original error as
                // suppressed.
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backend.requestEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable encodeError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        encodeError.addSuppressed(closeError);
                    }
                    throw encodeError;
                }
                gZIPOutputStream.close();
            } catch (Throwable writeError) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                }
                throw writeError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctTransportParts.HttpResponse(500, null, 0);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctTransportParts.HttpResponse(400, null, 0);
        }
        // Errors from here on, including reading the status, propagate to the caller instead of
        // becoming responses.
        int responseCode = httpURLConnection.getResponseCode();
        Logging.i("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are handed back to the caller instead of being followed.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new CctTransportParts.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        } else if (responseCode != 200) {
            // Any other status, including 308, skips parsing the body and carries a wait of 0.
            return new CctTransportParts.HttpResponse(responseCode, null, 0);
        } else {
            CctTransportParts.HttpResponse response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // The body is unzipped only when the server labels it gzip. Otherwise it is read
                // as plain JSON.
                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // The wait time from the response JSON is passed on to the caller.
                    response = new CctTransportParts.HttpResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream))).getNextRequestWaitMillis());
                } catch (Throwable readError) {
                    if (gZIPInputStream != null) {
                        try {
                            gZIPInputStream.close();
                        } catch (Throwable closeError) {
                            readError.addSuppressed(closeError);
                        }
                    }
                    throw readError;
                }
                if (gZIPInputStream != null) {
                    gZIPInputStream.close();
                }
            }
            return response;
        }
    }
}
