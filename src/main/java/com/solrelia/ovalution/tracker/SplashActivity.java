package com.solrelia.ovalution.tracker;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solrelia.ovalution.tracker.modal.ConfigResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Pref;

import retrofit2.Call;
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
        call.enqueue(new SplashActivity$1(this));
    }
}
