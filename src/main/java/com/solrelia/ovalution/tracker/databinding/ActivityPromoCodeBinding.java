/*
 * Binds activity_promo_code: a RelativeLayout root, an EditText for the code and an
 * AppCompatButton. inflate requires promo_code_input and then apply_button, and constructs the
 * binding only when both exist.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityPromoCodeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText promoCodeInput;

    @NonNull
    public final AppCompatButton applyButton;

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

    /**
     * Inflates activity_promo_code with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is returned detached; adding it to a hierarchy is left to
        // the caller.
        View root = inflater.inflate(R.layout.activity_promo_code, null, false);
        int id;
        missingId: {
            // Checked first, so if both views are absent the exception names promo_code_input.
            id = R.id.promo_code_input;
            EditText promoCodeInput = ViewBindings.findChildViewById(root, id);
            if (promoCodeInput == null) {
                break missingId;
            }
            id = R.id.apply_button;
            AppCompatButton applyButton = ViewBindings.findChildViewById(root, id);
            if (applyButton == null) {
                break missingId;
            }
            // The cast to RelativeLayout throws ClassCastException if the layout's top element is
            // another type.
            return new ActivityPromoCodeBinding((RelativeLayout) root, promoCodeInput, applyButton);
        }
        // Example: if only apply_button is absent, id holds R.id.apply_button here and the message
        // ends with its resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
