package o1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Plain stand-in of Compose's ComposeUiNode.Companion under the name the code calls: b makes a
 * layout as a LinearLayout, e sets its measure policy; d (locals) and f (key hash) set nothing.
 */
public final class k_2 {
    public static final j_2 b = Node::new;
    public static final i_2 e = (node, policy) -> ((m1.j0_2) policy).a((LinearLayout) node);
    public static final i_2 d = (node, value) -> {
    };
    public static final i_2 f = d;

    /** A layout that, as in Compose, takes all the room it is offered in a direction that a child fills. */
    private static final class Node extends LinearLayout {
        Node(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            boolean fillWidth = false;
            boolean fillHeight = false;
            for (int i = 0; i < getChildCount(); i++) {
                ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
                fillWidth |= params.width == ViewGroup.LayoutParams.MATCH_PARENT;
                fillHeight |= params.height == ViewGroup.LayoutParams.MATCH_PARENT;
            }
            super.onMeasure(fillWidth ? all(widthSpec) : widthSpec, fillHeight ? all(heightSpec) : heightSpec);
        }

        private static int all(int spec) {
            return View.MeasureSpec.getMode(spec) == View.MeasureSpec.AT_MOST
                    ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(spec), View.MeasureSpec.EXACTLY) : spec;
        }
    }
}
