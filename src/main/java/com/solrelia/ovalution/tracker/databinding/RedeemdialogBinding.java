/*
 * Keeps a RelativeLayout root passed to the constructor and returns it from getRoot. There are no
 * child fields and no factory method.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RedeemdialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public RedeemdialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
