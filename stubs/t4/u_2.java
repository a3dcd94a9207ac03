package t4;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands for Kotlin's EmptySet. */
@SuppressWarnings("rawtypes")
public final class u_2 extends AbstractSet {
    public static final u_2 h = new u_2();
    private final Set<Object> empty = SetsKt.emptySet();

    @Override
    public Iterator iterator() {
        return empty.iterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
