package androidx.compose.ui.layout;

/** Plain stand-in of Compose's materializerOf under the name the code calls: it adds the new node with its modifier. */
public final class a_2 {
    public static q0.c_2 i(u0.o_2 modifier) {
        return new q0.c_2(0, (d5.f_2) (updater, composer, changed) -> {
            ((i0.q_2) composer).attach(modifier);
            return s4.k_2.a;
        }, false);
    }
}
