package i0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Plain stand-in of Compose's ComposerImpl under the name the code calls. Every pass builds new
 * views as the content runs (nothing is skipped). Remembered values stay in the ComposeView from one
 * pass to the next, each under the path of group keys above it and its place in its group.
 */
public final class q_2 implements m_2 {
    /** The applier: the ComposeView that takes the views. */
    public final d_2 a;
    /** The compound key hash, which the stand-in does not keep. */
    public int P;
    /** Inserting: every pass creates its nodes anew. */
    public final boolean O = true;
    public final Context context;
    /** The button whose content runs now: its texts and icons label it. */
    public Button button;
    private final Map<String, Object> slots;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<ViewGroup> parents = new ArrayDeque<>();
    private ViewGroup node;
    private String slot;

    public q_2(p1.o1_2 view, Map<String, Object> slots) {
        this.a = view;
        this.context = view.getContext();
        this.slots = slots;
        groups.push(new Group(""));
        parents.push(view);
    }

    /** Skipping: never, since every pass draws the whole tree. */
    public boolean B() {
        return false;
    }

    /** Skips to the group's end; not reached, since B() is false. */
    public void P() {
    }

    public void U(int key) {
        Group group = groups.peek();
        groups.push(new Group(group.id + "/" + key + "#" + group.seen.merge(key, 1, Integer::sum)));
    }

    /** Ends a group, and with true also the node or container begun with X(). */
    public void t(boolean endNode) {
        groups.pop();
        if (endNode) {
            parents.pop();
        }
    }

    public boolean e(int value) {
        return g(value);
    }

    public boolean g(Object value) {
        if (Objects.equals(K(), value)) {
            return false;
        }
        g0(value);
        return true;
    }

    public boolean i(Object value) {
        if (K() == value) {
            return false;
        }
        g0(value);
        return true;
    }

    public Object K() {
        Group group = groups.peek();
        slot = group.id + "." + group.next++;
        return slots.containsKey(slot) ? slots.get(slot) : l_2.h;
    }

    public void g0(Object value) {
        slots.put(slot, value);
    }

    /** No locals map: m() gives each local's one value. */
    public r1_2 p() {
        return null;
    }

    public void X() {
        U(125);
    }

    public void o(o1.j_2 factory) {
        node = factory.a(context);
    }

    /** Reuses a node; not reached, since O is true. */
    public void j0() {
    }

    public Object m(m3_2 local) {
        return local.a;
    }

    /** The node that o() made last. */
    public ViewGroup node() {
        return node;
    }

    /** Adds the view, as the modifier makes it, to the current parent. */
    public void add(View view, u0.o_2 modifier) {
        View outer = modifier == null ? view : modifier.a(view);
        u0.l_2.lp(outer);
        parents.peek().addView(outer);
    }

    /** Adds the node that o() made and makes it the parent until t(true). */
    public void attach(u0.o_2 modifier) {
        add(node, modifier);
        parents.push(node);
    }

    /** Adds a container and makes it the parent until t(true). */
    public void push(ViewGroup container, u0.o_2 modifier) {
        add(container, modifier);
        X();
        parents.push(container);
    }

    private static final class Group {
        final String id;
        final Map<Integer, Integer> seen = new HashMap<>();
        int next;

        Group(String id) {
            this.id = id;
        }
    }
}
