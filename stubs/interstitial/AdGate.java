// Stand-in for the ad network's gate that shows an interstitial before an action: no ad can be
// had here, so the action runs at once.
package interstitial;

import android.content.Context;

public final class AdGate {
    public static void showThen(Context context, Runnable action) {
        action.run();
    }
}
