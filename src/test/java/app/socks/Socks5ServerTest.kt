/*
 * Exercises Socks5Server on loopback under Robolectric. Each test gets a server on an OS-chosen
 * port, whose outbound sockets go through a ProtectedSocketFactory built on a real DualVpnService,
 * and stops it afterwards. The cases cover a proxied HTTP fetch with the byte and accept counters,
 * error replies for a refused connect, an unread command and an unoffered auth method, a UDP
 * associate round trip through an echo socket, and the 50-connection limit plus binding the same
 * port again after stop.
 */
package app.socks

import android.net.VpnService
import com.bridabex.app.awaitMain
import com.bridabex.app.vpn.DualVpnService
import com.sun.net.httpserver.HttpServer
import java.io.DataInputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVpnService

/** Robolectric's VpnService protects TCP sockets only; on the JVM a UDP socket has nothing to protect. */
@Implements(VpnService::class)
class ShadowUdpProtectingVpnService : ShadowVpnService() {
    /**
     * Returns true for any DatagramSocket, so protecting the UDP relay's outbound socket succeeds
     * here.
     */
    @Implementation
    fun protect(socket: DatagramSocket) = true
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowUdpProtectingVpnService::class])
class Socks5ServerTest {
    private lateinit var server: Socks5Server
    /**
     * Read from the live listening socket, because the server is started on port 0 and the real
     * port is only known after binding.
     */
    private val port get() = server.serverSocket.localPort

    @Before
    fun start() {
        // As the tunnel service starts it, with the service protecting the outbound sockets.
        server = Socks5Server(ProtectedSocketFactory(Robolectric.setupService(DualVpnService::class.java)))
        server.start("127.0.0.1", 0)
    }

    @After
    fun stop() = server.stop()

    /** Opens a control connection that has negotiated no-auth and sent [request]; returns it with the reply. */
    private fun request(vararg request: Int): Pair<Socket, ByteArray> {
        // The greeting is version 5, one method, method 0 (no auth), and the request bytes follow
        // in the same write. The server must answer 5, 0, then a 10-byte reply: version, reply
        // code, reserved, address type 1, four IPv4 bytes and a two-byte port.
        val socket = Socket("127.0.0.1", port)
        // Without the timeout a missing reply would hang the test instead of failing it.
        socket.soTimeout = 5000
        socket.getOutputStream().write(byteArrayOf(5, 1, 0) + request.map { it.toByte() })
        val input = DataInputStream(socket.getInputStream())
        assertArrayEquals(byteArrayOf(5, 0), ByteArray(2).also { input.readFully(it) })
        return socket to ByteArray(10).also { input.readFully(it) }
    }

    @Test
    fun relaysAPageAndCountsItsBytes() {
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { it.sendResponseHeaders(200, 5); it.responseBody.use { out -> out.write("hello".toByteArray()) } }
        page.start()
        try {
            val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", port))
            // The JDK's SOCKS proxy performs the handshake itself, so this goes through the
            // server's own greeting and CONNECT handling.
            val body = URL("http://127.0.0.1:${page.address.port}/").openConnection(proxy).getInputStream().use { it.readBytes() }
            assertEquals("hello", String(body))
            assertTrue(server.bytesReceived.get() > 0)
            // More than the 5-byte body passes through, as the HTTP status line and headers are
            // relayed too.
            assertTrue(server.bytesSent.get() > 5)
            assertEquals(1L, server.totalAccepted.get())
        } finally {
            page.stop(0)
        }
    }

    @Test
    fun errorReplies() {
        // The socket is closed at once, so nothing listens on the port and connecting to it should
        // be refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val (refused, refusedReply) = request(5, 1, 0, 1, 127, 0, 0, 1, closedPort shr 8, closedPort and 255)
        assertEquals(Socks5Protocol.REPLY_CONNECTION_REFUSED, refusedReply[1])
        refused.close()
        // BIND is not a command this server reads: general failure, then the connection closes.
        val (bind, bindReply) = request(5, 2, 0, 1, 127, 0, 0, 1, 0, 80)
        assertEquals(Socks5Protocol.REPLY_FAILURE, bindReply[1])
        // A read of -1 shows the server closed the control connection after the failure reply.
        assertEquals(-1, bind.getInputStream().read())
        Socket("127.0.0.1", port).use { userPass ->
            userPass.getOutputStream().write(byteArrayOf(5, 1, 2))
            val reply = DataInputStream(userPass.getInputStream()).let { ByteArray(2).also(it::readFully) }
            assertArrayEquals(byteArrayOf(5, 0xFF.toByte()), reply)
        }
    }

    @Test
    fun udpAssociateRelaysDatagramsBothWays() {
        val echo = DatagramSocket(0, java.net.InetAddress.getLoopbackAddress())
        // The echo thread answers exactly one datagram and then ends.
        thread {
            val packet = DatagramPacket(ByteArray(1500), 1500)
            echo.receive(packet)
            echo.send(DatagramPacket(packet.data, packet.length, packet.socketAddress))
        }
        val (control, reply) = request(5, 3, 0, 1, 0, 0, 0, 0, 0, 0)
        assertEquals(Socks5Protocol.REPLY_SUCCESS, reply[1])
        // The relay port is the big-endian pair in bytes 8 and 9; 0x9C and 0x40 give 40000.
        val relayPort = (reply[8].toInt() and 255 shl 8) or (reply[9].toInt() and 255)
        val header = byteArrayOf(0, 0, 0, 1, 127, 0, 0, 1, (echo.localPort shr 8).toByte(), echo.localPort.toByte())
        DatagramSocket().use { client ->
            client.soTimeout = 5000
            client.send(DatagramPacket(header + "ping".toByteArray(), header.size + 4, InetSocketAddress("127.0.0.1", relayPort)))
            val back = DatagramPacket(ByteArray(1500), 1500)
            client.receive(back)
            // The echoed datagram comes back with the same header, because its source is the very
            // address and port the request named.
            assertArrayEquals(header + "ping".toByteArray(), back.data.copyOf(back.length))
        }
        control.close()
        echo.close()
    }

    @Test
    fun turnsAwayThe51stClientAndStopFreesThePort() {
        // Fifty connections are held open without sending a greeting, filling the limit.
        val clients = List(50) { Socket("127.0.0.1", port) }
        Socket("127.0.0.1", port).use { extra ->
            extra.soTimeout = 5000
            // The 51st is closed by the server without any reply, so the first read returns -1.
            assertEquals(-1, extra.getInputStream().read())
        }
        // Fifty, not 51: the turned-away socket was never counted as active.
        assertEquals(50, server.activeConnections.get())
        clients.forEach { it.close() }
        val listened = port
        server.stop()
        // Free once the accept loop has left accept(); then bound again, as a switch of servers does.
        awaitMain { runCatching { server.start("127.0.0.1", listened) }.isSuccess }
    }
}
