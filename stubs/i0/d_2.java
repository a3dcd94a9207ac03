package i0;

/** Plain stand-in of Compose's Applier under the name the code calls: what takes the views. */
public interface d_2 {
}
