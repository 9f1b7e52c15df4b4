/*
 * Startup screen that fetches the server config and keeps its first item in Const.configItem for
 * the other screens. It then initializes the ad SDK the config names. If the user has logged in
 * before, it logs in again with the stored details and opens MainActivity on success; otherwise it
 * opens LoginActivity. When the config request fails it only shows a toast and stays on this
 * screen.
 */
package com.solrelia.ovalution.tracker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.ironsource.mediationsdk.IronSource;
import com.solrelia.ovalution.tracker.modal.ConfigResponse;
import com.solrelia.ovalution.tracker.modal.LoginResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Const;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    public SplashActivity self;
    public Pref pref;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        self = this;
        pref = new Pref(this);
        Retrofit retrofit = ApiClient.getRetrofit(SplashActivity.this);
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        Call<ConfigResponse> call = apiService.getConfig();
        // ConfigCallback keeps the activity so it can reach pref and start the next screen.
        call.enqueue(new ConfigCallback(this));
    }

    static class ConfigCallback implements Callback<ConfigResponse> {

        public final SplashActivity activity;

        public ConfigCallback(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<ConfigResponse> call, @NonNull Response<ConfigResponse> response) {
            // A successful response with a null body makes requireNonNull throw here instead of
            // reaching the error toast.
            if (response.isSuccessful() && Objects.requireNonNull(response.body()).getStatus() == 1) {
                // get(0) requires at least one item; an empty list throws. ScratchActivity and
                // other readers depend on this static being set.
                Const.configItem = response.body().getItems().get(0);

                // ironSource is initialized only for a non-empty key with type "ironsource"; other
                // types get no SDK initialization here.
                if (!Const.configItem.getIronSourceKey().equals("") && Const.configItem.getAdType().equals("ironsource")) {
                    IronSource.init(activity, Const.configItem.getIronSourceKey());

                } else if (Const.configItem.getAdType().equals("fb")) {
                    AudienceNetworkAds.initialize(activity);
                }

                // The stored "login" flag decides between logging in again and the login screen.
                if (activity.pref.prefs.getBoolean("login", false)) {
                    Retrofit retrofit = ApiClient.getRetrofit(activity);
                    ApiInterface apiService = retrofit.create(ApiInterface.class);
                    // Rebuilds the login payload from the stored name, email and "personud"
                    // values, with empty strings for the remaining fields.
                    String data = Fun.buildUserPayload(activity.self, activity.pref.getPreference("name"), activity.pref.getPreference("email"), activity.pref.getPreference("personud"), "", "", "", "");
                    Call<LoginResponse> loginCall = apiService.login(data);
                    loginCall.enqueue(new RenewLoginCallback(activity));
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

    static class RenewLoginCallback implements Callback<LoginResponse> {

        public final SplashActivity activity;

        public RenewLoginCallback(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<LoginResponse> call, @NonNull Response<LoginResponse> response) {
            // Only code 201 counts as success; any other code, or a network failure, sends the
            // user to LoginActivity.
            if (response.isSuccessful() && Objects.requireNonNull(response.body()).getCode() == 201) {
                LoginResponse res = response.body();
                // Refreshes the stored profile and the "walletbal" balance before MainActivity
                // opens, so it reads current values.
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
}
