/*
 * Holds one server's address, ports, location and status, and derives from them its API base URL,
 * a flag-prefixed display name and a comma-joined location string.
 */
package com.bridabex.app.data

data class ServerInfo(
    val name: String,
    val host: String,
    val apiPort: Int = 8080,
    val wgPort: Int = 51820,
    val country: String = "",
    val city: String = "",
    val region: String = "",
    val flag: String = "",
    val load: Int = 0,
    val online: Boolean = true,
    val latencyMs: Int = -1
) {
    val apiUrl: String get() = "https://$host:$apiPort/api/v1"

    val displayName: String get() = if (flag.isNotEmpty()) "$flag $name" else name

    /**
     * Builds the parts in city, region, country order and drops empty ones; if all are empty, the
     * result is an empty string.
     */
    val locationText: String get() {
        val parts = mutableListOf<String>()
        if (city.isNotEmpty()) parts.add(city)
        if (region.isNotEmpty()) parts.add(region)
        if (country.isNotEmpty()) parts.add(country)
        return parts.joinToString(", ")
    }
}
