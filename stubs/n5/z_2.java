package n5;

import android.widget.LinearLayout;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Plain stand-in of merged Compose statics under the name the code calls: s invalidApplier, e Card, b AnimatedVisibility, r rememberCoroutineScope, A snapshotFlow, t isPrecisePointer. */
public final class z_2 {
    public static void s() {
        throw new IllegalStateException("Invalid applier");
    }

    /** A Card: a plain panel in its container colour; its modifier may make it clickable. */
    public static void e(u0.o_2 modifier, a0.e_2 shape, Long colors, Object elevation, Object border, q0.c_2 content, i0.q_2 composer,
            int changed, int mask) {
        LinearLayout panel = new LinearLayout(composer.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        if (colors != null) {
            panel.setBackgroundColor((int) (long) colors);
        }
        composer.push(panel, modifier);
        content.h(v.v_2.a, composer, 0);
        composer.t(true);
    }

    /** AnimatedVisibility: the content only while visible, without animation. */
    public static void b(v.u_2 scope, boolean visible, u0.o_2 modifier, Object enter, Object exit, String label, q0.c_2 content,
            i0.q_2 composer, int changed, int mask) {
        composer.U(2132720749);
        if (visible) {
            content.h(q.p_2.a, composer, 0);
        }
        composer.t(false);
    }

    public static CoroutineScope r(i0.q_2 composer) {
        Object scope = composer.K();
        if (scope == i0.l_2.h) {
            CoroutineContext context = CoroutineScopeKt.MainScope().getCoroutineContext();
            scope = (CoroutineScope) () -> context;
            composer.g0(scope);
        }
        return (CoroutineScope) scope;
    }

    /** snapshotFlow over the block. */
    public static w.SnapshotFlow A(w.p_2 block) {
        return new w.SnapshotFlow(block);
    }

    /** Whether a pointer event comes from a precise pointer (a mouse); no events arrive here. */
    public static boolean t(j1.k_2 event) {
        return false;
    }
}
