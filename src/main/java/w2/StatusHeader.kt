@file:JvmName("c_2")
@file:JvmMultifileClass

package w2

import com.bridabex.app.data.VpnState
import app.ui.column
import app.ui.text
import app.ui.typography

// The app's status header, which the shrinker merged into this class.

/** The tunnel state as a coloured word, then the VPN address with the forwarding flag, and the error. */
fun e(state: VpnState, vpnIp: String?, error: String?, forward: Boolean?, modifier: u0.o_2?, composer: i0.m_2, changed: Int, mask: Int) {
    val c = composer as i0.q_2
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
