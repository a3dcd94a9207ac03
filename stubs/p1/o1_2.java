package p1;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
 * read changes. A new tree keeps what the person set on the old one: the n-th scroll container's
 * position, and the focus and selection of the n-th text field.
 */
public class o1_2 extends FrameLayout implements i0.d_2 {
    /** The view whose content runs now, if any. */
    private static o1_2 composing;
    private final Map<String, Object> slots = new HashMap<>();
    private final Set<StateFlow<?>> observed = new HashSet<>();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private q0.c_2 content;
    private boolean pending;
    /** The scroll positions to put back once the new tree is laid out. */
    private List<Integer> scrolls;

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
        List<View> old = views(this, new ArrayList<>());
        if (scrolls == null) {
            scrolls = new ArrayList<>();
            for (View view : old) {
                if (view instanceof ScrollView) {
                    scrolls.add(view.getScrollY());
                }
            }
        }
        View focused = findFocus();
        int field = 0;
        for (View view : old.subList(0, old.indexOf(focused) + 1)) {
            field += view instanceof EditText ? 1 : 0;
        }
        removeAllViews();
        composing = this;
        try {
            content.invoke(new i0.q_2(this, slots), 0);
        } finally {
            composing = null;
        }
        if (focused instanceof EditText) {
            EditText was = (EditText) focused;
            for (View view : views(this, new ArrayList<>())) {
                if (view instanceof EditText && --field == 0) {
                    EditText now = (EditText) view;
                    now.requestFocus();
                    now.setSelection(Math.min(was.getSelectionStart(), now.length()), Math.min(was.getSelectionEnd(), now.length()));
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrolls != null) {
            int next = 0;
            for (View view : views(this, new ArrayList<>())) {
                if (view instanceof ScrollView && next < scrolls.size()) {
                    view.scrollTo(0, scrolls.get(next++));
                }
            }
            scrolls = null;
        }
    }

    private static List<View> views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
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
