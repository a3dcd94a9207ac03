package g0;

/** Plain stand-in of Compose's LocalColorScheme under the name the code calls. */
public final class e1_2 {
    public static final i0.m3_2 a = new i0.m3_2(new c1_2());
}
