/*
 * Checks the display texts of TrafficStats and ServerInfo.
 */
package com.bridabex.app.data

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class DataTextTest {
    @Test
    fun trafficStatsFormatBytesIn1024Units() {
        // The locale is fixed so the decimal separator is a point.
        Locale.setDefault(Locale.US)
        val stats = TrafficStats(bytesIn = 1023, bytesOut = 1536)
        assertEquals("1023 B", stats.bytesInFormatted)
        // 1536 / 1024 = 1.5, shown with one decimal; 1023 stays in bytes, and gigabytes get two
        // decimals.
        assertEquals("1.5 KB", stats.bytesOutFormatted)
        assertEquals("5.0 MB", TrafficStats(bytesIn = 5L * 1024 * 1024).bytesInFormatted)
        assertEquals("3.00 GB", TrafficStats(bytesOut = 3L * 1024 * 1024 * 1024).bytesOutFormatted)
    }

    @Test
    fun serverInfoTexts() {
        val server = ServerInfo("Oslo", "osl.example", country = "Norway", city = "Oslo", flag = "NO")
        assertEquals("NO Oslo", server.displayName)
        assertEquals("Oslo, Norway", server.locationText)
        // With no port given, the API URL uses 8080.
        assertEquals("https://osl.example:8080/api/v1", server.apiUrl)
        // An empty flag drops the prefix and its space; with no country or city the location text
        // is empty.
        assertEquals("Oslo", server.copy(flag = "").displayName)
        assertEquals("", ServerInfo("Oslo", "osl.example").locationText)
    }
}
