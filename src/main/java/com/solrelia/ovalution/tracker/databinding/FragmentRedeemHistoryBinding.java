/*
 * Binds fragment_redeem_history: a RelativeLayout root, a RelativeLayout named emptyLayout, a
 * RecyclerView and a ShimmerFrameLayout. inflate resolves empty_layout, recycler_view and
 * shimmer_layout in order and throws a NullPointerException naming the first one missing.
 * Otherwise it casts the root and constructs the binding.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentRedeemHistoryBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A ShimmerFrameLayout from the Shimmer library; the binding only stores the reference.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public FragmentRedeemHistoryBinding(@NonNull RelativeLayout rootView,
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

    /**
     * Inflates fragment_redeem_history with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static FragmentRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the root detached, with its layout_* attributes unresolved until
        // it has a parent.
        View root = inflater.inflate(R.layout.fragment_redeem_history, null, false);
        int id;
        missingId: {
            id = R.id.empty_layout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(root, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.shimmer_layout;
            // Checked last; reaching the return means all three views exist with their declared
            // types.
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(root, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the top element is not a RelativeLayout.
            return new FragmentRedeemHistoryBinding((RelativeLayout) root, emptyLayout, recyclerView, shimmerLayout);
        }
        // Example: with shimmer_layout missing, id is R.id.shimmer_layout and the message names
        // it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
