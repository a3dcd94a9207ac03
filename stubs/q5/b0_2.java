package q5;

import kotlinx.coroutines.flow.StateFlowKt;

/** Stands for kotlinx.coroutines' MutableStateFlow(value). */
public final class b0_2 {
    public static <T> p0_2<T> a(T value) {
        return new p0_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
