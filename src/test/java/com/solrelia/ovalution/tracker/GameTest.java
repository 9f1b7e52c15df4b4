/*
 * Drives the egg game screen. Opening it triggers a fetch that fills the title and starts a
 * countdown, after which the eggs can be tapped. A tap shows an ad through the configured network,
 * then claims 5 coins, updates the egg count, and locks all eggs and back navigation for a short
 * countdown. Failing calls show a message and free the eggs. When the backend asks for the play
 * step, the claim waits until there has been an ad click, its wait has passed and the player has
 * returned. The controller field lets tests pause and resume the screen opened last.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class GameTest extends BackendTest {
    private ActivityController<GaneActivity> controller;

    @Before
    public void signedIn() {
        // The host's media information for the crack sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        signIn(100);
    }

    /** Opens the game and waits out the countdown that its opening fetch starts. */
    private GaneActivity open(String adType) {
        config(adType);
        // Kept in the field so the play-step tests can pause and resume this screen.
        controller = Robolectric.buildActivity(GaneActivity.class).setup();
        GaneActivity game = controller.get();
        game.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // The opening fetch fills the title, so text in it shows that the reply has arrived.
        waitFor(() -> game.binding.titleText.length() > 0);
        // Four seconds runs out the countdown that the fetch starts, which unlocks the eggs.
        idleFor(4);
        assertEquals("Egg Unlocked", game.binding.statusText.getText().toString());
        return game;
    }

    private String status(GaneActivity game) {
        return game.binding.statusText.getText().toString();
    }

    @Test
    public void eggIsCrackedClaimedThenLockedForTheCountdown() {
        GaneActivity game = open("fb");
        assertEquals("Total Egg 0/10", game.binding.titleText.getText().toString());
        click(game.binding.lottieSecond);
        // fromRawResSync hands back the cached composition, so getting the same instance proves
        // the tapped egg switched to the cracked animation.
        assertSame(LottieCompositionFactory.fromRawResSync(game, R.raw.crack_egg_teared).getValue(), game.binding.lottieSecond.getComposition());
        waitForToast("You won 5 coins");
        assertEquals(105, balance());
        assertEquals("Total Egg 1/10", game.binding.titleText.getText().toString());
        // Right after the claim the countdown reads 2; idling 3 seconds later takes it past zero.
        assertEquals("Time remaining : 2", status(game));
        assertFalse(game.binding.lottieFirst.isEnabled());

        // Back is refused with a toast while the countdown runs.
        game.onBackPressed();
        assertEquals("Wait for Time End", toast());
        assertFalse(game.isFinishing());

        idleFor(3);
        assertEquals("Egg Unlocked", status(game));
        assertTrue(game.binding.lottieFirst.isEnabled());
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }

    @Test
    public void eachAdNetworkLeadsToTheClaim() {
        GaneActivity adx = open("google_adx");
        // The Ad Manager interstitial is loaded when the screen opens and set to null once it is
        // dismissed.
        assertNotNull(adx.adManagerInterstitial);
        click(adx.binding.lottieFirst);
        waitForToast("You won 5 coins");
        assertNull("dismissed", adx.adManagerInterstitial);
        assertEquals(105, balance());

        // A second screen in the same test continues from 105 coins, so its claim brings the
        // balance to 110.
        GaneActivity ironSource = open("ironsource");
        assertTrue(IronSource.isInterstitialReady());
        click(ironSource.binding.lottieThird);
        // Waits on the balance, because the earlier toast text would already match.
        waitFor(() -> balance() == 110);
        assertFalse(IronSource.isInterstitialReady());
        assertNull(ironSource.fbInterstitial);
    }

    @Test
    public void unreachableGameCallsShowAMessageAndFreeTheEggs() {
        GaneActivity game = open("fb");
        // Installed after opening, so only the tap's call fails.
        failCalls("apis", false);
        click(game.binding.lottieSecond);
        waitForToast("something went wrong please try again");
        assertTrue(game.binding.lottieFirst.isEnabled());
        ShadowToast.reset();
        // A fresh screen's opening fetch fails the same way; the toast reset makes sure the second
        // message is a new one.
        Robolectric.buildActivity(GaneActivity.class).setup();
        waitForToast("something went wrong please try again");
    }

    /** The server asks for the play step: a tap opens the click dialog, whose button shows the ad. */
    private GaneActivity watchAdForPlayStep(String adType) {
        // Set on the backend user before opening, so the opening fetch reports the play step.
        backend.users.get(uid).playStep = true;
        GaneActivity game = open(adType);
        click(game.binding.lottieFourth);
        assertTrue(game.clickDialog.isShowing());
        click(game.clickBinding.clickButton);
        assertFalse(game.clickDialog.isShowing());
        idleFor(1);
        return game;
    }

    @Test
    public void playStepIsNotCompletedWithoutAnAdClick() {
        GaneActivity game = watchAdForPlayStep("fb");
        // Pausing and resuming is how the player comes back from the ad. With no ad click this
        // counts as not completed: the play button shows and the eggs stay locked.
        controller.pause().resume();
        assertEquals("Not Completed", toast());
        assertEquals(View.VISIBLE, game.binding.playButton.getVisibility());
        assertFalse(game.binding.lottieFirst.isEnabled());

        click(game.binding.playButton);
        assertEquals("Not Completed", toast());
        assertEquals(View.GONE, game.binding.overlayLayout.getVisibility());
        // Pressing play without an ad click hides the overlay but pays nothing.
        assertEquals(100, balance());
    }

    @Test
    public void playStepIsCompletedAfterAnAdClickAndItsWait() {
        GaneActivity game = watchAdForPlayStep("fb");
        // The 21 seconds idled next outlast the wait that this call starts.
        game.startAdWaitTimer(); // the ad's click, reported by the network
        idleFor(21);
        controller.pause().resume();
        click(game.binding.playButton);
        assertTrue(ShadowToast.showedToast("Completed"));
        waitForToast("You won 5 coins");
        assertEquals(105, balance());
    }

    @Test
    public void playStepOnIronSourceIsCompletedAfterAnAdClickAndItsWait() {
        GaneActivity game = watchAdForPlayStep("ironsource");
        // For ironSource the click callback is onAdClicked, and the test idles 31 seconds before
        // the player returns.
        game.onAdClicked(new AdInfo()); // the ad's click, reported by ironSource
        idleFor(31);
        controller.pause().resume();
        click(game.binding.playButton);
        assertTrue(ShadowToast.showedToast("Completed"));
        waitForToast("You won 5 coins");
    }
}
