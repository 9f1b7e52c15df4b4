/*
 * Holds only a CardView root, set once in the constructor. getRoot returns it as a CardView, and
 * no child view is looked up or checked.
 */
package com.solrelia.ovalution.tracker.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRedeemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public ItemRedeemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
