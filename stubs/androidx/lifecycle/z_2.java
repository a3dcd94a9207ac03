package androidx.lifecycle;

/** Outlined helpers that a shrinker pulled out of their callers. */
public final class z_2 {
    /** One step of a data class hash: (hash + value.hashCode()) * multiplier. */
    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
