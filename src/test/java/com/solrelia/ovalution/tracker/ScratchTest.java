/*
 * Plays the scratch-card screen by feeding synthetic touch events to the card until it is hidden.
 * The tests then check the revealed prize, the coin toast, and the balance both in the app and in
 * the backend's user record. Setup signs in with 100 coins and zeroes Fun.maxPrize, so a test can
 * wait for it to become 10 before scratching.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.ScratchCard;

import org.junit.Before;
import org.junit.Test;

public class ScratchTest extends BackendTest {

    @Before
    public void signedIn() {
        config("fb");
        signIn(100);
        Fun.maxPrize = 0;
    }

    /** Swipes across the card until it is wiped away, then lifts the finger. */
    private void scratch(ScratchCard card) {
        // Sweeps a grid with a step of a tenth of the width, so a 300 px card moves in 30 px
        // steps. The floor of 1 keeps a card narrower than 10 px from looping forever. Both loops
        // stop as soon as the card is no longer VISIBLE, and the final ACTION_UP lifts the finger
        // at the centre.
        int step = Math.max(1, card.getWidth() / 10);
        for (int y = 0; y < card.getHeight() && card.getVisibility() == View.VISIBLE; y += step) {
            for (int x = 0; x < card.getWidth() && card.getVisibility() == View.VISIBLE; x += step) {
                touch(card, MotionEvent.ACTION_MOVE, x, y);
            }
        }
        touch(card, MotionEvent.ACTION_UP, card.getWidth() / 2, card.getHeight() / 2);
    }

    private static void touch(ScratchCard card, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain hands out a pooled event, so the event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        card.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void scratchedCardRevealsAPrizeThatIsClaimed() {
        ScratchActivity activity = start(ScratchActivity.class);
        waitFor(() -> Fun.maxPrize == 10);
        scratch(activity.binding.scratchCard);
        int prize = Integer.parseInt(activity.binding.prizeText.getText().toString());
        assertTrue(prize >= 1 && prize <= 10);
        // The prize is credited by the backend, so the new total is checked against both the app's
        // balance and the backend user.
        waitForToast("+" + prize);
        assertEquals(100 + prize, balance());
        assertEquals(100 + prize, backend.users.get(uid).balance);

        // After a claim the button stays disabled while a timer runs, and back is refused with a
        // toast. Once idleFor(16) has passed, the button offers Play Again and brings back a fresh
        // card with the prize hidden.
        assertFalse(activity.binding.scratchButton.isEnabled());
        activity.onBackPressed();
        assertEquals("Wait for Timer end", toast());
        idleFor(16);
        assertEquals("Play Again", activity.binding.scratchButton.getText().toString());
        click(activity.binding.scratchButton);
        assertEquals(View.VISIBLE, activity.binding.scratchCard.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.prizeText.getVisibility());

        // The next card on the same visit shows its own ad and is claimed too.
        scratch(activity.binding.scratchCard);
        int second = Integer.parseInt(activity.binding.prizeText.getText().toString());
        // The second claim arrives asynchronously, so the test waits on the summed balance instead
        // of reading it at once.
        waitFor(() -> balance() == 100 + prize + second);
        idleFor(16);

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneSwipeClaimsOneCard() {
        // Runs under the google_adx config. Idling on after the claim must not claim again: the
        // backend still shows one credit and one scratch fewer, 4 left.
        config("google_adx");
        ScratchActivity activity = start(ScratchActivity.class);
        waitFor(() -> Fun.maxPrize == 10);
        scratch(activity.binding.scratchCard);
        int prize = Integer.parseInt(activity.binding.prizeText.getText().toString());
        waitForToast("+" + prize);
        idleFor(6);
        assertEquals(100 + prize, backend.users.get(uid).balance);
        assertEquals(4, backend.users.get(uid).scratchLeft);
    }

    @Test
    public void noScratchesLeftDisablesTheButton() {
        // A seeded limit of 0 makes scratchf report 0 left, because scratchesLeft takes the
        // minimum with the current limit. The button then ends disabled and dimmed to 0.7 alpha.
        backend.data.getAsJsonObject("scratch").addProperty("limit", 0);
        ScratchActivity activity = start(ScratchActivity.class);
        waitFor(() -> !activity.binding.scratchButton.isEnabled());
        assertEquals(0.7f, activity.binding.scratchButton.getAlpha(), 0.01f);
    }
}
