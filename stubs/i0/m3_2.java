package i0;

/** Plain stand-in of Compose's CompositionLocal under the name the code calls: it always gives its one value. */
public final class m3_2 {
    public final Object a;

    public m3_2(Object value) {
        this.a = value;
    }
}
