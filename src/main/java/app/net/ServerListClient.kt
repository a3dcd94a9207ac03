package app.net

import com.bridabex.app.data.Preferences
import com.bridabex.app.data.ServerInfo
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

/**
 * Fetches the server list: a JSON array of servers, or an object holding one, with the keys that
 * Preferences.saveSelectedServer writes.
 */
class ServerListClient {
    @JvmField
    val client = OkHttpClient()

    suspend fun fetchServerList(url: String): Result<List<ServerInfo>> = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                parseServers(response.body!!.string())
            }
        }
    }

    private fun parseServers(body: String): List<ServerInfo> {
        val json = body.trim()
        val array = if (json.startsWith("[")) {
            JSONArray(json)
        } else {
            val obj = JSONObject(json)
            obj.keys().asSequence().map { obj.get(it) }.filterIsInstance<JSONArray>().firstOrNull()
                ?: throw IOException("No server list in response")
        }
        return (0 until array.length()).map { Preferences.serverFromJson(array.getJSONObject(it)) }
    }
}
