// Stand-in for the ad network's SDK start-up, which needs its servers: it only marks the network
// ready, so that what waits on adkit.AdStartup runs.
package config;

import android.content.Context;

import adkit.AdStartup;

public final class AppInitializer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void init(Context context, String appKey) {
            AdStartup.markReady();
        }
    }
}
