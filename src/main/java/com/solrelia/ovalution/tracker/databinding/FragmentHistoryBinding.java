/*
 * Holds a RelativeLayout root plus a RelativeLayout named emptyLayout, a RecyclerView and a
 * ShimmerFrameLayout, all stored unchanged by the constructor. The class has no inflate or bind
 * method, so it does not check that these views exist or belong to the root.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public FragmentHistoryBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout emptyLayout, @NonNull RecyclerView recyclerView,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
