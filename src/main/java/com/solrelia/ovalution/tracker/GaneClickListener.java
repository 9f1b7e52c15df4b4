/*
 * Routes taps on GaneActivity's buttons to the activity's own methods, with the action code fixed
 * at construction choosing the branch. Codes 0 to 3 select eggs 1 to 4, and any other code runs
 * the claim check. Each branch reads or writes the static flags in Fun (isPlayStepRequired,
 * isAdClicked) together with public fields of the activity, so those flags are shared with
 * whatever else in the app sets them. The activity's mediaPlayer, binding and timer fields must
 * already be set up when a tap arrives.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;
import android.widget.Toast;

import com.solrelia.ovalution.tracker.util.Fun;

/** Click handler for GaneActivity; {@code action} selects which button it serves. */
public final class GaneClickListener implements View.OnClickListener {
    public final GaneActivity activity;
    /**
     * Fixed per instance. Any value outside 0 to 3, negative values included, falls to the claim
     * branch.
     */
    public final int action;

    public GaneClickListener(GaneActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // While the play step is required, a tap only reopens the click dialog for this
                // egg. Nothing plays and the selection does not change.
                if (Fun.isPlayStepRequired) {
                    activity.showClickDialog(1);
                    return;
                }
                // When canLeave is false the tap is ignored with no feedback.
                if (activity.canLeave) {
                    activity.mediaPlayer.start();
                    activity.disableButtons();
                    // selectedIndex is stored before showAdThenPlay is called, and that call reads
                    // it back. For example, action 0 stores 1, animates egg 1 and passes 1 on.
                    activity.selectedIndex = 1;
                    activity.setEggAnimation(1);
                    activity.disableButtons();
                    activity.showAdThenPlay(activity.selectedIndex);
                    return;
                }
                return;
            case 1:
                if (Fun.isPlayStepRequired) {
                    activity.showClickDialog(2);
                    return;
                }
                if (activity.canLeave) {
                    activity.mediaPlayer.start();
                    activity.disableButtons();
                    activity.selectedIndex = 2;
                    activity.setEggAnimation(2);
                    activity.disableButtons();
                    activity.showAdThenPlay(activity.selectedIndex);
                    return;
                }
                return;
            case 2:
                if (Fun.isPlayStepRequired) {
                    activity.showClickDialog(3);
                    return;
                }
                if (activity.canLeave) {
                    activity.mediaPlayer.start();
                    activity.disableButtons();
                    activity.selectedIndex = 3;
                    activity.setEggAnimation(3);
                    activity.disableButtons();
                    activity.showAdThenPlay(activity.selectedIndex);
                    return;
                }
                return;
            case 3:
                if (Fun.isPlayStepRequired) {
                    activity.showClickDialog(4);
                    return;
                }
                if (activity.canLeave) {
                    activity.mediaPlayer.start();
                    activity.disableButtons();
                    activity.selectedIndex = 4;
                    activity.setEggAnimation(4);
                    activity.disableButtons();
                    activity.showAdThenPlay(activity.selectedIndex);
                    return;
                }
                return;
            default:
                // Eggs are claimed only when an ad was clicked and the wait completed. Both flags
                // are cleared then, so the next round starts over. Every path restarts the unlock
                // timer with delaySeconds.
                if (Fun.isAdClicked) {
                    // Inside this branch isAdClicked is already true, so the test turns on
                    // adWaitCompleted alone. A clicked ad with an unfinished wait gets Not
                    // Completed and keeps both flags set for the next tap.
                    if (!(Fun.isAdClicked && activity.adWaitCompleted)) {
                        Toast.makeText(activity.activity, "Not Completed", Toast.LENGTH_SHORT).show();
                        activity.startUnlockTimer(activity.delaySeconds);
                    } else {
                        Fun.isAdClicked = false;
                        // Clearing isPlayStepRequired here is what lets the egg taps above get
                        // past their first check and reach canLeave again.
                        Fun.isPlayStepRequired = false;
                        Toast.makeText(activity.activity, "Completed", Toast.LENGTH_SHORT).show();
                        activity.claimEggs();
                        activity.startUnlockTimer(activity.delaySeconds);
                    }
                } else {
                    Toast.makeText(activity.activity, "Not Completed", Toast.LENGTH_SHORT).show();
                    activity.startUnlockTimer(activity.delaySeconds);
                }
                // The overlay is hidden on every path, whichever toast was shown.
                activity.binding.overlayLayout.setVisibility(View.GONE);
                return;
        }
    }
}
