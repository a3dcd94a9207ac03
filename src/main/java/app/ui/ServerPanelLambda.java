package app.ui;

import com.bridabex.app.data.ServerInfo;

import java.util.List;

/**
 * Re-runs x2.i_2.j with the captured arguments, unchanged.
 */
public final class ServerPanelLambda extends e5.i_2 implements d5.e_2 {
    public final List<ServerInfo> $servers;
    public final ServerInfo $selectedServer;
    public final boolean $connected;
    public final d5.c_2 $onSelect;
    public final d5.a_2 $onPrimary;
    public final d5.a_2 $onSecondary;
    public final int $flags;

    public ServerPanelLambda(List<ServerInfo> servers, ServerInfo selectedServer, boolean connected, d5.c_2 onSelect, d5.a_2 onPrimary, d5.a_2 onSecondary, int flags) {
        super(2);
        this.$servers = servers;
        this.$selectedServer = selectedServer;
        this.$connected = connected;
        this.$onSelect = onSelect;
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.m_2 composer = (i0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Only bit 0 of $flags is forced on before i0.s_2.m, so 6 becomes 7. changedArg does not
        // reach the call.
        x2.i_2.j(this.$servers, this.$selectedServer, this.$connected, this.$onSelect, this.$onPrimary, this.$onSecondary, composer, i0.s_2.m(this.$flags | 1));
        return s4.k_2.a;
    }
}
