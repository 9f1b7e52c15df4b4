/*
 * Builds the encoded request bodies for the backend and sets up the app's dialogs and full-screen
 * windows. Both payload builders fill a Gson JsonObject, add a wallx field from buildDateHash,
 * serialise it and pass the text through Pref.encrypt, so the result is ready for a data form
 * field. The three dialog factories share one window setup, and showMessage fills in a message
 * dialog after showing it. The static fields at the end are mutable app-wide state with no
 * synchronisation.
 */
package com.solrelia.ovalution.tracker.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonObject;
import com.solrelia.ovalution.tracker.R;
import com.solrelia.ovalution.tracker.databinding.LayoutClickBinding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Fun {

    // The system property tracker.baseUrl points the app at another backend, such as the stand-in on this machine.
    public static final String baseUrl = System.getProperty("tracker.baseUrl", new String(Base64.decode("aHR0cHM6Ly9mcmVvLWFkbWluLmpheXJvLmluLw==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));

    /**
     * Both pack and the hash input join the package name to lmt with an underscore, so package p
     * with lmt "5" gives "p_5"; cn is always written as JSON null.
     */
    public static String buildPayload(Activity activity, String type, String lmt, String uid, String devid) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cn", (String) null);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("lmt", lmt);
        jsonObject.addProperty("uid", uid);
        jsonObject.addProperty("pack", activity.getPackageName() + "_" + lmt);
        jsonObject.addProperty("devid", devid);
        jsonObject.addProperty("wallx", Fun.buildDateHash(uid, activity.getPackageName() + "_" + lmt));
        // Any failure while encoding is rethrown unchecked, so callers get a RuntimeException and
        // never a null payload.
        try {
            return Pref.encrypt(jsonObject.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The referral argument goes under the paytm key, while ref and devid are always empty strings
     * and ver is the number 2; unlike buildPayload, the hash uses person and the bare package
     * name.
     */
    public static String buildUserPayload(AppCompatActivity activity, String name, String email, String person,
                                           String token, String profile, String type, String referral) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("email", email);
        jsonObject.addProperty("person", person);
        jsonObject.addProperty("token", token);
        jsonObject.addProperty("profile", profile);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("ref", "");
        jsonObject.addProperty("paytm", referral);
        jsonObject.addProperty("ver", 2);
        jsonObject.addProperty("devid", "");
        jsonObject.addProperty("wallx", Fun.buildDateHash(person, activity.getPackageName()));
        return Pref.encrypt(jsonObject.toString());
    }

    // MD5 hex of "year-month-day-hour-uid-pack", or null if MD5 is unavailable
    public static String buildDateHash(String uid, String pack) {
        Calendar cal = Calendar.getInstance();
        DateFormat dateFormat = new SimpleDateFormat("MM");
        DateFormat timeFormat = new SimpleDateFormat("hh");
        Date date = new Date();
        String h;
        // hh is the 12-hour field, so 3 a.m. and 3 p.m. both give "03", and the hash input repeats
        // twice a day.
        if (timeFormat.format(date).equals("00")) {
            h = "12";
        } else {
            h = timeFormat.format(date);
        }

        System.out.println("get_data____ " + cal.get(Calendar.YEAR) + "-" + dateFormat.format(date) + "-" + (cal.get(Calendar.DATE) < 10 ? "0" + cal.get(Calendar.DATE) : cal.get(Calendar.DATE)) + "-" + h + "-" + uid + "-" + pack);
        // Month and hour come zero-padded from the formatters and the day is padded by hand, so
        // day 5 of month 3 at 15:00 with uid "42" and pack "p_5" gives "<year>-03-05-03-42-p_5";
        // the result changes whenever the hour changes.
        String date1 = cal.get(Calendar.YEAR) + "-" + dateFormat.format(date) + "-" + (cal.get(Calendar.DATE) < 10 ? "0" + cal.get(Calendar.DATE) : cal.get(Calendar.DATE)) + "-" + h + "-" + uid + "-" + pack;

        String hash = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // getBytes uses the platform default charset, which matters only when uid or pack
            // holds non-ASCII characters.
            md.update(date1.getBytes());

            byte[] digest = md.digest();

            StringBuilder hashString = new StringBuilder();
            // Each of the 16 digest bytes becomes two lowercase hex digits, so the returned string
            // is always 32 characters long.
            for (int i = 0; i < digest.length; i++) {
                hashString.append(String.format("%02x", digest[i]));
            }
            return hashString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hash;
    }


    /**
     * Inflates layout_progress_dialog and blocks only touches outside it, so the back button can
     * still dismiss it, unlike the other two factories.
     */
    public static AlertDialog createMessageDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(LayoutInflater.from(context).inflate(R.layout.layout_progress_dialog, null));
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.clear);
        alertDialog.getWindow().setWindowAnimations(R.style.AlertDialogAnimation);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        return alertDialog;
    }

    /**
     * Inflates layout_sucess_dialog and ignores both outside touches and back, so whoever shows it
     * must dismiss it in code.
     */
    public static AlertDialog createLoadingDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(LayoutInflater.from(context).inflate(R.layout.layout_sucess_dialog, null));
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.clear);
        alertDialog.getWindow().setWindowAnimations(R.style.AlertDialogAnimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        }
        return alertDialog;
    }

    /**
     * Uses the binding's root view directly, so that view must not already be attached to another
     * parent, or adding it to the dialog fails.
     */
    public static AlertDialog createClickDialog(Activity activity, LayoutClickBinding binding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(binding.rootView);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.clear);
        alertDialog.getWindow().setWindowAnimations(R.style.AlertDialogAnimation);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
        return alertDialog;
    }


    /** Shows the message dialog (createMessageDialog) with the given title; its close button gets onClose. */
    public static void showMessage(AlertDialog dialog, String title, View.OnClickListener onClose) {
        // show must come first because the dialog's content views, title and close among them,
        // exist only once it has been shown; an earlier lookup returns null.
        dialog.show();
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        dialog.findViewById(R.id.close).setOnClickListener(onClose);
    }

    public static void setFullScreenUi(Activity activity) {
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the status bar without its
        // insets shifting, and the transparent colour lets that content show through.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * These flags and limits are app-wide mutable state; they start at false or 0, and every
     * reader sees the last value written.
     */
    public static boolean isPlayStepRequired = false;

    public static boolean isAdClicked = false;
    public static int eggLimit = 0;
    public static int minPrize = 0;
    public static int maxPrize = 0;
}
