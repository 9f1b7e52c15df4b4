/*
 * Handles DemoLoginActivity clicks by action code. Code 0 checks the typed email and password and
 * sends a demo login request, whose answer DemoLoginCallback handles. Any other code closes the
 * activity's error dialog. It reads views and dialogs straight from the activity's public fields,
 * so they must be set before the first click.
 */
package com.solrelia.ovalution.tracker;

import android.view.View;
import android.widget.Toast;

import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Fun;

/**
 * Click handler for DemoLoginActivity. Action 0 sends the typed email and password to the login
 * API, and any other value dismisses errorDialog.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DemoLoginActivity activity;
    public final int action;

    public ButtonClickListener(DemoLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                String email = activity.binding.usernameInput.getText().toString().trim();
                String password = activity.binding.passwordInput.getText().toString();
                // The email is trimmed but the password is not, so a password made only of spaces
                // passes this check.
                if (email.isEmpty() || password.isEmpty()) {
                    Toast.makeText(activity.activity, "Please enter email and password", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The password travels as the token; the demo account's person id is fixed, as
                // DemoLoginCallback stores it.
                activity.loadingDialog.show();
                // The loading dialog opened above is not closed here; DemoLoginCallback is left to
                // close it.
                ApiClient.getRetrofit(activity.activity).create(ApiInterface.class)
                        .login(Fun.buildUserPayload(activity.activity, "", email, "01010101", password, "", "demo", ""))
                        .enqueue(new DemoLoginCallback(activity));
                return;
            default:
                activity.errorDialog.dismiss();
                return;
        }
    }
}
