/*
 * Serves one SOCKS5 client connection by negotiating authentication, reading one request, and then
 * either relaying TCP for CONNECT, running a UDP association, or replying that the command is
 * unsupported. The relay helpers run inside nested coroutineScope blocks, so handle does not
 * return until they finish. Sockets opened along the way are kept in locals that the finally block
 * closes together with the client socket.
 */
package app.socks

import android.util.Log
import java.net.DatagramSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class Socks5Handler(private val connection: Socks5Protocol) {

    /**
     * 处理连接的主协程。
     * 顺序：认证协商 -> 解析请求 -> 分派命令。
     */
    suspend fun CoroutineScope.handle() {
        // Declared outside the try so finally can reach them; null means there is nothing to
        // close.
        var remoteSocket: Socket? = null
        var udpSocket: DatagramSocket? = null

        try {
            val socket = connection.socket
            val input = socket.getInputStream()
            val output = socket.getOutputStream()

            // 1. 认证协商
            if (!Socks5Protocol.authenticate(connection, input, output)) {
                // No reply is written here; finally still closes the client socket.
                return
            }

            // 2. 解析请求
            val request = Socks5Protocol.readRequest(connection, input)
            if (request == null) {
                Socks5Protocol.writeStatusReply(connection, output, Socks5Protocol.REPLY_FAILURE)
                return
            }

            val (command, targetHost, targetPort) = request

            // 3. 分派命令
            when (command) {
                Socks5Protocol.CMD_CONNECT -> {
                    Log.d(TAG, "SOCKS5 CONNECT to $targetHost:$targetPort")
                    val target = try {
                        connection.socketFactory.createSocket(targetHost, targetPort)
                    } catch (e: Exception) {
                        Log.w(TAG, "Failed to connect to $targetHost:$targetPort", e)
                        // The reply code is picked by substring of the exception message, with
                        // "refused" checked first; a null message or other text gives
                        // REPLY_FAILURE.
                        val errorCode = when {
                            e.message?.contains("refused") == true ->
                                Socks5Protocol.REPLY_CONNECTION_REFUSED
                            e.message?.contains("unreachable") == true ->
                                Socks5Protocol.REPLY_HOST_UNREACHABLE
                            else -> Socks5Protocol.REPLY_FAILURE
                        }
                        Socks5Protocol.writeStatusReply(connection, output, errorCode)
                        return
                    }
                    // Assigned only after the connect succeeds, so finally closes it.
                    remoteSocket = target

                    // The success reply reports the outbound socket's local address and port.
                    Socks5Protocol.writeReply(
                        output,
                        Socks5Protocol.REPLY_SUCCESS,
                        target.localAddress,
                        target.localPort
                    )

                    // 在子作用域中转发数据，直到两个方向都结束
                    coroutineScope {
                        // coroutineScope suspends until every child launched by the relay
                        // completes.
                        TcpRelayCoroutine(connection, socket, target)
                    }
                }
                Socks5Protocol.CMD_UDP_ASSOCIATE -> {
                    Log.d(TAG, "SOCKS5 UDP ASSOCIATE from $targetHost:$targetPort")
                    // Whatever socket the block returns is kept so finally can close it.
                    udpSocket = coroutineScope {
                        UdpAssociateCoroutine(request, connection, input, output)
                    }
                }
                else -> Socks5Protocol.writeStatusReply(
                    connection, output, Socks5Protocol.REPLY_COMMAND_NOT_SUPPORTED)
            }
        } catch (e: Exception) {
            // Errors are only logged; cleanup still runs in finally.
            Log.d(TAG, "Connection handling error: ${e.message}")
        } finally {
            udpSocket?.close()
            Socks5Protocol.closeQuietly(connection, remoteSocket)
            Socks5Protocol.closeQuietly(connection, connection.socket)
        }
    }

    companion object {
        private const val TAG = "DualVPN/Socks5Connection"
    }
}
