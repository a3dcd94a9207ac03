package com.bridabex.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start, not a test (plain `mvn test` leaves it out by its name): serves three servers on
 * loopback, starts App and MainActivity with the server-list URL pointed there, and prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen : ScreenBase() {
    @Test
    fun start() {
        launch(SERVERS)
        println(screen().joinToString("\n", "--- screen ---\n", "\n--------------"))
    }
}
