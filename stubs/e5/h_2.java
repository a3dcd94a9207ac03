package e5;

import android.widget.Button;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/** Plain stand-in of merged Compose statics under the name the code calls: A Modifier.then, z composableLambda, b material Button, c collectAsState. */
public final class h_2 {
    public static u0.o_2 A(u0.o_2 modifier, s.o2_2 element) {
        return modifier.b(element);
    }

    public static q0.c_2 z(i0.q_2 composer, int key, Object block) {
        return new q0.c_2(key, block, true);
    }

    /** A Button labelled by the texts its content gives. */
    public static void b(Function0<Object> onClick, u0.o_2 modifier, boolean enabled, a0.e_2 shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, q0.c_2 content, i0.q_2 composer, int changed, int mask) {
        Button button = new Button(composer.context);
        button.setEnabled(enabled);
        button.setOnClickListener(clicked -> onClick.invoke());
        composer.add(button, modifier);
        composer.button = button;
        content.h(v.y0_2.b, composer, 0);
        composer.button = null;
    }

    public static i0.g1_2 c(StateFlow flow, i0.q_2 composer) {
        return new i0.g1_2(flow);
    }
}
