/*
 * Splash-ad listener that leaves the start screen the same way whether the ad is dismissed or
 * fails. Both callbacks pass the stored intent to StartActivity.launchIntent.
 */
package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import android.content.Intent;

import adkit.SplashAd;

public final class LaunchIntentCallback implements SplashAd.Listener {
    final Intent intent;
    final StartActivity activity;

    LaunchIntentCallback(StartActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onDismissed() {
        StartActivity.launchIntent(this.activity, this.intent);
    }

    @Override
    public void onFailed() {
        StartActivity.launchIntent(this.activity, this.intent);
    }
}
