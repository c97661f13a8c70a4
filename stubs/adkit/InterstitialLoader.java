// Stand-in for the ad network's interstitial, which needs its servers: its load finishes on the
// main thread loadMillis after it is made, and the ad it shows is invisible and closes at once.
package adkit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InterstitialLoader {
    /** How long a load takes; a test may lengthen it to stand for a load that never finishes. */
    public static long loadMillis = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function0<Unit> onLoadFinished;

    public InterstitialLoader(Activity activity, String primaryId, String secondaryId, String fallbackId) {
        handler.postDelayed(() -> {
            if (onLoadFinished != null) {
                onLoadFinished.invoke();
            }
        }, loadMillis);
    }

    public void setOnLoadFinished(Function0<Unit> onLoadFinished) {
        this.onLoadFinished = onLoadFinished;
    }

    /** Calls fn on the main thread as the invisible ad closes, whether or not it loaded. */
    public void showThen(Function0<?> fn) {
        handler.post(fn::invoke);
    }
}
