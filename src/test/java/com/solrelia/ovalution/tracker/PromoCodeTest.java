/*
 * Drives the promo-code screen against the in-memory backend. Each test signs in with 100 coins,
 * types a code and taps apply, then checks the dialog title or toast and the coin balance that
 * follows.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;

public class PromoCodeTest extends BackendTest {
    private PromoCodeActivity activity;

    @Before
    public void open() {
        signIn(100);
        activity = start(PromoCodeActivity.class);
    }

    /**
     * Returns the result dialog's title, then closes the dialog and blanks that title so the next
     * claim cannot read a stale answer.
     */
    private String claim(String code) {
        activity.binding.promoCodeInput.setText(code);
        click(activity.binding.applyButton);
        String answer = dialogTitle();
        click(activity.dismissDialog.findViewById(R.id.close));
        assertFalse(activity.dismissDialog.isShowing());
        ((android.widget.TextView) activity.dismissDialog.findViewById(R.id.title)).setText("");
        return answer;
    }

    @Test
    public void codeIsClaimedOnce() {
        assertEquals("Promo code applied, you got 50 coins", claim("WELCOME50"));
        assertEquals(150, balance());
        // The backend keeps a set of used codes per user, so the second claim is refused and the
        // balance stays at 100 + 50 = 150.
        assertEquals("Promo code already used", claim("WELCOME50"));
        assertEquals(150, balance());
    }

    @Test
    public void unknownCodeIsRefused() {
        assertEquals("Invalid promo code", claim("NOPE"));
        assertEquals(100, balance());
    }

    @Test
    public void blankCodeSendsNothing() {
        activity.binding.promoCodeInput.setText("   ");
        click(activity.binding.applyButton);
        assertEquals("Please enter valid code", toast());
        assertFalse(activity.loadingDialog.isShowing());
    }
}
