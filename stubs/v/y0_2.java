package v;

import android.widget.LinearLayout;

/** Plain stand-in of Compose's RowScopeInstance under the name the code calls: a() is Modifier.weight(1f). */
public final class y0_2 {
    public static final y0_2 b = new y0_2();

    public static u0.o_2 a() {
        return view -> {
            LinearLayout.LayoutParams params = u0.l_2.lp(view);
            params.width = 0;
            params.weight = 1;
            return view;
        };
    }
}
