/*
 * Keeps one private CardView root and returns it from getRoot, typed as CardView. No children are
 * bound and no IDs are checked.
 */
package com.solrelia.ovalution.tracker.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemWallpaperBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public ItemWallpaperBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
