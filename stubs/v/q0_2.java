package v;

/** Plain stand-in of Compose's PaddingValues under the name the code calls: one padding in dp for all sides. */
public final class q0_2 {
    public final float a;

    public q0_2(float all) {
        this.a = all;
    }
}
