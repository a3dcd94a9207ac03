package o1;

import android.view.ViewGroup;

/** Plain stand-in of the type of Compose's ComposeUiNode setters under the name the code calls. */
public interface i_2 {
    void a(ViewGroup node, Object value);
}
