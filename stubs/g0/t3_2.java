package g0;

import android.widget.ProgressBar;

/** Plain stand-in of Compose's CircularProgressIndicator under the name the code calls: a ProgressBar. */
public final class t3_2 {
    public static void a(float strokeWidth, int strokeCap, int changed, int mask, long color, long trackColor, i0.q_2 composer, u0.o_2 modifier) {
        composer.add(new ProgressBar(composer.context), modifier);
    }
}
