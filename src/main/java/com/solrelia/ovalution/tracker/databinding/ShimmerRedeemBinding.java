/*
 * Keeps a single ShimmerFrameLayout root, set by the constructor and returned by getRoot with its
 * exact type. No children are bound and no IDs are checked.
 */
package com.solrelia.ovalution.tracker.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRedeemBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    public ShimmerRedeemBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
}
