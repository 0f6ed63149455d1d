/*
 * Builds the app's private media folders as strings under the files dir, one tree per app and one
 * subfolder per media type. Every getter goes through resolveDir, so each call repeats the mkdirs
 * before the path is returned. The public get*Path names only forward to the *Dir methods, and
 * Photos and Images share one folder.
 */
package storage;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * The app's own folders for saved media. FileObserverService copies into them under the *Dir names,
 * and the media tabs list them under the get*Path names; both names of a kind give the same folder.
 */
public final class StoragePaths {

    private StoragePaths() {
    }

    /**
     * Before Android 11 the messengers keep their media under the storage root; from 11 on, under
     * Android/media/<package>.
     */
    public static boolean isLegacyStorage() {
        // Example: API 29 gives true; API 30 and up give false.
        return Build.VERSION.SDK_INT < 30;
    }

    /**
     * Creates the folder (and its parents) when missing and returns the same path.
     */
    public static String resolveDir(String path) {
        // The result of mkdirs is not checked. The path is returned whether the folder was made,
        // already existed or could not be created.
        new File(path).mkdirs();
        return path;
    }

    private static String whatsAppDir(Context context, String name) {
        // The path is the files dir, this tree's fixed middle and then name; for example, name X
        // ends in /Media/X.
        return resolveDir(context.getFilesDir() + "/Whatsapp/Media/" + name);
    }

    private static String businessDir(Context context, String name) {
        // Same subfolder names as whatsAppDir but in a separate tree, so the two apps' media never
        // share a folder.
        return resolveDir(context.getFilesDir() + "/WhatsappBusiness/Media/" + name);
    }

    /**
     * Each of these fixes one subfolder name, so every caller of a given kind reaches the same
     * folder.
     */
    public static String whatsAppImagesDir(Context context) {
        return whatsAppDir(context, "WhatsAppImages");
    }

    public static String whatsAppVideoDir(Context context) {
        return whatsAppDir(context, "WhatsAppVideos");
    }

    public static String whatsAppAudioDir(Context context) {
        return whatsAppDir(context, "WhatsAppAudio");
    }

    public static String whatsAppDocumentsDir(Context context) {
        return whatsAppDir(context, "WhatsAppDocuments");
    }

    public static String whatsAppStickersDir(Context context) {
        // The folder the stickers tab lists through getWhatsAppStickersPath, and also where copies
        // are written under this name.
        return whatsAppDir(context, "WhatsAppStickers");
    }

    public static String whatsAppGifsDir(Context context) {
        return whatsAppDir(context, "WhatsAppGifs");
    }

    public static String businessImagesDir(Context context) {
        return businessDir(context, "WhatsAppImages");
    }

    public static String businessVideoDir(Context context) {
        return businessDir(context, "WhatsAppVideos");
    }

    public static String businessAudioDir(Context context) {
        return businessDir(context, "WhatsAppAudio");
    }

    public static String businessDocumentsDir(Context context) {
        return businessDir(context, "WhatsAppDocuments");
    }

    public static String businessStickersDir(Context context) {
        // The business counterpart of whatsAppStickersDir, chosen by the stickers tab for the
        // business package.
        return businessDir(context, "WhatsAppStickers");
    }

    public static String businessGifsDir(Context context) {
        return businessDir(context, "WhatsAppGifs");
    }

    // The names the media tabs read the same folders under.

    public static String getWhatsAppImagesPath(Context context) {
        return whatsAppImagesDir(context);
    }

    /**
     * Photos and Images are two names for one folder, so both tabs list the same files.
     */
    public static String getWhatsAppPhotosPath(Context context) {
        return whatsAppImagesDir(context);
    }

    public static String getWhatsAppVideosPath(Context context) {
        return whatsAppVideoDir(context);
    }

    public static String getWhatsAppAudioPath(Context context) {
        return whatsAppAudioDir(context);
    }

    public static String getWhatsAppDocumentsPath(Context context) {
        return whatsAppDocumentsDir(context);
    }

    public static String getWhatsAppStickersPath(Context context) {
        return whatsAppStickersDir(context);
    }

    public static String getWhatsAppGifsPath(Context context) {
        return whatsAppGifsDir(context);
    }

    public static String getBusinessWhatsAppImagesPath(Context context) {
        return businessImagesDir(context);
    }

    /**
     * As above, Photos and Images resolve to the same business folder.
     */
    public static String getBusinessWhatsAppPhotosPath(Context context) {
        return businessImagesDir(context);
    }

    public static String getBusinessWhatsAppVideosPath(Context context) {
        return businessVideoDir(context);
    }

    public static String getBusinessWhatsAppAudioPath(Context context) {
        return businessAudioDir(context);
    }

    public static String getBusinessWhatsAppDocumentsPath(Context context) {
        return businessDocumentsDir(context);
    }

    public static String getBusinessWhatsAppStickersPath(Context context) {
        return businessStickersDir(context);
    }

    public static String getBusinessWhatsAppGifsPath(Context context) {
        return businessGifsDir(context);
    }

    /**
     * A folder under the app's files dir (Viber, Line and Imo media), created when missing.
     */
    public static String getAppMediaPath(String path) {
        // Takes a full path, unlike the getters above, and only makes sure the folder exists
        // before returning it unchanged.
        return resolveDir(path);
    }
}
