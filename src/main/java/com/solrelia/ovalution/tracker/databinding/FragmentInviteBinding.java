package com.solrelia.ovalution.tracker.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the invite fragment's views. divider is typed as a plain View, so only View methods apply
 * to it.
 */
public final class FragmentInviteBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView messageText;

    /**
     * There are two TextView arguments, titleText then messageText. Swapping them compiles
     * silently.
     */
    public FragmentInviteBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull TextView titleText, @NonNull LinearLayout container,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
