// Stand-in for com.google.android.gms.ads.nativead.MediaView (play-services-ads), with only the
// members this app calls: a FrameLayout that keeps the media content it is given and renders none.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    /**
     * Nothing is rendered, so the scale type has no effect.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }
}
