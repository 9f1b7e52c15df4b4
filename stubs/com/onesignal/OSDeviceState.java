/* Stand-in for OneSignal push (com.onesignal): the real one calls its servers on the internet. It keeps the app id and gives this install a user id of its own; nothing is sent. */
package com.onesignal;

public class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
