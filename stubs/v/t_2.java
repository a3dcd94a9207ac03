package v;

import android.widget.LinearLayout;

/** Plain stand-in of Compose's columnMeasurePolicy under the name the code calls. */
public final class t_2 {
    public static m1.j0_2 a(u0.e_2 alignment, i0.q_2 composer) {
        return new m1.j0_2(LinearLayout.VERTICAL, alignment.a);
    }
}
