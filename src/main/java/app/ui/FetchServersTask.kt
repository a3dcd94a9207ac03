/*
 * Fetches the server list from the stored URL and applies it to the view model: it raises loading,
 * clears the status, publishes the list, and picks a default server when none is selected (the
 * first online one, else the first one). On failure only the status message is set, and loading
 * drops either way.
 */
package app.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** The fetch as the coroutine block that loadServers launches. */
class FetchServersTask(private val vm: MainViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.fetchServersTask()
}

suspend fun MainViewModel.fetchServersTask() {
    loading.value = true
    updateStatus.value = null
    val serverListUrl = preferences.serverListUrl
    Log.d("MainViewModel", "Fetching server list from: $serverListUrl")
    val result = httpClientHolder.fetchServerList(serverListUrl)
    val ex = result.exceptionOrNull()
    if (ex == null) {
        val list = result.getOrThrow()
        servers.value = list
        if (selectedServer.value == null && list.isNotEmpty()) {
            val firstOnline = list.firstOrNull { it.online }
            selectServer(firstOnline ?: list.first())
        }
        val selected = selectedServer.value
        if (selected != null) {
            // A server counts as the same one when host and apiPort both match, so a refreshed
            // entry replaces the saved selection.
            val fresh = list.firstOrNull { it.host == selected.host && it.apiPort == selected.apiPort }
            if (fresh != null) {
                selectedServer.value = fresh
                preferences.saveSelectedServer(fresh)
            }
        }
    }
    // A null exception message falls back to the fixed text.
    if (ex != null) updateStatus.value = ex.message ?: "Failed to fetch servers"
    loading.value = false
}
