package w;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Plain stand-in of Compose's LazyListScope under the name the code calls: a is items(count, key, contentType, itemContent), run at once for every index. */
public final class d_2 {
    private final i0.q_2 composer;

    public d_2(i0.q_2 composer) {
        this.composer = composer;
    }

    /** Each item is a group keyed by its key, or its index; contentType is not used. */
    public void a(int count, Function1<Object, Object> key, Function1<Object, Object> contentType, Function4<Object, Object, Object, Object, Object> itemContent) {
        for (int i = 0; i < count; i++) {
            composer.U(key == null ? i : key.invoke(i).hashCode());
            itemContent.invoke(b_2.a, i, composer, 0);
            composer.t(false);
        }
    }
}
