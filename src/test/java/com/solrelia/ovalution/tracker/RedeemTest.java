/*
 * Exercises coin redemption against the in-memory backend in three places: the redeem list with
 * its UPI dialog, the wallet's three tabs (options, coin history, redeem history), and the bank
 * and UPI forms of OtherRedeemActivity. Shared helpers tap a list row, fill and submit the UPI
 * dialog, and read then close the result dialog. Every test signs in with a chosen balance first,
 * because each redeem and history call is keyed by the signed-in user and the balances asserted
 * later are derived from that starting figure.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solrelia.ovalution.tracker.fragment.RedeemFragment;
import com.solrelia.ovalution.tracker.services.ApiClient;

import org.junit.Test;

import backend.Backend;

public class RedeemTest extends BackendTest {

    /**
     * Waits until the adapter holds at least position + 1 rows. It then measures and lays the list
     * out by hand at 480 by 800 so that a view holder is bound for that position before it is
     * clicked.
     */
    private static void tapOption(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void answer(AlertDialog redeemDialog, String upi) {
        ((EditText) redeemDialog.findViewById(R.id.answer)).setText(upi);
        click(redeemDialog.findViewById(R.id.submit));
    }

    /**
     * Blanks the title after reading it so that a later dialogTitle() cannot return this answer
     * again.
     */
    private static String result(AlertDialog resultDialog) {
        String title = dialogTitle();
        String message = ((TextView) resultDialog.findViewById(R.id.message)).getText().toString();
        click(resultDialog.findViewById(R.id.close));
        assertFalse(resultDialog.isShowing());
        ((TextView) resultDialog.findViewById(R.id.title)).setText("");
        // Joins the parts as "message: title", for example "Oops" and "Insufficient balance: 100
        // coins needed" give "Oops: Insufficient balance: 100 coins needed".
        return message + ": " + title;
    }

    @Test
    public void optionIsRedeemedWhileTheBalanceLasts() {
        // Option 0 costs 100 coins, as the figures that follow show. 150 drops to 50 after one
        // redeem, and a second attempt is refused because 50 < 100.
        config("fb");
        signIn(150);
        RedeemActivity activity = start(RedeemActivity.class);
        tapOption(activity.binding.recyclerView, 0);
        assertTrue(activity.redeemDialog.isShowing());
        waitFor(() -> ((ImageView) activity.redeemDialog.findViewById(R.id.image)).getDrawable() != null);

        // An ID without an @ is rejected on the device with a toast.
        answer(activity.redeemDialog, "no-at-sign");
        assertEquals("Please Enter valid UPI ID", toast());

        answer(activity.redeemDialog, "me@upi");
        assertEquals("Congratulation: Your redeem request of UPI 10 is received", result(activity.resultDialog));
        assertEquals(50, balance());

        answer(activity.redeemDialog, "me@upi");
        assertEquals("Oops: Insufficient balance: 100 coins needed", result(activity.resultDialog));
        assertEquals(50, balance());
        // After a refusal the submit button must be usable again so that the user can retry.
        assertTrue(activity.redeemDialog.findViewById(R.id.submit).isEnabled());
    }

    private WalletActivity wallet() {
        WalletActivity wallet = start(WalletActivity.class);
        // The header must show the stored walletbal pref followed by " Coins", so a stored 600
        // reads "600 Coins".
        assertEquals(pref().prefs.getInt("walletbal", 0) + " Coins", wallet.binding.balanceText.getText().toString());
        return wallet;
    }

    private static <T extends Fragment> T page(WalletActivity wallet, int position, Class<T> type) {
        // Switches without smooth scrolling. The pager may create the fragment later, so the
        // helper waits until the fragment manager holds one of that type and then returns the
        // first match.
        wallet.binding.viewPager.setCurrentItem(position, false);
        waitFor(() -> wallet.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return wallet.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    @Test
    public void walletListsOptionsAndHistories() {
        Backend.User user = signIn(600);
        // Puts one credit straight into the backend's history list. Redeeming adds only to the
        // redeem list, so the coin history tab later shows exactly this one row.
        JsonObject credit = new JsonObject();
        credit.addProperty("title", "Egg Game");
        credit.addProperty("amount", 5);
        credit.addProperty("date", "2026-12-15 10:00");
        user.history.add(credit);
        WalletActivity wallet = wallet();
        assertEquals(3, wallet.binding.tabLayout.getTabCount());

        RedeemFragment redeem = page(wallet, 0, RedeemFragment.class);
        tapOption(redeem.binding.recyclerView, 0);
        answer(redeem.redeemDialog, "me@upi");
        assertEquals("Congratulation: Your redeem request of UPI 10 is received", result(redeem.resultDialog));
        // 600 minus option 0's 100 coins leaves 500. The wallet header must follow without being
        // reopened.
        assertEquals(500, balance());
        assertEquals("500 Coins", wallet.binding.balanceText.getText().toString());

        HistoryFragment history = page(wallet, 1, HistoryFragment.class);
        waitFor(() -> history.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(1, history.adapter.getItemCount());

        RedeemHistoryFragment redeems = page(wallet, 2, RedeemHistoryFragment.class);
        waitFor(() -> redeems.binding.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals(1, redeems.adapter.getItemCount());
        // Revisited tabs list their rows once.
        page(wallet, 0, RedeemFragment.class);
        page(wallet, 2, RedeemHistoryFragment.class);
        // Waits until the HTTP client's dispatcher has no running calls, so any reload started by
        // revisiting the tabs has finished. Counts of 3 options and 1 redeem then show that rows
        // were replaced rather than appended again.
        waitFor(() -> ApiClient.INSTANCE.getHttpClient().dispatcher().runningCallsCount() == 0);
        assertEquals(3, redeem.adapter.getItemCount());
        assertEquals(1, redeems.adapter.getItemCount());

        // Robolectric records the intent started by the animation instead of launching it. Tapping
        // the icon must finish the wallet.
        click(wallet.binding.animationView);
        assertEquals(RedeemActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
        click(wallet.binding.iconImage);
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void emptyHistoriesShowTheEmptyView() {
        // A zero balance with no history and no redeems leaves both list tabs empty. The redeem
        // history list must also be hidden, not just covered.
        signIn(0);
        WalletActivity wallet = wallet();
        HistoryFragment history = page(wallet, 1, HistoryFragment.class);
        waitFor(() -> history.binding.emptyLayout.getVisibility() == View.VISIBLE);
        RedeemHistoryFragment redeems = page(wallet, 2, RedeemHistoryFragment.class);
        waitFor(() -> redeems.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, redeems.binding.recyclerView.getVisibility());
    }

    @Test
    public void unreachableHistoriesShowTheEmptyView() {
        signIn(0);
        // With the history calls set to fail through failCalls, each tab must still hide its
        // shimmer and fall back to the empty view rather than stay loading.
        failCalls("history", false);
        WalletActivity wallet = wallet();
        HistoryFragment history = page(wallet, 1, HistoryFragment.class);
        waitFor(() -> history.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.binding.shimmerLayout.getVisibility());
        RedeemHistoryFragment redeems = page(wallet, 2, RedeemHistoryFragment.class);
        waitFor(() -> redeems.binding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, redeems.binding.shimmerLayout.getVisibility());
    }

    private OtherRedeemActivity otherRedeem(String type, String id) {
        // Passes the redeem type and option id as intent extras, which decide the form shown and
        // the option redeemed.
        return start(OtherRedeemActivity.class, new Intent(context(), OtherRedeemActivity.class).putExtra("type", type).putExtra("id", id));
    }

    @Test
    public void bankFormNeedsEachFieldInOrder() {
        signIn(600);
        OtherRedeemActivity activity = otherRedeem("bank", "2");
        assertEquals(View.GONE, activity.binding.upiInput.getVisibility());
        click(activity.binding.redeemButton);
        assertEquals("Please Enter Valid Account Number", toast());
        activity.binding.accountNumberInput.setText("1234567890");
        click(activity.binding.redeemButton);
        assertEquals("Please Enter Valid Account Name", toast());
        activity.binding.accountNameInput.setText("Tester");
        click(activity.binding.redeemButton);
        assertEquals("Please Enter Valid Ifsc Code", toast());
        activity.binding.ifscInput.setText("BANK0001");
        click(activity.binding.redeemButton);
        assertEquals("Your redeem request of Bank 50 is received", dialogTitle());
        // Option 2 costs 500 coins, since 600 becomes 100.
        assertEquals(100, balance());
        // The backend stores userdetail exactly as sent, so this pins the format the form builds
        // from its three fields.
        assertEquals("A/C 1234567890, Tester, IFSC BANK0001", backend.users.get(uid).redeems.get(0).get("detail").getAsString());
        click(activity.dismissDialog.findViewById(R.id.close));
        assertFalse(activity.dismissDialog.isShowing());
    }

    @Test
    public void upiFormNeedsAnAtSign() {
        signIn(600);
        OtherRedeemActivity activity = otherRedeem("upi", "1");
        activity.binding.upiInput.setText("tester");
        click(activity.binding.redeemButton);
        assertEquals("Please Enter valid UPI ID", toast());
        activity.binding.upiInput.setText("tester@upi");
        click(activity.binding.redeemButton);
        assertEquals("Your redeem request of UPI 10 is received", dialogTitle());
        // Option 1 costs 100 coins here, since 600 becomes 500.
        assertEquals(500, balance());
    }
}
