package w;

/** Plain stand-in of Compose's LazyItemScope under the name the code calls. */
public interface b_2 {
    b_2 a = new b_2() {
    };
}
