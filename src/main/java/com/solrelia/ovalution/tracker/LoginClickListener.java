/*
 * Dispatches LoginActivity taps by a fixed action code: 0 starts the Google sign-in intent, 1
 * opens DemoLoginActivity, and any other value dismisses the error dialog.
 */
package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int action;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The sign-in result comes back to LoginActivity's onActivityResult tagged with
                // request code 100.
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 100);
                return;
            case 1:
                activity.startActivity(new Intent(activity.activity, DemoLoginActivity.class));
                return;
            default:
                activity.errorDialog.dismiss();
                return;
        }
    }
}
