/*
 * Handles OtherRedeemActivity taps: 0 goes back, 1 validates the payout form and calls
 * submitRedeem, and any other code dismisses dismissDialog. Which fields are checked depends on
 * paymentType: only the exact value "bank" checks the three bank fields, and every other value
 * goes to the UPI check.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;
import android.widget.Toast;

import java.util.Objects;

public final class OtherRedeemClickListener implements View.OnClickListener {
    public final OtherRedeemActivity activity;
    public final int action;

    public OtherRedeemClickListener(OtherRedeemActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // Objects.equals keeps a null paymentType from throwing, and a null value then
                // takes the UPI path.
                if (Objects.equals(activity.paymentType, "bank")) {
                    // Bank fields are checked in the order account number, name, IFSC, and only
                    // the first empty one is reported. The texts are not trimmed, so a single
                    // space counts as filled.
                    if (activity.binding.accountNumberInput.getText().toString().isEmpty()) {
                        Toast.makeText(activity.activity, "Please Enter Valid Account Number", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (activity.binding.accountNameInput.getText().toString().isEmpty()) {
                        Toast.makeText(activity.activity, "Please Enter Valid Account Name", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (activity.binding.ifscInput.getText().toString().isEmpty()) {
                        Toast.makeText(activity.activity, "Please Enter Valid Ifsc Code", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        activity.submitRedeem();
                        return;
                    }
                }
                // The only UPI rule is that the trimmed text contains an @, so "a@" passes and
                // "user" fails.
                if (activity.binding.upiInput.getText().toString().trim().contains("@")) {
                    activity.submitRedeem();
                    return;
                } else {
                    Toast.makeText(activity.activity, "Please Enter valid UPI ID", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                activity.dismissDialog.dismiss();
                return;
        }
    }
}
