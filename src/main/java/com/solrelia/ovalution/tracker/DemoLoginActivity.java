/*
 * Demo login screen. onCreate checks that the email and password fields, the login button and
 * three container layouts exist, then builds the binding, switches to full-screen UI and sets the
 * content. It then creates the Pref store and the loading and error dialogs. DemoLoginCallback
 * reads these through the public fields when the login request answers, either starting
 * MainActivity or showing the error dialog. A click on the login button is handled by
 * ButtonClickListener with code 0.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.solrelia.ovalution.tracker.databinding.ActivityDemoLoginBinding;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

public class DemoLoginActivity extends AppCompatActivity {

  public Pref pref;
  public AlertDialog loadingDialog;
  public AlertDialog errorDialog;
  public ActivityDemoLoginBinding binding;
  /**
   * Self-reference that callbacks holding this activity use as the Context, for example when
   * DemoLoginCallback starts MainActivity.
   */
  public DemoLoginActivity activity;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View view = this.getLayoutInflater().inflate(R.layout.activity_demo_login, null, false);
    // Holds the id of the view being looked up, for the error message if it is missing
    int missingId = R.id.email;
    final EditText emailText = ViewBindings.findChildViewById(view, R.id.email);
    if (emailText != null) {
      missingId = R.id.email_layout;
      // The email, header and input containers are only checked for presence, because the binding
      // keeps just the two text fields and the button.
      if (ViewBindings.findChildViewById(view, R.id.email_layout) != null) {
        missingId = R.id.header_layout;
        if (ViewBindings.findChildViewById(view, R.id.header_layout) != null) {
          missingId = R.id.input_layout;
          if (ViewBindings.findChildViewById(view, R.id.input_layout) != null) {
            missingId = R.id.password;
            final EditText passwordText = ViewBindings.findChildViewById(view, R.id.password);
            if (passwordText != null) {
              missingId = R.id.submit_login;
              final AppCompatButton loginButton = ViewBindings.findChildViewById(view, R.id.submit_login);
              if (loginButton != null) {
                this.binding = new ActivityDemoLoginBinding((RelativeLayout) view, emailText, passwordText, loginButton);
                Fun.setFullScreenUi(this);
                this.setContentView(this.binding.rootView);
                // Must be set before the dialogs are built, since both factories receive
                // this.activity and would otherwise get null.
                this.activity = this;
                this.pref = new Pref(this);
                this.loadingDialog = Fun.createLoadingDialog(this.activity);
                this.errorDialog = Fun.createMessageDialog(this.activity);
                // The callbacks reuse ButtonClickListener with code 1 for the error dialog's close
                // button.
                this.binding.loginButton.setOnClickListener(new ButtonClickListener(this, 0));
                return;
              }
            }
          }
        }
      }
    }
    // missingId names the first view not found. For example, if email and its layouts exist but
    // password does not, the message names password.
    final String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
