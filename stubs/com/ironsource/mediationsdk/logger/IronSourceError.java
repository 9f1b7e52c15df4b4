/* Stand-in for ironSource LevelPlay (com.ironsource.mediationsdk): acts as a network that always has an ad. Nothing is fetched, drawn or sent. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public String getErrorMessage() {
        // Fixed text; the real error carries the SDK's message.
        return "no ad";
    }
}
