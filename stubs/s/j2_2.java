package s;

/** Plain stand-in of Compose's rememberScrollState initializer under the name the code calls. */
public final class j2_2 implements d5.a_2 {
    public j2_2(int initial) {
    }

    @Override
    public Object invoke() {
        return new q2_2();
    }
}
