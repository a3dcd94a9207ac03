package w3;

import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Plain stand-in of merged Compose statics under the name the code calls: F rememberSaveable, G Updater.set, e IconButton, f LazyColumn, a Scaffold. */
public final class i0_2 {
    /** rememberSaveable: remembered only, not saved. */
    public static Object F(Object[] inputs, r0.q_2 saver, Function0<Object> init, i0.q_2 composer, int mask) {
        Object value = composer.K();
        if (value == i0.l_2.h) {
            value = init.invoke();
            composer.g0(value);
        }
        return value;
    }

    public static void G(i0.q_2 composer, Object value, o1.i_2 setter) {
        setter.a(composer.node(), value);
    }

    /** An IconButton: a Button whose word comes from its icon. */
    public static void e(Function0<Object> onClick, u0.o_2 modifier, boolean enabled, Object colors, Object interactionSource, q0.c_2 content,
            i0.q_2 composer, int changed, int mask) {
        Button button = new Button(composer.context);
        button.setEnabled(enabled);
        button.setOnClickListener(clicked -> onClick.invoke());
        composer.add(button, modifier);
        composer.button = button;
        content.invoke(composer, 0);
        composer.button = null;
    }

    /** A LazyColumn: a scrolling vertical list with every item. */
    public static void f(u0.o_2 modifier, Object state, Object contentPadding, boolean reverseLayout, v.d_2 verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1<Object, Object> content, i0.q_2 composer, int changed, int mask) {
        LinearLayout list = new LinearLayout(composer.context);
        list.setOrientation(LinearLayout.VERTICAL);
        composer.push(list, (modifier == null ? u0.l_2.b : modifier).b(new s.o2_2(null, null, false, true)));
        content.invoke(new w.d_2(composer));
        composer.t(true);
    }

    /** A Scaffold without bars: the content, with no padding. */
    public static void a(q0.c_2 content, i0.q_2 composer, int changed) {
        composer.U(-1219521777);
        content.h(new v.q0_2(0), composer, 0);
        composer.t(false);
    }
}
