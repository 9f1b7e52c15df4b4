/*
 * Wraps a FrameLayout root that is kept private and returned by getRoot with that exact type. No
 * children are bound and no lookup happens, so construction cannot fail.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public LayoutLoadingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
