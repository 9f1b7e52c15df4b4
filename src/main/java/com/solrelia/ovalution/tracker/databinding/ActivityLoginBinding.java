/*
 * Holds a RelativeLayout root and two MaterialButtons named loginButton and signupButton. The
 * constructor stores them unchanged and getRoot returns the root that was passed in. The class has
 * no inflate or bind method, so nothing here checks that the views exist.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final MaterialButton signupButton;

    public ActivityLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton loginButton, @NonNull MaterialButton signupButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.signupButton = signupButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
