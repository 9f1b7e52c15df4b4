/*
 * Binds activity_redeem: a RelativeLayout root, a nested banner binding, an ImageView and a
 * RecyclerView. inflate looks up banner, icon_image and recycler_view in that order and throws for
 * the first one missing. Only after all three succeed does it build the nested banner binding and
 * then the outer binding.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRedeemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Created from the raw banner view by LayoutBannerBinding.bind, which runs its own ID checks
     * inside that view.
     */
    @NonNull
    public final LayoutBannerBinding banner;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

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

    /**
     * Inflates activity_redeem with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_redeem, null, false);
        int id;
        missingId: {
            id = R.id.banner;
            // Kept as a plain View because it is not stored itself; only the banner sub-binding
            // built from it is.
            View banner = ViewBindings.findChildViewById(root, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            // LayoutBannerBinding.bind runs after all three lookups, so a failure inside the
            // banner surfaces as an exception naming banner_layout or template_view, not banner.
            return new ActivityRedeemBinding((RelativeLayout) root, LayoutBannerBinding.bind(banner), iconImage, recyclerView);
        }
        // Example: if recycler_view is missing, id is R.id.recycler_view and the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
