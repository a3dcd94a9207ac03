package g0;

/** Plain stand-in of Compose's LocalTypography under the name the code calls. */
public final class v5 {
    public static final i0.m3_2 a = new i0.m3_2(new u5_2());
}
