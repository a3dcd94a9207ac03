package tunnel;

import android.content.Context;

import vpn.DualVpnServiceCompanion;

/** DualVpnService's companion as the launchers call it. */
public class TunnelLauncher {
    public static void start(Context context, String action) {
        DualVpnServiceCompanion.sendAction(context, action);
    }
}
