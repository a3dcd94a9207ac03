package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app-list load as the coroutine block that AutoLoadServersTask launches. */
class LoadServersTask(private val vm: MainViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadServersTask()
}

suspend fun MainViewModel.loadServersTask() {
    showAppPicker.value = true
    // App list loads on Dispatchers.IO while the picker flag is true.
    installedApps.value = withContext(Dispatchers.IO) {
        LoadInstalledAppsTask(this@loadServersTask, null).invokeSuspend(Unit)
    }
    showAppPicker.value = false
}
