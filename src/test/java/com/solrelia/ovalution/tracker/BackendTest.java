/*
 * Gives every backend test a fresh local backend, a snapshot of its seed data and a unique user
 * id, and afterwards puts back the seed data and the app's API client. Helpers stage app state
 * directly: a saved login, a fetched config, or failing network calls. Other helpers drive
 * Robolectric by starting activities, clicking, and idling the main looper until backend replies
 * land. Tests call signIn or config before starting the activity that reads that state, and call
 * failCalls before the calls it should affect.
 */
package com.solrelia.ovalution.tracker;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.solrelia.ovalution.tracker.modal.ConfigResponse;
import com.solrelia.ovalution.tracker.services.ApiClient;
import com.solrelia.ovalution.tracker.util.Const;
import com.solrelia.ovalution.tracker.util.Fun;
import com.solrelia.ovalution.tracker.util.Pref;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Runs each test against the backend stand-in on this machine, with a fresh user of its own. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    /**
     * Static, so the count carries across tests in one run and each test's uid differs from all
     * earlier ones.
     */
    private static int users;
    protected Backend backend;
    protected String uid;
    private JsonObject seeded;

    @Before
    public void startBackend() throws Exception {
        backend = Backend.start();
        // Taken before the test changes backend.data, so restoreData can put the starting values
        // back.
        seeded = backend.data.deepCopy();
        // These are static flags on Fun, so a value set by an earlier test would otherwise carry
        // into this one.
        Fun.isPlayStepRequired = false;
        Fun.isAdClicked = false;
        uid = "test-user-" + (++users);
    }

    @After
    public void restoreData() {
        // Puts back each top-level key present at the start; add replaces the value under an
        // existing key.
        for (String key : seeded.keySet()) backend.data.add(key, seeded.get(key));
        // Clears the Retrofit instance that failCalls may have installed.
        ApiClient.INSTANCE.setRetrofit(null);
    }

    /** From now on the app's calls whose path holds part fail: unreachable, or answered 404 with notFound. */
    protected static void failCalls(String part, boolean notFound) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Calls whose path lacks part go through untouched.
            if (!request.url().encodedPath().contains(part)) return chain.proceed(request);
            // An IOException here reaches the app as a network failure, never as an HTTP response.
            if (!notFound) throw new IOException("unreachable");
            // resolve with an absolute path keeps the scheme and host but replaces the whole path,
            // so the request goes to /gone on the same backend.
            return chain.proceed(request.newBuilder().url(request.url().resolve("/gone")).build());
        }).build();
        // Both the client and a Retrofit built on it are set, so calls made through either one
        // pass this interceptor.
        ApiClient.INSTANCE.setHttpClient(client);
        ApiClient.INSTANCE.setRetrofit(new Retrofit.Builder().baseUrl(Fun.baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).client(client).build());
    }

    /** What a login leaves behind: the backend knows the user and the app has saved it. */
    protected Backend.User signIn(int balance) {
        Backend.User user = new Backend.User();
        user.username = "Tester";
        user.referralId = "REF-" + uid;
        user.balance = balance;
        // Starts the user with the full scratch limit taken from the backend's current scratch
        // data.
        user.scratchLeft = backend.data.getAsJsonObject("scratch").get("limit").getAsInt();
        backend.users.put(uid, user);
        Pref pref = pref();
        pref.saveLogin("tester@example.com", "", "Tester", user.referralId, "device-1", "");
        pref.saveWalletBalance(balance);
        // commit writes synchronously, so the uid and personud keys are readable as soon as signIn
        // returns.
        pref.editor.putString("uid", uid).putString("personud", uid).commit();
        return user;
    }

    /** The config the splash screen would have fetched, with the given ad network. */
    protected void config(String adType) {
        backend.data.getAsJsonObject("config").addProperty("adType", adType);
        // Wraps the config in the same status and data-array envelope as a config reply, so
        // ConfigResponse can parse it. The first item becomes the app's current config.
        String json = "{\"status\":1,\"data\":[" + backend.data.get("config") + "]}";
        Const.configItem = new Gson().fromJson(json, ConfigResponse.class).getItems().get(0);
    }

    protected Pref pref() {
        return new Pref(RuntimeEnvironment.getApplication());
    }

    protected int balance() {
        // -1 means no balance has been saved yet.
        return pref().prefs.getInt("walletbal", -1);
    }

    /** Idles the main looper until the condition holds, waiting for the backend's replies. */
    protected static void waitFor(BooleanSupplier condition) {
        // A ten-second deadline in real time, since the backend answers on other threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs everything posted to the main thread so far, such as callbacks for replies that
            // have already arrived.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Fails the test once the deadline passes without the condition holding.
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                // Gives background threads time to deliver replies before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idleFor(int seconds) {
        // Advances the looper's clock, so delayed tasks due within that span, such as countdown
        // ticks, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        // Compares only against the latest toast. An earlier toast with the same text also
        // satisfies it unless ShadowToast was reset.
        waitFor(() -> text.equals(toast()));
    }

    /** Waits for the message dialog and returns its title text. */
    protected static String dialogTitle() {
        // The checks skip dialogs that are hidden, have no title view, or still have an empty
        // title, such as a loading dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).length() > 0);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Tells the view root that the window is visible, as happens when the app is shown on a
        // device.
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        return controller.get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static Intent nextStarted(Activity activity) {
        // Peeks first so that waiting does not consume the intent, then takes it off the queue.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener, so the assert also
        // proves that one is set.
        assertTrue(view.performClick());
        // Runs the work that the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
