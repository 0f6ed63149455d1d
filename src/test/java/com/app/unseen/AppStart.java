/*
 * Boots the app under Robolectric as a launcher would and saves a PNG of what the first screen
 * draws. It resolves the launcher activity through the package manager, builds that activity with
 * the same intent and sets it up. It then lets the main looper run for a span of fake time so that
 * delayed work settles. Last, it copies the window's pixels into a bitmap and writes the PNG.
 */
package com.app.unseen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in Robolectric, which stands in for the phone: the real application from the
 * manifest, then the launcher's activity, as a launcher would start it. It writes a picture of
 * what shows to target/screen.png. Run by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // get(0) takes the first match; if no activity answers the launcher intent, this throws
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(pkg, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Loads the resolved class by name so the same code starts whichever activity the manifest
        // marks as launcher.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Long.getLong reads the start.seconds system property and falls back to 9; for example,
        // -Dstart.seconds=3 idles only three seconds of fake time.
        ShadowLooper.idleMainLooper(Long.getLong("start.seconds", 9), TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        // The qualifiers fix the screen at 360x640 dp at xhdpi (2x), so a full-screen decor view
        // gives a 720x1280 pixel bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The completion goes to a handler on the main looper, so the looper is idled once more
        // before the bitmap is written.
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        ShadowLooper.idleMainLooper();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value is ignored; the target folder must already
            // exist or FileOutputStream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
