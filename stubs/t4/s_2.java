package t4;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's EmptyList. */
public final class s_2 extends AbstractList<Object> implements RandomAccess {
    public static final s_2 h = new s_2();
    private final List<Object> empty = CollectionsKt.emptyList();

    @Override
    public Object get(int index) {
        return empty.get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
