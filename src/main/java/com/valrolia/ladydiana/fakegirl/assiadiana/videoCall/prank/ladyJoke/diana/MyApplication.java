package com.valrolia.ladydiana.fakegirl.assiadiana.videoCall.prank.ladyJoke.diana;

import android.app.Application;
import android.os.Build;

import reminders.ReminderScheduler;

import config.AdIds;
import config.AppInitializer;

public final class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Runs on every process start, before reminder scheduling and regardless of SDK level.
        AppInitializer.Companion.init(this, AdIds.getAppKey());

// From API 33 on, only schedule once the permission check passes
        // A level above 32 means API 33 or later. On those versions a missing permission means no
        // reminder is scheduled here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ReminderScheduler.INSTANCE.hasPermission(this)) {
                ReminderScheduler.INSTANCE.schedule(this);
            }
        } else {
            ReminderScheduler.INSTANCE.schedule(this);
        }
    }
}
