package androidx.compose.foundation.layout;

/** Plain stand-in of Compose's size modifiers under the name the code calls: a fillMaxWidth, b fillMaxSize, b() height, h width, f size. */
public final class d_2 {
    public static final FillElement a = new FillElement(false);
    public static final FillElement b = new FillElement(true);

    public static u0.o_2 b(u0.o_2 modifier, float height) {
        return modifier.b(view -> {
            u0.l_2.lp(view).height = u0.l_2.px(view, height);
            return view;
        });
    }

    public static u0.o_2 h(u0.o_2 modifier, float width) {
        return modifier.b(view -> {
            u0.l_2.lp(view).width = u0.l_2.px(view, width);
            return view;
        });
    }

    public static u0.o_2 f(u0.o_2 modifier, float size) {
        return b(h(modifier, size), size);
    }
}
