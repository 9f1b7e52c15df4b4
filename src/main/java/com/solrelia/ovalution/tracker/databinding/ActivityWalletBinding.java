package com.solrelia.ovalution.tracker.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the wallet screen's views: balance text, a ViewPager with its TabLayout, an animation and
 * a nested banner binding.
 */
public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Stores references only. Pairing tabLayout with viewPager is not done here.
     */
    public ActivityWalletBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBannerBinding banner, @NonNull ImageView iconImage,
            @NonNull TextView balanceText, @NonNull ViewPager viewPager,
            @NonNull LottieAnimationView animationView, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.banner = banner;
        this.iconImage = iconImage;
        this.balanceText = balanceText;
        this.viewPager = viewPager;
        this.animationView = animationView;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
