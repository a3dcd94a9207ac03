package g0;

/** Plain stand-in of Compose's CardDefaults under the name the code calls: d gives the container colour, e the elevation (not drawn). */
public final class l1_2 {
    public static Long d(long containerColor, i0.q_2 composer) {
        return containerColor;
    }

    public static Object e(float elevation, i0.q_2 composer, int mask) {
        return null;
    }
}
