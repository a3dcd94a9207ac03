package x2

/** Plain stand-in of Compose's Offset.isSpecified under the name the code calls. */
object i_2 {
    /** The packed offset is not the unspecified (NaN, NaN) one. */
    @JvmStatic
    fun L0(offset: Long) = offset != 0x7FC000007FC00000L
}
