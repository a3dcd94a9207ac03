/*
 * Drives the server sheet through the ScreenBase helpers: tapping the current location opens a
 * list titled Locations with a server count and row status, tapping a row saves that server and
 * closes the list, and an empty list shows a hint whose Refresh loads servers again.
 */
package com.bridabex.app

import com.bridabex.app.data.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ServerSheetTest : ScreenBase() {
    @Test
    fun selectorOpensTheSheetAndARowSelects() {
        launch(SERVERS)
        tap("Oslo, Norway")
        assertTrue(texts().containsAll(listOf("Locations", "3 servers", "Lima", "Lima, Peru", "Kyiv", "Offline")))
        tap("Lima")
        // The choice is checked where it is persisted, through a fresh Preferences on the
        // Robolectric application, not only on screen.
        assertEquals("Lima", Preferences(RuntimeEnvironment.getApplication()).loadSelectedServer()!!.name)
        assertFalse("Locations" in texts())
        assertTrue("Lima, Peru" in texts())
    }

    @Test
    fun emptyListAsksForARefresh() {
        // The assertions show the first load gives no servers and the load after Refresh gives
        // three.
        launch("[]", SERVERS)
        tap("Select a server")
        assertTrue(texts().containsAll(listOf("0 servers", "No servers available. Tap refresh to try again.")))
        tap("Refresh")
        assertTrue("3 servers" in texts())
    }
}
