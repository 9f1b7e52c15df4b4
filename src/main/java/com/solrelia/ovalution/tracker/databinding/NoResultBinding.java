/*
 * Stores one RelativeLayout root and returns it from getRoot. No child views are bound and nothing
 * is looked up, so construction never throws.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NoResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public NoResultBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
