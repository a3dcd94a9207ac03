/*
 * Row renderer for a server list. For each index it takes the ServerInfo from $servers and marks
 * it selected when host and API port match $selectedServer, the same test
 * MainViewModel.selectServer uses to decide whether a server changed. It then passes both to
 * AppComposables.serverRow with a CardClickLambda built from $onSelect, the server, $scope,
 * $sheetState and 3.
 */
package app.ui;

import com.bridabex.app.data.ServerInfo;

import g0.n4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public final class ServerItemsContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List<ServerInfo> $servers;
    public final ServerInfo $selectedServer;
    public final Function1<Object, Object> $onSelect;
    public final CoroutineScope $scope;
    public final n4_2 $sheetState;

    public ServerItemsContent(List<ServerInfo> servers, ServerInfo selectedServer, Function1<Object, Object> onSelect, CoroutineScope scope, n4_2 sheetState) {
        super(4);
        this.$servers = servers;
        this.$selectedServer = selectedServer;
        this.$onSelect = onSelect;
        this.$scope = scope;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.b_2 items = (w.b_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        i0.m_2 composer = (i0.m_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // Missing flags are filled as in the apps list: g(items) adds 4 or 2, and e(intValue) adds
        // 32 or 16.
        if ((intValue2 & 14) == 0) {
            dirty = (((i0.q_2) composer).g(items) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            dirty |= ((i0.q_2) composer).e(intValue) ? 32 : 16;
        }
        // Masked flags equal to 146 with B() true lead to P() and no row drawn.
        if ((dirty & 731) == 146 && ((i0.q_2) composer).B()) {
            ((i0.q_2) composer).P();
            return Unit.INSTANCE;
        }
        ServerInfo serverInfo = this.$servers.get(intValue);
        // With no selection, areEqual(null, host) is true for a row whose host is null, but the
        // selected != null test still leaves isSelected false.
        ServerInfo selected = this.$selectedServer;
        // A row is marked as selected when host and API port match the current selection
        boolean isSelected = Intrinsics.areEqual(selected != null ? selected.getHost() : null, serverInfo.getHost()) && selected != null && selected.getApiPort() == serverInfo.getApiPort();
        AppComposables.serverRow(serverInfo, isSelected, new CardClickLambda(this.$onSelect, serverInfo, this.$scope, this.$sheetState, 3), composer, (dirty & 14) >> 3 & 14);
        return Unit.INSTANCE;
    }
}
