package v;

/** Plain stand-in of Compose's Arrangement.spacedBy under the name the code calls; the space is not kept. */
public final class f_2 implements c_2 {
    public f_2(float space) {
    }
}
