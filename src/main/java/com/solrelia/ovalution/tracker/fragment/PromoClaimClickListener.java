/*
 * Sends the trimmed promo code as a "promocodec" request. On status 1 it saves the new balance,
 * closes the promo sheet and refreshes the home footer. The server's text is then shown in the
 * fragment's dialog with close code 0. It depends on the fragment's public activity, pref,
 * promoDialog and dialog already being set.
 */
package com.solrelia.ovalution.tracker.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Fun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Claim listener of the home screen's promo code sheet. Action 2 claims the code typed in the
 * sheet and shows the server's answer in the fragment's dialog.
 */
public final class PromoClaimClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment fragment;
    public final EditText code;

    public PromoClaimClickListener(int action, HomeFragment fragment, EditText code) {
        this.action = action;
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        // Codes other than 2 do nothing.
        if (action != 2) {
            return;
        }
        String text = code.getText().toString().trim();
        // Empty or all-space input is refused before any request is made.
        if (text.isEmpty()) {
            Toast.makeText(fragment.activity, "Please enter valid code", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getRetrofit(fragment.activity).create(ApiInterface.class)
                .getSpin(Fun.buildPayload(fragment.activity, "promocodec", text, fragment.pref.getUid(), text))
                .enqueue(new Callback<SpinResponse>() {
                    @Override
                    public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                        SpinResponse body = response.body();
                        if (body == null) return;
                        // The balance is saved before showBalance runs, so the footer reads the
                        // new value.
                        if (body.getStatus() == 1) {
                            fragment.pref.saveWalletBalance(body.getBalance());
                            fragment.promoDialog.dismiss();
                            fragment.showBalance();
                        }
                        // Shown for any status, so a refusal from the server reaches the user as
                        // well.
                        Fun.showMessage(fragment.dialog, body.getData(), new HomeClickListener(fragment, 0));
                    }

                    @Override
                    public void onFailure(Call<SpinResponse> call, Throwable t) {
                    }
                });
    }
}
