// Stand-in for the ad network's native-ad cache: the first request for a key fills it with a
// placeholder ad, later ones give that same ad.
package shared;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adkit.NativeAdHolder;

public final class NativeAdCache {
    private static final Map<String, NativeAdHolder> ads = new HashMap<>();

    public static NativeAdHolder get(Context context, String key) {
        return ads.computeIfAbsent(key, k -> new NativeAdHolder());
    }
}
