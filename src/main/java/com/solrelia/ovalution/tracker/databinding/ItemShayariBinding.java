/*
 * Wraps a CardView root with no bound children. The constructor stores it and getRoot returns that
 * same object, so construction cannot fail.
 */
package com.solrelia.ovalution.tracker.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemShayariBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public ItemShayariBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
