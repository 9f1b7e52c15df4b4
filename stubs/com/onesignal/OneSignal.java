/* Stand-in for OneSignal push (com.onesignal): the real one calls its servers on the internet. It keeps the app id and gives this install a user id of its own; nothing is sent. */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class OneSignal {
    private static Context appContext;
    private static String appId;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /** The user id is made once for this install and kept in its own preferences. */
    public static OSDeviceState getDeviceState() {
        if (appContext == null || appId == null) return null;
        SharedPreferences prefs = appContext.getSharedPreferences("onesignal_standin", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            // A local random id; the real user id comes from OneSignal's servers.
            userId = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", userId).apply();
        }
        return new OSDeviceState(userId);
    }
}
