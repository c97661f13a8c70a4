/*
 * Follows the app's start chain as a launcher would. It starts the launch activity, lets six
 * seconds of virtual time pass, and follows each activity that screen starts until one starts
 * none. It then prints that last screen's class and, depth first, every shown, non-empty TextView
 * in its window.
 */
package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher does and prints the screen it reaches with its visible texts. Not
 * part of the test run: README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (next != null) {
            // Builds the activity named by the last started intent, passing the intent itself so
            // its extras arrive.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            // Six seconds of virtual time is more than the five-second wait SecondActivityTest
            // checks, so timed steps have run.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Only the first activity this screen started is followed.
            next = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown also requires every ancestor to be visible, so texts in hidden containers are
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
