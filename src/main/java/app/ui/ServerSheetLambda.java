package app.ui;

import com.bridabex.app.data.ServerInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-runs serverSheet with the captured arguments, unchanged.
 */
public final class ServerSheetLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final List<ServerInfo> $servers;
    public final ServerInfo $selectedServer;
    public final boolean $loading;
    public final Function1<Object, Object> $onSelect;
    public final Function0<Object> $onDismiss;
    public final Function0<Object> $onRefresh;
    public final int $flags;

    public ServerSheetLambda(List<ServerInfo> servers, ServerInfo selectedServer, boolean loading, Function1<Object, Object> onSelect, Function0<Object> onDismiss, Function0<Object> onRefresh, int flags) {
        super(2);
        this.$servers = servers;
        this.$selectedServer = selectedServer;
        this.$loading = loading;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onRefresh = onRefresh;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.m_2 composer = (i0.m_2) composerArg;
        // Only bit 0 of $flags is forced on before i0.s_2.m, so 6 becomes 7. changedArg does not
        // reach the call.
        AppComposables.serverSheet(this.$servers, this.$selectedServer, this.$loading, this.$onSelect, this.$onDismiss, this.$onRefresh, composer, i0.s_2.m(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
