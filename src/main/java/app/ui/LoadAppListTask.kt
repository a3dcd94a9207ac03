package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app-list load as the coroutine block that AutoLoadAppListTask launches. */
class LoadAppListTask(private val vm: MainViewModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.loadAppListTask()
}

suspend fun MainViewModel.loadAppListTask() {
    loadingApps.value = true
    // App list loads on Dispatchers.IO while loadingApps is true.
    installedApps.value = withContext(Dispatchers.IO) {
        LoadInstalledAppsTask(this@loadAppListTask, null).invokeSuspend(Unit)
    }
    loadingApps.value = false
}
