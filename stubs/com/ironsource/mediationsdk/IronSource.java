/* Stand-in for ironSource LevelPlay (com.ironsource.mediationsdk): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean interstitialReady;

    /**
     * Does nothing, unlike the real SDK start.
     */
    public static void init(Activity activity, String appKey) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        // Always succeeds; the real banner can report onAdLoadFailed.
        post(() -> banner.listener.onAdLoaded(new AdInfo()));
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.removeAllViews();
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) interstitialListener.onAdReady(new AdInfo());
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /** A ready interstitial opens, shows and closes; none is ready again until the next load. */
    public static void showInterstitial() {
        if (!interstitialReady) return;
        interstitialReady = false;
        // Opened, shown and closed fire at once, not when the user closes the ad.
        post(() -> {
            interstitialListener.onAdOpened(new AdInfo());
            interstitialListener.onAdShowSucceeded(new AdInfo());
            interstitialListener.onAdClosed(new AdInfo());
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
