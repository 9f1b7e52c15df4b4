package com.solrelia.ovalution.tracker;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solrelia.ovalution.tracker.modal.LoginResponse;
import com.solrelia.ovalution.tracker.util.Fun;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the demo login reply; only an HTTP success whose body code is 201 counts as logged in.
 */
class DemoLoginCallback implements Callback<LoginResponse> {

  public final DemoLoginActivity activity;

  public DemoLoginCallback(DemoLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFailure(Call<LoginResponse> call, Throwable t) {
    Log.e("login_failer", "onFailure: " + t.getMessage());
    // On failure the loading dialog is closed and the error dialog tells the user to try again.
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
    Fun.showMessage(activity.errorDialog, "something went wrong please try again", new ButtonClickListener(activity, 1));
  }

  @Override
  public final void onResponse(@NonNull Call<LoginResponse> call, Response<LoginResponse> response) {
    if (activity.loadingDialog.isShowing()) {
      activity.loadingDialog.dismiss();
    }
    // Any exception in here, such as the null body of an error reply or null data, shows the error
    // dialog with a generic message, and the user is left on this screen.
    try {
      if (response.isSuccessful() && response.body().getCode() == 201) {
        activity.pref.saveLogin(response.body().getUser().getEmail(), response.body().getUser().getProfile(), response.body().getUser().getUsername(), response.body().getUser().getReferralId(), response.body().getUser().getDeviceId(), response.body().getUser().getPhone());
        activity.pref.saveInt(response.body().getUser().getBalance(), "walletbal");
        // uid and personud get a fixed value here, while LoginCallback stores the Google account
        // id in them.
        activity.pref.editor.putString("uid", "01010101");
        activity.pref.editor.commit();
        activity.pref.editor.putString("personud", "01010101");
        activity.pref.editor.commit();
        Intent intent = new Intent(activity.activity, MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.open_next, R.anim.close_next);
      } else {
        String message = response.body().getMessage();
        activity.errorDialog.show();
        ((TextView) activity.errorDialog.findViewById(R.id.title)).setText(message);
        activity.errorDialog.findViewById(R.id.close).setOnClickListener(new ButtonClickListener(activity, 1));
      }
    } catch (Exception e) {
      Fun.showMessage(activity.errorDialog, "something went wrong please try again", new ButtonClickListener(activity, 1));
    }
  }
}
