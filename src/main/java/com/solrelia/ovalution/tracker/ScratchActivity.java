/*
 * Runs a scratch-card reward screen. On creation it starts loading an interstitial for whichever
 * ad network the server config names, and asks the server for the remaining scratch limit and the
 * prize range. When the scratched share passes 0.8, handleScratch draws a random prize inside that
 * range, reveals it and shows an interstitial. Closing or displaying the ad calls requestSpin,
 * which reports the prize to the server and then starts a 15-second cooldown. The static spinCount
 * and Fun.minPrize/maxPrize are shared by every instance and filled by the limit request, so a
 * card finished before that reply uses whatever values they already held. While the cooldown
 * counts down, timerRunning blocks leaving the screen.
 */
package com.solrelia.ovalution.tracker;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.solrelia.ovalution.tracker.databinding.ActivityScratchBinding;
import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Const;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity itself is the ironSource interstitial listener that loadAd registers, so onAdClosed
 * is the ironSource route into requestSpin.
 */
public class ScratchActivity extends AppCompatActivity implements LevelPlayInterstitialListener {
    /**
     * Shared by all instances and used only to draw the prize value.
     */
    public static final Random random = new Random();
    /**
     * Remaining scratch count reported by the server. It is static, so it outlives recreation of
     * this activity and is sent back with both server requests. ScratchLimitCallback and each
     * successful requestSpin overwrite it.
     */
    public static int spinCount;
    public ActivityScratchBinding binding;
    /**
     * Reference to this activity, used as the Context inside anonymous classes and callbacks.
     */
    public ScratchActivity self;
    public Pref pref;
    /**
     * String form of the last drawn prize. handleScratch sets it and requestSpin sends it as the
     * amount to credit. It stays null until the first reveal.
     */
    public String prizeValue;
    public AlertDialog waitDialog;
    /**
     * True from the first cooldown tick until the cooldown finishes or a spin reply arrives;
     * onBackPressed refuses navigation while it is true.
     */
    public boolean timerRunning = false;
    public ProgressDialog progressDialog;
    public InterstitialAd fbInterstitial;
    /**
     * Stays null until the load callback delivers an ad, and goes back to null on load failure and
     * after dismissal. handleScratch and AdRetryTimer check for null before showing it.
     */
    public AdManagerInterstitialAd adManagerAd;

    // Reveals the prize once most of the card is scratched, then shows an interstitial
    public static void handleScratch(ScratchActivity activity, float scratchTotal) {
        if (scratchTotal > 0.8) {
            activity.binding.scratchCard.setVisibility(View.INVISIBLE);
            // The range is inclusive of both ends. For example, min 10 and max 50 gives
            // nextInt(41), so 0..40, plus 10, so 10..50. If max is below min the bound is zero or
            // negative and nextInt throws IllegalArgumentException.
            int val = random.nextInt(Fun.maxPrize - Fun.minPrize + 1) + Fun.minPrize;
            activity.prizeValue = String.valueOf(val);
            activity.binding.prizeText.setText(String.valueOf(val));
            activity.binding.prizeText.setVisibility(View.VISIBLE);
            // For this network the reward request is not made here: the listener built in loadAd
            // calls requestSpin from onInterstitialDisplayed.
            if (Const.configItem.getAdType().equals("fb")) {
                if (activity.fbInterstitial != null) {
                    activity.fbInterstitial.show();
                }
            } else {
                if (Const.configItem.getAdType().equals("google_adx")) {
                    if (activity.adManagerAd != null) {
                        activity.adManagerAd.show(activity);
                        // The callback is attached right after show; its dismissal handler makes
                        // the reward request. The return skips the ironSource fallback below.
                        activity.adManagerAd.setFullScreenContentCallback(new AdDismissCallback(activity));
                        return;
                    }
                }
                // Reached for "ironsource", for any other ad type, and for google_adx when no ad
                // is loaded yet.
                if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
                else {
                    // No ad is ready, so a fresh load starts behind the wait dialog and
                    // AdRetryTimer tries again five seconds later.
                    activity.waitDialog.show();
                    activity.loadAd();
                    new AdRetryTimer(activity).start();
                }
            }
        }
    }

