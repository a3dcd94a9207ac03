package t4;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's CollectionsKt: sortedWith and lastOrNull. */
public final class q_2 {
    public static <T> List<T> G0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T C0(List<? extends T> items) {
        return CollectionsKt.lastOrNull(items);
    }
}
