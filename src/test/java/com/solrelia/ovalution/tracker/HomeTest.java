/*
 * Checks the home screen of the main activity for a signed-in user with 100 coins. Each card and
 * button opens its activity, link, promo sheet or invite page. The promo sheet claims a code and
 * updates the footer balance, and the invite page copies and shares the referral id. Config and
 * login are set before MainActivity starts, and opens consumes each started intent so every check
 * sees only its own click.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solrelia.ovalution.tracker.fragment.HomeFragment;
import com.solrelia.ovalution.tracker.fragment.InviteFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class HomeTest extends BackendTest {
    private MainActivity main;

    @Before
    public void openHome() {
        config("fb");
        signIn(100);
        main = start(MainActivity.class);
    }

    private HomeFragment home() {
        // The fragment currently in the container, which is the home fragment when the activity
        // starts.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String opens(View control) {
        click(control);
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachControlOpensItsPlace() {
        HomeFragment home = home();
        assertEquals(GaneActivity.class.getName(), opens(home.binding.cardOne));
        assertEquals(ScratchActivity.class.getName(), opens(home.binding.cardTwo));
        assertEquals(CaptchaActivity.class.getName(), opens(home.binding.cardThree));
        assertEquals(WalletActivity.class.getName(), opens(home.binding.cardFour));
        // Two different cards both lead to the wallet.
        assertEquals(WalletActivity.class.getName(), opens(home.binding.cardSix));
        assertEquals(PromoCodeActivity.class.getName(), opens(home.binding.buttonThree));

        click(home.binding.buttonTwo);
        // A view intent carrying the channel link rather than an activity class.
        Intent telegram = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/ovalution", telegram.getDataString());

        click(home.binding.buttonOne);
        // The promo form is a bottom sheet, and its cancel button closes it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(home.promoDialog.isShowing());
        click(home.promoDialog.findViewById(R.id.btnCancel));
        assertTrue(!home.promoDialog.isShowing());

        click(home.binding.cardFive);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof InviteFragment);
        // Fragment transactions may run later, so the test waits for home to return.
        main.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void promoSheetClaimsTheCode() {
        HomeFragment home = home();
        click(home.binding.buttonOne);
        EditText code = home.promoDialog.findViewById(R.id.etPromocode);
        // An empty code is refused with a toast.
        click(home.promoDialog.findViewById(R.id.btnClaim));
        assertEquals("Please enter valid code", toast());

        code.setText("BONUS10");
        click(home.promoDialog.findViewById(R.id.btnClaim));
        // BONUS10 pays 10 coins, so 100 becomes 110 both in saved prefs and in the footer.
        assertEquals("Promo code applied, you got 10 coins", dialogTitle());
        assertEquals(110, balance());
        assertEquals("Balance: 110 coins", home.binding.footerText.getText().toString());
        click(home.dialog.findViewById(R.id.close));
        assertTrue(!home.dialog.isShowing());
    }

    @Test
    public void inviteCopiesAndSharesTheReferralId() {
        click(home().binding.cardFive);
        InviteFragment invite = (InviteFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        String referral = "REF-" + uid;
        // The invite page shows the referral id that signIn gave this user.
        assertEquals(referral, invite.binding.titleText.getText().toString());

        // Tapping the id copies it to the clipboard.
        click(invite.binding.titleText);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(referral, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", toast());

        // Tapping the container shares text that starts with the invite message and carries the
        // referral id.
        click(invite.binding.container);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(main.getString(R.string.invite_message)));
        assertTrue(text.contains(referral));
    }
}
