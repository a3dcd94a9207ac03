package g0;

import android.view.View;

/**
 * Plain stand-in of Compose's material Icon under the name the code calls: a plain square of the tint
 * (grey without one), or, in a button that has no text yet, its description as the button's word.
 */
public final class s1_2 {
    public static void b(Object icon, String contentDescription, u0.o_2 modifier, long tint, i0.q_2 composer, int changed, int mask) {
        if (composer.button != null) {
            if (composer.button.length() == 0) {
                composer.button.setText(contentDescription);
            }
            return;
        }
        View view = new View(composer.context);
        view.setContentDescription(contentDescription);
        view.setBackgroundColor(tint != 0 ? (int) tint : 0xFF9E9E9E);
        composer.add(view, androidx.compose.foundation.layout.d_2.f(modifier == null ? u0.l_2.b : modifier, 24));
    }
}
