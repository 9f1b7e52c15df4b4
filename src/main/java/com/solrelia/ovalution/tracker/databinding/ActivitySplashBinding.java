/*
 * Wraps a RelativeLayout root that is kept private and returned by getRoot. The binding holds no
 * child views and does no lookup, so construction cannot fail.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public ActivitySplashBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
