/*
 * Collects payout details for one redeem option and sends them as a redeem request. onCreate reads
 * the "type" and "id" extras and shows either the three bank fields or the single UPI field.
 * submitRedeem, called through OtherRedeemClickListener, joins the shown fields into one detail
 * string and posts it through RedeemActivity.createRedeemPayload. It then saves any new balance
 * and shows the server's text in dismissDialog.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solrelia.ovalution.tracker.databinding.ActivityOtherRedeemBinding;
import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Redeem form for one option, started with the option's "type" and "id" extras: bank details for
 * "bank", a UPI id otherwise. Back is OtherRedeemClickListener 0, redeem 1, the dialog's close 2.
 */
public class OtherRedeemActivity extends AppCompatActivity {

    public OtherRedeemActivity activity;
    public ActivityOtherRedeemBinding binding;
    public Pref pref;
    public String paymentType, redeemId;
    public AlertDialog loadingDialog, dismissDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherRedeemBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());
        activity = this;
        pref = new Pref(this);
        loadingDialog = Fun.createLoadingDialog(this);
        dismissDialog = Fun.createMessageDialog(this);
        paymentType = getIntent().getStringExtra("type");
        redeemId = getIntent().getStringExtra("id");
        // Objects.equals tolerates a missing "type" extra; null counts as non-bank, so the UPI
        // field is shown.
        boolean bank = Objects.equals(paymentType, "bank");
        int bankFields = bank ? View.VISIBLE : View.GONE;
        binding.accountNumberInput.setVisibility(bankFields);
        binding.accountNameInput.setVisibility(bankFields);
        binding.ifscInput.setVisibility(bankFields);
        binding.upiInput.setVisibility(bank ? View.GONE : View.VISIBLE);
        binding.iconImage.setOnClickListener(new OtherRedeemClickListener(this, 0));
        binding.redeemButton.setOnClickListener(new OtherRedeemClickListener(this, 1));
    }

    public void submitRedeem() {
        // Bank details become one line, for example "A/C 1234, Name, IFSC X1"; no field is checked
        // for content before sending.
        String detail = Objects.equals(paymentType, "bank")
                ? "A/C " + binding.accountNumberInput.getText() + ", " + binding.accountNameInput.getText() + ", IFSC " + binding.ifscInput.getText()
                : binding.upiInput.getText().toString();
        loadingDialog.show();
        ApiClient.getRetrofit(this).create(ApiInterface.class)
                .getSpin(RedeemActivity.createRedeemPayload(this, detail, paymentType, pref.getUid(), redeemId, pref.getDeviceId()))
                .enqueue(new Callback<SpinResponse>() {
                    @Override
                    public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                        loadingDialog.dismiss();
                        SpinResponse body = response.body();
                        // With no body, as with a non-2xx reply, the loading dialog closes and
                        // nothing else happens.
                        if (body == null) return;
                        if (body.getStatus() == 1) {
                            // Saved under "walletbal", the key WalletActivity and HomeFragment
                            // read, and only when the status is 1.
                            pref.saveInt(body.getBalance(), "walletbal");
                        }
                        // The server's text is shown for any status; its close button carries
                        // OtherRedeemClickListener code 2.
                        Fun.showMessage(dismissDialog, body.getData(), new OtherRedeemClickListener(activity, 2));
                    }

                    @Override
                    public void onFailure(Call<SpinResponse> call, Throwable t) {
                        // On a network failure only the loading dialog closes; no message is
                        // shown.
                        loadingDialog.dismiss();
                    }
                });
    }
}
