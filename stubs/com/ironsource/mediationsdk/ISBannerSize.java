/* Stand-in for ironSource LevelPlay (com.ironsource.mediationsdk): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.ironsource.mediationsdk;

public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
