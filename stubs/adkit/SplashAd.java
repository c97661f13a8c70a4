// Stand-in for the ad network's splash ad, which needs its servers: it shows nothing and tells
// its listener on the main thread that the ad was dismissed.
package adkit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class SplashAd {
    public interface Listener {
        void onDismissed();

        void onFailed();
    }

    public SplashAd(Activity activity, String primaryId, String secondaryId, String fallbackId, Listener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onDismissed);
    }
}
