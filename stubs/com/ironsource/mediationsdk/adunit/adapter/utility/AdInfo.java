/* Stand-in for ironSource LevelPlay (com.ironsource.mediationsdk): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
