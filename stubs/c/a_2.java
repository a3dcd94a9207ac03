package c;

import android.view.ViewGroup;

/**
 * Plain stand-in of Compose's DefaultActivityContentLayoutParams under the name the code calls. It
 * fills the window: the screens' content fills the room it is offered, as a Compose fill modifier
 * takes the largest size, which views wrapped in a view that wraps its content would not.
 */
public final class a_2 {
    public static final ViewGroup.LayoutParams a = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
}
