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
public final class ServerPanelLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final List<ServerInfo> $servers;
    public final ServerInfo $selectedServer;
    public final boolean $connected;
    public final Function1<Object, Object> $onSelect;
    public final Function0<Object> $onPrimary;
    public final Function0<Object> $onSecondary;
    public final int $flags;

    public ServerPanelLambda(List<ServerInfo> servers, ServerInfo selectedServer, boolean connected, Function1<Object, Object> onSelect, Function0<Object> onPrimary, Function0<Object> onSecondary, int flags) {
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
        AppComposables.serverSheet(this.$servers, this.$selectedServer, this.$connected, this.$onSelect, this.$onPrimary, this.$onSecondary, composer, i0.s_2.m(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
