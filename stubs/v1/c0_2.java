package v1;

/** Plain stand-in of Compose's TextStyle under the name the code calls: a font size in sp. */
public final class c0_2 {
    public final float a;

    public c0_2(float sizeSp) {
        this.a = sizeSp;
    }
}
