package g5;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Stands for Kotlin's ByteArray.toList. */
public final class Bytes {
    public static List<Byte> toList(byte[] bytes) {
        return ArraysKt.toList(bytes);
    }
}
