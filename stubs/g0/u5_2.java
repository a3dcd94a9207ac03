package g0;

import v1.c0_2;

/** Plain stand-in of Compose's Typography under the name the code calls: f headlineSmall, h titleMedium, k bodyMedium, l bodySmall, n labelMedium. */
public final class u5_2 {
    public final c0_2 f = new c0_2(24);
    public final c0_2 h = new c0_2(16);
    public final c0_2 k = new c0_2(14);
    public final c0_2 l = new c0_2(12);
    public final c0_2 n = new c0_2(12);
}
