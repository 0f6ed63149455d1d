/*
 * Converts a Drawable into a Bitmap at the drawable's intrinsic size. A BitmapDrawable's own
 * bitmap is returned when its size already matches, and a filtered scaled copy is returned
 * otherwise. Any other drawable is drawn onto a new ARGB_8888 bitmap, with its bounds set to the
 * full size only for the draw and then restored.
 */
package app.drawable;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {

    public static Bitmap toBitmap(Drawable drawable) {
        Bitmap bitmap;
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // A BitmapDrawable without a bitmap is rejected here, before getWidth would be called
            // on null.
            if (bitmapDrawable.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                // The drawable's own bitmap is returned as is, so the result and the drawable
                // share it.
                bitmap = bitmapDrawable.getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            } else {
                // Filtering is on (true), so the scaled pixels are smoothed rather than picked by
                // nearest neighbour.
                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
            }
        } else {
            Rect bounds = drawable.getBounds();
            Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
            // The caller's bounds are saved here so they survive the temporary setBounds below.
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            // createBitmap throws when the width or height is zero or negative, as for drawables
            // with no intrinsic size, which report -1.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // draw paints only within the bounds, so they must cover the whole bitmap first.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        }
        return bitmap;
    }

}
