/*
 * Wraps the app's private wallpocket SharedPreferences with one shared editor, and supplies the
 * text encoding used for request bodies. Every save method writes through that single editor:
 * saveLogin applies in the background, while the int savers commit synchronously. The string
 * readers return an empty string when a key is missing.
 */
package com.solrelia.ovalution.tracker.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class Pref {

    public final SharedPreferences prefs;
    /**
     * There is one editor per Pref instance, so any change still pending on it is written by
     * whichever apply or commit runs next.
     */
    public final SharedPreferences.Editor editor;

    /**
     * The lint warning is suppressed because the editor is only created here and is committed by
     * the save methods.
     */
    @SuppressLint("CommitPrefEdits")
    public Pref(Context context) {
        prefs = context.getSharedPreferences("wallpocket", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Replaces the letters a to t, then y, with three-digit codes followed by '>', and finally =
     * with "xx>". Inserted text holds only digits, '>' and x, and no later step matches these, so
     * nothing is encoded twice: "date" becomes "104>101>120>105>". Other letters, capitals and
     * digits pass through unchanged.
     */
    public static String encrypt(String encrypt) {
        return encrypt.replaceAll("a", "101>")
                .replaceAll("b", "102>")
                .replaceAll("c", "103>")
                .replaceAll("d", "104>")
                .replaceAll("e", "105>")
                .replaceAll("f", "106>")
                .replaceAll("g", "107>")
                .replaceAll("h", "108>")
                .replaceAll("i", "109>")
                .replaceAll("j", "110>")
                .replaceAll("k", "111>")
                .replaceAll("l", "112>")
                .replaceAll("m", "113>")
                .replaceAll("n", "114>")
                .replaceAll("o", "115>")
                .replaceAll("p", "116>")
                .replaceAll("q", "117>")
                .replaceAll("r", "118>")
                .replaceAll("s", "119>")
                .replaceAll("t", "120>")
                .replaceAll("y", "121>")
                .replaceAll("=", "xx>");
    }

    /**
     * Sets the login flag together with the profile fields, and apply writes them asynchronously
     * without reporting failure.
     */
    public final void saveLogin(String email, String profile, String name, String referral, String deviceId, String phone) {
        editor.putBoolean("login", true);
        editor.putString("email", email);
        editor.putString("usersrprofile", profile);
        editor.putString("name", name);
        editor.putString("refferal_id", referral);
        editor.putString("DeviceId", deviceId);
        editor.putString("phone", phone);
        editor.apply();
    }

    /**
     * commit blocks until the write to disk finishes, and its boolean result is ignored.
     */
    public final void saveInt(int val, String key) {
        editor.putInt(key, val);
        editor.commit();
    }

    public final void saveWalletBalance(int val) {
        editor.putInt("walletbal", val);
        editor.commit();
    }

    public final String getPreference(String key) {
        // Returns "" for a missing key; a key stored as an int, as saveInt does, makes getString
        // throw ClassCastException.
        return prefs.getString(key, "");
    }

    public final String getDeviceId() {
        return prefs.getString("DeviceId", "");
    }

    public final String getUid() {
        return prefs.getString("uid", "");
    }
}
