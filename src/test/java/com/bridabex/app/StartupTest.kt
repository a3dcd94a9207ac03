/*
 * Checks start-up outside any screen: a boot broadcast starts the tunnel service while an
 * unrelated broadcast starts nothing, and running the application's onCreate twice around a
 * WorkManager lookup does not throw.
 */
package com.bridabex.app

import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.bridabex.app.vpn.DualVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun bootCompletedStartsTheTunnelAndOtherBroadcastsDoNot() {
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        // Robolectric delivers broadcasts on the paused main looper, so it must be idled before
        // asking which service was started.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).nextStartedService)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DualVpnService.START_TUNNEL, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun appInitialisesWorkManagerAndASecondStartIsHarmless() {
        // Clearing the WorkManager delegate before and after keeps an instance made elsewhere from
        // leaking into or out of this test.
        WorkManagerImpl.setDelegate(null)
        app.onCreate()
        WorkManager.getInstance(app)
        app.onCreate()
        WorkManagerImpl.setDelegate(null)
    }
}
