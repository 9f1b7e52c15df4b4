/*
 * Login screen backed by Google sign-in. onCreate checks that the logo, title, subtitle and both
 * buttons exist, builds the binding, then sets up Pref, the loading and error dialogs, and a
 * sign-in client that also requests the email. The two buttons share LoginClickListener with codes
 * 0 and 1. onActivityResult handles request code 100. It rebuilds the sign-in result from the
 * intent extras and, on success, sends the account's name, email, id, photo and the OneSignal
 * device user id to the server. LoginCallback handles the server's answer using the public fields
 * kept here.
 */
package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;
import com.solrelia.ovalution.tracker.databinding.ActivityLoginBinding;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

public class LoginActivity extends AppCompatActivity {

  public ActivityLoginBinding binding;
  public LoginActivity activity;
  public Pref pref;
  public AlertDialog loadingDialog, errorDialog;
  /**
   * Google account id of the last successful sign-in. LoginCallback stores it under "uid" and
   * "personud", so it is assigned before the request is sent.
   */
  public String userId;
  public GoogleSignInClient googleSignInClient;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // Only request code 100 is handled, and any other result is ignored after the super call.
    if (requestCode == 100) {
      // Reads the sign-in account and status that Google sign-in put into the result intent
      GoogleSignInResult result;
      // A missing intent or a missing account becomes a failed result. The status extra is used
      // when present, and an internal-error status is used otherwise.
      if (intent == null) {
        result = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
      } else {
        Status statusExtra = intent.getParcelableExtra("googleSignInStatus");
        GoogleSignInAccount accountExtra = intent.getParcelableExtra("googleSignInAccount");
        if (accountExtra == null) {
          result = new GoogleSignInResult(null, statusExtra == null ? Status.RESULT_INTERNAL_ERROR : statusExtra);
        } else {
          result = new GoogleSignInResult(accountExtra, Status.RESULT_SUCCESS);
        }
      }
      Status status = result.getStatus();
      GoogleSignInAccount googleSignInAccount;
      Task<GoogleSignInAccount> task;
      // A success status without an account still counts as a failure. Wrapping the result in a
      // Task lets getResult throw ApiException carrying the status.
      if (status.isSuccess() && (googleSignInAccount = result.getSignInAccount()) != null) {
        task = Tasks.forResult(googleSignInAccount);
      } else {
        task = Tasks.forException(ApiExceptionUtil.fromStatus(status));
      }
      try {
        // On failure this throws ApiException, which skips the request. The user stays on the
        // screen, and only the log records the status code.
        GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
        OSDeviceState deviceState = OneSignal.getDeviceState();
        String accountId = signedInAccount.getId();
        // String.valueOf turns a missing photo URI into the text "null" rather than a null
        // reference.
        Uri photoUri = signedInAccount.getPhotoUrl();
        this.userId = accountId;
        final String payload = Fun.buildUserPayload(this.activity, signedInAccount.getDisplayName(), signedInAccount.getEmail(), signedInAccount.getId(), deviceState.getUserId(), String.valueOf(photoUri), "sign", null);
        // The dialog is shown before enqueueing, and LoginCallback dismisses it in both onResponse
        // and onFailure.
        this.loadingDialog.show();
        ApiClient.getRetrofit(this).create(ApiInterface.class).loginSecondary(payload).enqueue(new LoginCallback(this));
        return;
      } catch (ApiException e) {
        Log.w("Login Activity", "signInResult:failed code=" + e.getStatusCode());
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View view = this.getLayoutInflater().inflate(R.layout.activity_login, null, false);
    // Holds the id of the view being looked up, for the error message if it is missing
    int missingId = R.id.login_logo;
    if (ViewBindings.findChildViewById(view, R.id.login_logo) != null) {
      missingId = R.id.login_title;
      if (ViewBindings.findChildViewById(view, R.id.login_title) != null) {
        missingId = R.id.login_subtitle;
        if (ViewBindings.findChildViewById(view, R.id.login_subtitle) != null) {
          missingId = R.id.login_button;
          final MaterialButton loginButton = ViewBindings.findChildViewById(view, R.id.login_button);
          if (loginButton != null) {
            missingId = R.id.signup_button;
            final MaterialButton signupButton = ViewBindings.findChildViewById(view, R.id.signup_button);
            if (signupButton != null) {
              this.binding = new ActivityLoginBinding((RelativeLayout) view, loginButton, signupButton);
              Fun.setFullScreenUi(this);
              this.setContentView(this.binding.rootView);
              // Must be set before the dialogs are built, since both factories receive
              // this.activity.
              this.activity = this;
              this.pref = new Pref(this);
              this.loadingDialog = Fun.createLoadingDialog(this.activity);
              this.errorDialog = Fun.createMessageDialog(this.activity);
              // Default sign-in gives the account id and profile, and requestEmail adds the email
              // that the payload needs.
              final GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
              builder.requestEmail();
              this.googleSignInClient = GoogleSignIn.getClient(this, builder.build());
              // LoginClickListener codes: 0 for sign-up and 1 for login. LoginCallback uses code 2
              // for the error dialog's close button.
              this.binding.signupButton.setOnClickListener(new LoginClickListener(this, 0));
              this.binding.loginButton.setOnClickListener(new LoginClickListener(this, 1));
              return;
            }
          }
        }
      }
    }
    // missingId names the first view not found. For example, if the logo and title exist but the
    // subtitle does not, the message names login_subtitle.
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
