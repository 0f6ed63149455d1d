package app.media;

import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Watches one messenger media folder and copies every file written or moved into it to the app's
 * own folder for that kind of media, under the same name.
 */
public final class MediaFileObserver extends FileObserver {
    public final String type;
    public final String srcDir;
    public final String destDir;

    public MediaFileObserver(String type, String srcDir, String destDir) {
        super(srcDir, FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO);
        this.type = type;
        this.srcDir = srcDir;
        this.destDir = destDir;
    }

    @Override
    public void onEvent(int event, String path) {
        if (path == null) {
            return;
        }
        File source = new File(srcDir, path);
        if (!source.isFile()) {
            return;
        }
        File dest = new File(destDir, path);
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.w("MediaFileObserver", "Could not save " + type + " " + source, e);
        }
    }
}
