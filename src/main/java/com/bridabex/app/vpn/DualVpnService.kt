package com.bridabex.app.vpn

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.VpnService
import android.util.Log
import app.socks.ProtectedSocketFactory
import app.socks.Socks5Server
import app.state.PollStore
import app.ui.pollLoop
import com.bridabex.app.data.Preferences
import com.bridabex.app.data.TrafficStats
import com.bridabex.app.data.VpnState
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import com.wireguard.config.Interface
import com.wireguard.config.Peer
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import standin.GoBackend
import tunnel.TunnelLauncher

/**
 * The tunnel: registers this device with the selected server, brings the WireGuard tunnel up with
 * the excluded apps left out, runs the SOCKS5 relay when reverse is enabled, and publishes its
 * state. Actions run one at a time, in the order they arrive.
 */
class DualVpnService : VpnService(), PollStore {
    companion object : TunnelLauncher() {
        const val START_TUNNEL = "com.bridabex.app.START_TUNNEL"
        const val SWITCH_SERVER = "com.bridabex.app.SWITCH_SERVER"
        const val STOP_TUNNEL = "com.bridabex.app.STOP_TUNNEL"
        private const val TAG = "DualVPN/DualVpnService"
        private const val SOCKS_HOST = "0.0.0.0"
        private const val SOCKS_PORT = 1080
        private const val CHANNEL_ID = "tunnel"
        private const val NOTIFICATION_ID = 1

        private val mutableState = MutableStateFlow(VpnState.DISCONNECTED)
        private val mutableStats = MutableStateFlow(TrafficStats())
        private val mutableForwardEnabled = MutableStateFlow(false)
        private val mutableErrorMessage = MutableStateFlow<String?>(null)
        private val mutableVpnIp = MutableStateFlow<String?>(null)

        @JvmField val state: StateFlow<VpnState> = mutableState.asStateFlow()
        @JvmField val stats: StateFlow<TrafficStats> = mutableStats.asStateFlow()
        @JvmField val forwardEnabled: StateFlow<Boolean> = mutableForwardEnabled.asStateFlow()
        @JvmField val errorMessage: StateFlow<String?> = mutableErrorMessage.asStateFlow()
        @JvmField val vpnIp: StateFlow<String?> = mutableVpnIp.asStateFlow()
    }

    val backend = GoBackend()
    private lateinit var preferences: Preferences
    private val commands = Executors.newSingleThreadExecutor()
    private val pollScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val http = OkHttpClient()
    private val tunnel = object : Tunnel {
        override fun getName() = "wg0"
        override fun onStateChange(newState: Tunnel.State) {
            Log.i(TAG, "Tunnel $newState")
        }
    }
    private var socksServer: Socks5Server? = null
    private var pollJob: Job? = null
    private var upSince = 0L

    override fun onCreate() {
        super.onCreate()
        preferences = Preferences(this)
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Tunnel", NotificationManager.IMPORTANCE_LOW)
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService, so every start shows the notification at once.
        startForeground(
            NOTIFICATION_ID,
            Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle("VPN tunnel")
                .setOngoing(true)
                .build()
        )
        // A restart by the system comes with no intent: it brings the tunnel back up.
        val action = intent?.action ?: START_TUNNEL
        commands.execute {
            when (action) {
                START_TUNNEL -> if (mutableState.value != VpnState.CONNECTED && mutableState.value != VpnState.STANDBY) connect()
                SWITCH_SERVER -> {
                    tearDown()
                    connect()
                }
                STOP_TUNNEL -> {
                    disconnect()
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf()
                }
            }
        }
        return START_STICKY
    }

    override fun onRevoke() {
        commands.execute { disconnect() }
        super.onRevoke()
    }

    override fun onDestroy() {
        commands.execute { disconnect() }
        commands.shutdown()
        pollScope.cancel()
        super.onDestroy()
    }

