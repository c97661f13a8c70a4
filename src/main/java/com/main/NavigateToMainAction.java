/*
 * Callback that leaves SecondActivity for MainActivity once the interstitial step ends. invoke
 * runs runAction and returns Unit so Kotlin code can call it as a no-argument function.
 */
package com.main;

import android.content.Intent;
import android.os.CountDownTimer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NavigateToMainAction extends Lambda implements Function0 {
    final SecondActivity activity;

    NavigateToMainAction(SecondActivity activity) {
        super(0);
        this.activity = activity;
    }

    public Object invoke() {
        this.runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        // The five-second fallback timer is stopped first so it cannot fire while the activity
        // finishes.
        CountDownTimer timer = SecondActivity.getCountDownTimer(this.activity);
        if (timer != null) {
            timer.cancel();
        }

        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
