package u0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Plain stand-in of Compose's Modifier companion (the empty modifier) under the name the code calls. */
public final class l_2 implements o_2 {
    public static final l_2 b = new l_2();

    @Override
    public View a(View view) {
        return view;
    }

    /** The view's layout params; new ones wrap the content. */
    public static LinearLayout.LayoutParams lp(View view) {
        if (!(view.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