    /** Refreshes the traffic stats from the relay's counters. */
    override suspend fun poll() {
        val relay = socksServer
        mutableStats.value = TrafficStats(
            relay?.bytesReceived?.get() ?: 0,
            relay?.bytesSent?.get() ?: 0,
            relay?.activeConnections?.get() ?: 0,
            relay?.totalAccepted?.get() ?: 0,
            (System.currentTimeMillis() - upSince) / 1000
        )
    }

    private fun connect() {
        mutableErrorMessage.value = null
        mutableState.value = VpnState.CONNECTING
        try {
            preferences.loadSelectedServer() ?: throw IllegalStateException("No server selected")
            val keyPair = keyPair()
            register(keyPair)
            backend.setState(tunnel, Tunnel.State.UP, buildConfig(keyPair))
            if (preferences.reverseEnabled) {
                socksServer = Socks5Server(ProtectedSocketFactory(this)).also { it.start(SOCKS_HOST, SOCKS_PORT) }
            }
            val forward = preferences.forwardEnabled
            upSince = System.currentTimeMillis()
            pollJob = pollScope.launch {
                while (isActive) {
                    pollLoop(this@DualVpnService)
                    delay(1000)
                }
            }
            mutableVpnIp.value = preferences.vpnIp
            mutableForwardEnabled.value = forward
            // With forwarding off the tunnel only carries its own network, for the relay.
            mutableState.value = if (forward) VpnState.CONNECTED else VpnState.STANDBY
        } catch (e: Exception) {
            Log.e(TAG, "Tunnel failed", e)
            tearDown()
            mutableErrorMessage.value = e.message ?: e.toString()
            mutableState.value = VpnState.ERROR
        }
    }

    /** The device's key pair: the stored one, or a new one that is stored. */
    private fun keyPair(): KeyPair {
        val stored = preferences.privateKey
        val keyPair = if (stored != null) KeyPair(Key.fromBase64(stored)) else KeyPair()
        preferences.privateKey = keyPair.privateKey.toBase64()
        preferences.publicKey = keyPair.publicKey.toBase64()
        return keyPair
    }

    /** Registers the device with the selected server's API and keeps what it assigns. */
    private fun register(keyPair: KeyPair) {
        val body = JSONObject()
            .put("device_id", preferences.deviceId)
            .put("public_key", keyPair.publicKey.toBase64())
            .toString()
        val request = Request.Builder()
            .url(preferences.serverApiUrl + "/register")
            .post(body.toRequestBody("application/json".toMediaType()))
            .build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Registration refused: HTTP ${response.code}")
            val json = JSONObject(response.body!!.string())
            preferences.vpnIp = json.getString("vpn_ip")
            preferences.serverPublicKey = json.getString("server_public_key")
            preferences.serverEndpoint = json.getString("server_endpoint")
        }
    }

    private fun buildConfig(keyPair: KeyPair): Config {
        val vpnIp = preferences.vpnIp
        val iface = Interface.Builder()
            .setKeyPair(keyPair)
            .parseAddresses("$vpnIp/32")
            .excludeApplications(preferences.excludedApps)
            .build()
        val peer = Peer.Builder()
            .parsePublicKey(preferences.serverPublicKey)
            .parseEndpoint(preferences.serverEndpoint)
            .parseAllowedIPs(if (preferences.forwardEnabled) "0.0.0.0/0, ::/0" else "$vpnIp/24")
            .build()
        return Config.Builder().setInterface(iface).addPeer(peer).build()
    }

    /** Takes the relay, the stats polling and the tunnel down. */
    private fun tearDown() {
        pollJob?.cancel()
        pollJob = null
        socksServer?.stop()
        socksServer = null
        backend.setState(tunnel, Tunnel.State.DOWN, null)
    }

    private fun disconnect() {
        tearDown()
        mutableVpnIp.value = null
        mutableForwardEnabled.value = false
        mutableErrorMessage.value = null
        mutableStats.value = TrafficStats()
        mutableState.value = VpnState.DISCONNECTED
    }
}
