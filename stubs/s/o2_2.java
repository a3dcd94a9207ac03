package s;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/** Plain stand-in of Compose's verticalScroll modifier under the name the code calls: it puts the view in a ScrollView. */
public final class o2_2 implements u0.o_2 {
    public o2_2(q2_2 state, Object flingBehavior, boolean reverseScrolling, boolean vertical) {
    }

    @Override
    public View a(View view) {
        ScrollView scroll = new ScrollView(view.getContext());
        scroll.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scroll;
    }
}
