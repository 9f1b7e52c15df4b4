/*
 * Shows a two-column grid of redeem options fetched from the server, with optional banner and
 * interstitial ads, and opens an answer dialog when an item is tapped. onCreate builds the
 * loading, message and answer dialogs once and keeps them in fields, so every tap reuses the same
 * instances. The ad provider comes from Const.configItem.getAdType(): "fb", "google_adx", or
 * anything else falls through to IronSource. SpinResultCallback reads loadingDialog and pref from
 * this activity and reports through showResultDialog, so onCreate must set these fields before any
 * such callback runs. createRedeemPayload is a static helper that packs redeem fields into JSON
 * and passes its text through Pref.encrypt.
 */
package com.solrelia.ovalution.tracker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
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
import com.google.gson.JsonObject;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.solrelia.ovalution.tracker.adapter.RedeemAdapter;
import com.solrelia.ovalution.tracker.databinding.ActivityRedeemBinding;
import com.solrelia.ovalution.tracker.modal.RedeemResp;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.services.WebApi;
import com.solrelia.ovalution.tracker.util.Const;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.OnItemClickListener;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemActivity extends AppCompatActivity implements OnItemClickListener {
    /**
     * Self-reference set in onCreate so anonymous listeners and the helper listener classes can
     * reach this activity.
     */
    public RedeemActivity activity;
    public ActivityRedeemBinding binding;
    public IronSourceBannerLayout bannerLayout;
    public Pref pref;

    /**
     * Backing list shared with the adapter: the fetch appends to it in place and onItemClick reads
     * images by position, so grid positions index this list.
     */
    public ArrayList<RedeemResp> redeemList;
    public RedeemAdapter adapter;
    /**
     * Loading and result dialogs come from Fun helpers, and the answer dialog is built by hand in
     * onCreate; all three are shown and reused rather than recreated.
     */
    public AlertDialog loadingDialog, redeemDialog, resultDialog;

    // Builds the encoded request body for a redeem call
    public static String createRedeemPayload(Activity activity, String userDetail, String redeemType, String uid, String redeemId, String deviceId) {
        // Every key is written: data1 to data3 are set to explicit JSON nulls rather than left
        // out, and ver is fixed at 2.
        JsonObject object = new JsonObject();
        object.addProperty("type", "redeem");
        object.addProperty("userdetail", userDetail);
        object.addProperty("redeem_type", redeemType);
        object.addProperty("uid", uid);
        object.addProperty("rdmid", redeemId);
        object.addProperty("data1", (String) null);
        object.addProperty("data2", (String) null);
        object.addProperty("data3", (String) null);
        object.addProperty("ver", 2);
        object.addProperty("devid", deviceId);
        // wallx is whatever Fun.buildDateHash returns for the uid and this app's package name.
        object.addProperty("wallx", Fun.buildDateHash(uid, activity.getPackageName()));
        try {
            // Any exception from Pref.encrypt is rethrown unchecked, so a caller gets a
            // RuntimeException instead of a null payload.
            return Pref.encrypt(object.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        Fun.setFullScreenUi(this);
        setContentView(binding.getRoot());

        activity = RedeemActivity.this;
        pref = new Pref(this);

        loadingDialog = Fun.createLoadingDialog(activity);
        resultDialog = Fun.createMessageDialog(activity);
        // Icon taps go to RedeemNavClickListener with code 0; showResultDialog uses the same class
        // with code 1 for its close button.
        binding.iconImage.setOnClickListener(new RedeemNavClickListener(this, 0));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with no parent because the dialog supplies its own window and sizing.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_redeem_ans, null);
        builder.setView(dialogView);
        redeemDialog = builder.create();
        Window window = redeemDialog.getWindow();
        // Fails fast with an exception if the dialog has no window, since the next two lines
        // configure that window.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(R.color.clear);
        redeemDialog.getWindow().setWindowAnimations(R.style.AlertDialogAnimation);
        // Touches outside do not dismiss the answer dialog; the back key still can, because
        // setCancelable is left at its default.
        redeemDialog.setCanceledOnTouchOutside(false);

        // Banner setup runs only when the config enables it for this screen.
        if (Const.configItem.isBannerRedeem()) {
            if (Const.configItem.getAdType().equals("fb")) {
                AdView adView = new AdView(activity, Const.configItem.getBannerId(), AdSize.BANNER_HEIGHT_50);
                binding.banner.rootLayout.addView(adView);
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // The container is hidden on a load error and made visible only once an ad
                        // loads.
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
                }).build());

            } else if (Const.configItem.getAdType().equals("google_adx")) { // google
                // The AdX banner slot is a native ad: the loaded ad is handed to a
                // RedeemAdapterListener, the same class used as the grid's click listener, and
                // templateView visibility follows load success or failure.
                AdLoader adLoader = new AdLoader.Builder(activity, Const.configItem.getBannerId()).forNativeAd(
                        new RedeemAdapterListener(this)).withAdListener(new com.google.android.gms.ads.AdListener() {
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

                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            } else {
                bannerLayout = IronSource.createBanner(activity, ISBannerSize.BANNER);
                bannerLayout.setLevelPlayBannerListener(new LevelPlayBannerListener() {
                    @Override
                    public void onAdLoaded(AdInfo adInfo) {
                        // removeAllViews clears any earlier child before attaching, so a repeated
                        // load does not stack banner layouts.
                        binding.banner.rootLayout.removeAllViews();
                        binding.banner.rootLayout.addView(bannerLayout);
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
                // The listener is attached before loadBanner so the load result has a receiver.
                IronSource.loadBanner(bannerLayout);
            }
        }

        // In every provider branch the interstitial is shown straight from its load callback, so
        // it appears on this screen as soon as loading finishes.
        if (Const.configItem.isShowInterstitialRedeem()) {
            // If the interstitial id is null, the fb branch is skipped and control reaches the IronSource
            // branch even though the provider is "fb".
            if (Const.configItem.getAdType().equals("fb") && Const.configItem.getInterstitialId() != null) {
                InterstitialAd interstitialAd = new InterstitialAd(activity, Const.configItem.getInterstitialId());
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("TAG", "Interstitial ad impression logged!");
                    }
                };

                // Load errors reach onError, which is empty, so a failed interstitial is simply
                // never shown.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
            } else if (Const.configItem.getAdType().equals("google_adx") && Const.configItem.getInterstitialId() != null) {
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                AdManagerInterstitialAd.load(this, Const.configItem.getInterstitialId(), adRequest, new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        // show is called before setFullScreenContentCallback is set, and every
                        // handler in that callback is empty.
                        interstitialAd.show(activity);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }

                            @Override
                            public void onAdImpression() {
                            }

                            @Override
                            public void onAdClicked() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
            } else {
                // setLevelPlayInterstitialListener is static, so this listener is process-wide
                // rather than tied to this activity; onAdReady shows the ad at once.
                IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
                    @Override
                    public void onAdReady(AdInfo adInfo) {
                        IronSource.showInterstitial();
                    }

                    @Override
                    public void onAdLoadFailed(IronSourceError ironSourceError) {
                    }

                    @Override
                    public void onAdOpened(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdShowSucceeded(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
                    }

                    @Override
                    public void onAdClicked(AdInfo adInfo) {
                    }

                    @Override
                    public void onAdClosed(AdInfo adInfo) {
                    }
                });
                IronSource.loadInterstitial();
            }
        }

        redeemList = new ArrayList<>();
        // Two columns, so items are laid out in rows of two.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        adapter = new RedeemAdapter(activity, redeemList);
        // Clicks go to a RedeemAdapterListener wrapping this activity, not to the activity itself,
        // even though it implements OnItemClickListener.
        adapter.itemClickListener = new RedeemAdapterListener(this);
        binding.recyclerView.setAdapter(adapter);

        ApiInterface apiInterface = ApiClient.getRetrofit(activity).create(ApiInterface.class);
        apiInterface.getRedeemList().enqueue(new Callback<List<RedeemResp>>() {
            @Override
            public void onResponse(Call<List<RedeemResp>> call, Response<List<RedeemResp>> response) {
                // Only a successful, non-empty reply fills the grid; otherwise the list stays
                // empty and the recycler keeps its initial visibility.
                if (response.isSuccessful() && response.body().size() != 0) {
                    // Appends rather than replaces, which is correct only because this runs once
                    // per onCreate, while the list is still empty.
                    redeemList.addAll(response.body());
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<RedeemResp>> call, Throwable t) {
                // Failures are printed and the user gets a message; the list stays empty.
                System.out.println("redeem_fetch_error " + t.getMessage());
                Toast.makeText(activity, "something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The banner is destroyed only for the "ironsource" ad type and only if one was created.
        if (Const.configItem.getAdType().equals("ironsource")) {
            if (bannerLayout != null)
                IronSource.destroyBanner(bannerLayout);
        }
        super.onBackPressed();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The dialog is shown before findViewById because an AlertDialog's content views are
        // installed only when it is first shown.
        redeemDialog.show();

        EditText ans = redeemDialog.findViewById(R.id.answer);
        Button submit = redeemDialog.findViewById(R.id.submit);
        ImageView image = redeemDialog.findViewById(R.id.image);

        // The image URL is WebApi.Api.apiUrl + "images/" + the item's image name, so an item image
        // "a.png" loads from apiUrl followed by "images/a.png".
        Glide.with(activity).load(WebApi.Api.apiUrl + "images/" + redeemList.get(position).getImage()).into(image);

        // Each tap sets a new submit listener carrying the tapped position and replaces the
        // previous one, so only the latest item is submitted.
        submit.setOnClickListener(new RedeemSubmitClickListener(this, ans, submit, position, 0));
    }

    /**
     * mainMsg fills the title and msg the message; success picks green text with the success
     * animation, otherwise red text with the error animation.
     */
    public void showResultDialog(String mainMsg, String msg, boolean success) {
        resultDialog.show();

        TextView titles = resultDialog.findViewById(R.id.title);
        TextView message = resultDialog.findViewById(R.id.message);

        titles.setText(mainMsg);
        message.setText(msg);

        LottieAnimationView animationView = resultDialog.findViewById(R.id.lottie);
        int primary = Color.parseColor("#2ABF88");
        int red = Color.parseColor("#ff0000");

        if (success) {
            // success case
            message.setTextColor(primary);
            animationView.setImageAssetsFolder("raw/");
            animationView.setAnimation(R.raw.success_lottie);
            animationView.playAnimation();
        } else {
            // error case
            message.setTextColor(red);
            animationView.setImageAssetsFolder("raw/");
            animationView.setAnimation(R.raw.error_lottie);
            animationView.playAnimation();
        }
        // The close listener is reset on every call; RedeemNavClickListener gets code 1 here
        // versus 0 for the icon.
        resultDialog.findViewById(R.id.close).setOnClickListener(new RedeemNavClickListener(this, 1));
    }


}
