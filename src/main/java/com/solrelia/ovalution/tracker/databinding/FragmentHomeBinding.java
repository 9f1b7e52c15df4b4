package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the home fragment's six cards, three buttons and two texts. buttonTwo is a MaterialButton,
 * while buttonOne and buttonThree are AppCompatButton.
 */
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

    @NonNull
    public final MaterialButton buttonTwo;

    @NonNull
    public final CardView cardSix;

    @NonNull
    public final AppCompatButton buttonThree;

    @NonNull
    public final TextView footerText;

    /**
     * Cards and buttons alternate in this argument list. Keep the order in step with the fields,
     * because swaps between arguments of the same type still compile.
     */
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
}
