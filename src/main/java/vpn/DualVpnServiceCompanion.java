package vpn;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bridabex.app.vpn.DualVpnService;

/** DualVpnService's companion: hands an action to the tunnel service, starting it if needed. */
public final class DualVpnServiceCompanion {
    public static void sendAction(Context context, String action) {
        Intent intent = new Intent(context, DualVpnService.class).setAction(action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
