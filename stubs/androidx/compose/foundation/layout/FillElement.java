package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Plain stand-in of Compose's FillElement under the name the code calls: fill the width, or the width and height. */
public final class FillElement implements u0.o_2 {
    private final boolean height;

    FillElement(boolean height) {
        this.height = height;
    }

    @Override
    public View a(View view) {
        LinearLayout.LayoutParams params = u0.l_2.lp(view);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (height) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return view;
    }
}
