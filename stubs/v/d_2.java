package v;

/** Plain stand-in of Compose's Arrangement.Vertical under the name the code calls; the stand-in does not space views. */
public interface d_2 {
}
