package v;

import app.socks.Socks5Server;

/**
 * Counts relayed bytes into the server's totals, called with (bytes from the client, bytes to the
 * client).
 */
public final class TrafficCallback extends e5.i_2 implements d5.e_2 {
    public final Socks5Server $server;

    public TrafficCallback(Socks5Server server) {
        super(2);
        this.$server = server;
    }

    @Override
    public final Object invoke(Object received, Object sent) {
        this.$server.bytesReceived.addAndGet(((Number) received).longValue());
        this.$server.bytesSent.addAndGet(((Number) sent).longValue());
        return s4.k_2.a;
    }
}
