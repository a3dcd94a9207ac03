package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The composable singletons of the activity's file: refreshButtonContent is the refresh icon, described
 * "Refresh".
 */
public final class ComposableSingletons$MainActivityKt extends Lambda<Object> implements Function2<Object, Object, Object> {
    public static final q0.c_2 refreshButtonContent = new q0.c_2(-1917281130, new ComposableSingletons$MainActivityKt(), false);

    public ComposableSingletons$MainActivityKt() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.q_2 composer = (i0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            g0.s1_2.b(w2.c_2.L(), "Refresh", null, 0L, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
