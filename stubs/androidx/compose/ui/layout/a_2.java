package androidx.compose.ui.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Plain stand-in of Compose's materializerOf under the name the code calls: it adds the new node with its modifier. */
public final class a_2 {
    public static q0.c_2 i(u0.o_2 modifier) {
        return new q0.c_2(0, (Function3<Object, Object, Object, Object>) (updater, composer, changed) -> {
            ((i0.q_2) composer).attach(modifier);
            return Unit.INSTANCE;
        }, false);
    }
}
