package a1;

/** Plain stand-in of Compose's Color under the name the code calls: a colour is an ARGB int in a long, 0 for none. */
public final class t_2 {
    /** The colour with the given alpha. */
    public static long b(long color, float alpha) {
        return (color & 0xFFFFFFL) | ((long) Math.round(alpha * 255) << 24);
    }
}
