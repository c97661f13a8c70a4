/*
 * Entry screen. It logs analytics, attaches the activity tracker and prepares an intent for
 * SecondActivity. Once ad setup reports ready, it fetches a native ad and shows a splash ad. That
 * ad's listener, LaunchIntentCallback, starts the intent and finishes this activity.
 */
package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.main.SecondActivity;

import adkit.AdStartup;
import adkit.SplashAd;

import shared.NativeAdCache;

import kotlin.Unit;

import config.AdIds;

import firebasecore.FirebaseRoot;

import firebaseanalytics.AnalyticsAccess;

import tracking.ActivityTracker;

public final class StartActivity extends AppCompatActivity {
    private final void startIntentAndFinish(Intent intent) {
        this.startActivity(intent);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

// Log Lady Diana app start event
        FirebaseRoot ladyDianaFirebaseAnalytics = FirebaseRoot.INSTANCE;
        AnalyticsAccess.getAnalytics(ladyDianaFirebaseAnalytics).logEvent("diana_app_started", null);

        setContentView(R.layout.activity_splash);

        ActivityTracker.INSTANCE.attach(this);

        // -1 is the default when the extra is missing. Any other value logs a second event. The
        // value, including -1, is passed on unchanged to SecondActivity.
        int ladyDianaMenu = this.getIntent().getIntExtra("static_menu_key", -1);
        if (ladyDianaMenu != -1) {
            AnalyticsAccess.getAnalytics(ladyDianaFirebaseAnalytics).logEvent("diana_static_clicked", null);
        }

        Intent ladyDianaIntent = new Intent(this, SecondActivity.class);
        ladyDianaIntent.putExtra("static_menu_key", ladyDianaMenu);

        // The splash ad and the navigation wait until AdStartup calls back. If that never happens,
        // this screen stays open.
        AdStartup.runWhenReady(this, () -> {
            NativeAdCache.get(this,"");
            new SplashAd(this, AdIds.INSTANCE.getSplashPrimaryId(), AdIds.INSTANCE.getSplashSecondaryId(), AdIds.INSTANCE.getSplashFallbackId(), new LaunchIntentCallback(this, ladyDianaIntent));
            return Unit.INSTANCE;
        });
    }

    /**
     * Static bridge so LaunchIntentCallback can reach the private startIntentAndFinish. Finishing
     * removes the splash screen from the back stack.
     */
    public static final void launchIntent(StartActivity activity, Intent intent) {
        activity.startIntentAndFinish(intent);
    }
}
