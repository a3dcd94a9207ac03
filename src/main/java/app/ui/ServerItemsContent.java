package app.ui;

import com.bridabex.app.data.ServerInfo;

import g0.n4_2;

import java.util.List;

import r.p0_2;

/**
 * Item content for the server list. Each call reads one ServerInfo from $servers by index.
 */
public final class ServerItemsContent extends e5.i_2 implements d5.g_2 {
    public final List<ServerInfo> $servers;
    public final ServerInfo $selectedServer;
    public final d5.c_2 $onSelect;
    public final n5.x_2 $scope;
    public final n4_2 $colors;

    public ServerItemsContent(List<ServerInfo> servers, ServerInfo selectedServer, d5.c_2 onSelect, n5.x_2 scope, n4_2 colors) {
        super(4);
        this.$servers = servers;
        this.$selectedServer = selectedServer;
        this.$onSelect = onSelect;
        this.$scope = scope;
        this.$colors = colors;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.b_2 items = (w.b_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        i0.m_2 composer = (i0.m_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // If the caller left these bits at 0, they are filled in here: 4 or 2 for items, and 32 or
        // 16 for the index.
        if ((intValue2 & 14) == 0) {
            dirty = (((i0.q_2) composer).g(items) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            dirty |= ((i0.q_2) composer).e(intValue) ? 32 : 16;
        }
        if ((dirty & 731) == 146 && ((i0.q_2) composer).B()) {
            ((i0.q_2) composer).P();
            return s4.k_2.a;
        }
        // intValue must be below $servers.size(), or get throws IndexOutOfBoundsException.
        ServerInfo serverInfo = (ServerInfo) this.$servers.get(intValue);
        // With no selection the row is never marked selected, because getApiPort is only read
        // after the null check.
        ServerInfo selected = this.$selectedServer;
        // A row is marked as selected when host and API port match the current selection
        boolean isSelected = w2.c_2.h(selected != null ? selected.getHost() : null, serverInfo.getHost()) && selected != null && selected.getApiPort() == serverInfo.getApiPort();
        d5.c_2 onSelect = this.$onSelect;
        n5.x_2 scope = this.$scope;
        n4_2 colors = this.$colors;
        // (dirty & 14) is at most 14, so after >> 3 it is at most 1, and & 14 then leaves 0.
        x2.i_2.n(serverInfo, isSelected, new p0_2(onSelect, serverInfo, scope, colors, 3), composer, (dirty & 14) >> 3 & 14);
        return s4.k_2.a;
    }
}
