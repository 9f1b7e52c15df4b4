/*
 * Covers both sign-in paths: the Google flow, where the test answers the sign-in request with an
 * account or a cancellation, and the demo login form with email and password. A successful login
 * saves email, name, referral id, device id, uid and balance, then opens main. A refusal shows the
 * server's message in a dialog. Cancellations and blank fields send nothing, and error replies
 * leave the uid empty.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.onesignal.OneSignal;
import com.solrelia.ovalution.tracker.util.Pref;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LoginTest extends BackendTest {

    /** The sign-in host's part: the account Google hands back for request code 100. */
    private void signInWithGoogle(LoginActivity activity, String accountJson) throws Exception {
        click(activity.binding.signupButton);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The login screen must ask for the sign-in result under request code 100.
        assertEquals(100, request.requestCode);
        // Resolving the intent proves that the sign-in activity it targets is declared in the
        // manifest.
        assertNotNull("declared in the manifest", context().getPackageManager().resolveActivity(request.intent, 0));
        // Also drains the same start from the plain started list, so later checks for a next
        // activity see only starts that follow the result.
        shadowOf(activity).getNextStartedActivity();
        Intent result = null;
        if (accountJson != null) {
            result = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(accountJson));
        }
        // A null account JSON stands for backing out: the result is RESULT_CANCELED with no data.
        shadowOf(activity).receiveResult(request.intent, accountJson == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    @Test
    public void googleSignInSavesTheLoginAndOpensMain() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        signInWithGoogle(activity, "{\"id\":\"" + uid + "\",\"email\":\"g@example.com\",\"displayName\":\"Gina\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        Pref pref = pref();
        assertEquals("g@example.com", pref.getPreference("email"));
        assertEquals("Gina", pref.getPreference("name"));
        assertEquals(backend.users.get(uid).referralId, pref.getPreference("refferal_id"));
        // The saved device id is OneSignal's user id for this device.
        assertEquals(OneSignal.getDeviceState().getUserId(), pref.getDeviceId());
        assertEquals("", pref.getPreference("phone"));
        assertEquals(uid, pref.getUid());
        assertEquals(uid, pref.getPreference("personud"));
        // A new account gets the seeded signup bonus as its balance.
        assertEquals(backend.data.get("signup_bonus").getAsInt(), balance());
    }

    @Test
    public void googleSignInRefusedShowsTheServerMessageUntilClosed() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        // The account JSON has no email, which the backend refuses with the message checked next.
        signInWithGoogle(activity, "{\"id\":\"" + uid + "\",\"displayName\":\"No Mail\",\"expirationTime\":9999999999,\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}");
        assertEquals("Your Google account did not share an email", dialogTitle());
        click(activity.errorDialog.findViewById(R.id.close));
        assertFalse(activity.errorDialog.isShowing());
        // No activity starts after a refusal.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelledGoogleSignInSendsNothing() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        signInWithGoogle(activity, null);
        assertFalse(activity.loadingDialog.isShowing());
        // Cancelling sends nothing, so the backend never creates the user.
        assertFalse(backend.users.containsKey(uid));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private DemoLoginActivity demoLogin(String email, String password) {
        LoginActivity login = start(LoginActivity.class);
        click(login.binding.loginButton);
        // Starts the demo screen with the exact intent the login button fired, keeping any extras
        // it carries.
        DemoLoginActivity activity = start(DemoLoginActivity.class, shadowOf(login).getNextStartedActivity());
        activity.binding.usernameInput.setText(email);
        activity.binding.passwordInput.setText(password);
        click(activity.binding.loginButton);
        return activity;
    }

    @Test
    public void demoLoginSavesTheDemoAccountAndOpensMain() {
        DemoLoginActivity activity = demoLogin("demo@ovalution.test", "demo1234");
        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("01010101", pref().getUid());
        assertEquals("demo@ovalution.test", pref().getPreference("email"));
        // The saved balance is the demo user's balance on the backend.
        assertEquals(backend.users.get("01010101").balance, balance());
    }

    @Test
    public void demoLoginWithWrongPasswordShowsTheMessage() {
        DemoLoginActivity activity = demoLogin("demo@ovalution.test", "wrong");
        assertEquals("Wrong email or password", dialogTitle());
        click(activity.errorDialog.findViewById(R.id.close));
        assertFalse(activity.errorDialog.isShowing());
    }

    @Test
    public void demoLoginAnsweredWithAnErrorStatusShowsAMessage() {
        // The login path is redirected to a 404, so the reply has an error status and the generic
        // message shows.
        failCalls("login", true);
        demoLogin("demo@ovalution.test", "demo1234");
        assertEquals("something went wrong please try again", dialogTitle());
        assertTrue(pref().getUid().isEmpty());
    }

    @Test
    public void demoLoginWithBlankFieldSendsNothing() {
        // A blank password is caught before sending: a toast appears, no loading dialog stays up,
        // and no uid is saved.
        DemoLoginActivity activity = demoLogin("demo@ovalution.test", "");
        assertEquals("Please enter email and password", toast());
        assertFalse(activity.loadingDialog.isShowing());
        assertTrue(pref().getUid().isEmpty());
    }
}
