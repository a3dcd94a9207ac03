package app.socks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Counts relayed bytes into the server's totals, called with (bytes from the client, bytes to the
 * client).
 */
public final class TrafficCallback extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Socks5Server $server;

    public TrafficCallback(Socks5Server server) {
        super(2);
        this.$server = server;
    }

    @Override
    public final Object invoke(Object received, Object sent) {
        this.$server.bytesReceived.addAndGet(((Number) received).longValue());
        this.$server.bytesSent.addAndGet(((Number) sent).longValue());
        return Unit.INSTANCE;
    }
}
