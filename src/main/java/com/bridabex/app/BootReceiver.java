/*
 * Reacts to the boot-completed broadcast by asking TunnelLauncher to start the tunnel with the
 * START_TUNNEL action.
 */
package com.bridabex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import tunnel.TunnelLauncher;

/**
 * Automatically starts DualVPN tunnel after device reboot.
 */
public final class BootReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = "DualVPN/BootReceiver";

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any other action delivered to this receiver returns here, so only a finished boot starts
        // the tunnel.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            return;
        }

        Log.i(LOG_TAG, "Boot completed — starting tunnel");

        TunnelLauncher.start(context, "com.bridabex.app.START_TUNNEL");
    }
}
