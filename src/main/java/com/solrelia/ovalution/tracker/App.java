/*
 * Application subclass that, when the process starts, initializes the OneSignal push SDK with the
 * app id from string resources and then the Mobile Ads SDK.
 */
package com.solrelia.ovalution.tracker;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

public class App extends Application {

  @Override
  public final void onCreate() {
    super.onCreate();
    OneSignal.initWithContext(this);
    OneSignal.setAppId(this.getString(R.string.onesignal_app_id));
    MobileAds.initialize(this, new AdsInitListener());
  }

}
