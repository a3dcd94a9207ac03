package d5;

import kotlin.jvm.functions.Function2;

/** Stands for kotlin.jvm.functions.Function2. */
public interface e_2 extends Function2<Object, Object, Object> {
}
