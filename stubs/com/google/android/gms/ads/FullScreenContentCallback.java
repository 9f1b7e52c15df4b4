/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
