package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the redeem list and its empty-state layout. Unlike the history bindings, it has no shimmer
 * placeholder.
 */
public final class FragmentRedeemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the references unchanged.
     */
    public FragmentRedeemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
