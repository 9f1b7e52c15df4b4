/* Stand-in for Meta Audience Network (com.facebook.ads): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the real SDK, which starts itself up.
     */
    public static void initialize(Context context) {
    }
}
