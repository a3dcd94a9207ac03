package g0;

import android.widget.CheckBox;

import kotlin.jvm.functions.Function1;

/** Plain stand-in of Compose's material Checkbox under the name the code calls: a CheckBox whose click asks onCheckedChange for the other value. */
public final class f0_2 {
    public static void a(boolean checked, Function1<Object, Object> onCheckedChange, u0.o_2 modifier, i0.q_2 composer, int changed) {
        CheckBox view = new CheckBox(composer.context);
        view.setChecked(checked);
        view.setOnClickListener(clicked -> onCheckedChange.invoke(!checked));
        composer.add(view, modifier);
    }
}
