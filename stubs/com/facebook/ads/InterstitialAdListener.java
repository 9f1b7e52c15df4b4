/* Stand-in for Meta Audience Network (com.facebook.ads): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
