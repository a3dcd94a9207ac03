package s;

import kotlin.jvm.functions.Function0;

/** Plain stand-in of Compose's rememberScrollState initializer under the name the code calls. */
public final class j2_2 implements Function0<Object> {
    public j2_2(int initial) {
    }

    @Override
    public Object invoke() {
        return new q2_2();
    }
}
