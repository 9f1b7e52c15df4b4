/*
 * Starts the local backend, then runs the app under Robolectric from SplashActivity onward. It
 * follows each activity the current screen starts until no new screen appears for three seconds,
 * then prints the last screen's class name and its visible texts. launch() drives the loop, and
 * printTexts walks the final view tree depth first.
 */
package com.solrelia.ovalution.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Not a test: the start command. Robolectric hosts the app as a device would: it creates App, then
 * SplashActivity, which talks to the backend stand-in on this machine. Each screen the app opens
 * is started in turn; the one it settles on is printed with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        System.out.println("Backend stand-in at " + Backend.start().url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The deadline is pushed back each time a new screen starts, so the loop ends only after
        // three quiet seconds; a screen opening at 1.2 s moves the end to 4.2 s.
        long quietUntil = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < quietUntil) {
            // Runs the work queued on the main thread, such as posted network callbacks, so a
            // screen gets the chance to start the next one.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // Only intents that name an explicit component are followed; asSubclass throws if
                // the named class is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                quietUntil = System.currentTimeMillis() + 3000;
            }
            Thread.sleep(50);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    /**
     * A view that is not VISIBLE is skipped together with everything under it, so hidden texts
     * never print.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
