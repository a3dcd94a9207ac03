package u0;

/** Plain stand-in of Compose's Alignment.Vertical under the name the code calls: a gravity. */
public final class f_2 {
    public final int a;

    public f_2(int gravity) {
        this.a = gravity;
    }
}
