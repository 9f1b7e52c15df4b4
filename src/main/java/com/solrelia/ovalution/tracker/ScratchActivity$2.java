package com.solrelia.ovalution.tracker;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.ironsource.mediationsdk.IronSource;
import com.solrelia.ovalution.tracker.util.Const;

class ScratchActivity$2 extends CountDownTimer {

    public final ScratchActivity activity;

    public ScratchActivity$2(ScratchActivity activity) {
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if (activity.waitDialog.isShowing()) activity.waitDialog.dismiss();
        if (Const.configItem.getAdType().equals("fb")) {
            if (activity.fbInterstitial != null) {
                activity.fbInterstitial.show();
            }
        } else {
            if (Const.configItem.getAdType().equals("google_adx")) {
                if (activity.adManagerAd != null) {
                    activity.adManagerAd.show(activity.self);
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
                ScratchActivity.startCooldown(activity);
                activity.loadAd();
                Toast.makeText(activity.self, "Try Again No Ads Available", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
