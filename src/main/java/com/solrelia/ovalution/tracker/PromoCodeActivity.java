/*
 * Promo code screen. onCreate builds the loading and message dialogs and binds apply to
 * PromoCodeClickListener code 0. PromoCodeCallback handles the server's reply: it closes the
 * loading dialog, saves a new balance and shows the server's message with a close button coded 1.
 * The callback reaches the activity's public pref and dialogs directly, so it must be given an
 * activity that has passed onCreate.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solrelia.ovalution.tracker.databinding.ActivityPromoCodeBinding;
import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Promo code screen. Apply is PromoCodeClickListener 0; the result dialog's close button is 1.
 */
public class PromoCodeActivity extends AppCompatActivity {

    public PromoCodeActivity activity;
    public Pref pref;
    public ActivityPromoCodeBinding binding;
    public AlertDialog loadingDialog, dismissDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPromoCodeBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());
        activity = this;
        pref = new Pref(this);
        loadingDialog = Fun.createLoadingDialog(this);
        dismissDialog = Fun.createMessageDialog(this);
        binding.applyButton.setOnClickListener(new PromoCodeClickListener(this, 0));
    }

    /**
     * Saves the new balance on status 1 and shows the server's text either way.
     */
    public static class PromoCodeCallback implements Callback<SpinResponse> {
        public final PromoCodeActivity activity;

        public PromoCodeCallback(PromoCodeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
            // Dismisses only if the dialog is still up, so a reply that arrives after it was
            // closed does no harm here.
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
            SpinResponse body = response.body();
            if (body == null) return;
            // The balance is saved only when the reply is 2xx and the status is 1; the message
            // below is shown either way.
            if (response.isSuccessful() && body.getStatus() == 1) {
                activity.pref.saveWalletBalance(body.getBalance());
            }
            Fun.showMessage(activity.dismissDialog, body.getData(), new PromoCodeClickListener(activity, 1));
        }

        @Override
        public void onFailure(Call<SpinResponse> call, Throwable t) {
            // A network failure closes the loading dialog and shows no message.
            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
}
