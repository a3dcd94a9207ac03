package app.ui;

import com.bridabex.app.data.ServerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-runs serverSelector with the captured arguments.
 */
public final class ServerSelectorLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ServerInfo $server;
    public final boolean $loading;
    public final boolean $enabled;
    public final String $status;
    public final Function0<Object> $onClick;
    public final Function0<Object> $onRefresh;
    public final int $flags;

    public ServerSelectorLambda(ServerInfo server, boolean loading, boolean enabled, String status, Function0<Object> onClick, Function0<Object> onRefresh, int flags) {
        super(2);
        this.$server = server;
        this.$loading = loading;
        this.$enabled = enabled;
        this.$status = status;
        this.$onClick = onClick;
        this.$onRefresh = onRefresh;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.m_2 composer = (i0.m_2) composerArg;
        // $flags | 1 sets bit 0, so 8 becomes 9 and 9 stays 9. changedArg does not reach the call.
        AppComposables.serverSelector(this.$server, this.$loading, this.$enabled, this.$status, this.$onClick, this.$onRefresh, composer, i0.s_2.m(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
