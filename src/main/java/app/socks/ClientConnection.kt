package app.socks

import android.util.Log
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "DualVPN/Socks5Server"

/**
 * Represents a single client connection to the SOCKS5 server.
 */
internal class ClientConnection(
    private val clientSocket: Socket,
    private val server: Socks5Server,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle()

    /**
     * Handles the client connection lifecycle and decrements the active connection
     * count when it ends.
     */
    suspend fun handle() {
        try {
            val protocol = Socks5Protocol(clientSocket, server.socketFactory, TrafficCallback(server))

            withContext(Dispatchers.IO) {
                val handler = Socks5Handler(protocol)
                with(handler) { handle() }
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so one client's failure does not reach the
            // caller of handle.
            Log.d(TAG, "Connection error: ${e.message}")
        } finally {
            // This runs whether handling ends normally or throws, so the count drops once per
            // handle call.
            server.activeConnections.decrementAndGet()
            Log.d(TAG, "Connection closed (active: ${server.activeConnections.get()})")
        }
    }
}
