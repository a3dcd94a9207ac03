package com.bridabex.app

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * The start, not a test (plain `mvn test` leaves it out by its name): starts the stand-in server on
 * loopback, starts App and MainActivity with the server-list URL pointed there, and prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen : ScreenBase() {
    @Test
    fun start() {
        val standIn = StandInServer("127.0.0.1", 0, File("stubs/standin/servers.json"))
        launchAt("https://127.0.0.1:${standIn.port}/api/v1/servers")
        println(screen().joinToString("\n", "--- screen ---\n", "\n--------------"))
        standIn.stop()
    }
}
