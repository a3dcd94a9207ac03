package u0;

/** Plain stand-in of Compose's Alignment.Horizontal under the name the code calls: a gravity. */
public final class e_2 {
    public final int a;

    public e_2(int gravity) {
        this.a = gravity;
    }
}
