/*
 * Runs DualVpnService end to end on Robolectric against servers on loopback: StandInServer
 * instances answer registration, TunnelLauncher sends the intents and ServiceHost hands each one
 * to a single service instance. The tests follow connecting, switching, stopping and failing
 * through the service's shared state flows and Preferences. tearDown destroys the service, waiting
 * for DISCONNECTED, and stops every StandInServer, so the next test starts disconnected.
 */
package com.bridabex.app.vpn

import app.ui.MainViewModel
import app.ui.ViewModelActionLambda
import com.bridabex.app.ServiceHost
import com.bridabex.app.awaitMain
import com.bridabex.app.data.Preferences
import com.bridabex.app.data.ServerInfo
import com.bridabex.app.data.VpnState
import com.sun.net.httpserver.HttpServer
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import tunnel.TunnelLauncher

@RunWith(RobolectricTestRunner::class)
class DualVpnServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(app)
    private val host = ServiceHost()
    private val standIns = mutableListOf<StandInServer>()

    /**
     * Port 0 lets the system pick a free port; each server is kept for tearDown.
     */
    private fun standIn() = StandInServer("127.0.0.1", 0, File("stubs/standin/servers.json")).also { standIns += it }

    private fun startTunnel() {
        TunnelLauncher.start(app, DualVpnService.START_TUNNEL)
        // deliver runs the start command and returns the intent's action, so this proves the
        // launcher's intent carries START_TUNNEL.
        assertEquals(DualVpnService.START_TUNNEL, host.deliver())
    }

    @After
    fun tearDown() {
        host.destroy()
        standIns.forEach { it.stop() }
    }

    @Test
    fun startRegistersBringsTheTunnelUpWithoutExcludedAppsAndRelays() {
        val states = Collections.synchronizedList(mutableListOf<VpnState>())
        // An Unconfined collector runs on the emitting thread, so states records each state as it
        // is set, starting with the current DISCONNECTED.
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch { DualVpnService.state.collect { states += it } }
        // The server's port is its API port, so registration goes to this StandInServer.
        preferences.saveSelectedServer(ServerInfo("Local", "127.0.0.1", standIn().port))
        preferences.excludedApps = setOf("com.example.bank")
        preferences.reverseEnabled = true
        startTunnel()
        awaitMain { DualVpnService.state.value == VpnState.CONNECTED }
        recorder.cancel()
        // A missed or repeated state fails here.
        assertEquals(listOf(VpnState.DISCONNECTED, VpnState.CONNECTING, VpnState.CONNECTED), states)
        assertEquals("10.8.0.2", DualVpnService.vpnIp.value)
        assertEquals("10.8.0.2", preferences.vpnIp)
        // The stored public key must be the one derived from the stored private key.
        assertEquals(KeyPair(Key.fromBase64(preferences.privateKey)).publicKey.toBase64(), preferences.publicKey)
        assertEquals("127.0.0.1:51820", preferences.serverEndpoint)
        val config = host.service.backend.config!!
        // The excluded app set above must reach the WireGuard interface config.
        assertEquals(setOf("com.example.bank"), config.`interface`.excludedApplications)
        assertEquals(preferences.serverPublicKey, config.peers[0].publicKey.toBase64())
        // A mask of 0 is a default route, so all traffic goes through the peer.
        assertTrue(config.peers[0].allowedIps.any { it.mask == 0 })

        // A local HTTP page fetched through the SOCKS proxy on port 1080 checks that the running
        // service relays a connection.
        val page = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.createContext("/") { it.sendResponseHeaders(200, 2); it.responseBody.use { out -> out.write("ok".toByteArray()) } }
        page.start()
        val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 1080))
        val body = URL("http://127.0.0.1:${page.address.port}/").openConnection(proxy).getInputStream().use { String(it.readBytes()) }
        page.stop(0)
        assertEquals("ok", body)
        // Stats update asynchronously, so the test waits until the relayed traffic shows: over two
        // bytes out and exactly one connection.
        awaitMain { DualVpnService.stats.value.bytesOut > 2 && DualVpnService.stats.value.totalConnections == 1L }
    }

    @Test
    fun switchReRegistersOnTheNewServerAndStopDisconnects() {
        val first = standIn()
        val second = standIn()
        preferences.saveSelectedServer(ServerInfo("First", "127.0.0.1", first.port))
        // The list URL points at the first server, so MainViewModel loads its list from there.
        preferences.serverListUrl = "https://127.0.0.1:${first.port}/api/v1/servers"
        startTunnel()
        awaitMain { DualVpnService.state.value == VpnState.CONNECTED }
        val firstKey = preferences.serverPublicKey
        val vm = MainViewModel(app)
        awaitMain { vm.loading.value == false }
        // The same host and API port is no switch.
        vm.selectServer(ServerInfo("Renamed", "127.0.0.1", first.port))
        assertNull(host.deliver())
        vm.selectServer(ServerInfo("Second", "127.0.0.1", second.port))
        assertEquals(DualVpnService.SWITCH_SERVER, host.deliver())
        // Requiring a new server key as well as CONNECTED stops the wait from ending on the first
        // server's connection.
        awaitMain { DualVpnService.state.value == VpnState.CONNECTED && preferences.serverPublicKey != firstKey }
        ViewModelActionLambda(vm, 0).invoke()
        assertEquals(DualVpnService.STOP_TUNNEL, host.deliver())
        awaitMain { DualVpnService.state.value == VpnState.DISCONNECTED }
        // Stopping also clears the published VPN address.
        assertNull(DualVpnService.vpnIp.value)
    }

    @Test
    fun noServerOrARefusedRegistrationEndsInError() {
        // Nothing was saved in this test's fresh storage, so the start has no server to register
        // with.
        startTunnel()
        awaitMain { DualVpnService.state.value == VpnState.ERROR }
        assertEquals("No server selected", DualVpnService.errorMessage.value)
        // The server speaks HTTPS with StandInServer's TLS setup, so the handshake succeeds and
        // the app sees the 403.
        val refusing = MockWebServer().apply { useHttps(StandInServer.tls.socketFactory, false) }
        refusing.enqueue(MockResponse().setResponseCode(403))
        preferences.saveSelectedServer(ServerInfo("Refusing", "127.0.0.1", refusing.port))
        startTunnel()
        // The state is already ERROR from the first attempt, so only the message shows the second
        // attempt finished.
        awaitMain { DualVpnService.errorMessage.value == "Registration refused: HTTP 403" }
        assertEquals(VpnState.ERROR, DualVpnService.state.value)
        refusing.shutdown()
    }
}
