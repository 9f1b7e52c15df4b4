package com.solrelia.ovalution.tracker.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the promo code input and its apply button beside the root.
 */
public final class ActivityPromoCodeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText promoCodeInput;

    @NonNull
    public final AppCompatButton applyButton;

    /**
     * Stores the references only. It neither reads nor checks the entered code.
     */
    public ActivityPromoCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText promoCodeInput, @NonNull AppCompatButton applyButton) {
        this.rootView = rootView;
        this.promoCodeInput = promoCodeInput;
        this.applyButton = applyButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
