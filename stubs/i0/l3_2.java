package i0;

/** Plain stand-in of Compose's State under the name the code calls. */
public interface l3_2<T> {
    T getValue();
}
