package com.solrelia.ovalution.tracker;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.solrelia.ovalution.tracker.modal.LoginResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SplashActivity$2 implements Callback<LoginResponse> {

    public final SplashActivity activity;

    public SplashActivity$2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
        if (response.isSuccessful() && Objects.requireNonNull(response.body()).getCode() == 201) {
            LoginResponse res = response.body();
            activity.pref.saveLogin(res.getUser().getEmail(), res.getUser().getProfile(), res.getUser().getUsername(), res.getUser().getReferralId(), res.getUser().getDeviceId(), res.getUser().getPhone());
            activity.pref.saveInt(res.getUser().getBalance(), "walletbal");
            activity.startActivity(new Intent(activity.self, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity.self, LoginActivity.class));
        }
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        activity.startActivity(new Intent(activity.self, LoginActivity.class));
    }
}
