package v;

/** Plain stand-in of Compose's Arrangement under the name the code calls: a Top/Start, g SpaceBetween. */
public final class i_2 {
    public static final c_2 a = new c_2() {
    };
    public static final c_2 g = new c_2() {
    };
}
