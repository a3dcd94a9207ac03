package w2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's listOf(vararg) under the name the code calls. */
public final class StdlibHelpers {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
