package u0;

import android.view.Gravity;

/** Plain stand-in of Compose's Alignment.Companion under the name the code calls: p Start, q CenterHorizontally, n CenterVertically. */
public final class a_2 {
    public static final e_2 p = new e_2(Gravity.START);
    public static final e_2 q = new e_2(Gravity.CENTER_HORIZONTAL);
    public static final f_2 n = new f_2(Gravity.CENTER_VERTICAL);
}
