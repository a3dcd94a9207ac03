package app.socks

import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Handles bidirectional TCP relay for SOCKS5 CONNECT.
 *
 * Uses two coroutines for full-duplex communication between
 * the SOCKS5 client and the remote destination.
 */
class TcpRelay(
    private val protocol: Socks5Protocol,
    private val sourceSocket: Socket,
    private val targetSocket: Socket
) {
    /**
     * Starts a bidirectional relay between two sockets.
     *
     * Uses two coroutines to relay data in both directions:
     * 1. source -> target (client to server)
     * 2. target -> source (server to client)
     */
    suspend fun relay(scope: CoroutineScope) {
        // All four streams are obtained before either coroutine starts, so both directions use the
        // same stream objects.
        val sourceIn = sourceSocket.getInputStream()
        val sourceOut = sourceSocket.getOutputStream()
        val targetIn = targetSocket.getInputStream()
        val targetOut = targetSocket.getOutputStream()

        // Start bidirectional relay using two coroutines
        val job1 = scope.launch(Dispatchers.IO) {
            relayFromSource(sourceSocket, targetSocket, sourceIn, targetOut, protocol)
        }

        val job2 = scope.launch(Dispatchers.IO) {
            // The reverse direction runs concurrently, so neither direction waits for the other to
            // produce data.
            relayFromTarget(targetSocket, sourceSocket, targetIn, sourceOut, protocol)
        }

        // Wait for both directions to complete
        job1.join()
        // This returns only after both directions finish; one side ending on its own does not
        // cancel the other here.
        job2.join()
    }
}

internal suspend fun CoroutineScope.TcpRelayCoroutine(protocol: Socks5Protocol, client: Socket, target: Socket) =
    TcpRelay(protocol, client, target).relay(this)

/** Client to target: StreamRelay's copy loop, counted as bytes from the client. */
internal fun CoroutineScope.relayFromSource(readSocket: Socket, writeSocket: Socket, input: InputStream, output: OutputStream, protocol: Socks5Protocol) {
    StreamRelay(readSocket, writeSocket, input, output, protocol, null).invoke(this, null)
}

/** Target to client: the same loop the other way, counted as bytes to the client. */
internal fun CoroutineScope.relayFromTarget(readSocket: Socket, writeSocket: Socket, input: InputStream, output: OutputStream, protocol: Socks5Protocol) {
    try {
        val buffer = ByteArray(8192)
        while (isActive && !readSocket.isClosed && !writeSocket.isClosed) {
            val bytesRead = input.read(buffer)
            if (bytesRead == -1) break
            output.write(buffer, 0, bytesRead)
            output.flush()
            protocol.trafficCallback.invoke(0L, bytesRead.toLong())
        }
    } catch (e: Exception) {
        // an I/O error simply ends the relay
    } finally {
        try {
            writeSocket.shutdownOutput()
        } catch (e: Exception) {
        }
    }
}
