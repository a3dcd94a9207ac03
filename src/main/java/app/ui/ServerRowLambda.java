package app.ui;

import com.bridabex.app.data.ServerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-runs serverSelector with the captured arguments.
 */
public final class ServerRowLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final ServerInfo $server;
    public final boolean $connected;
    public final boolean $selected;
    public final String $label;
    public final Function0<Object> $onClick;
    public final Function0<Object> $onLongClick;
    public final int $flags;

    public ServerRowLambda(ServerInfo server, boolean connected, boolean selected, String label, Function0<Object> onClick, Function0<Object> onLongClick, int flags) {
        super(2);
        this.$server = server;
        this.$connected = connected;
        this.$selected = selected;
        this.$label = label;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.m_2 composer = (i0.m_2) composerArg;
        ((Number) changedArg).intValue();
        // $flags | 1 sets bit 0, so 8 becomes 9 and 9 stays 9. changedArg does not reach the call.
        AppComposables.serverSelector(this.$server, this.$connected, this.$selected, this.$label, this.$onClick, this.$onLongClick, composer, i0.s_2.m(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
