@file:JvmName("c_2")
@file:JvmMultifileClass

package u2

import app.ui.AppEntry
import app.ui.column
import app.ui.row
import app.ui.text
import app.ui.typography

// The app picker's row, which the shrinker merged into this class.

/** One installed app: label, package (marked when a system app) and its bypass checkbox; a tap anywhere toggles it. */
fun c(app: AppEntry, checked: Boolean, onToggle: () -> Any?, composer: i0.m_2, changed: Int) {
    val c = composer as i0.q_2
    c.U(-1510232697)
    row(c, androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.d_2.a, true, onToggle, 6), 0f, 6f, 1)) {
        column(c, v.y0_2.a()) {
            text(c, app.label, typography(c).k)
            text(c, if (app.isSystem) "${app.packageName} (System)" else app.packageName, typography(c).l, 0x99000000)
        }
        g0.f0_2.a(checked, p1.v0_2(onToggle, 3), null, c, 0)
    }
    c.t(false)
}
