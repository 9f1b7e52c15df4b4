/*
 * Binds activity_wallet: a RelativeLayout root, a nested banner binding, an ImageView, a balance
 * TextView, a ViewPager, a Lottie animation view and a TabLayout. inflate resolves the six
 * children in field order and throws a NullPointerException naming the first missing ID. Otherwise
 * it wraps the banner view through LayoutBannerBinding.bind and constructs the binding.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWalletBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView balanceText;

    /**
     * A ViewPager from the androidx viewpager library; this binding only holds the reference and
     * sets no adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TabLayout tabLayout;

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

    /**
     * Inflates activity_wallet with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the returned root stays detached until the caller adds it
        // somewhere.
        View root = inflater.inflate(R.layout.activity_wallet, null, false);
        int id;
        missingId: {
            id = R.id.banner;
            // Checked first; if it is missing, no later ID is looked up and the message names
            // banner.
            View banner = ViewBindings.findChildViewById(root, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.balance_text;
            TextView balanceText = ViewBindings.findChildViewById(root, id);
            if (balanceText == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            // Last lookup; reaching the return below means all six children exist with their
            // declared types.
            TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if activity_wallet's top element is not a
            // RelativeLayout; LayoutBannerBinding.bind may throw for its own missing IDs.
            return new ActivityWalletBinding((RelativeLayout) root, LayoutBannerBinding.bind(banner), iconImage, balanceText, viewPager, animationView, tabLayout);
        }
        // Example: if view_pager is absent but banner, icon_image and balance_text exist, id is
        // R.id.view_pager and the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
