/*
 * Checks Preferences on the Robolectric application's storage: its defaults, saving and reloading
 * the chosen server as JSON, and what clearKeys removes and keeps.
 */
package com.bridabex.app.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    /**
     * Robolectric gives each test a fresh application, so every test starts from empty storage.
     */
    private val preferences = Preferences(RuntimeEnvironment.getApplication())

    @Test
    fun defaults() {
        // Only the scheme, port 8080 and path of the default list URL are fixed; the host is left
        // open.
        assertTrue(preferences.serverListUrl.matches(Regex("https://.*:8080/api/v1/servers")))
        assertTrue(preferences.serverApiUrl.startsWith("https://"))
        assertTrue(preferences.forwardEnabled)
        assertFalse(preferences.reverseEnabled)
        assertTrue(preferences.excludedApps.isEmpty())
        assertNull(preferences.loadSelectedServer())
        // Made on first read, then kept.
        assertEquals(preferences.deviceId, preferences.deviceId)
    }

    @Test
    fun selectedServerIsSavedAsJsonAndSyncsTheApiUrl() {
        val server = ServerInfo("Frankfurt", "fra.example", 9090, 51821, "Germany", "Frankfurt", "Hesse", "DE", 35, false)
        preferences.saveSelectedServer(server)
        assertEquals(server, preferences.loadSelectedServer())
        assertEquals("https://fra.example:9090/api/v1", preferences.serverApiUrl)
        // Writing text that is not JSON straight into the stored field makes loadSelectedServer
        // give null rather than throw.
        preferences.selectedServerJson = "not json"
        assertNull(preferences.loadSelectedServer())
    }

    @Test
    fun clearKeysDropsTheKeysAndTheRegistrationOnly() {
        val deviceId = preferences.deviceId
        preferences.privateKey = "private"
        preferences.publicKey = "public"
        preferences.vpnIp = "10.8.0.2"
        preferences.serverPublicKey = "server"
        preferences.serverEndpoint = "fra.example:51820"
        // An http URL set by hand shows below that clearKeys leaves the API URL exactly as it was.
        preferences.setServerApiUrl("http://fra.example:9090/api/v1")
        preferences.clearKeys()
        listOf(preferences.privateKey, preferences.publicKey, preferences.vpnIp, preferences.serverPublicKey, preferences.serverEndpoint)
            .forEach { assertNull(it) }
        // The device id survives clearKeys.
        assertEquals(deviceId, preferences.deviceId)
        assertEquals("http://fra.example:9090/api/v1", preferences.serverApiUrl)
    }
}
