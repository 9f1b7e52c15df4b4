/* Stand-in for Meta Audience Network (com.facebook.ads): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
