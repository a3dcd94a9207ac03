@file:JvmName("c_2")
@file:JvmMultifileClass

package w2

// Plain stand-in of Compose's material icons under the names the code calls: an icon is its name
// (the Icon stand-in draws a plain square for any).

fun K(): Any = "KeyboardArrowRight"

fun L(): Any = "Refresh"
