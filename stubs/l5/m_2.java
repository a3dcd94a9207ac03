package l5;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's collectionSizeOrDefault(10). */
public final class m_2 {
    public static int o0(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
