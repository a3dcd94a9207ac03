package g0;

/** Plain stand-in of Compose's ColorScheme under the name the code calls: q onSurface, r surfaceVariant. */
public final class c1_2 {
    public final long q = 0xFF1C1B1FL;
    public final long r = 0xFFE7E0ECL;
}
