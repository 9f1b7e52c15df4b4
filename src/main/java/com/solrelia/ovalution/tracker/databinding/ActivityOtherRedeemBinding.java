/*
 * Binds activity_other_redeem: a RelativeLayout root with four EditText inputs (accountNameInput,
 * upiInput, accountNumberInput, ifscInput), an ImageView, a RoundedImageView, a LinearLayout
 * container and a redeem button. inflate resolves the eight children by ID in a fixed sequence and
 * constructs the binding only after all are non-null. The first missing one ends the sequence and
 * is named in the thrown NullPointerException.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityOtherRedeemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText accountNameInput;

    @NonNull
    public final EditText upiInput;

    @NonNull
    public final EditText accountNumberInput;

    @NonNull
    public final ImageView iconImage;

    /**
     * If the view under photo_image is a different class, the assignment in inflate throws
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final RoundedImageView photoImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final EditText ifscInput;

    @NonNull
    public final AppCompatButton redeemButton;

    public ActivityOtherRedeemBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText accountNameInput, @NonNull EditText upiInput,
            @NonNull EditText accountNumberInput, @NonNull ImageView iconImage,
            @NonNull RoundedImageView photoImage, @NonNull LinearLayout container,
            @NonNull EditText ifscInput, @NonNull AppCompatButton redeemButton) {
        this.rootView = rootView;
        this.accountNameInput = accountNameInput;
        this.upiInput = upiInput;
        this.accountNumberInput = accountNumberInput;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.container = container;
        this.ifscInput = ifscInput;
        this.redeemButton = redeemButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_other_redeem with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityOtherRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is returned detached; layout_* attributes on the
        // root element take effect only once it has a parent.
        View root = inflater.inflate(R.layout.activity_other_redeem, null, false);
        // Tracks the ID currently being looked up, so the throw below can name whichever one was
        // missing.
        int id;
        missingId: {
            id = R.id.account_name_input;
            // findChildViewById returns null when no child has the ID; that null, not an
            // exception, is what sends control to the break.
            EditText accountNameInput = ViewBindings.findChildViewById(root, id);
            if (accountNameInput == null) {
                break missingId;
            }
            id = R.id.upi_input;
            EditText upiInput = ViewBindings.findChildViewById(root, id);
            if (upiInput == null) {
                break missingId;
            }
            id = R.id.account_number_input;
            EditText accountNumberInput = ViewBindings.findChildViewById(root, id);
            if (accountNumberInput == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.photo_image;
            RoundedImageView photoImage = ViewBindings.findChildViewById(root, id);
            if (photoImage == null) {
                break missingId;
            }
            // R.id.container is an ID name shared with views in other layouts; here it must
            // resolve to a LinearLayout.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(root, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ifsc_input;
            EditText ifscInput = ViewBindings.findChildViewById(root, id);
            if (ifscInput == null) {
                break missingId;
            }
            id = R.id.redeem_button;
            AppCompatButton redeemButton = ViewBindings.findChildViewById(root, id);
            if (redeemButton == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the cast to RelativeLayout throws if
            // the layout's top element has another type.
            return new ActivityOtherRedeemBinding((RelativeLayout) root, accountNameInput, upiInput, accountNumberInput, iconImage, photoImage, container, ifscInput, redeemButton);
        }
        // Example: with upi_input absent, the check after account_name_input passes and the next
        // one breaks with id = R.id.upi_input, so the message names upi_input and the later IDs
        // are never checked.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
