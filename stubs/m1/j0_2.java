package m1;

import android.widget.LinearLayout;

/** Plain stand-in of Compose's MeasurePolicy under the name the code calls: a column's or row's orientation and alignment. */
public final class j0_2 {
    private final int orientation;
    private final int gravity;

    public j0_2(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    public void a(LinearLayout layout) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
    }
}
