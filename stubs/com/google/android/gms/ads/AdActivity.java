// Stand-in for com.google.android.gms.ads.AdActivity (play-services-ads): the activity the SDK
// shows full-screen ads in. The stand-in never shows an ad, so nothing starts it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
