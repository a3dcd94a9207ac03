package r0;

/** Plain stand-in of Compose's Saver under the name the code calls; the stand-in saves nothing. */
public final class q_2 {
}
