package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The composable singletons of the main screen: buttonContent is the Save button's label.
 */
public final class MainComposableSingletons extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public static final q0.c_2 buttonContent = new q0.c_2(-1349457393, new MainComposableSingletons(), false);

    public MainComposableSingletons() {
        super(3);
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        i0.q_2 composer = (i0.q_2) composerArg;
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.B()) {
            composer.P();
        } else {
            g0.s5_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
