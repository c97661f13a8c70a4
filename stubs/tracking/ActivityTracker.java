// Stand-in for the ad network's activity tracker: it keeps the current activity.
package tracking;

import android.app.Activity;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private Activity current;

    public void attach(Activity activity) {
        current = activity;
    }
}
