package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Plain stand-in for the VPN servers' API, which can't be had here: a JDK HTTPS server that serves
 * the server list of a JSON data file at /api/v1/servers and registers devices at
 * /api/v1/register, giving each device an address from its own pool and this server's own
 * WireGuard key. Its TLS key and certificate are the ones the build makes in target/standin.p12.
 */
class StandInServer(host: String, port: Int, private val serverList: File) {
    private val http = HttpsServer.create(InetSocketAddress(host, port), 0).apply { httpsConfigurator = HttpsConfigurator(tls) }
    private val keyPair = KeyPair()
    private val addresses = LinkedHashMap<String, String>()

    val port: Int get() = http.address.port

    init {
        http.createContext("/api/v1/servers") { reply(it, 200, serverList.readText()) }
        http.createContext("/api/v1/register") { register(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun register(exchange: HttpExchange) {
        val request = runCatching { JSONObject(exchange.requestBody.readBytes().decodeToString()) }.getOrNull()
        val deviceId = request?.optString("device_id").orEmpty()
        val publicKey = request?.optString("public_key").orEmpty()
        if (deviceId.isEmpty() || runCatching { Key.fromBase64(publicKey) }.isFailure) {
            return reply(exchange, 400, """{"error":"device_id and a WireGuard public_key are required"}""")
        }
        // One address per device, the same again when it registers again.
        val vpnIp = synchronized(addresses) { addresses.getOrPut(deviceId) { "10.8.0.${addresses.size + 2}" } }
        reply(
            exchange, 200,
            JSONObject()
                .put("vpn_ip", vpnIp)
                .put("server_public_key", keyPair.publicKey.toBase64())
                .put("server_endpoint", "${http.address.hostString}:51820")
                .toString()
        )
    }

    private fun reply(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** The TLS context of target/standin.p12, which surefire's JVM also takes as its trust store. */
        val tls: SSLContext by lazy {
            val password = "standin".toCharArray()
            val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keys.init(KeyStore.getInstance(File("target/standin.p12"), password), password)
            SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
        }

        /**
         * Serves the data file (default stubs/standin/servers.json) with one server for each host
         * and API port that it lists, so every listed server answers registrations.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val file = File(args.getOrElse(0) { "stubs/standin/servers.json" })
            val servers = JSONArray(file.readText())
            (0 until servers.length()).map { servers.getJSONObject(it) }
                .map { it.getString("host") to it.getInt("apiPort") }
                .distinct()
                .forEach { (host, port) ->
                    StandInServer(host, port, file)
                    println("Stand-in server on https://$host:$port/api/v1")
                }
        }
    }
}
