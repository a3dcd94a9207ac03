package m5;

import kotlin.text.StringsKt;

/** Stands for Kotlin's CharSequence.isBlank. */
public final class h_2 {
    public static boolean g0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
