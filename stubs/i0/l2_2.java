package i0;

/** Plain stand-in of Compose's SkippableUpdater under the name the code calls. */
public final class l2_2 {
    public l2_2(m_2 composer) {
    }
}
