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
        Fun.sessionCount = 0;
    }

    /** Swipes across the card until it is wiped away. */
    private void scratch(ScratchCard card) {
        int step = Math.max(1, card.getWidth() / 10);
        for (int y = 0; y < card.getHeight() && card.getVisibility() == View.VISIBLE; y += step) {
            for (int x = 0; x < card.getWidth() && card.getVisibility() == View.VISIBLE; x += step) {
                long now = SystemClock.uptimeMillis();
                MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0);
                card.dispatchTouchEvent(move);
                move.recycle();
            }
        }
    }

    @Test
    public void scratchedCardRevealsAPrizeThatIsClaimed() {
        ScratchActivity activity = start(ScratchActivity.class);
        waitFor(() -> Fun.sessionCount == 10);
        scratch(activity.binding.scratchCard);
        int prize = Integer.parseInt(activity.binding.prizeText.getText().toString());
        assertTrue(prize >= 1 && prize <= 10);
        waitForToast("+" + prize);
        assertEquals(100 + prize, balance());
        assertEquals(100 + prize, backend.users.get(uid).balance);

        assertFalse(activity.binding.scratchButton.isEnabled());
        activity.onBackPressed();
        assertEquals("Wait for Timer end", toast());
        idleFor(16);
        assertEquals("Play Again", activity.binding.scratchButton.getText().toString());
        click(activity.binding.scratchButton);
        assertEquals(View.VISIBLE, activity.binding.scratchCard.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.prizeText.getVisibility());

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noScratchesLeftDisablesTheButton() {
        backend.data.getAsJsonObject("scratch").addProperty("limit", 0);
        ScratchActivity activity = start(ScratchActivity.class);
        waitFor(() -> !activity.binding.scratchButton.isEnabled());
        assertEquals(0.7f, activity.binding.scratchButton.getAlpha(), 0.01f);
    }
}
