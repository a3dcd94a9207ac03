package a0;

/** Plain stand-in of Compose's RoundedCornerShape(dp) under the name the code calls. */
public final class f_2 {
    public static e_2 a(float radius) {
        return new e_2();
    }
}
