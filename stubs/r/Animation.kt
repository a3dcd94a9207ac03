package r

// Plain stand-ins of Compose animation-core under the names the code calls: d_2 an Animatable
// (d its value, e snapTo, b animateTo), c0_2 the linear easing, u1_2 a tween spec.

class d_2(private var value: Any?) {
    fun d(): Any? = value

    fun e(target: Any?) {
        value = target
    }

    companion object {
        @JvmStatic
        fun b(animatable: d_2, target: Any?, spec: Any?): Any? {
            animatable.e(target)
            return null
        }
    }
}

object c0_2 {
    @JvmField val c = Any()
}

class u1_2(val durationMillis: Int, val easing: Any?, mask: Int)
