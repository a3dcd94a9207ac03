package i0;

/** Plain stand-in of Compose's updateChangedFlags under the name the code calls. */
public final class s_2 {
    public static int m(int flags) {
        return flags;
    }
}
