/*
 * Runs a four-egg reward screen. On open it fetches the player's state from the server, shows a
 * banner from the ad network that config selects, and preloads an interstitial. Choosing an egg
 * leads to showAdThenPlay, which plays the crack sound and animation and shows an interstitial;
 * the ad's display or close callback calls claimEggs unless the play step is required, and a
 * successful reply starts the unlock countdown. During the countdown the eggs are disabled and
 * back is blocked, and the remaining seconds are saved under "count" so a recreated screen can
 * resume. Static fields in Fun (eggLimit, isPlayStepRequired, isAdClicked) link the server
 * replies, the ad-click callbacks and the check in onResume.
 */
package com.solrelia.ovalution.tracker;

import android.media.MediaPlayer;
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
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.solrelia.ovalution.tracker.databinding.ActivityGameBinding;
import com.solrelia.ovalution.tracker.databinding.LayoutClickBinding;
import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Const;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements LevelPlayInterstitialListener so ironSource interstitial events reach this activity
 * once loadInterstitial registers it as the listener.
 */
public class GaneActivity extends AppCompatActivity implements LevelPlayInterstitialListener {

    public ActivityGameBinding binding;
    public GaneActivity activity;
    public Pref pref;
    public AlertDialog clickDialog, loadingDialog;
    public LayoutClickBinding clickBinding;

    public IronSourceBannerLayout ironSourceBanner;
    public MediaPlayer mediaPlayer;
    public InterstitialAd fbInterstitial;
    public AdManagerInterstitialAd adManagerInterstitial;
    /**
     * Length in seconds of the unlock countdown started after each accepted server reply; onCreate
     * sets it to 3.
     */
    public int delaySeconds;
    /**
     * setEggAnimation and the unlock timer's finish only act on values 1 to 4, so 0 selects no egg
     * and plays no animation.
     */
    public static final int NO_INDEX = 0;
    public int selectedIndex = NO_INDEX;

    /**
     * Stays null until the first countdown starts; onResume relies on this to decide whether a
     * saved countdown must be restarted.
     */
    public CountDownTimer unlockTimer;
    /**
     * Set only after an ad click while the play step is required; onResume cancels it and sets it
     * back to null if the user returns before it finishes.
     */
    public CountDownTimer adWaitTimer;

    /**
     * Cleared on every tick of the unlock countdown and set again when it finishes; onBackPressed
     * reads it to block leaving mid-countdown.
     */
    public boolean canLeave = true;

