package f0

import kotlinx.coroutines.CoroutineScope
import r.u1_2

// Plain stand-ins of material ripple's internals under the names the code calls: t_2 the ripple
// node with its state layer h, h_2 the ripple alphas, u_2 the default tween, y_2 and z_2 the
// state-layer animations. No ripple is drawn.

class t_2 {
    @JvmField val h = StateLayer()

    fun e(press: u.o_2, scope: CoroutineScope) {}

    fun g(press: Any?) {}
}

class StateLayer {
    @JvmField var b: Any? = null
    @JvmField var d: Any? = mutableListOf<Any?>()
    @JvmField var e: Any? = null
}

class h_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float)

object u_2 {
    @JvmField val a = u1_2(15, r.c0_2.c, 2)
}

class y_2(layer: StateLayer, target: Float, spec: u1_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class z_2(layer: StateLayer, spec: u1_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
