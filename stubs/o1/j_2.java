package o1;

import android.content.Context;
import android.view.ViewGroup;

/** Plain stand-in of Compose's ComposeUiNode.Constructor type under the name the code calls: it makes a layout's view. */
public interface j_2 {
    ViewGroup a(Context context);
}
