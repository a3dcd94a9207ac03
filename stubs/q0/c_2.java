package q0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Plain stand-in of Compose's ComposableLambdaImpl under the name the code calls: it runs its block
 * as a two- or three-argument function (h, as the code calls it, is the three-argument invoke). Key
 * and tracking are not kept.
 */
@SuppressWarnings("unchecked")
public final class c_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final Object block;

    public c_2(int key, Object block, boolean tracked) {
        this.block = block;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) block).invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(p1, p2, p3);
    }

    public Object h(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
