package v;

/** Plain stand-in of Compose's Arrangement.HorizontalOrVertical under the name the code calls. */
public interface c_2 extends d_2 {
}
