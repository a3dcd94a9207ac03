package com.bridabex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.bridabex.app.data.Preferences
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Three servers in the list format the app reads. */
const val SERVERS = """[
 {"name":"Oslo","host":"oslo.test","apiPort":8080,"wgPort":51820,"country":"Norway","city":"Oslo","load":20,"online":true},
 {"name":"Lima","host":"lima.test","apiPort":8080,"wgPort":51820,"country":"Peru","city":"Lima","load":55,"online":true},
 {"name":"Kyiv","host":"kyiv.test","apiPort":8080,"wgPort":51820,"country":"Ukraine","city":"Kyiv","load":0,"online":false}]"""

/** Starts MainActivity as the app does, its server list served on loopback; shuts all down after. */
abstract class ScreenBase {
    val server = MockWebServer()
    lateinit var activity: MainActivity
    lateinit var controller: ActivityController<MainActivity>

    fun launch(vararg lists: String): MainActivity {
        lists.forEach { server.enqueue(MockResponse().setBody(it)) }
        return launchAt(server.url("/api/v1/servers").toString())
    }

    fun launchAt(serverListUrl: String): MainActivity {
        Preferences(RuntimeEnvironment.getApplication()).setServerListUrl(serverListUrl)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        settle()
        return activity
    }

    /** Runs the main looper until no server or app list is loading (those finish on other threads). */
    fun settle() {
        val vm = activity.getViewModel()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (vm.loading.value == false && vm.loadingApps.value == false) return
            Thread.sleep(10)
        }
    }

    fun views(): List<View> {
        val out = mutableListOf<View>()
        fun walk(view: View) {
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.findViewById<View>(android.R.id.content)!!)
        return out
    }

    fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    fun find(text: String) = views().filterIsInstance<TextView>().last { it.text.toString() == text }

    /** Clicks the last view showing the text, or its nearest clickable parent. */
    fun tap(text: String) {
        var view: View = find(text)
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    fun type(text: String) {
        views().filterIsInstance<EditText>().single().setText(text)
        settle()
    }

    /** One line per text, button, field, checkbox and progress indicator, with its state. */
    fun screen() = views().mapNotNull {
        when (it) {
            is CheckBox -> "checkbox  " + if (it.isChecked) "checked" else "unchecked"
            is EditText -> "field     ${it.text}"
            is Button -> "button    ${it.text} (${if (it.isEnabled) "enabled" else "disabled"})"
            is TextView -> "text      ${it.text}"
            is ProgressBar -> "progress"
            else -> null
        }
    }

    @After
    fun shutDown() {
        server.shutdown()
        WorkManagerImpl.setDelegate(null)
        // Like WorkManager's, lifecycle's factory singleton would keep this test's Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}
