package i0;

/** Plain stand-in of Compose's Composer under the name the code calls. */
public interface m_2 {
}
