package androidx.lifecycle;

/** Plain stand-in of Compose outlines that a shrinker pulled out of their callers. */
public final class z_2 {
    /** Plain stand-in of a Compose outline: set the layout's key hash. */
    public static void s(int hash, i0.q_2 composer, int sameHash, o1.i_2 setter) {
        w3.i0_2.G(composer, sameHash, setter);
    }

    /** Plain stand-in of a Compose outline: run the materializer, then start the content group. */
    public static void t(int changed, q0.c_2 materializer, i0.l2_2 updater, i0.q_2 composer, int key) {
        materializer.h(updater, composer, changed);
        composer.U(key);
    }

    /** Plain stand-in of a Compose outline: four group ends (content group, node, two groups). */
    public static void v(i0.q_2 composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.t(first);
        composer.t(second);
        composer.t(third);
        composer.t(fourth);
    }
}
