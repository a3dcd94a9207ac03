package i0;

/** Plain stand-in of Compose's CompositionLocalMap under the name the code calls. */
public interface r1_2 {
}
