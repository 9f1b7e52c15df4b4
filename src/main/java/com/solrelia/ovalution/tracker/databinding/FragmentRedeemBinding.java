/*
 * Binds fragment_redeem: a RelativeLayout root, another RelativeLayout named emptyLayout and a
 * RecyclerView. inflate requires empty_layout and then recycler_view and throws for the first one
 * missing. Otherwise it constructs the binding with the root cast to RelativeLayout.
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

public final class FragmentRedeemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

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

    /**
     * Inflates fragment_redeem with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root stays detached until something adds it.
        View root = inflater.inflate(R.layout.fragment_redeem, null, false);
        int id;
        missingId: {
            id = R.id.empty_layout;
            // Checked first; with both views absent, the message names empty_layout.
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(root, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the cast throws if the top element is not
            // a RelativeLayout.
            return new FragmentRedeemBinding((RelativeLayout) root, emptyLayout, recyclerView);
        }
        // Example: with only recycler_view missing, id is R.id.recycler_view and the message names
        // it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
