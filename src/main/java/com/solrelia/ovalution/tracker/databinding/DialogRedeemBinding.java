/*
 * Wraps a RelativeLayout root that is kept private and returned unchanged by getRoot. No child
 * views are bound and nothing is looked up, so construction cannot fail.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRedeemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public DialogRedeemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
