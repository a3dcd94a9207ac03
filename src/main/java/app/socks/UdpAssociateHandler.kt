package app.socks

import android.util.Log
import java.io.InputStream
import java.io.OutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Handles the SOCKS5 UDP ASSOCIATE command.
 *
 * This handler creates a UDP relay that forwards datagrams between the SOCKS5 client
 * and the remote destination, using the configured socket factory for outbound traffic.
 */
class UdpAssociateHandler(
    private val protocol: Socks5Protocol,
    private val request: Socks5Request,
    private val clientIn: InputStream,
    private val clientOut: OutputStream
) {
    companion object {
        private const val TAG = "DualVPN/Socks5Connection"
    }

    /**
     * Handles UDP ASSOCIATE requests.
     *
     * Flow:
     * 1. Create a UDP socket for relay (bound to local address)
     * 2. Create a separate UDP socket for outbound traffic (via socketFactory)
     * 3. Reply with the relay socket's local address/port
     * 4. Relay datagrams between client and destinations
     * 5. When TCP control connection closes, tear down the UDP session
     */
    suspend fun associate(scope: CoroutineScope): DatagramSocket? {
        // Create relay socket (for receiving from client)
        val relaySocket: DatagramSocket
        try {
            // An unbound socket is created first so reuseAddress can be set, because it has to be
            // set before bind to take effect.
            relaySocket = DatagramSocket(null).apply {
                reuseAddress = true
                // Port 0 picks a free ephemeral port on the same local address the TCP control
                // connection arrived on.
                bind(InetSocketAddress(protocol.socket.localAddress, 0))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create UDP relay socket", e)
            // 1 = general failure
            Socks5Protocol.writeStatusReply(protocol, clientOut, Socks5Protocol.REPLY_FAILURE)
            return null
        }

        // Create outbound socket (for sending to destinations)
        val outboundSocket: DatagramSocket
        try {
            outboundSocket = protocol.socketFactory.createUdpSocket()
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create outbound UDP socket", e)
            // The relay socket is closed here because it is not returned on this failure path.
            relaySocket.close()
            Socks5Protocol.writeStatusReply(protocol, clientOut, Socks5Protocol.REPLY_FAILURE)
            return null
        }

        // Set SO_TIMEOUT on both sockets to prevent indefinite blocking.
        relaySocket.soTimeout = 30000
        outboundSocket.soTimeout = 30000

        val relayBindAddress = protocol.socket.localAddress
        val relayPort = relaySocket.localPort
        Log.i(TAG, "UDP relay on ${relayBindAddress.hostAddress}:$relayPort (outbound port ${outboundSocket.localPort})")

        // Reply with relay socket's address (0 = success)
        Socks5Protocol.writeReply(clientOut, Socks5Protocol.REPLY_SUCCESS, relayBindAddress, relayPort)

        // Client's declared UDP source from the SOCKS5 request.
        // A host of 0.0.0.0 or :: or a port of 0 means it is not known in advance.
        var clientUdpAddress: InetSocketAddress? = null
        // The address is used only when both host and port are given; otherwise it stays null
        // until the upstream setter fills it in.
        if (request.host != "0.0.0.0" && request.host != "::" && request.port != 0) {
            clientUdpAddress = InetSocketAddress(request.host, request.port)
        }

        // Wait for TCP control connection to close
        val controlJob = scope.launch(Dispatchers.IO) {
            try {
                // read returns -1 at end of stream, and any bytes received are discarded; either
                // EOF or an exception ends this job.
                while (!clientIn.read().equals(-1)) {
                    // Keep connection alive; UDP session ends when TCP closes
                }
            } catch (e: Exception) {
                // TCP connection closed
            }
        }

        // Upstream loop: client -> destinations
        val upstreamJob = scope.launch(Dispatchers.IO) {
            // Both lambdas read and write the same captured variable, so an address learned
            // upstream is seen by the downstream loop.
            relayToDestinations(protocol, relaySocket, outboundSocket, controlJob, { clientUdpAddress }, { clientUdpAddress = it })
        }

        // Downstream loop: destinations -> client
        val downstreamJob = scope.launch(Dispatchers.IO) {
            relayToClient(protocol, outboundSocket, relaySocket, controlJob) { clientUdpAddress }
        }

        // This suspends until the TCP control connection ends, which is what ends the UDP session.
        controlJob.join()

        // Cleanup
        upstreamJob.cancel()
        downstreamJob.cancel()
        // Only the outbound socket is closed here; the relay socket is returned open, and closing
        // it is left to the caller.
        outboundSocket.close()

        Log.d(TAG, "UDP ASSOCIATE session ended")
        return relaySocket
    }

}

internal suspend fun CoroutineScope.UdpAssociateCoroutine(request: Socks5Request, protocol: Socks5Protocol, input: InputStream, output: OutputStream): DatagramSocket? =
    UdpAssociateHandler(protocol, request, input, output).associate(this)

/** Receives datagrams on [socket] while the session lives; a receive timeout only re-checks that. */
private inline fun CoroutineScope.receiveWhileActive(socket: DatagramSocket, controlJob: Job, handle: (DatagramPacket) -> Unit) {
    val buffer = ByteArray(65535)
    while (isActive && controlJob.isActive) {
        val received = DatagramPacket(buffer, buffer.size)
        try {
            socket.receive(received)
        } catch (e: SocketTimeoutException) {
            continue
        } catch (e: Exception) {
            break
        }
        handle(received)
    }
}

/**
 * Client to destinations: unwraps each datagram from the client and sends its payload on. The
 * first datagram gives the client's address when the request did not.
 */
internal fun CoroutineScope.relayToDestinations(protocol: Socks5Protocol, relaySocket: DatagramSocket, outboundSocket: DatagramSocket, controlJob: Job, clientAddress: () -> InetSocketAddress?, setClientAddress: (InetSocketAddress?) -> Unit) =
    receiveWhileActive(relaySocket, controlJob) { received ->
        if (clientAddress() == null) setClientAddress(InetSocketAddress(received.address, received.port))
        val packet = runCatching { Socks5Protocol.parseUdpPacket(protocol, received.data, received.length) }.getOrNull()
            ?: return@receiveWhileActive
        outboundSocket.send(DatagramPacket(packet.data, packet.data.size, InetSocketAddress(packet.host, packet.port)))
        protocol.trafficCallback.invoke(packet.data.size.toLong(), 0L)
    }

/** Destinations to client: wraps each reply with its source address and sends it to the client. */
internal fun CoroutineScope.relayToClient(protocol: Socks5Protocol, outboundSocket: DatagramSocket, relaySocket: DatagramSocket, controlJob: Job, clientAddress: () -> InetSocketAddress?) =
    receiveWhileActive(outboundSocket, controlJob) { received ->
        val client = clientAddress() ?: return@receiveWhileActive
        val reply = Socks5Protocol.buildUdpPacket(protocol, received.address, received.port, received.data, received.length)
        relaySocket.send(DatagramPacket(reply, reply.size, client))
        protocol.trafficCallback.invoke(0L, received.length.toLong())
    }
