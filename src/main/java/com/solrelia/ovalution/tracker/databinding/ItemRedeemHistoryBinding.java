/*
 * Stores a single CardView root passed to the constructor and returns it from getRoot. There are
 * no child fields and no inflate or bind method.
 */
package com.solrelia.ovalution.tracker.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRedeemHistoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public ItemRedeemHistoryBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
