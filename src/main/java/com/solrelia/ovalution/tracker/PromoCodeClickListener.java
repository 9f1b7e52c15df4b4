/*
 * Handles PromoCodeActivity taps: code 0 checks the promo input and sends it to the server, and
 * any other code dismisses dismissDialog. The request runs asynchronously and
 * PromoCodeActivity.PromoCodeCallback receives the response. Nothing here dismisses the loading
 * dialog that is shown before the call.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;
import android.widget.Toast;

import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Fun;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final PromoCodeActivity activity;
    public final int action;

    public PromoCodeClickListener(PromoCodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (activity.binding.promoCodeInput.getText().toString().trim().isEmpty()) {
                    Toast.makeText(activity.activity, "Please enter valid code", Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.binding.promoCodeInput.getText().toString().equals(" ")) {
                    Toast.makeText(activity.activity, "Please enter valid code", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The trimmed code goes to buildPayload twice, once right after the action
                    // name "promocodec" and again as the last argument, with the user id from pref
                    // between them.
                    String code = activity.binding.promoCodeInput.getText().toString().trim();
                    // The dialog is shown before enqueue, so it is already visible by the time the
                    // callback runs.
                    activity.loadingDialog.show();
                    ApiClient.getRetrofit(activity.activity).create(ApiInterface.class).getSpin(Fun.buildPayload(activity.activity, "promocodec", code, activity.pref.getUid(), code)).enqueue(new PromoCodeActivity.PromoCodeCallback(activity));
                    return;
                }
            default:
                activity.dismissDialog.dismiss();
                return;
        }
    }
}
