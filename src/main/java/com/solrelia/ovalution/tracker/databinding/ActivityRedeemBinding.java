package com.solrelia.ovalution.tracker.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the redeem screen's views. banner is a nested binding, not a view, so its children are
 * reached through banner.
 */
public final class ActivityRedeemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores each reference as passed.
     */
    public ActivityRedeemBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutBannerBinding banner, @NonNull ImageView iconImage,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.banner = banner;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
