package q;

/** Plain stand-in of Compose's AnimatedVisibilityScope under the name the code calls. */
public interface p_2 {
    p_2 a = new p_2() {
    };
}
