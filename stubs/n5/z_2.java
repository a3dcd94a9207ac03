package n5;

/** Plain stand-ins of Compose statics that a shrinker merged under this name. */
public final class z_2 {
    /** snapshotFlow over the block. */
    public static w.SnapshotFlow A(w.p_2 block) {
        return new w.SnapshotFlow(block);
    }

    /** Whether a pointer event comes from a precise pointer (a mouse); no events arrive here. */
    public static boolean t(j1.k_2 event) {
        return false;
    }
}
