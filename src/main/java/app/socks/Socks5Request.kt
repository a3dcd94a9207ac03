package app.socks

/** One SOCKS5 request: command, destination host and port, and the address type it came in. */
data class Socks5Request(val command: Byte, val host: String, val port: Int, val addressType: Byte)
