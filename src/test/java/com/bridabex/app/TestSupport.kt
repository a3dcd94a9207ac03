package com.bridabex.app

import android.os.Looper
import com.bridabex.app.vpn.DualVpnService
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** Runs the main looper until [condition] holds, for at most ten seconds. */
fun awaitMain(condition: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met in time")
}

/** Hands each intent the app sends to the tunnel service to one service instance, as Android does. */
class ServiceHost {
    private var controller: ServiceController<DualVpnService>? = null
    private var startId = 0

    /** The action of the next intent the app started, or null when it started none. */
    fun deliver(): String? {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: return null
        val host = controller ?: Robolectric.buildService(DualVpnService::class.java, intent).create().also { controller = it }
        host.withIntent(intent).startCommand(0, ++startId)
        return intent.action
    }

    val service: DualVpnService get() = controller!!.get()

    /** Destroys the service, which leaves the tunnel disconnected. */
    fun destroy() {
        controller?.destroy()
        awaitMain { DualVpnService.state.value == com.bridabex.app.data.VpnState.DISCONNECTED }
    }
}
