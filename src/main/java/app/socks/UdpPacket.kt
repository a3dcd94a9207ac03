package app.socks

/** One SOCKS5 UDP datagram: its destination and payload. */
class UdpPacket(val host: String, val port: Int, val data: ByteArray)
