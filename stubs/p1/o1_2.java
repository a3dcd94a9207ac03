package p1;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Plain stand-in of Compose's ComposeView under the name the code calls: a FrameLayout whose content
 * runs with a fresh composer into new child views, and runs again (the whole tree) after a State it
 * read changes.
 */
public class o1_2 extends FrameLayout implements i0.d_2 {
    /** The view whose content runs now, if any. */
    private static o1_2 composing;
    private final Map<String, Object> slots = new HashMap<>();
    private final Set<StateFlow<?>> observed = new HashSet<>();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private q0.c_2 content;
    private boolean pending;

    public o1_2(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(q0.c_2 content) {
        this.content = content;
        compose();
    }

    private void compose() {
        pending = false;
        removeAllViews();
        composing = this;
        try {
            content.invoke(new i0.q_2(this, slots), 0);
        } finally {
            composing = null;
        }
    }

    /** Called by a State as it is read: the view that composes now follows its flow. */
    @SuppressWarnings("unchecked")
    public static void read(StateFlow<?> flow) {
        o1_2 view = composing;
        if (view != null && view.observed.add(flow)) {
            FlowCollector<Object> changed = (value, continuation) -> {
                view.recompose();
                return Unit.INSTANCE;
            };
            BuildersKt.launch(view.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> ((StateFlow<Object>) flow).collect(changed, continuation));
        }
    }

    private void recompose() {
        if (composing != this && !pending) {
            pending = true;
            post(this::compose);
        }
    }
}
