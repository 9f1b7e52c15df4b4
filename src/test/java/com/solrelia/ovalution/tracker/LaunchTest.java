/*
 * Starts the splash screen and checks where it leads. It opens login when nothing is saved or the
 * saved login cannot be renewed. It opens main when the backend renews the login, saving the
 * renewed balance, referral id, phone and name. A missing or unreachable config shows a Server
 * Error toast instead.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.onesignal.OneSignal;

import backend.Backend;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends BackendTest {

    /**
     * Returns the class name of the activity that the splash screen starts, after waiting for the
     * backend replies.
     */
    private String launch() {
        SplashActivity splash = start(SplashActivity.class);
        Intent next = nextStarted(splash);
        return next.getComponent().getClassName();
    }

    @Test
    public void withoutSavedLoginOpensLogin() {
        assertNotNull("App set up push", OneSignal.getDeviceState());
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void savedLoginIsRenewedAndOpensMain() {
        Backend.User user = signIn(100);
        // These are changed on the backend after the login was saved, so the values checked below
        // can only come from the renewal.
        user.balance = 250;
        user.phone = "9000000002";
        assertEquals(MainActivity.class.getName(), launch());
        assertEquals(250, balance());
        assertEquals(user.referralId, pref().getPreference("refferal_id"));
        assertEquals("9000000002", pref().getPreference("phone"));
        assertEquals("Tester", pref().getPreference("name"));
    }

    @Test
    public void savedLoginRefusedByBackendOpensLogin() {
        signIn(100);
        // The saved login now names a user the backend no longer knows.
        backend.users.remove(uid);
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void savedLoginThatCannotBeRenewedOpensLogin() {
        signIn(100);
        failCalls("login", false);
        assertEquals(LoginActivity.class.getName(), launch());
    }

    @Test
    public void failedOrUnreachableConfigShowsServerError() {
        backend.data.remove("config");
        start(SplashActivity.class);
        waitForToast("Server Error");
        // Reset so the second wait sees a new toast, not the first one.
        ShadowToast.reset();
        failCalls("config", false);
        start(SplashActivity.class);
        waitForToast("Server Error");
    }
}
