package g0;

import android.graphics.Typeface;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Plain stand-in of Compose's material Text under the name the code calls: a TextView, or the label of the button it is in. */
public final class s5_2 {
    public static void b(String text, u0.o_2 modifier, long color, long fontSize, Object fontStyle, a2.l_2 fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Function1<Object, Object> onTextLayout, v1.c0_2 style, i0.q_2 composer, int changed, int changed1, int mask) {
        if (composer.button != null) {
            composer.button.append(text);
            return;
        }
        TextView view = new TextView(composer.context);
        view.setText(text);
        if (color != 0) {
            view.setTextColor((int) color);
        }
        if (style != null) {
            view.setTextSize(style.a);
        }
        if (fontWeight != null && fontWeight.a >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        composer.add(view, modifier);
    }
}
