/*
 * Writes one debug log line when the mobile ads SDK reports that it has finished starting; the
 * status it is given is not read.
 */
package com.solrelia.ovalution.tracker;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told by MobileAds when the ad SDK has started; App hands it over in onCreate.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus status) {
        Log.d("App", "Mobile ads initialised");
    }
}
