package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.loadServersTask() {
    mutableShowAppPicker.value = true
    // App list loads on Dispatchers.IO while the picker flag is true.
    mutableInstalledApps.value = withContext(Dispatchers.IO) {
        loadInstalledAppsList(this@loadServersTask)
    }
    mutableShowAppPicker.value = false
}
