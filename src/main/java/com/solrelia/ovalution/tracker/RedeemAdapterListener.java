/*
 * Bridges two callbacks to RedeemActivity. List item clicks are forwarded unchanged to the
 * activity's onItemClick, with the same view and position. A newly loaded native ad is put into
 * the banner's template view.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.solrelia.ovalution.tracker.util.OnItemClickListener;

public final class RedeemAdapterListener implements OnItemClickListener, NativeAd.OnNativeAdLoadedListener {
    public final RedeemActivity activity;

    public RedeemAdapterListener(RedeemActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onItemClick(View view, int i) {
        this.activity.onItemClick(view, i);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        this.activity.binding.banner.templateView.setNativeAd(nativeAd);
    }
}
