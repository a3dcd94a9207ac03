/*
 * Tests MainViewModel under Robolectric against a MockWebServer serving a three-server list. Each
 * view model is built through viewModel(), which queues one response, points the stored list URL
 * at the mock server and waits until loading turns false. The cases cover choosing the first
 * online server and the API URL derived from it, an HTTP error leaving no selection, a saved
 * selection matched again by host and port, selecting without starting any service, and loading
 * installed apps in order and toggling an exclusion.
 */
package app.ui

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.viewModelScope
import com.bridabex.app.awaitMain
import com.bridabex.app.data.Preferences
import com.bridabex.app.data.ServerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preferences = Preferences(app)
    private val web = MockWebServer()
    /**
     * Oslo is offline, Frankfurt lists no apiPort and Tokyo lists 9090; the test expects port 8080
     * for Frankfurt's API URL.
     */
    private val list = """{"servers": [
        {"name": "Oslo", "host": "osl.example", "online": false},
        {"name": "Frankfurt", "host": "fra.example", "load": 35},
        {"name": "Tokyo", "host": "tyo.example", "apiPort": 9090}]}"""

    private fun viewModel(code: Int = 200): MainViewModel {
        // One response per view model, so a test that builds two gets two fetches answered.
        web.enqueue(MockResponse().setResponseCode(code).setBody(list))
        // Set before construction, so the new view model fetches from the mock server when it
        // starts.
        preferences.serverListUrl = web.url("/api/v1/servers").toString()
        return MainViewModel(app).also { vm -> awaitMain { vm.loading.value == false } }
    }

    @After
    fun stopWeb() = web.shutdown()

    @Test
    fun loadsTheListAndSelectsTheFirstOnlineServer() {
        val vm = viewModel()
        assertEquals(listOf("Oslo", "Frankfurt", "Tokyo"), (vm.servers.value as List<ServerInfo>).map { it.name })
        // Oslo is passed over because its online flag is false.
        assertEquals("Frankfurt", vm.selectedServer.value!!.name)
        assertEquals("Frankfurt", preferences.loadSelectedServer()!!.name)
        assertEquals("https://fra.example:8080/api/v1", preferences.serverApiUrl)
        assertNull(vm.updateStatus.value)
    }

    @Test
    fun failedFetchShowsItsErrorAndARefreshKeepsTheSelectionByHostAndPort() {
        val failed = viewModel(500)
        assertEquals("HTTP 500", failed.updateStatus.value)
        assertNull(failed.selectedServer.value)
        // Same host and port as Tokyo but a different name and load.
        preferences.saveSelectedServer(ServerInfo("Old name", "tyo.example", 9090, load = 99))
        val refreshed = viewModel()
        // Equal to the list's Tokyo entry, default load included, not to the saved copy with load
        // 99; the stored selection then takes Tokyo's name.
        assertEquals(ServerInfo("Tokyo", "tyo.example", 9090), refreshed.selectedServer.value)
        assertEquals("Tokyo", preferences.loadSelectedServer()!!.name)
    }

    @Test
    fun selectingPersistsAndSendsNoSwitchWhileTheTunnelIsDown() {
        val vm = viewModel()
        val tokyo = (vm.servers.value as List<ServerInfo>)[2]
        vm.selectServer(tokyo)
        assertEquals(tokyo, preferences.loadSelectedServer())
        assertEquals("https://tyo.example:9090/api/v1", preferences.serverApiUrl)
        // No service intent was sent, since the tunnel was never started.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun loadsInstalledAppsSortedAndTogglesExclusions() {
        // Only Settings carries FLAG_SYSTEM.
        listOf(Triple("com.example.zeta", "zeta", false), Triple("com.android.settings", "Settings", true), Triple("com.example.alpha", "Alpha", false))
            .forEach { (pkg, label, system) ->
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = pkg
                    applicationInfo = ApplicationInfo().apply {
                        packageName = pkg
                        nonLocalizedLabel = label
                        flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
                    }
                })
            }
        val vm = viewModel()
        // Started the way the app picker starts it.
        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = AutoLoadAppListTask(vm, null) as suspend CoroutineScope.() -> Unit)
        awaitMain { (vm.installedApps.value as List<*>).isNotEmpty() && vm.loadingApps.value == false }
        val apps = vm.installedApps.value as List<AppEntry>
        // Settings comes after zeta though it sorts first by name, so the system app is placed
        // after the other apps.
        assertEquals(listOf("Alpha", "zeta", "Settings"), apps.map { it.label })
        // Toggling zeta twice adds and then removes it, in the view model's set and in the stored
        // preferences alike.
        val toggle = PreferenceActionLambda(vm, 17, apps[1])
        toggle.invoke()
        assertEquals(setOf("com.example.zeta"), vm.excludedApps.value)
        assertEquals(setOf("com.example.zeta"), preferences.excludedApps)
        toggle.invoke()
        assertTrue((vm.excludedApps.value as Set<*>).isEmpty())
        assertTrue(preferences.excludedApps.isEmpty())
    }
}
