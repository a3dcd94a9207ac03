/*
 * Checks the server-list URL setting: an empty URL disables Save, and saving a URL stores it in
 * Preferences and makes the app fetch the list from that address.
 */
package com.bridabex.app

import com.bridabex.app.data.Preferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest : ScreenBase() {
    @Test
    fun clearingTheUrlDisablesSaveAndSavingReloads() {
        launch(SERVERS)
        type("")
        assertFalse(find("Save").isEnabled)
        // This second server answers with a one-server list, so the later "1 servers" and "Rome"
        // can only come from the newly saved URL; use shuts it down afterwards.
        MockWebServer().use { other ->
            other.enqueue(MockResponse().setBody("""[{"name":"Rome","host":"rome.test","country":"Italy","city":"Rome"}]"""))
            val url = other.url("/list").toString()
            type(url)
            assertTrue(find("Save").isEnabled)
            tap("Save")
            assertEquals(url, Preferences(RuntimeEnvironment.getApplication()).serverListUrl)
            // takeRequest waits for the app's request and shows the saved URL's path was the one
            // fetched.
            assertEquals("/list", other.takeRequest().path)
            // The current location opens the sheet, as in ServerSheetTest.
            tap("Oslo, Norway")
            assertTrue(texts().containsAll(listOf("1 servers", "Rome")))
        }
    }
}
