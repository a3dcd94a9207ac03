/*
 * Drives the real MainActivity to check that ticking an app in the picker excludes it from the
 * VPN. A package labelled Notes is installed, the Split Tunnel card opens the picker, and tapping
 * the Notes row must update the card's count text, tick the checkbox and store the package in the
 * exclusion set.
 */
package com.bridabex.app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.bridabex.app.data.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppPickerTest : ScreenBase() {
    @Test
    fun tickingAnAppMakesItBypassTheVpn() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.notes"; nonLocalizedLabel = "Notes" }
        })
        launch(SERVERS)
        tap("Split Tunnel")
        assertTrue(texts().containsAll(listOf("Apps that bypass VPN", "Notes", "org.example.notes")))
        // The last view showing Notes is tapped, or its nearest clickable parent.
        tap("Notes")
        assertTrue("1 apps bypass VPN" in texts())
        assertTrue("checkbox  checked" in screen())
        assertEquals(setOf("org.example.notes"), Preferences(app).excludedApps)
    }
}
