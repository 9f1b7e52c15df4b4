package com.solrelia.ovalution.tracker.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the other redeem form: four text inputs, two images, a container and the redeem button.
 */
public final class ActivityOtherRedeemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RoundedImageView photoImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final AppCompatButton redeemButton;

    /**
     * Four EditText arguments share one type. Their order here decides which field each input
     * lands in, and a swap still compiles.
     */
    public ActivityOtherRedeemBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText nameInput, @NonNull EditText emailInput,
            @NonNull EditText phoneInput, @NonNull ImageView iconImage,
            @NonNull RoundedImageView photoImage, @NonNull LinearLayout container,
            @NonNull EditText amountInput, @NonNull AppCompatButton redeemButton) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.container = container;
        this.amountInput = amountInput;
        this.redeemButton = redeemButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