    /**
     * Called after every spin reply except a non-1 status, and when the retry finds no ad; the
     * timer's ticks disable the button and set timerRunning.
     */
    public static void startCooldown(ScratchActivity activity) {
        new CooldownTimer(activity).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any listener or callback touches
        // its views.
        binding = ActivityScratchBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());
        self = this;
        pref = new Pref(this);
        waitDialog = Fun.createLoadingDialog(self);
        binding.toolbar.toolbar.setTitle("Scratch Card");
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        progressDialog = new ProgressDialog(self);
        progressDialog.setMessage("Loading ads..");
        progressDialog.setCancelable(false);
        // The first interstitial is requested at once so it may already be loaded when the card is
        // finished.
        loadAd();

        Retrofit retrofit = ApiClient.getRetrofit(self);
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        // A "scratchf" request carrying the current static spinCount, uid and device id;
        // ScratchLimitCallback applies the reply.
        String data = Fun.buildPayload(self, "scratchf", String.valueOf(spinCount ), pref.getUid(), pref.getDeviceId());
        Call<SpinResponse> call = apiService.getSpin(data);
        call.enqueue(new ScratchLimitCallback(this));

        // Every scratch-progress update goes through handleScratch, which acts only past the 0.8
        // threshold.
        binding.scratchCard.setOnScratchListener((view, scratchTotal, scratchAge) -> handleScratch(this, scratchTotal));
        // Starts a new round: the card is restored and the button is hidden until the next
        // cooldown tick makes it visible again.
        binding.scratchButton.setOnClickListener(v -> {
            // A fresh dialog is built only when the current one is not showing, so a visible
            // dialog is never replaced and orphaned.
            if (waitDialog == null || !waitDialog.isShowing()) {
                waitDialog = Fun.createLoadingDialog(self);
            }
            // Reset scratch card
            binding.scratchCard.setVisibility(View.VISIBLE);
            binding.scratchCard.reset();
            binding.prizeText.setVisibility(View.INVISIBLE);
            // Update button text
            binding.scratchButton.setText("SPIN");
            binding.scratchButton.setVisibility(View.GONE);
        });
    }

    /**
     * Does nothing when the config has no interstitial id. Each call replaces the previous ad
     * object for the chosen network. Any exception thrown during setup is caught and ignored,
     * which leaves the ad fields as they were.
     */
    public void loadAd() {
        if (Const.configItem.getInterstitialId() != null) {
            try {
                // Const.configItem is read unguarded, so SplashActivity must have set it before
                // this screen starts.
                if (Const.configItem.getAdType().equals("ironsource")) {
                    IronSource.setLevelPlayInterstitialListener(this);
                    IronSource.loadInterstitial();
                } else if (Const.configItem.getAdType().equals("google_adx")) {
                    AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                    // The load is asynchronous; adManagerAd keeps its old value until one of these
                    // callbacks runs.
                    AdManagerInterstitialAd.load(this,  Const.configItem.getInterstitialId(), adRequest,
                            new AdManagerInterstitialAdLoadCallback() {
                                @Override
                                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                                    adManagerAd = interstitialAd;
                                    Log.i("ScratchActivity ", "onAdLoaded");
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.d("ScratchActivity ", loadAdError.toString());
                                    adManagerAd = null;
                                }
                            });
                } else {
                    // Reached for "fb" and for any type not matched above. A new InterstitialAd
                    // object is created on every call.
                    fbInterstitial = new InterstitialAd(self, Const.configItem.getInterstitialId());

                    InterstitialAdListener listener = new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // For this network the reward request starts as soon as the ad is on
                            // screen, not when it closes.
                            requestSpin();
                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // A shown ad is used up: load the next card's.
                            loadAd();
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {

                        }

                        @Override
                        public void onAdLoaded(Ad ad) {

                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            System.out.println("ad_clicked_in_ironsourec YES");
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            Log.d("TAG", "Interstitial ad impression logged!");
                        }
                    };
                    // Load the interstitial ad
                    fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                }
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every toolbar item, in practice the up arrow, goes through onBackPressed so the cooldown
        // guard applies.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Instead of finishing, this starts MainActivity, and only when no cooldown is running.
        if (timerRunning) {
            Toast.makeText(self, "Wait for Timer end", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(self, MainActivity.class));
        }
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        System.out.println("ironsource_status " + "onAdLoadFailed " + ironSourceError.getErrorMessage());
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        System.out.println("ironsource_status " + "onAdShowFailed " + adInfo);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        System.out.println("ironsource_status " + "onAdReady");
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // The ironSource interstitial closing is what triggers the reward request on that path.
        requestSpin();
    }

    /**
     * Sends "spinc" with spinCount, uid and prizeValue. Status 1 stores the balance, updates
     * spinCount, shows the credited amount and starts the cooldown. Any other status shows the
     * server's message with no cooldown. A thrown exception or a network failure shows a generic
     * message and starts the cooldown.
     */
    public void requestSpin() {
        // waitDialog is created in onCreate, so this assumes onCreate has run.
        waitDialog.show();
        Retrofit retrofit = ApiClient.getRetrofit(self);
        ApiInterface apiService = retrofit.create(ApiInterface.class);
        String data = Fun.buildPayload(self, "spinc", String.valueOf(spinCount), pref.getUid(), prizeValue);
        Call<SpinResponse> call = apiService.getSpin(data);
        call.enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                // Cleared on every reply; the cooldown started below sets it again on its first
                // tick.
                timerRunning = false;
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                try {
                    // When the response is not successful its body is null, so the else branch's
                    // getData call throws. The catch then shows the generic message and starts the
                    // cooldown.
                    if (response.isSuccessful() && response.body().getStatus() == 1) {
                        SpinResponse res = response.body();
                        pref.saveWalletBalance(res.getBalance());
                        spinCount = res.getLimit();
                        Toast.makeText(self, "+" + res.getData(), Toast.LENGTH_SHORT).show();
                        startCooldown(ScratchActivity.this);
                    } else {
                        Toast.makeText(self, response.body().getData(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(self, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                    startCooldown(ScratchActivity.this);
                }
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
                Toast.makeText(self, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                startCooldown(ScratchActivity.this);
            }
        });
    }

    /**
     * Dismissal handler for the google_adx path of handleScratch. It requests the reward and
     * clears adManagerAd without starting a new load, so the next card for this network goes
     * through AdRetryTimer's loadAd.
     */
    static class AdDismissCallback extends FullScreenContentCallback {

        public final ScratchActivity activity;

        public AdDismissCallback(ScratchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClicked() {
            Log.d("ScratchActivity ", "Ad was clicked.");
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when ad dismissed full screen content.
            activity.requestSpin();
            Log.d("ScratchActivity ", "Ad dismissed fullscreen content.");
            activity.adManagerAd = null;
        }

        @Override
        public void onAdImpression() {
            // Called when an impression is recorded for an ad.
            Log.d("ScratchActivity ", "Ad recorded an impression.");
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when ad showed full screen content.
            Log.d("ScratchActivity ", "Ad showed fullscreen content.");
        }
    }

    /**
     * Five-second wait with unused one-second ticks, started by handleScratch after it begins a
     * reload. When it ends it tries the networks again in the same order. If still no ad is ready,
     * it restarts the round without a reward request.
     */
    static class AdRetryTimer extends CountDownTimer {

        public final ScratchActivity activity;

        public AdRetryTimer(ScratchActivity activity) {
            super(5000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Closes the wait dialog that handleScratch opened.
            if (activity.waitDialog.isShowing()) activity.waitDialog.dismiss();
            if (Const.configItem.getAdType().equals("fb")) {
                if (activity.fbInterstitial != null) {
                    activity.fbInterstitial.show();
                }
            } else {
                if (Const.configItem.getAdType().equals("google_adx")) {
                    if (activity.adManagerAd != null) {
                        activity.adManagerAd.show(activity.self);
                        // Same dismissal behaviour as AdDismissCallback, declared inline.
                        activity.adManagerAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad dismissed full screen content.
                                activity.requestSpin();
                                Log.d("ScratchActivity ", "Ad dismissed fullscreen content.");
                                activity.adManagerAd = null;
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d("ScratchActivity ", "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad showed full screen content.
                                Log.d("ScratchActivity ", "Ad showed fullscreen content.");
                            }
                        });
                        return;
                    }
                }
                if (IronSource.isInterstitialReady()) IronSource.showInterstitial();
                else {
                    // No prize is claimed for this card; the cooldown leads to "Play Again" and
                    // loadAd starts another attempt.
                    ScratchActivity.startCooldown(activity);
                    activity.loadAd();
                    Toast.makeText(activity.self, "Try Again No Ads Available", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    static class BannerAdListener implements AdListener {

        @Override
        public void onError(Ad ad, AdError adError) {
            throw null;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            throw null;
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    static class IronSourceBannerListener implements LevelPlayBannerListener {

        @Override
        public void onAdLoaded(AdInfo adInfo) {
            throw null;
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {

        }

        @Override
        public void onAdClicked(AdInfo adInfo) {

        }

        @Override
        public void onAdScreenPresented(AdInfo adInfo) {

        }

        @Override
        public void onAdScreenDismissed(AdInfo adInfo) {

        }

        @Override
        public void onAdLeftApplication(AdInfo adInfo) {

        }
    }

    /**
     * Applies the server's limit and prize range to the shared static fields. A failed request
     * changes nothing, so earlier values remain.
     */
    static class ScratchLimitCallback implements Callback<SpinResponse> {

        public final ScratchActivity activity;

        public ScratchLimitCallback(ScratchActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
            if (response.isSuccessful()) {
                SpinResponse res = response.body();
                // These static values are read later by handleScratch and requestSpin.
                ScratchActivity.spinCount = res.getLimit();
                Fun.minPrize = res.getMin();
                Fun.maxPrize = res.getMax();
                // A limit of zero dims and disables the scratch button.
                if (res.getLimit() == 0) {
                    activity.binding.scratchButton.setAlpha(.7f);
                    activity.binding.scratchButton.setEnabled(false);
                }
            }
        }

        @Override
        public void onFailure(Call<SpinResponse> call, Throwable t) {

        }
    }

    /**
     * 15-second countdown with one-second ticks. Each tick shows the whole seconds left on the
     * disabled button; for example, 14999 ms shows "14". When it finishes the button is re-enabled
     * as "Play Again".
     */
    static class CooldownTimer extends CountDownTimer {

        public final ScratchActivity activity;

        public CooldownTimer(ScratchActivity activity) {
            super(15000, 1000);
            this.activity = activity;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long secondsLeft = millisUntilFinished / 1000;
            // Set on every tick, so the flag turns true with the first tick and stays true until
            // onFinish.
            activity.timerRunning = true;
            activity.binding.scratchButton.setVisibility(View.VISIBLE);
            activity.binding.scratchButton.setAlpha(1f);
            activity.binding.scratchButton.setEnabled(false);
            activity.binding.scratchButton.setText(String.valueOf(secondsLeft));
        }

        @Override
        public void onFinish() {
            activity.timerRunning = false;
            activity.binding.scratchButton.setText("Play Again");
            activity.binding.scratchButton.setEnabled(true);
            activity.binding.scratchButton.setAlpha(1f);
        }
    }
}
