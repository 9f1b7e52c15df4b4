/*
 * Shows a six-character random code and checks the typed answer on the device. Only on a match
 * does it send the code to the server as a "captchac" request. The reply may update the saved
 * balance and is shown in resultDialog, after which a fresh code is drawn. onCreate must run
 * before newCaptcha or submit, because both use the views it looks up; captcha holds the code
 * currently on screen.
 */
package com.solrelia.ovalution.tracker;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solrelia.ovalution.tracker.modal.SpinResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.services.ApiInterface;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a random code to type. The right code is claimed on the server as "captchac"; a wrong one
 * is refused here.
 */
public class CaptchaActivity extends AppCompatActivity {
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    /**
     * Static, so every CaptchaActivity instance draws from one generator.
     */
    public static final Random random = new Random();

    public CaptchaActivity activity;
    public Pref pref;
    public AlertDialog loadingDialog, resultDialog;
    public TextView captchaText;
    public EditText captchaInput;
    public String captcha;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captcha);
        activity = this;
        pref = new Pref(this);
        loadingDialog = Fun.createLoadingDialog(this);
        resultDialog = Fun.createMessageDialog(this);
        captchaText = findViewById(R.id.captcha_text);
        captchaInput = findViewById(R.id.captcha_input);
        findViewById(R.id.captcha_submit).setOnClickListener(view -> submit());
        newCaptcha();
    }

    public void newCaptcha() {
        StringBuilder code = new StringBuilder();
        // Each of the six positions is drawn on its own from LETTERS, so symbols can repeat, as in
        // "AAB2B9".
        for (int i = 0; i < 6; i++) {
            code.append(LETTERS.charAt(random.nextInt(LETTERS.length())));
        }
        captcha = code.toString();
        captchaText.setText(captcha);
        // Clears the old answer so it is not sent again against the new code.
        captchaInput.setText("");
    }

    public void submit() {
        // Only the input is trimmed, and the match is case-sensitive: typing "abc234" for "ABC234"
        // is refused without any request.
        if (!captchaInput.getText().toString().trim().equals(captcha)) {
            Toast.makeText(activity, "Wrong captcha, try again", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.show();
        ApiClient.getRetrofit(this).create(ApiInterface.class)
                .getSpin(Fun.buildPayload(this, "captchac", captcha, pref.getUid(), pref.getDeviceId()))
                .enqueue(new Callback<SpinResponse>() {
                    @Override
                    public void onResponse(Call<SpinResponse> call, Response<SpinResponse> response) {
                        loadingDialog.dismiss();
                        SpinResponse body = response.body();
                        // With no body, as with a non-2xx reply, only the loading dialog closes;
                        // no message appears and the current code stays.
                        if (body == null) return;
                        if (body.getStatus() == 1) {
                            pref.saveWalletBalance(body.getBalance());
                        }
                        // showMessage fills and shows the dialog first; its message line is then
                        // overwritten with the returned balance, whatever the status.
                        Fun.showMessage(resultDialog, body.getData(), view -> resultDialog.dismiss());
                        ((TextView) resultDialog.findViewById(R.id.message)).setText("Balance: " + body.getBalance() + " coins");
                        newCaptcha();
                    }

                    @Override
                    public void onFailure(Call<SpinResponse> call, Throwable t) {
                        // On a network failure the code on screen is kept, so the user can submit
                        // it again.
                        loadingDialog.dismiss();
                    }
                });
    }
}
