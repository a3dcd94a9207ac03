package app.coroutines

/** Plain stand-in of foundation's magnifier spring spec under the name the code calls. */
object l0_2 {
    @JvmField val d = Any()
}
