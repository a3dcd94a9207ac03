package androidx.compose.animation;

/** Plain stand-in of Compose's enter and exit transitions under the name the code calls; the stand-in does not animate. */
public final class a_2 {
    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }
}
