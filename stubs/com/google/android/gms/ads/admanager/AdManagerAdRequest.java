/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
