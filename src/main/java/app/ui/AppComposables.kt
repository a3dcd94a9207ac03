@file:JvmName("AppComposables")

package app.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import com.bridabex.app.data.ServerInfo
import com.bridabex.app.data.TrafficStats
import com.bridabex.app.data.VpnState
import i0.q_2

// The app's composables: status header, connection panel, server selector, server row, server
// sheet, traffic card and the app picker's row.

/** The tunnel state as a coloured word, then the VPN address with the forwarding flag, and the error. */
fun statusHeader(state: VpnState, vpnIp: String?, error: String?, forward: Boolean?, modifier: u0.o_2?, composer: i0.m_2, changed: Int, mask: Int) {
    val c = composer as q_2
    c.U(-1098473315)
    column(c, modifier ?: u0.l_2.b, u0.a_2.q) {
        val color = when (state) {
            VpnState.CONNECTED -> 0xFF2E7D32
            VpnState.STANDBY -> 0xFF1565C0
            VpnState.CONNECTING -> 0xFFEF6C00
            VpnState.ERROR -> 0xFFC62828
            else -> 0xFF757575
        }
        text(c, state.name.lowercase().replaceFirstChar { it.uppercase() }, typography(c).f, color, a2.l_2.m)
        if (vpnIp != null) {
            text(c, "VPN IP $vpnIp", typography(c).k)
            text(c, if (forward == true) "Forwarding all traffic" else "Forwarding off", typography(c).l)
        }
        if (error != null) text(c, error, typography(c).k, 0xFFC62828)
    }
    c.t(false)
}

/**
 * Connection panel: the selected server, then "Connect" while the tunnel is down, a disabled
 * "Connecting" with progress while it starts, or "Disconnect" (onDisconnect) and the forwarding
 * checkbox (onForward) while it is up.
 */
fun connectionPanel(state: VpnState, server: ServerInfo?, onConnect: () -> Any?, onDisconnect: () -> Any?, onForward: () -> Any?, composer: i0.m_2, changed: Int) {
    val c = composer as q_2
    c.U(1291370151)
    column(c, d_2.a, u0.a_2.q) {
        text(c, server?.displayName ?: "No server selected", typography(c).h, weight = a2.l_2.l)
        spacer(c, 12f)
        when (state) {
            VpnState.CONNECTED, VpnState.STANDBY -> {
                button(c, onDisconnect, true, "Disconnect")
                row(c, u0.l_2.b) {
                    g0.f0_2.a(state == VpnState.CONNECTED, ValueChangeLambda(onForward, 3), null, c, 0)
                    text(c, "Forward all traffic", typography(c).k)
                }
            }
            VpnState.CONNECTING -> {
                button(c, onConnect, false, "Connecting")
                g0.t3_2.a(2f, 0, 0, 0, 0L, 0L, c, d_2.f(u0.l_2.b, 20f))
            }
            else -> button(c, onConnect, true, "Connect")
        }
    }
    c.t(false)
}

/**
 * Server selector: a card with the selected server (onClick opens the sheet while enabled), the last
 * fetch error, a progress indicator while the list loads and a refresh button (onRefresh).
 */
fun serverSelector(server: ServerInfo?, loading: Boolean, enabled: Boolean, status: String?, onClick: () -> Any?, onRefresh: () -> Any?, composer: i0.m_2, changed: Int) {
    val c = composer as q_2
    c.U(-1371931449)
    card(c, androidx.compose.foundation.a_2.h(d_2.a, enabled, onClick, 6)) { cc ->
        row(cc, c_2.j(d_2.a, 16f)) {
            column(cc, v.y0_2.a()) {
                text(cc, server?.displayName ?: "Select a server", typography(cc).h, weight = a2.l_2.l)
                if (server != null) text(cc, server.locationText, typography(cc).l, a1.t_2.b((cc.m(g0.e1_2.a) as g0.c1_2).q, 0.6f))
                if (status != null) text(cc, status, typography(cc).l, 0xFFC62828)
            }
            if (loading) g0.t3_2.a(2f, 0, 0, 0, 0L, 0L, cc, d_2.f(u0.l_2.b, 20f))
            w3.i0_2.e(onRefresh, null, !loading, null, null, app.ui.`ComposableSingletons$MainActivityKt`.refreshButtonContent, cc, 196608, 26)
        }
    }
    c.t(false)
}

/** One server of the sheet: name, place, load or offline, and a ticked box when it is the selection. */
fun serverRow(server: ServerInfo, selected: Boolean, onClick: () -> Any?, composer: i0.m_2, changed: Int) {
    val c = composer as q_2
    c.U(-1040229705)
    card(c, androidx.compose.foundation.a_2.h(d_2.a, true, onClick, 6)) { cc ->
        row(cc, c_2.j(d_2.a, 12f)) {
            column(cc, v.y0_2.a()) {
                text(cc, server.displayName, typography(cc).h, weight = a2.l_2.l)
                text(cc, server.locationText, typography(cc).l)
                text(cc, if (server.online) "Load ${server.load}%" else "Offline", typography(cc).l)
            }
            g0.f0_2.a(selected, ValueChangeLambda(onClick, 3), null, cc, 0)
        }
    }
    c.t(false)
}

/** The server sheet: a bottom sheet over the screen with ServerSheetContent; onDismiss closes it. */
fun serverSheet(servers: List<ServerInfo>, selected: ServerInfo?, loading: Boolean, onSelect: (Any?) -> Any?, onDismiss: () -> Any?, onRefresh: () -> Any?, composer: i0.m_2, changed: Int) {
    val c = composer as q_2
    c.U(-1136112137)
    val sheetState = g0.n4_2.a(c)
    val scope = n5.z_2.r(c)
    g0.n4_2.b(onDismiss, sheetState, e5.h_2.z(c, 1571270577, ServerSheetContent(servers, loading, onRefresh, selected, onSelect, scope, sheetState)), c, 0)
    c.t(false)
}

/** Traffic card: bytes in and out, connections and uptime. */
fun trafficCard(stats: TrafficStats, modifier: u0.o_2?, composer: i0.m_2, changed: Int, mask: Int) {
    val c = composer as q_2
    c.U(1823806617)
    card(c, d_2.a.b(modifier ?: u0.l_2.b)) { cc ->
        column(cc, c_2.j(d_2.a, 16f)) {
            val type = typography(cc)
            text(cc, "Traffic", type.h, weight = a2.l_2.l)
            text(cc, "Received ${stats.bytesInFormatted}, sent ${stats.bytesOutFormatted}", type.k)
            text(cc, "Connections: ${stats.activeConnections} active, ${stats.totalConnections} total", type.k)
            val up = stats.uptimeSeconds
            text(cc, "Uptime %d:%02d:%02d".format(up / 3600, up / 60 % 60, up % 60), type.k)
        }
    }
    c.t(false)
}

/** One installed app: label, package (marked when a system app) and its bypass checkbox; a tap anywhere toggles it. */
fun appRow(app: AppEntry, checked: Boolean, onToggle: () -> Any?, composer: i0.m_2, changed: Int) {
    val c = composer as q_2
    c.U(-1510232697)
    row(c, c_2.l(androidx.compose.foundation.a_2.h(d_2.a, true, onToggle, 6), 0f, 6f, 1)) {
        column(c, v.y0_2.a()) {
            text(c, app.label, typography(c).k)
            text(c, if (app.isSystem) "${app.packageName} (System)" else app.packageName, typography(c).l, 0x99000000)
        }
        g0.f0_2.a(checked, ValueChangeLambda(onToggle, 3), null, c, 0)
    }
    c.t(false)
}
