/*
 * Holds only a private RelativeLayout root, returned by getRoot. No children are bound and no
 * lookup happens, so construction cannot fail.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ReferdialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public ReferdialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
