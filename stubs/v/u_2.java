package v;

/** Plain stand-in of Compose's ColumnScope under the name the code calls. */
public interface u_2 {
}
