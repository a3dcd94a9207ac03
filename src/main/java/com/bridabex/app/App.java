package com.bridabex.app;

import a2.t_2;

import android.app.Application;
import android.util.Log;

import v3.a_2;
import v3.b_2;

import w3.g0_2;

/**
 * Application class that initializes WorkManager with its own configuration.
 */
public final class App extends Application implements a_2 {

    private static final String LOG_TAG = "DualVPN/".concat("App");

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.i(LOG_TAG, "DualVPN application starting");

        try {
            t_2 builder = new t_2();
            // Minimum logging level
            builder.h = Log.INFO;
            g0_2.G(this, new b_2(builder));
            Log.i(LOG_TAG, "WorkManager initialized");
        } catch (IllegalStateException e) {
            Log.d(LOG_TAG, "WorkManager already initialized");
        }
    }
}
