package z0

/** Plain stand-in of Compose's Offset (two floats packed in a Long) under the name the code calls; e is its y. */
class c_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun e(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}
