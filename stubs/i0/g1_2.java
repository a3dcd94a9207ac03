package i0;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Plain stand-in of Compose's MutableState under the name the code calls: a state over a StateFlow
 * (its own, or the one collectAsState reads). A ComposeView that reads it composes again when it
 * changes.
 */
public final class g1_2<T> implements l3_2<T> {
    private final StateFlow<T> flow;

    public g1_2(StateFlow<T> flow) {
        this.flow = flow;
    }

    /** mutableStateOf(value). */
    public static <T> g1_2<T> a(T value) {
        return new g1_2<>(StateFlowKt.MutableStateFlow(value));
    }

    @Override
    public T getValue() {
        p1.o1_2.read(flow);
        return flow.getValue();
    }

    public void setValue(T value) {
        ((MutableStateFlow<T>) flow).setValue(value);
    }
}
