package s;

/** Plain stand-in of Compose's ScrollState under the name the code calls; i is its Saver. The ScrollView keeps the position. */
public final class q2_2 {
    public static final r0.q_2 i = new r0.q_2();
}
