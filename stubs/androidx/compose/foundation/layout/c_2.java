package androidx.compose.foundation.layout;

/** Plain stand-in of Compose's padding modifiers and Spacer under the name the code calls. */
public final class c_2 {
    /** Spacer: an empty view of the modifier's size, with none where it is given none. */
    public static void b(u0.o_2 modifier, i0.q_2 composer) {
        composer.add(new android.widget.Space(composer.context), modifier);
    }

    public static u0.o_2 i(u0.o_2 modifier, v.q0_2 padding) {
        return pad(modifier, padding.a, padding.a, padding.a, padding.a);
    }

    public static u0.o_2 j(u0.o_2 modifier, float all) {
        return pad(modifier, all, all, all, all);
    }

    /** Horizontal and vertical padding; defaulted ones come as 0. */
    public static u0.o_2 l(u0.o_2 modifier, float horizontal, float vertical, int mask) {
        return pad(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Start, top and end padding; defaulted ones come as 0. */
    public static u0.o_2 m(u0.o_2 modifier, float start, float top, float end, int mask) {
        return pad(modifier, start, top, end, 0);
    }

    private static u0.o_2 pad(u0.o_2 modifier, float left, float top, float right, float bottom) {
        return modifier.b(view -> {
            view.setPadding(view.getPaddingLeft() + u0.l_2.px(view, left), view.getPaddingTop() + u0.l_2.px(view, top),
                    view.getPaddingRight() + u0.l_2.px(view, right), view.getPaddingBottom() + u0.l_2.px(view, bottom));
            return view;
        });
    }
}
