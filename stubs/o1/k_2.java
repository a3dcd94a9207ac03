package o1;

import android.widget.LinearLayout;

/**
 * Plain stand-in of Compose's ComposeUiNode.Companion under the name the code calls: b makes a
 * layout as a LinearLayout, e sets its measure policy; d (locals) and f (key hash) set nothing.
 */
public final class k_2 {
    public static final j_2 b = LinearLayout::new;
    public static final i_2 e = (node, policy) -> ((m1.j0_2) policy).a((LinearLayout) node);
    public static final i_2 d = (node, value) -> {
    };
    public static final i_2 f = d;
}