    /**
     * Becomes true only when an ad-click wait timer runs to the end; onResume uses it to tell a
     * finished wait from an early return.
     */
    public boolean adWaitCompleted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated before the full-screen setup and setContentView, because
        // setContentView needs its root view.
        binding = ActivityGameBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());

        // Kept so anonymous callbacks below can pass the activity where their own this would point
        // at the callback object.
        activity = GaneActivity.this;

        Fun.createMessageDialog(this);
        pref = new Pref(this);
        // The loading dialog is created here but not shown for the opening fetch, which is why
        // dismissLoading checks isShowing first.
        loadingDialog = Fun.createLoadingDialog(this);

        delaySeconds = 3;
        // The crack sound is created once and reused by showAdThenPlay; onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.crack_sound);

        binding.toolbar.toolbar.setTitle("Egg Game");
        setSupportActionBar(binding.toolbar.toolbar);
        // The up arrow shown here is handled by onOptionsItemSelected, which treats it as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The dialog's button listener is not set here; showClickDialog sets it on each show so it
        // carries the latest egg index.
        clickBinding = LayoutClickBinding.inflate(getLayoutInflater());
        clickDialog = Fun.createClickDialog(this, clickBinding);

        // The ad type string picks the banner network: "fb" and "google_adx" are matched exactly,
        // and any other value falls to ironSource.
        if (Const.configItem.isBannerGame()) {

            if (Const.configItem.getAdType().equals("fb")) {
                AdView adView = new AdView(activity, Const.configItem.getBannerId(), AdSize.BANNER_HEIGHT_50);
                binding.banner.rootLayout.addView(adView);

                // The listener shows the container only after a load and hides it on error, so a
                // failed banner takes no space.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        binding.banner.rootLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        binding.banner.rootLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                };

                AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
                adView.loadAd(loadAdConfig);
            } else if (Const.configItem.getAdType().equals("google_adx")) {

                // For "google_adx" the banner slot holds a native ad placed into the template view
                // rather than a classic banner.
                AdLoader.Builder adLoader = new AdLoader.Builder(activity, Const.configItem.getBannerId());

                adLoader.forNativeAd(nativeAd -> binding.banner.templateView.setNativeAd(nativeAd));

                AdLoader adLoader1 = adLoader.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        binding.banner.templateView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        binding.banner.templateView.setVisibility(View.VISIBLE);
                    }
                }).build();

                AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

                adLoader1.loadAd(request);

            } else {

                // The ironSource banner is added to the container only after it loads;
                // removeAllViews first keeps a repeated load from stacking two banners.
                ironSourceBanner = IronSource.createBanner(this, ISBannerSize.BANNER);

                ironSourceBanner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        binding.banner.rootLayout.removeAllViews();
                        binding.banner.rootLayout.addView(ironSourceBanner);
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
                });

                IronSource.loadBanner(ironSourceBanner);
            }
        }

        // The opening fetch uses action "gamef" with the current Fun.eggLimit. A network failure
        // only shows a message.
        ApiClient.getRetrofit(this).create(ApiInterface.class).getSpin(Fun.buildPayload(this, "gamef", String.valueOf(Fun.eggLimit),
                pref.getUid(), pref.getDeviceId())).enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                dismissLoading();
                // Status 1 marks an accepted reply: balance, egg limit and the play-step flag are
                // stored, and the countdown starts; for example total 5 and limit 10 show "Total
                // Egg 5/10".
                if (response.isSuccessful() && response.body().getStatus() == 1) {
                    pref.saveWalletBalance(response.body().getBalance());
                    Fun.eggLimit = response.body().getLimit();
                    Fun.isPlayStepRequired = response.body().isSpinClick();
                    Toast.makeText(activity, response.body().getData() + "", Toast.LENGTH_SHORT).show();
                    startUnlockTimer(delaySeconds);
                    binding.titleText.setText("Total Egg " + response.body().getTotal() + "/" + Fun.eggLimit);
                } else if (response.body() != null) Toast.makeText(activity, response.body().getData() + "", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                Toast.makeText(activity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });

        // Requested now so an ad may already be loaded when the first egg is chosen.
        loadInterstitial();

        binding.lottieFirst.setOnClickListener(new GaneClickListener(this, 0));  // clicked first
        binding.lottieSecond.setOnClickListener(new GaneClickListener(this, 1)); // second
        binding.lottieThird.setOnClickListener(new GaneClickListener(this, 2));
        binding.lottieFourth.setOnClickListener(new GaneClickListener(this, 3));
        // The four eggs get indices 0 to 3 and the play button gets 4, each handled by its own
        // GaneClickListener.
        binding.playButton.setOnClickListener(new GaneClickListener(this, 4));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every menu item, including the up arrow, acts like the back key, so the countdown lock
        // in onBackPressed also applies here.
        onBackPressed();
        return true;
    }

    @Override
    public void onResume() {

        // Resume an unlock countdown that was still running
        if (unlockTimer == null && pref.prefs.getInt("count", 0) > 0) {
            // The saved seconds become the new length; for example, leaving with "count" at 2
            // resumes with a 2-second countdown.
            startUnlockTimer(pref.prefs.getInt("count", 0));
        }

        // While the server sets isPlayStepRequired, the eggs stay disabled and only the play button
        // is offered.
        if (Fun.isPlayStepRequired) {
            binding.playButton.setVisibility(View.VISIBLE);
            disableButtons();
        }

        // If an ad click has not reached the end of its wait, the running wait is cancelled here,
        // so adWaitCompleted stays false and the user is told the step is not done.
        if (Fun.isPlayStepRequired && !Fun.isAdClicked && !adWaitCompleted) {
            if (adWaitTimer != null) {
                adWaitTimer.cancel();
                adWaitTimer = null;
            }

            Toast.makeText(activity, "Not Completed", Toast.LENGTH_SHORT).show();
        }

        // super.onResume runs last, after the countdown and play-step checks above.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The saved "count" lets a recreated screen restart the countdown in onResume, so this
        // instance's timer stops here, and its player is released.
        if (unlockTimer != null) {
            // Only the countdown is cancelled; the ad-wait timer is not touched here.
            unlockTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * Safe to call whether or not the dialog is showing, since it only dismisses a visible dialog.
     */
    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each call replaces the button's listener, so a tap always plays the egg from the latest
     * call.
     */
    public void showClickDialog(int type) {
        clickDialog.show();
        clickBinding.clickButton.setOnClickListener(view -> {
            clickDialog.dismiss();
            showAdThenPlay(type);
        });
    }

    /**
     * Plays the sound and animation, then shows an interstitial from the configured network; the
     * claim itself happens later in an ad callback, not in this method.
     */
    public void showAdThenPlay(int type) {

        mediaPlayer.start();
        disableButtons();
        // Saved so the unlock timer's finish plays the final animation on the same egg.
        selectedIndex = type;
        setEggAnimation(type);
        disableButtons();

        // For "fb" the ad shows only if an instance exists; this branch has no wait-and-retry.
        if (Const.configItem.getAdType().equals("fb")) {
            if (fbInterstitial != null) {
                fbInterstitial.show();
            }
        } else {
            if (Const.configItem.getAdType().equals("google_adx")) {
                // The callback is attached right after show; on dismissal the claim runs unless
                // the play step is required, and the reference is cleared so a new ad must be
                // loaded.
                if (adManagerInterstitial != null) {
                    adManagerInterstitial.show(this);
                    adManagerInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            startAdWaitTimer();
                            Log.d("GaneActivity ", "Ad was clicked.");
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            if (!Fun.isPlayStepRequired) claimEggs();
                            Log.d("GaneActivity ", "Ad dismissed fullscreen content.");
                            adManagerInterstitial = null;
                        }

                        @Override
                        public void onAdImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d("GaneActivity ", "Ad recorded an impression.");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when ad is shown.
                            Log.d("GaneActivity ", "Ad showed fullscreen content.");
                        }
                    });
                    // Returning here keeps the ironSource fallback below from also showing an ad.
                    return;
                }
            }

            // Reached for "google_adx" with no ad loaded and for every other type except "fb".
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial();
            } else {
                // With no ad ready, a load is requested and, after the 5-second timer, the same
                // choice is tried once more; if nothing is ready then, another load is requested
                // and the user is asked to try again.
                loadingDialog.show();
                loadInterstitial();

                // Only onFinish matters: 5000 ms total, and the 1000 ms ticks do nothing.
                new CountDownTimer(5000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        dismissLoading();

                        // The same network choice as above runs again, now with whatever the
                        // 5-second wait managed to load.
                        if (Const.configItem.getAdType().equals("fb")) {
                            if (fbInterstitial != null) {
                                fbInterstitial.show();
                            }

                        } else {
                            if (Const.configItem.getAdType().equals("google_adx")) {
                                if (adManagerInterstitial != null) {
                                    adManagerInterstitial.show(activity);
                                    adManagerInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdClicked() {
                                            startAdWaitTimer();
                                            Log.d("GaneActivity ", "Ad was clicked.");
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when fullscreen content is dismissed.
                                            if (!Fun.isPlayStepRequired) claimEggs();
                                            Log.d("GaneActivity ", "Ad dismissed fullscreen content.");
                                            adManagerInterstitial = null;
                                        }

                                        @Override
                                        public void onAdImpression() {
                                            // Called when an impression is recorded for an ad.
                                            Log.d("GaneActivity ", "Ad recorded an impression.");
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // Called when ad is shown.
                                            Log.d("GaneActivity ", "Ad showed fullscreen content.");

                                        }
                                    });
                                    return;
                                }
                            }

                            // Last fallback after the retry: an ironSource ad if ready, else a new
                            // load request and a message.
                            if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            } else {
                                loadInterstitial();
                                Toast.makeText(activity, "Try Again No Ads Available", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }.start();

            }
        }
    }

    /**
     * Only the four eggs are changed; the play button's state is set elsewhere.
     */
    public void enableButtons() {
        binding.lottieFirst.setEnabled(true);
        binding.lottieSecond.setEnabled(true);
        binding.lottieThird.setEnabled(true);
        binding.lottieFourth.setEnabled(true);
    }

    public void disableButtons() {
        binding.lottieFirst.setEnabled(false);
        binding.lottieSecond.setEnabled(false);
        binding.lottieThird.setEnabled(false);
        binding.lottieFourth.setEnabled(false);
    }

    /**
     * Values 1 to 4 select the first to fourth egg; any other value, including 0, matches no case
     * and plays nothing.
     */
    public void setEggAnimation(int index) {
        switch (index) {
            case 1:
                // Lottie looks for the animation's images under "raw/" in assets.
                binding.lottieFirst.setImageAssetsFolder("raw/");
                binding.lottieFirst.setAnimation(R.raw.crack_egg_teared);
                binding.lottieFirst.setSpeed(1f);
                binding.lottieFirst.playAnimation();

                break;

            case 2:
                binding.lottieSecond.setImageAssetsFolder("raw/");
                binding.lottieSecond.setAnimation(R.raw.crack_egg_teared);
                binding.lottieSecond.setSpeed(1f);
                binding.lottieSecond.playAnimation();
                break;

            case 3:
                binding.lottieThird.setImageAssetsFolder("raw/");
                binding.lottieThird.setAnimation(R.raw.crack_egg_teared);
                binding.lottieThird.setSpeed(1f);
                binding.lottieThird.playAnimation();
                break;

            case 4:
                binding.lottieFourth.setImageAssetsFolder("raw/");
                binding.lottieFourth.setAnimation(R.raw.crack_egg_teared);
                binding.lottieFourth.setSpeed(1f);
                binding.lottieFourth.playAnimation();
                break;
        }
    }


    /**
     * The sound is stopped whether or not leaving is allowed; while canLeave is false the user
     * only sees a wait message.
     */
    @Override
    public void onBackPressed() {

        try {
            if (!canLeave) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                Toast.makeText(activity, "Wait for Time End", Toast.LENGTH_SHORT).show();
            } else {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                super.onBackPressed();
            }
        } catch (Exception e) {
            // Any exception in the checks above still lets the activity close normally.
            super.onBackPressed();
        }
    }

    // ===================================================
    // Start Unlock Timer
    // ===================================================
    public void startUnlockTimer(int seconds) {

        // The countdown runs for seconds times 1000 ms in 1-second steps; with the default 3 it
        // runs for 3000 ms.
        unlockTimer = new CountDownTimer(seconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated, so a tick with 2999 ms left saves and shows 2.
                int sec = (int) (millisUntilFinished / 1000);
                // Saved on every tick so onResume in a new instance can resume from the last
                // value.
                pref.saveInt(sec, "count");
                binding.statusText.setText("Time remaining : " + sec);
                // Repeated on each tick, so the eggs stay disabled and leaving stays blocked even
                // if other code enables them mid-countdown.
                disableButtons();
                canLeave = false;
            }

            public void onFinish() {
                // Resetting "count" to 0 keeps onResume from restarting a finished countdown.
                pref.saveInt(0, "count");
                binding.statusText.setText("Egg Unlocked");
                // A fresh interstitial is requested so one may be ready for the next egg.
                loadInterstitial();
                canLeave = true;
                // UI animation
                enableButtons();
                // The cracked-egg animation plays on the egg saved by showAdThenPlay; with
                // selectedIndex 0 nothing plays.
                switch (selectedIndex) {
                    case 1:
                        binding.lottieFirst.setImageAssetsFolder("raw/");
                        binding.lottieFirst.setAnimation(R.raw.egg_crack);
                        binding.lottieFirst.setSpeed(1f);
                        binding.lottieFirst.playAnimation();
                        break;

                    case 2:
                        binding.lottieSecond.setImageAssetsFolder("raw/");
                        binding.lottieSecond.setAnimation(R.raw.egg_crack);
                        binding.lottieSecond.setSpeed(1f);
                        binding.lottieSecond.playAnimation();
                        break;

                    case 3:
                        binding.lottieThird.setImageAssetsFolder("raw/");
                        binding.lottieThird.setAnimation(R.raw.egg_crack);
                        binding.lottieThird.setSpeed(1f);
                        binding.lottieThird.playAnimation();
                        break;

                    case 4:
                        binding.lottieFourth.setImageAssetsFolder("raw/");
                        binding.lottieFourth.setAnimation(R.raw.egg_crack);
                        binding.lottieFourth.setSpeed(1f);
                        binding.lottieFourth.playAnimation();
                        break;
                }
            }
        };

        unlockTimer.start();
    }

    /**
     * Does nothing unless the play step is required; otherwise it marks the ad as clicked and
     * starts a 20-second wait that sets adWaitCompleted when it finishes.
     */
    public void startAdWaitTimer() {
        try {
            if (Fun.isPlayStepRequired) {
                Fun.isAdClicked = true;
                adWaitTimer = new CountDownTimer(20000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        long sec = millisUntilFinished / 1000;
                        System.out.println("ads_timer_" + sec);
                    }

                    @Override
                    public void onFinish() {
                        adWaitCompleted = true;
                    }
                };

                adWaitTimer.start();
            }
        } catch (Exception ignored) {
            {
                // An exception while creating or starting the timer leaves the wait marked as not
                // completed.
                adWaitCompleted = false;
            }
        }


    }

    /**
     * Sends the claim request with action "gamec" and the current egg limit, showing the loading
     * dialog until the reply arrives.
     */
    public void claimEggs() {

        loadingDialog.show();

        ApiClient.getRetrofit(this).create(ApiInterface.class).getSpin(Fun.buildPayload(this, "gamec", String.valueOf(Fun.eggLimit),
                pref.getUid(), pref.getDeviceId())).enqueue(new Callback<SpinResponse>() {
            @Override
            public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                dismissLoading();
                try {
                    // An accepted reply is handled like the opening fetch: balance, limit and
                    // play-step flag are stored and the countdown restarts.
                    if (response.isSuccessful() && response.body().getStatus() == 1) {
                        pref.saveWalletBalance(response.body().getBalance());
                        Fun.eggLimit = response.body().getLimit();
                        Fun.isPlayStepRequired = response.body().isSpinClick();
                        Toast.makeText(activity, response.body().getData(), Toast.LENGTH_SHORT).show();
                        startUnlockTimer(delaySeconds);
                    } else {
                        Toast.makeText(activity, response.body().getData(), Toast.LENGTH_SHORT).show();
                    }
                    // The title is updated after both accepted and refused replies, using the
                    // latest limit.
                    binding.titleText.setText("Total Egg " + response.body().getTotal() + "/" + Fun.eggLimit);
                } catch (Exception e) {
                    // Any exception in handling the reply, such as a missing body, shows a general
                    // message and re-enables the eggs so another try is possible.
                    Toast.makeText(activity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                    enableButtons();
                }
            }

            @Override
            public void onFailure(Call<SpinResponse> call, Throwable t) {
                // A network failure hides the loading dialog, shows the same message as an error
                // reply and re-enables the eggs.
                dismissLoading();
                Toast.makeText(activity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
                enableButtons();
            }
        });
    }

    /**
     * Preloads one interstitial: "ironsource" and "google_adx" are matched exactly, and every
     * other type, "fb" included, loads a Facebook interstitial.
     */
    public void loadInterstitial() {

        if (Const.configItem.getAdType().equals("ironsource")) {

            // Registering this activity routes ironSource events to the overrides at the end of
            // the class.
            IronSource.setLevelPlayInterstitialListener(this);
            IronSource.loadInterstitial();

        } else if (Const.configItem.getAdType().equals("google_adx")) {

            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            AdManagerInterstitialAd.load(this, Const.configItem.getInterstitialId(), adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.d("GaneActivity ", loadAdError.toString());
                            // Clearing the reference makes showAdThenPlay skip this network and
                            // fall back to ironSource.
                            adManagerInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            adManagerInterstitial = interstitialAd;
                            Log.i("GaneActivity ", "onAdLoaded");

                        }
                    });


        } else {

            //Create an InterstitialAd instance:
            fbInterstitial = new InterstitialAd(this, Const.configItem.getInterstitialId());
            // For this network the claim runs when the ad is displayed, not when it is dismissed.
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                    if (!Fun.isPlayStepRequired) claimEggs();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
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
                    // A click starts the same 20-second wait used by the Google path.
                    startAdWaitTimer();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d("TAG", "Interstitial ad impression logged!");
                }
            };

            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = fbInterstitial.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build();
            fbInterstitial.loadAd(loadAdConfig);

        }

    }

    /**
     * Only logs; showAdThenPlay checks readiness itself through IronSource.isInterstitialReady.
     */
    @Override
    public void onAdReady(AdInfo adInfo) {
        System.out.println("ironsource_status onAdReady");
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
        // Only logs; a failed load is retried by the next loadInterstitial call.
        System.out.println("ironsource_status onAdLoadFailed " + ironSourceError.getErrorMessage());
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        // Only logs; no claim runs when an ironSource ad fails to show.
        System.out.println("ironsource_status onAdShowFailed " + adInfo);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        // The flag and wait timer are set only while the play step is required; otherwise a click
        // only logs.
        System.out.println("ad_clicked_in_ironsourec YES");
        if (Fun.isPlayStepRequired) {
            Fun.isAdClicked = true;
            // 30-second wait. When it finishes it clears adWaitTimer and sets adWaitCompleted, as
            // startAdWaitTimer does for the other networks.
            adWaitTimer = new CountDownTimer(30000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    long sec = millisUntilFinished / 1000;
                    System.out.println("ads_timer_" + sec);
                }

                @Override
                public void onFinish() {
                    adWaitTimer = null;
                    adWaitCompleted = true;
                }
            };

            adWaitTimer.start();
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Closing an ironSource interstitial triggers the claim unless the play step is required.
        if (!Fun.isPlayStepRequired) claimEggs();
    }
}
