package i0;

/** Plain stand-in of Compose's Composer.Companion under the name the code calls: h is the empty slot. */
public final class l_2 {
    public static final a.a_2 h = new a.a_2();
}
