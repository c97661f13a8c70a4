/*
 * Drives SecondActivity on a paused main looper, advancing virtual time with idleFor to check its
 * states in order. Loading comes first; the native ad, text and next button appear once the
 * interstitial loads or five seconds pass. InterstitialLoader.loadMillis is a static, so each test
 * that lengthens it restores it in finally; test order is not fixed.
 */
package com.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import adkit.InterstitialLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    @Test
    public void viewsAndNativeAdShowOnceTheInterstitialLoads() {
        SecondActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.nextButton).getVisibility());
        // Advancing exactly loadMillis lets the loader's delayed post run.
        idleFor(InterstitialLoader.loadMillis);
        assertShown(activity);
        LinearLayout ad = activity.findViewById(R.id.layoutNative);
        // The container's first child is expected to be the ad's TextView.
        assertEquals("Ad", ((TextView) ad.getChildAt(0)).getText().toString());
    }

    @Test
    public void withoutLoadViewsShowAfterFiveSecondsAndNotBefore() {
        long load = InterstitialLoader.loadMillis;
        // A 60-second load cannot finish within the windows checked below, so only the five-second
        // timer can show the views.
        InterstitialLoader.loadMillis = 60_000;
        try {
            SecondActivity activity = open();
            // At 4,900 ms the button must still be hidden, and 100 ms later, at exactly 5,000, it
            // must show.
            idleFor(4_900);
            assertEquals(View.GONE, activity.findViewById(R.id.nextButton).getVisibility());
            idleFor(100);
            assertShown(activity);
        } finally {
            InterstitialLoader.loadMillis = load;
        }
    }

    @Test
    public void leavingBeforeFiveSecondsCancelsTheTimer() {
        long load = InterstitialLoader.loadMillis;
        InterstitialLoader.loadMillis = 60_000;
        try {
            // Destroyed right after setup. Idling past five seconds then shows the button stayed
            // hidden, so the pending timer is expected to have been removed.
            SecondActivity activity = Robolectric.buildActivity(SecondActivity.class).setup().destroy().get();
            idleFor(5_000);
            assertEquals(View.GONE, activity.findViewById(R.id.nextButton).getVisibility());
        } finally {
            InterstitialLoader.loadMillis = load;
        }
    }

    @Test
    public void firstNextSwapsTheTextAndSecondOpensMainAndFinishes() {
        SecondActivity activity = open();
        idleFor(InterstitialLoader.loadMillis);
        View next = activity.findViewById(R.id.nextButton);
        next.performClick();
        // idleFor(0) runs tasks already due, such as posted callbacks, without moving the clock.
        idleFor(0);
        assertEquals(activity.getString(R.string.second_step_text), ((TextView) activity.findViewById(R.id.messageText)).getText().toString());
        // The first click only swaps the text: nothing is started and the activity stays open.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        next.performClick();
        idleFor(0);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static SecondActivity open() {
        return Robolectric.buildActivity(SecondActivity.class).setup().get();
    }

    private static void assertShown(SecondActivity activity) {
        // INVISIBLE rather than GONE, so the loading view still holds its layout space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutNative).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nextButton).getVisibility());
    }

    private static void idleFor(long millis) {
        // Runs every task due within the given virtual time; on the paused looper nothing runs
        // without this.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
