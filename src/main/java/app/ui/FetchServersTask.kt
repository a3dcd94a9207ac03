package app.ui

import android.util.Log

suspend fun MainViewModel.fetchServersTask() {
    mutableLoading.value = true
    mutableUpdateStatus.value = null
    val serverListUrl = preferences.serverListUrl
    Log.d("MainViewModel", "Fetching server list from: $serverListUrl")
    val result = httpClientHolder.fetchServerList(serverListUrl)
    val ex = result.exceptionOrNull()
    if (ex == null) {
        val list = result.getOrThrow()
        mutableServers.value = list
        // Defaults to the first online server, else the first listed; an empty list selects
        // nothing.
        if (mutableSelectedServer.value == null && list.isNotEmpty()) {
            val firstOnline = list.firstOrNull { it.online }
            selectServer(firstOnline ?: list.first())
        }
        val selected = mutableSelectedServer.value
        if (selected != null) {
            // Re-matches by host and apiPort so the selection takes the refreshed entry and
            // persists it.
            val fresh = list.firstOrNull { it.host == selected.host && it.apiPort == selected.apiPort }
            if (fresh != null) {
                mutableSelectedServer.value = fresh
                preferences.saveSelectedServer(fresh)
            }
        }
    }
    if (ex != null) mutableUpdateStatus.value = ex.message ?: "Failed to fetch servers"
    mutableLoading.value = false
}
