/*
 * Sends a UPI redeem request for one list row and is shared by RedeemActivity and RedeemFragment
 * through an untyped host. Action 0 casts host to RedeemActivity and builds and enqueues the
 * request here. Any other action casts host to RedeemFragment and hands the same input, button and
 * row to submitUpi. A host of the wrong type for its action throws ClassCastException at the tap.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.solrelia.ovalution.tracker.fragment.RedeemFragment;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;

public final class RedeemSubmitClickListener implements View.OnClickListener {
    public final Object host;
    public final EditText input;
    public final Button button;
    /**
     * Index into redeemActivity.redeemList. It selects the row whose type and id go into the
     * payload.
     */
    public final int position;
    public final int action;

    public RedeemSubmitClickListener(Object host, EditText input, Button button, int position, int action) {
        this.action = action;
        this.host = host;
        this.input = input;
        this.button = button;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RedeemActivity redeemActivity = (RedeemActivity) host;
                // The check only requires an @ in the trimmed text, and the trimmed text is what
                // gets sent.
                if (!input.getText().toString().trim().contains("@")) {
                    Toast.makeText(redeemActivity.activity, "Please Enter valid UPI ID", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The button is disabled and dimmed before the call, so it takes no further
                    // taps while the request is pending. SpinResultCallback is handed the same
                    // button.
                    button.setEnabled(false);
                    button.setAlpha(0.7f);
                    redeemActivity.loadingDialog.show();
                    // The payload combines the trimmed UPI text, the row's type and id, and the
                    // user id and device id from pref.
                    ApiClient.getRetrofit(redeemActivity).create(ApiInterface.class).getSpin(RedeemActivity.createRedeemPayload(
                            redeemActivity.activity,
                            input.getText().toString().trim(),
                            redeemActivity.redeemList.get(position).getType(),
                            redeemActivity.pref.getUid(),
                            redeemActivity.redeemList.get(position).getId(),
                            redeemActivity.pref.getDeviceId()))
                            .enqueue(new SpinResultCallback(redeemActivity, button));
                    return;
                } catch (Exception unused) {
                    Toast.makeText(redeemActivity.activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                RedeemFragment.submitUpi((RedeemFragment) host, input, button, position);
                return;
        }
    }
}
