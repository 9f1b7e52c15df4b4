/*
 * Binds fragment_home: a RelativeLayout root with title and footer TextViews, six CardViews and
 * three buttons, two of them AppCompatButton and one a MaterialButton. inflate resolves all eleven
 * children in the order the fields are declared and throws a NullPointerException for the first ID
 * that returns null. Only after every check passes does it cast the root and call the constructor.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.solrelia.ovalution.tracker.R;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final CardView cardFour;

    @NonNull
    public final AppCompatButton buttonOne;

    @NonNull
    public final CardView cardFive;

    /**
     * The only MaterialButton among the three buttons; the view under button_two must be that
     * class, or the assignment in inflate throws ClassCastException.
     */
    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final CardView cardSix;

    @NonNull
    public final AppCompatButton buttonThree;

    @NonNull
    public final TextView footerText;

    public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
            @NonNull CardView cardOne, @NonNull CardView cardTwo, @NonNull CardView cardThree,
            @NonNull CardView cardFour, @NonNull AppCompatButton buttonOne,
            @NonNull CardView cardFive, @NonNull MaterialButton buttonTwo,
            @NonNull CardView cardSix, @NonNull AppCompatButton buttonThree,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.buttonOne = buttonOne;
        this.cardFive = cardFive;
        this.buttonTwo = buttonTwo;
        this.cardSix = cardSix;
        this.buttonThree = buttonThree;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_home with no parent and requires each bound view before returning the binding.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the root is detached and its
        // layout_* attributes wait for a parent.
        View root = inflater.inflate(R.layout.fragment_home, null, false);
        // Reassigned before every lookup, so the throw below can report exactly the ID that
        // failed.
        int id;
        missingId: {
            id = R.id.title_text;
            // findChildViewById returns null for an absent ID, and the check right after turns
            // that null into a break.
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.card_one;
            CardView cardOne = ViewBindings.findChildViewById(root, id);
            if (cardOne == null) {
                break missingId;
            }
            id = R.id.card_two;
            CardView cardTwo = ViewBindings.findChildViewById(root, id);
            if (cardTwo == null) {
                break missingId;
            }
            id = R.id.card_three;
            CardView cardThree = ViewBindings.findChildViewById(root, id);
            if (cardThree == null) {
                break missingId;
            }
            id = R.id.card_four;
            CardView cardFour = ViewBindings.findChildViewById(root, id);
            if (cardFour == null) {
                break missingId;
            }
            id = R.id.button_one;
            AppCompatButton buttonOne = ViewBindings.findChildViewById(root, id);
            if (buttonOne == null) {
                break missingId;
            }
            id = R.id.card_five;
            CardView cardFive = ViewBindings.findChildViewById(root, id);
            if (cardFive == null) {
                break missingId;
            }
            id = R.id.button_two;
            // The generic return type is inferred from this local, so the cast to MaterialButton
            // happens on this line; a null result still passes the cast and is caught by the
            // check.
            MaterialButton buttonTwo = ViewBindings.findChildViewById(root, id);
            if (buttonTwo == null) {
                break missingId;
            }
            id = R.id.card_six;
            CardView cardSix = ViewBindings.findChildViewById(root, id);
            if (cardSix == null) {
                break missingId;
            }
            id = R.id.button_three;
            AppCompatButton buttonThree = ViewBindings.findChildViewById(root, id);
            if (buttonThree == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }
            // Arguments follow the field order rather than being grouped by type; swapping two
            // CardViews here would still compile but bind the wrong cards.
            return new FragmentHomeBinding((RelativeLayout) root, titleText, cardOne, cardTwo, cardThree, cardFour, buttonOne, cardFive, buttonTwo, cardSix, buttonThree, footerText);
        }
        // Example: if card_five is missing and the six IDs before it resolve, id is R.id.card_five
        // and the message names it; the four later IDs are skipped.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
