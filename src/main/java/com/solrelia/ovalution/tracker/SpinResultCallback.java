/*
 * Retrofit callback for a spin request started from RedeemActivity. It re-enables the button that
 * started the request, closes the activity's loading dialog, and on status 1 saves the returned
 * balance under "walletbal" before showing a success dialog; any other outcome shows an error
 * dialog.
 */
package com.solrelia.ovalution.tracker;

import android.widget.Button;

import androidx.annotation.NonNull;

import com.solrelia.ovalution.tracker.modal.SpinResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SpinResultCallback implements Callback<SpinResponse> {
    private final RedeemActivity activity;
    /**
     * The button that started the request; on both success and failure it is enabled again at full
     * opacity.
     */
    private final Button button;

    public SpinResultCallback(RedeemActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onFailure(@NonNull Call<SpinResponse> call, Throwable t) {
        button.setEnabled(true);
        button.setAlpha(1f);
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
        if (activity.loadingDialog.isShowing())
            activity.loadingDialog.dismiss();

        button.setEnabled(true);
        button.setAlpha(1f);

        try {
            // requireNonNull turns an empty body into an exception that the catch handles; on an
            // unsuccessful reply the else branch reads body(), and a null there also ends in the
            // catch.
            if (response.isSuccessful() && Objects.requireNonNull(response.body()).getStatus() == 1) {
                // The balance is saved before the dialog opens, so anything reading "walletbal"
                // afterwards sees the new value.
                activity.pref.saveInt(response.body().getBalance(), "walletbal");

                // The server's data text becomes the dialog title, with a fixed message below it.
                activity.showResultDialog(response.body().getData(), "Congratulation", true);
            } else {
                activity.showResultDialog(response.body().getData(), "Oops", false);
            }
        } catch (Exception e) {
            button.setEnabled(true);
            button.setAlpha(1f);
            activity.showResultDialog("something went wrong please try again", "Oops", false);
        }
    }

}
