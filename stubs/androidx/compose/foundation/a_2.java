package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

/** Plain stand-in of Compose's clickable modifier under the name the code calls; mask bit 0 means enabled was left to its default (true). */
public final class a_2 {
    public static u0.o_2 h(u0.o_2 modifier, boolean enabled, Function0<Object> onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.b(view -> {
            if (on) {
                view.setOnClickListener(clicked -> onClick.invoke());
            }
            return view;
        });
    }
}
