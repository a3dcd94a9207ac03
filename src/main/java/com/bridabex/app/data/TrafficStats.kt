/*
 * Holds traffic counters, all defaulting to zero, and renders the two byte totals as readable
 * sizes.
 */
package com.bridabex.app.data

data class TrafficStats(
    val bytesIn: Long = 0,
    val bytesOut: Long = 0,
    val activeConnections: Int = 0,
    val totalConnections: Long = 0,
    val uptimeSeconds: Long = 0
) {
    /**
     * Uses 1024-based units: 1536 gives "1.5 KB", values below 1024 stay in whole bytes, and GB
     * keeps two decimals.
     */
    private fun formatBytes(bytes: Long): String {
        return when {
            bytes < 1024 -> "$bytes B"
            bytes < 1024 * 1024 -> "%.1f KB".format(bytes / 1024.0)
            bytes < 1024 * 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024))
            else -> "%.2f GB".format(bytes / (1024.0 * 1024 * 1024))
        }
    }

    val bytesInFormatted: String get() = formatBytes(bytesIn)
    val bytesOutFormatted: String get() = formatBytes(bytesOut)
}
