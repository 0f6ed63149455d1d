/*
 * Runs as a sticky foreground service that watches media folders of several messaging apps and
 * pairs each folder with a destination folder under this app's own storage. onStartCommand builds
 * one source-to-destination map per media type. It picks each source path by whether StoragePaths
 * reports legacy storage, then creates one MediaFileObserver per pair, tagged with its type, and
 * passes it to registerWatcher together with the application. onDestroy stops and removes every
 * observer held in the MyUnseenApp listeners list, so that shared list is the state both ends of
 * the service's life depend on. The foreground notification is posted only after every watcher has
 * been registered.
 */
package com.app.unseen.services;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.app.unseen.adUtils.AdUtils;
import com.app.unseen.app.MyUnseenApp;
import com.app.unseen.ui.MainActivity;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.media.MediaFileObserver;

import storage.StoragePaths;

import app.di.WatcherRegistrationKt;

/**
 * Keeps no fields of its own; all observer state it touches sits in the application object.
 */
public final class FileObserverService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only through start
        // commands.
        return null;
    }

    @Override
    public final void onCreate() {
        AdUtils.logDebug("service create", "TESTING");
        super.onCreate();
    }

    @Override
    public final void onDestroy() {
        AdUtils.logDebug("service destroyed", "TESTING");
        Application app = getApplication();
        // Fails fast with an exception if getApplication returned null, before the cast below is
        // attempted.
        Intrinsics.checkNotNullExpressionValue(app, "application");
        // Observers are only tracked on MyUnseenApp; under any other Application class nothing is
        // stopped here.
        if (app instanceof MyUnseenApp) {
            MyUnseenApp unseenApp = (MyUnseenApp) app;
            // Iterates over a copy because the loop removes entries from listeners, and removing
            // from a collection while iterating it directly would make most iterators throw
            // ConcurrentModificationException.
            for (MediaFileObserver observer : new ArrayList<>(unseenApp.listeners)) {
                Intrinsics.checkNotNullParameter(observer, "observer");
                if (app instanceof MyUnseenApp) {
                    // Stops the observer from receiving file events before it is dropped from the
                    // shared list.
                    observer.stopWatching();
                    unseenApp.listeners.remove(observer);
                }
            }
        }
        super.onDestroy();
    }

    // The external storage path, followed by the given suffix.
    private static String storagePath(String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(Environment.getExternalStorageDirectory().getAbsolutePath());
        // No separator is inserted, so the suffix must begin with a slash; for a root of
        // /storage/emulated/0 and the suffix /a, the result is /storage/emulated/0/a.
        return builder.append(suffix).toString();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Application application = getApplication();
        // Fails fast if the application is null, since every destination folder below is derived
        // from it.
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // Each map: watched source folder -> destination folder, per media type
        HashMap<String, String> imageMap = new HashMap<>();
        // Takes the top-level folder when StoragePaths reports legacy storage and the one under
        // Android/media otherwise; only the source side depends on this, while the destination
        // always comes from StoragePaths.
        String imagePath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/WhatsApp Images") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images");
        imageMap.put(imagePath, StoragePaths.whatsAppImagesDir(application));
        String busImagePath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp Business/Media/WhatsApp Business Images") :
                storagePath("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images");
        imageMap.put(busImagePath, StoragePaths.businessImagesDir(application));
        // These sources have a single layout, so they are built by direct concatenation rather
        // than through storagePath, and their destinations sit under getFilesDir after passing
        // through resolveDir.
        imageMap.put(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/LINE", StoragePaths.resolveDir(application.getFilesDir() + "/Line/Media/Images"));
        imageMap.put(Environment.getExternalStorageDirectory().getAbsolutePath() + "/viber/media/Viber Images", StoragePaths.resolveDir(application.getFilesDir() + "/Viber/Media/Images"));
        imageMap.put(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/IMO/IMO images", StoragePaths.resolveDir(application.getFilesDir() + "/Imo/Media/Images"));
        HashMap<String, String> videoMap = new HashMap<>();
        String videoPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/WhatsApp Video") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video");
        videoMap.put(videoPath, StoragePaths.whatsAppVideoDir(application));
        String busVideoPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp Business/Media/WhatsApp Business Video") :
                storagePath("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video");
        videoMap.put(busVideoPath, StoragePaths.businessVideoDir(application));
        videoMap.put(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies/LINE", StoragePaths.resolveDir(application.getFilesDir() + "/Line/Media/Videos"));
        videoMap.put(Environment.getExternalStorageDirectory().getAbsolutePath() + "/viber/media/Viber Videos", StoragePaths.resolveDir(application.getFilesDir() + "/Viber/Media/Videos"));
        videoMap.put(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/IMO/IMO videos", StoragePaths.resolveDir(application.getFilesDir() + "/Imo/Media/Videos"));
        // Audio, documents, stickers and GIFs are mapped only for the two layouts chosen by
        // isLegacyStorage, with no fixed-path entries like the image and video maps have.
        HashMap<String, String> audioMap = new HashMap<>();
        String audioPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/WhatsApp Audio") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio");
        audioMap.put(audioPath, StoragePaths.whatsAppAudioDir(application));
        String busAudioPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp Business/Media/WhatsApp Business Audio") :
                storagePath("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio");
        audioMap.put(busAudioPath, StoragePaths.businessAudioDir(application));
        HashMap<String, String> docMap = new HashMap<>();
        String docPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/WhatsApp Documents") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents");
        docMap.put(docPath, StoragePaths.whatsAppDocumentsDir(application));
        String busDocPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp Business/Media/WhatsApp Business Documents") :
                storagePath("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents");
        docMap.put(busDocPath, StoragePaths.businessDocumentsDir(application));
        HashMap<String, String> stickerMap = new HashMap<>();
        String stickerPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/WhatsApp Stickers") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers");
        stickerMap.put(stickerPath, StoragePaths.whatsAppStickersDir(application));
        String busStickerPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp Business/Media/WhatsApp Business Stickers") :
                storagePath("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers");
        stickerMap.put(busStickerPath, StoragePaths.businessStickersDir(application));
        HashMap<String, String> gifMap = new HashMap<>();
        String gifPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/WhatsApp Animated Gifs") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs");
        gifMap.put(gifPath, StoragePaths.whatsAppGifsDir(application));
        String busGifPath = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp Business/Media/WhatsApp Business Animated Gifs") :
                storagePath("/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs");
        gifMap.put(busGifPath, StoragePaths.businessGifsDir(application));
        // Statuses use one folder and one destination rather than a map, and their observer is
        // registered before those of any other type.
        String statusFolder = StoragePaths.isLegacyStorage() ?
                storagePath("/Whatsapp/Media/.Statuses") :
                storagePath("/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        // Unlike the source folder, this destination does not depend on the legacy layout.
        String statusDest = StoragePaths.resolveDir(application.getFilesDir() + "/Whatsapp/Media/WhatsAppStatuses");
        WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("status", statusFolder, statusDest));
        // HashMap iteration order is unspecified, so the order in which observers of one type are
        // registered is not fixed; each entry yields a fresh observer whose first argument tags
        // the media type.
        for (Map.Entry<String, String> entry : imageMap.entrySet()) {
            String folder = entry.getKey();
            String dest = entry.getValue();
            WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("image", folder, dest));
        }
        for (Map.Entry<String, String> entry : videoMap.entrySet()) {
            String folder = entry.getKey();
            String dest = entry.getValue();
            WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("video", folder, dest));
        }
        for (Map.Entry<String, String> entry : audioMap.entrySet()) {
            String folder = entry.getKey();
            String dest = entry.getValue();
            WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("audio", folder, dest));
        }
        for (Map.Entry<String, String> entry : docMap.entrySet()) {
            String folder = entry.getKey();
            String dest = entry.getValue();
            WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("document", folder, dest));
        }
        for (Map.Entry<String, String> entry : stickerMap.entrySet()) {
            String folder = entry.getKey();
            String dest = entry.getValue();
            WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("sticker", folder, dest));
        }
        for (Map.Entry<String, String> entry : gifMap.entrySet()) {
            String folder = entry.getKey();
            String dest = entry.getValue();
            WatcherRegistrationKt.registerWatcher(application, new MediaFileObserver("gif", folder, dest));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel id must match the one given to the builder below, or on API 26 and up
            // the notification would have no channel to post to.
            NotificationChannel channel = new NotificationChannel("FileObserverService", "Foreground Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
        // Tapping the notification opens MainActivity; a fixed request code with the same intent
        // makes repeated starts refer to one PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "FileObserverService");
        builder.setContentTitle("Unseen Messages");
        builder.setContentText("Unseen Service running...");
        builder.setSmallIcon(R.drawable.all_icon_active);
        builder.setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Throws if build returned null; the string is only the label used in that exception's
        // message.
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(this, CHANNEL_ID\u2026ent)\n            .build()");
        // Moves the service to the foreground with this notification; because the id stays fixed,
        // later start commands replace the same notification instead of adding new ones.
        startForeground(1231, notification);
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which this method never reads.
        return START_STICKY;
    }
}
