package standin

import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config

/**
 * Plain stand-in for WireGuard's GoBackend, the packet engine, whose native wireguard-go no Linux
 * host loads: it takes the tunnel's Config, reports the state it is set to and moves no packets.
 */
class GoBackend {
    /** The Config of the tunnel while it is up. */
    var config: Config? = null
        private set

    fun setState(tunnel: Tunnel, state: Tunnel.State, config: Config?): Tunnel.State {
        this.config = if (state == Tunnel.State.UP) config else null
        tunnel.onStateChange(state)
        return state
    }
}
