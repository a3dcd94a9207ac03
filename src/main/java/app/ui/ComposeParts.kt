package app.ui

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import g0.u5_2
import i0.q_2
import v1.c0_2

// The Compose steps that the app composables share: Text and Button with the
// defaults they use, a Spacer, and the inlined Column, Row and Layout.

internal fun typography(c: q_2) = c.m(g0.v5.a) as u5_2

internal fun text(c: q_2, text: String, style: c0_2, color: Long = 0L, weight: a2.l_2? = null) =
    g0.s5_2.b(text, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, true, 0, 1, null, style, c, 0, 0, 0)

internal fun spacer(c: q_2, height: Float) = c_2.b(d_2.b(u0.l_2.b, height), c)

/** An inlined Layout: group, node with its measure policy and modifier, content group, then the ends. */
internal inline fun layout(c: q_2, key: Int, policy: m1.j0_2, modifier: u0.o_2, content: () -> Unit) {
    c.U(key)
    c.U(-1323940314)
    val materializer = androidx.compose.ui.layout.a_2.i(modifier)
    c.X()
    c.o(o1.k_2.b)
    w3.i0_2.G(c, policy, o1.k_2.e)
    androidx.lifecycle.z_2.t(0, materializer, i0.l2_2(c), c, 2058660585)
    content()
    androidx.lifecycle.z_2.v(c, false, true, false, false)
}

internal inline fun column(c: q_2, modifier: u0.o_2, alignment: u0.e_2 = u0.a_2.p, content: () -> Unit) =
    layout(c, -483455358, v.t_2.a(alignment, c), modifier, content)

internal inline fun row(c: q_2, modifier: u0.o_2, content: () -> Unit) =
    layout(c, 693286680, v.x0_2.a(v.i_2.a, u0.a_2.n, c), modifier, content)

internal fun card(c: q_2, modifier: u0.o_2, content: (q_2) -> Unit) =
    n5.z_2.e(modifier, a0.f_2.a(12f), g0.l1_2.d(a1.t_2.b((c.m(g0.e1_2.a) as g0.c1_2).r, 0.5f), c), null, null,
        e5.h_2.z(c, 1563419219, { _: Any?, composer: Any?, _: Any? -> content(composer as q_2) }), c, 0, 0)

internal fun button(c: q_2, onClick: () -> Any?, enabled: Boolean, label: String) =
    e5.h_2.b(onClick, null, enabled, a0.f_2.a(12f), null, null, null, null, null,
        e5.h_2.z(c, -1940395562, { _: Any?, composer: Any?, _: Any? -> text(composer as q_2, label, typography(composer).h) }), c, 0, 0)
