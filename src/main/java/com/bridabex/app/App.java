/*
 * Sets up WorkManager when the application process starts, using a configuration that logs at INFO
 * level and above instead of the default setup.
 */
package com.bridabex.app;

import android.app.Application;
import android.util.Log;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import v3.a_2;

/**
 * Application class that initializes WorkManager with its own configuration.
 */
public final class App extends Application implements a_2 {

    private static final String LOG_TAG = "DualVPN/App";

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "DualVPN application starting");

        try {
            Configuration.Builder builder = new Configuration.Builder();
            // Minimum logging level
            builder.setMinimumLoggingLevel(Log.INFO);
            // WorkManager.initialize throws IllegalStateException if WorkManager is already set up
            // in this process; the catch logs that at debug level so startup continues.
            WorkManager.initialize(this, builder.build());
            Log.i(LOG_TAG, "WorkManager initialized");
        } catch (IllegalStateException e) {
            Log.d(LOG_TAG, "WorkManager already initialized");
        }
    }
}
