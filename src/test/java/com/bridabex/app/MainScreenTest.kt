/*
 * Checks MainActivity's main screen against the served list and its VPN permission flow. With a
 * null prepare result, VpnService.prepare reports no consent needed, so tapping Connect sends
 * START_TUNNEL to the service directly. The second test cancels the consent dialog and checks that
 * resuming does not ask again.
 */
package com.bridabex.app

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class MainScreenTest : ScreenBase() {
    @Test
    fun showsTheScreenAndConnectStartsTheTunnel() {
        ShadowVpnService.setPrepareResult(null)
        launch(SERVERS)
        val shown = screen()
        listOf("text      Disconnected", "text      Oslo", "button    Connect (enabled)", "text      Oslo, Norway", "text      Split Tunnel",
            "text      All apps use VPN", "text      Server List URL", "field     " + server.url("/api/v1/servers"), "button    Save (enabled)")
            .forEach { assertTrue(it, it in shown) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Cleared so the assertion sees only the service started by the tap, not any started
        // during launch.
        app.clearStartedServices()
        tap("Connect")
        assertEquals("com.bridabex.app.START_TUNNEL", app.nextStartedService.action)
    }

    @Test
    fun aDeniedVpnPermissionIsNotAskedForAgainOnResume() {
        val shadow = shadowOf(launch(SERVERS))
        // The VPN consent dialog; the notification permission request beside it has an action.
        val ask = generateSequence { shadow.nextStartedActivityForResult }.toList().first { it.intent.action == null }
        // Paused before the result is delivered and resumed after, as when the dialog closes.
        controller.pause()
        shadow.receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        controller.resume()
        assertNull(shadow.nextStartedActivityForResult)
    }
}
