/*
 * Groups a login form's views under a RelativeLayout root: two EditText inputs and an
 * AppCompatButton. The constructor stores each reference unchanged and every field is final, so
 * the binding keeps pointing at the same views. The root is a public field here, so it can be read
 * directly as well as through getRoot.
 */
package com.solrelia.ovalution.tracker.databinding;

import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class ActivityDemoLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText usernameInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final AppCompatButton loginButton;

    public ActivityDemoLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText usernameInput, @NonNull EditText passwordInput,
            @NonNull AppCompatButton loginButton) {
        this.rootView = rootView;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
