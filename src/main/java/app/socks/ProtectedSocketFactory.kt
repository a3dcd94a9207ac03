package app.socks

import android.net.VpnService
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Makes the relay's outbound sockets, each protected by the VpnService before it connects so its
 * traffic bypasses the tunnel.
 */
class ProtectedSocketFactory(private val vpnService: VpnService) {
    fun createSocket(host: String, port: Int): Socket {
        val socket = Socket()
        vpnService.protect(socket)
        // Connect errors are not wrapped: the handler picks its reply from their messages.
        socket.connect(InetSocketAddress(host, port), 10_000)
        return socket
    }

    fun createUdpSocket(): DatagramSocket = DatagramSocket().also { vpnService.protect(it) }
}
