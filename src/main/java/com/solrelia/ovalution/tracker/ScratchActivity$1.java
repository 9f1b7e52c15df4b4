package com.solrelia.ovalution.tracker;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

class ScratchActivity$1 extends FullScreenContentCallback {

    public final ScratchActivity activity;

    public ScratchActivity$1(ScratchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d("ScratchActivity ", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad dismissed full screen content.
        activity.requestSpin();
        Log.d("ScratchActivity ", "Ad dismissed fullscreen content.");
        activity.adManagerAd = null;
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        Log.d("ScratchActivity ", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad showed full screen content.
        Log.d("ScratchActivity ", "Ad showed fullscreen content.");
    }
}
