package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.solrelia.ovalution.tracker.modal.ConfigResponse;
import com.solrelia.ovalution.tracker.modal.LoginResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Const;
import com.solrelia.ovalution.tracker.util.Fun;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

class SplashActivity$1 implements Callback<ConfigResponse> {

    public final SplashActivity activity;

    public SplashActivity$1(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, @NonNull Response<ConfigResponse> response) {
        if (response.isSuccessful() && Objects.requireNonNull(response.body()).getStatus() == 1) {
            Const.configItem = response.body().getItems().get(0);

            if (!Const.configItem.getIronSourceKey().equals("") && Const.configItem.getAdType().equals("ironsource")) {
                IronSource.init(activity, Const.configItem.getIronSourceKey());

            } else if (Const.configItem.getAdType().equals("fb")) {
                AudienceNetworkAds.initialize(activity);
            }

            if (activity.pref.prefs.getBoolean("login", false)) {
                Retrofit retrofit = ApiClient.getRetrofit(activity);
                ApiInterface apiService = retrofit.create(ApiInterface.class);
                String data = Fun.buildUserPayload(activity.self, activity.pref.getPreference("name"), activity.pref.getPreference("email"), activity.pref.getPreference("personud"), "", "", "", "");
                Call<LoginResponse> loginCall = apiService.login(data);
                loginCall.enqueue(new SplashActivity$2(activity));
            } else {
                activity.startActivity(new Intent(activity.self, LoginActivity.class));
                activity.overridePendingTransition(R.anim.open_next, R.anim.close_next);
            }
        } else {
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
    }
}
