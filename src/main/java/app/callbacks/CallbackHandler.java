/*
 * Bundles unrelated callback roles in one class: each instance holds a target object and a mode,
 * and each interface method casts the target to the type its role needs. The mode is read only by
 * invoke, onActivityResult and then to pick a branch; matchesRule, onNativeComponentReady and
 * sendRequest ignore it. Player listener events, activity results, task continuations, a codec
 * score, a native component hand-off and a gzip JSON POST are all served this way. A target of the
 * wrong type for the method and mode fails with a ClassCastException at call time.
 */
package app.callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import com.app.unseen.ui.MainActivity;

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
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;

import player.Format;
import player.PlaybackInfo;
import com.google.android.exoplayer2.Player;
import player.PlayerImpl;

import remoteconfig.ExportSource;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallbackHandler implements ActivityResultCallback, ListenerSet.Event, codecs.CodecUtil.ScoreProvider, deferred.Deferred.Handler, Continuation {
    // Selects which callback behaviour this instance provides.
    public final int mode;
    /**
     * Object the active callback acts on. Its required type depends on which method is called and,
     * for invoke, onActivityResult and then, on mode.
     */
    public final Object target;

    /**
     * Nothing is checked here; a target of the wrong type only surfaces when a callback casts it.
     */
    public CallbackHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int matchesRule(Object obj) {
        Format format = (Format) this.target;
        codecs.CodecInfo codecInfo = (codecs.CodecInfo) obj;
        // Scores 1 only when the codec both supports the target format and passes the
        // compatibility check with false as its second argument; if either check fails the score
        // is 0.
        return ((codecInfo.isFormatSupported(format)) && codecInfo.isFormatCompatible(format, false)) ? 1 : 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 2 forwards the player error from a PlaybackInfo target. Every other mode treats the
        // target as a ComponentListener and forwards its outer player's media metadata.
        switch (this.mode) {
            case 2:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                Player.Listener listener = (Player.Listener) obj;
                listener.onPlayerErrorChanged(playbackInfo.playbackError);
                return;
            default:
                PlayerImpl.ComponentListener componentListener = (PlayerImpl.ComponentListener) this.target;
                ((Player.Listener) obj).onMediaMetadataChanged(componentListener.outer.mediaMetadata);
                return;
        }
    }

    @Override
    public final void onNativeComponentReady(deferred.Provider provider) {
        crashlytics.NativeComponentProxy proxy = (crashlytics.NativeComponentProxy) this.target;
        // Fails fast on a null target before anything is logged.
        Objects.requireNonNull(proxy);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Stores the component the provider yields in the proxy's availableNativeComponent.
        proxy.availableNativeComponent.set((crashlytics.NativeComponent) provider.get());
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Mode 0 asks the MainActivity target to show its notification permission dialog. Any
        // other mode makes the PermissionFragment target run a RetryAction built for that
        // fragment.
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.showNotificationPermissionDialog();
                return;
            default:
                screens.PermissionFragment fragment = (screens.PermissionFragment) this.target;
                ActivityResult fragmentResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.runAction(new screens.RetryAction(fragment));
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            // Mode 6 copies the task outcome into the completion source. The try variants return
            // false instead of throwing if the source is already complete.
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
            // Other modes handle a config activation result and return TRUE when the task
            // succeeded, FALSE otherwise.
            default:
                ExportSource exportSource = (ExportSource) this.target;
                Objects.requireNonNull(exportSource);
                boolean activated = false;
                if (task.isSuccessful()) {
                    configstore.ConfigCacheClient cacheClient = exportSource.activatedConfigsCache;
                    // The cache's task is replaced with an already completed null task under the
                    // cache lock, and the stored file is deleted under the storage lock, both
                    // before experiments are updated.
                    synchronized (cacheClient) {
                        cacheClient.cachedTask = (tasks.TaskImpl) tasks.Tasks.forResult(null);
                    }
                    configstore.ConfigStorage storage = cacheClient.storage;
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }
                    // A successful task with a null result still counts as activated; only the
                    // error log records it.
                    if (task.getResult() != null) {
                        JSONArray jSONArray = ((configstore.ConfigContainer) task.getResult()).abtExperiments;
                        // Experiment update and parse errors are logged, not thrown, so they do
                        // not change the returned value.
                        if (exportSource.abtClient != null) {
                            try {
                                exportSource.abtClient.updateExperiments(ExportSource.toExperimentMaps(jSONArray));
                            } catch (abt.AbtException e) {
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

    /**
     * Not an interface override. Casts the target to a TransportBackend and the argument to its
     * HttpRequest, POSTs the encoded body gzip-compressed, and maps the outcome to an
     * HttpResponse. Errors from opening the connection or reading the status code are not caught
     * here and propagate as IOException.
     */
    public final Object sendRequest(Object obj) throws IOException {
        cct.TransportBackend backend = (cct.TransportBackend) this.target;
        cct.TransportBackend.HttpRequest request = (cct.TransportBackend.HttpRequest) obj;
        Objects.requireNonNull(backend);
        logging.Logging.trace("Making request to: %s", request.url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // With redirects not followed, a 301, 302 or 307 reaches the status checks below.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.9"}));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while sending the body are mapped to error responses.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    // The writer wraps the gzip stream. Closing the gzip stream on success
                    // finishes the compressed data before the underlying stream is closed.
                    backend.requestEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable encodeError) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable closeError) {
                        // The close error is attached as suppressed, so the encoding failure is
                        // the one rethrown.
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
                        // Same pattern: the write failure stays primary and the close error rides
                        // along as suppressed.
                        writeError.addSuppressed(closeError);
                    }
                }
                throw writeError;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            logging.Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new cct.TransportBackend.HttpResponse(500, null, 0);
        } catch (encoding.EncodingException | IOException e) {
            logging.Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new cct.TransportBackend.HttpResponse(400, null, 0);
        }
        int responseCode = httpURLConnection.getResponseCode();
        logging.Logging.trace("Status Code: %d", Integer.valueOf(responseCode));
        logging.Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        logging.Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirects are handed back to the caller instead of being followed.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // Example: a 307 with a Location header returns status 307 and that URL, and no body
            // is read. A missing Location header makes the URL constructor throw.
            return new cct.TransportBackend.HttpResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0);
        } else if (responseCode != 200) {
            return new cct.TransportBackend.HttpResponse(responseCode, null, 0);
        } else {
            cct.TransportBackend.HttpResponse response;
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                // The body is decompressed only when the server labels it gzip; otherwise the raw
                // stream is parsed.
                InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only nextRequestWaitMillis is kept from the parsed LogResponse, alongside
                    // the 200 status and no redirect URL.
                    response = new cct.TransportBackend.HttpResponse(responseCode, null, ((cctmodel.LogResponseImpl) cctmodel.LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream)))).nextRequestWaitMillis);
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
