// Stand-in for Firebase's Kotlin accessor of analytics, which is not served: it gives the same
// analytics stand-in as FirebaseAnalytics.getInstance.
package firebaseanalytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import firebasecore.FirebaseRoot;

public final class AnalyticsAccess {
    public static FirebaseAnalytics getAnalytics(FirebaseRoot root) {
        return FirebaseAnalytics.getInstance(null);
    }
}
