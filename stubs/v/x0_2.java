package v;

import android.widget.LinearLayout;

/** Plain stand-in of Compose's rowMeasurePolicy under the name the code calls. */
public final class x0_2 {
    public static m1.j0_2 a(c_2 arrangement, u0.f_2 alignment, i0.q_2 composer) {
        return new m1.j0_2(LinearLayout.HORIZONTAL, alignment.a);
    }
}
