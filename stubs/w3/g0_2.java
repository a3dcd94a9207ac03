package w3;

import android.content.Context;

import androidx.work.WorkManager;

/** Stands for androidx.work.WorkManager.initialize. */
public final class g0_2 {
    public static void G(Context context, v3.b_2 configuration) {
        WorkManager.initialize(context, configuration.configuration);
    }
}
