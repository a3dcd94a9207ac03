package app.ui;

/**
 * The composable singletons of the activity's file: refreshButtonContent is the refresh icon, described
 * "Refresh".
 */
public final class ComposableSingletons$MainActivityKt extends e5.i_2 implements d5.e_2 {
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
        return s4.k_2.a;
    }
}
