package w4;

import kotlin.coroutines.Continuation;

/** Stands for kotlin.coroutines.Continuation. */
public interface e_2 extends Continuation<Object> {
}
