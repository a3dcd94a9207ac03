package u0;

import android.view.View;

/**
 * Plain stand-in of Compose's Modifier under the name the code calls: a change to a view (padding,
 * size, fill, click, scroll) that gives the view to add in its place.
 */
public interface o_2 {
    View a(View view);

    /** This modifier, then the given one inside it. */
    default o_2 b(o_2 inner) {
        return view -> a(inner.a(view));
    }
}
