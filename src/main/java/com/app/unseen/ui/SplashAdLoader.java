/*
 * A zero-argument function that marks the splash activity's interstitial as shown and then may
 * start loading an app-open ad. The load is sent only when ads are not stopped globally, the
 * network is up, AppOpenManager's high-value flag equals 1 and the activity holds no app-open ad
 * yet. The ad unit id comes from the view model's remote ad settings, or from its defaults before
 * any settings have arrived. The load result goes to a SplashAppOpenCallback, which also receives
 * the interstitial loader built here.
 */
package com.app.unseen.ui;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.callbacks.SplashAppOpenCallback;
import app.callbacks.SplashInterstitialLoader;

import com.app.unseen.adUtils.AppOpenManager;
import com.app.unseen.remoteConfig.RemoteConfigAdSettings;
import com.unseen.nolastseen.withoutseen.message.unseenread.R;

import viewmodel.RemoteConfigViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.helpers.ExFunctionsKt;

import java.util.Objects;

import views.ViewBindingUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SplashAdLoader extends Lambda implements Function0 {
   public final SplashActivity activity;

   public SplashAdLoader(SplashActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      SplashActivity activity = this.activity;
      // This is set before any check, so the flag is true even when no ad request is sent.
      activity.interstitialShown = true;
      SplashInterstitialLoader interstitialLoader = new SplashInterstitialLoader(activity);
      // Requiring appOpenAd to be null stops a second request while the activity already holds an
      // ad.
      if (!ViewBindingUtils.STOP_ALL_ADS && ExFunctionsKt.isNetworkAvailable(activity) && AppOpenManager.appOpenHighValue == 1 && activity.appOpenAd == null) {
         Log.e("AppOpenManager", "fetchAd: Send Load Request");
         SplashAppOpenCallback callback = new SplashAppOpenCallback(activity, interstitialLoader);
         AdRequest.Builder requestBuilder = new AdRequest.Builder();
         AdRequest request = requestBuilder.build();
         try {
            RemoteConfigViewModel service = activity.getViewModel();
            // A null view model throws a NullPointerException here, which the catch below does not
            // handle.
            Objects.requireNonNull(service);
            RemoteConfigAdSettings settings = service.adSettings.getValue();
            // Settings left null by the live data fall back to getDefaultSettings, so an id is
            // available before remote config arrives.
            String adUnitId = (settings == null ? service.getDefaultSettings(activity) : settings).getSplashAppOpenHighID().getValue();
            // The default remote value is replaced by the bundled ad unit id
            if (Intrinsics.areEqual(adUnitId, "ca-app-pub-0000000000000000/0000000000")) {
               adUnitId = activity.getString(R.string.appOpenHighID);
            }

            AppOpenAd.load(activity, adUnitId, request, callback);
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         }
      }

      return Unit.INSTANCE;
   }
}
