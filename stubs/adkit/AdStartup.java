// Stand-in for the ad network's "ready" callback: runs the waiting functions on the main thread
// once config.AppInitializer has started the network, not before.
package adkit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdStartup {
    private static final List<Function0<Unit>> waiting = new ArrayList<>();
    private static boolean ready;

    public static void runWhenReady(Activity activity, Function0<Unit> fn) {
        waiting.add(fn);
        if (ready) {
            markReady();
        }
    }

    public static void markReady() {
        ready = true;
        for (Function0<Unit> fn : waiting) {
            new Handler(Looper.getMainLooper()).post(fn::invoke);
        }
        waiting.clear();
    }
}
