package s;

/** Plain stand-in of a Compose outline under the name the code calls: run the materializer, then start the content group. */
public final class z1_2 {
    public static void c(i0.q_2 composer, q0.c_2 materializer, i0.q_2 sameComposer, int changed, int key) {
        materializer.h(new i0.l2_2(composer), sameComposer, changed);
        sameComposer.U(key);
    }
}
