// Stand-in for com.google.android.gms.ads.MediaContent (play-services-ads), with only the members
// this app calls.
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
