package c;

import android.view.ViewGroup;

/** Plain stand-in of Compose's DefaultActivityContentLayoutParams under the name the code calls. */
public final class a_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
