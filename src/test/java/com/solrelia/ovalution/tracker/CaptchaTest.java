/*
 * Checks the captcha screen for a signed-in user who starts at 100 coins. Typing the shown
 * six-character code earns 2 coins and draws a new code. A wrong code is refused with a toast and
 * pays nothing.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

public class CaptchaTest extends BackendTest {
    private CaptchaActivity activity;

    @Before
    public void open() {
        signIn(100);
        activity = start(CaptchaActivity.class);
    }

    @Test
    public void rightCodeIsClaimed() {
        // The displayed text is used as the answer, so the test reads exactly what the user sees.
        String code = activity.captchaText.getText().toString();
        assertEquals(6, code.length());
        activity.captchaInput.setText(code);
        click(activity.findViewById(R.id.captcha_submit));
        // 100 plus the 2-coin reward gives the 102 shown in the result dialog and saved in prefs.
        assertEquals("You earned 2 coins", dialogTitle());
        assertEquals("Balance: 102 coins", ((TextView) activity.resultDialog.findViewById(R.id.message)).getText().toString());
        assertEquals(102, balance());
        assertNotEquals(code, activity.captchaText.getText().toString());
    }

    @Test
    public void wrongCodeIsRefused() {
        // Appending a character guarantees a mismatch with the expected code.
        activity.captchaInput.setText(activity.captcha + "X");
        click(activity.findViewById(R.id.captcha_submit));
        assertEquals("Wrong captcha, try again", toast());
        // The loading dialog is not left up and the balance stays at 100.
        assertFalse(activity.loadingDialog.isShowing());
        assertEquals(100, balance());
    }
}
