package com.solrelia.ovalution.tracker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.api.Api;

/**
 * Click handler for LoginActivity. Action 0 starts Google sign-in, 1 opens DemoLoginActivity, and
 * any other value dismisses the error dialog.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final int action;

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginActivity activity = this.activity;
        switch (action) {
            case 0:
                GoogleSignInClient googleSignInClient = activity.googleSignInClient;
                int signInType = googleSignInClient.b();
                // i is the zero-based form of the sign-in type. A type of 0 throws a
                // NullPointerException before any intent is built.
                int i = signInType - 1;
                if (signInType == 0) {
                    throw null;
                }
                Api.ApiOptions apiOptions = googleSignInClient.d;
                Context context = googleSignInClient.a;
                Intent intent;
                // Pick the sign-in intent matching the available implementation
                if (i == 2) {
                    // i == 2 gets the app-auth fallback action, i == 3 uses the plain sign-in
                    // intent, and every other value gets NO_IMPL.
                    GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) apiOptions;
                    zbm.a.a("getFallbackSignInIntent()");
                    Intent fallbackIntent = zbm.a(context, googleSignInOptions);
                    fallbackIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    intent = fallbackIntent;
                } else if (i != 3) {
                    GoogleSignInOptions googleSignInOptions2 = (GoogleSignInOptions) apiOptions;
                    zbm.a.a("getNoImplementationSignInIntent()");
                    Intent noImplIntent = zbm.a(context, googleSignInOptions2);
                    noImplIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    intent = noImplIntent;
                } else {
                    intent = zbm.a(context, (GoogleSignInOptions) apiOptions);
                }
                // The sign-in result returns to the activity tagged with request code 100.
                activity.startActivityForResult(intent, 100);
                return;
            case 1:
                int i2 = LoginActivity.ZERO;
                activity.getClass();
                activity.startActivity(new Intent(activity.activity, DemoLoginActivity.class));
                return;
            default:
                activity.errorDialog.dismiss();
                return;
        }
    }
}
