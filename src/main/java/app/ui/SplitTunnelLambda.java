/*
 * Holds two pieces of content, chosen by caseIndex, that each read one shared state holder. Case 0
 * is the Card content for the split-tunnel entry: a row whose first child is a column with the
 * "Split Tunnel" title and a summary computed from a Set in the holder, followed by a "Configure"
 * element outside that column. The default case, which MainScreenContent creates with caseIndex 1,
 * opens a column, adds a gap of 20 and passes the holder's TrafficStats to
 * AppComposables.trafficCard. The holder's expected type therefore depends on the case: a Set for
 * 0 and TrafficStats for any other value.
 */
package app.ui;

import com.bridabex.app.data.TrafficStats;

import g0.c1_2;
import g0.e1_2;
import g0.s1_2;
import g0.s5_2;
import g0.u5_2;
import g0.v5;

import i0.l2_2;
import i0.l3_2;
import i0.m3_2;
import i0.r1_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.j0_2;

import s.z1_2;

import v.x0_2;
import v.y0_2;

import v1.c0_2;

import w3.i0_2;

public final class SplitTunnelLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    /**
     * Read on every pass and cast to Set in case 0 and to TrafficStats otherwise, so a holder of
     * the wrong type fails only when the content runs.
     */
    public final l3_2 $state$delegate;

    public SplitTunnelLambda(l3_2 state, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.$state$delegate = state;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                v.u_2 cardScope = (v.u_2) obj;
                i0.m_2 composerArg = (i0.m_2) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 81) == 16) {
                    i0.q_2 skipComposer = (i0.q_2) composerArg;
                    if (skipComposer.B()) {
                        skipComposer.P();
                        return Unit.INSTANCE;
                    }
                }
                u0.o_2 rowModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.a, 16);
                u0.f_2 verticalAlignment = u0.a_2.n;
                i0.q_2 composer = (i0.q_2) composerArg;
                composer.U(693286680);
                j0_2 rowPolicy = x0_2.a(v.i_2.a, verticalAlignment, composer);
                composer.U(-1323940314);
                int rowKeyHash = composer.P;
                r1_2 rowLocals = composer.p();
                o1.l_2.d.getClass();
                o1.j_2 nodeFactory = o1.k_2.b;
                q0.c_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
                // The result is kept in validApplier and reused for the nested column, as are
                // nodeFactory and setKeyHash, since both levels run on the same composer.
                boolean validApplier = composer.a instanceof i0.d_2;
                if (!validApplier) {
                    n5.z_2.s();
                    throw null;
                }
                composer.X();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.j0();
                }
                i0_2.G(composer, rowPolicy, o1.k_2.e);
                i0_2.G(composer, rowLocals, o1.k_2.d);
                o1.i_2 setKeyHash = o1.k_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                    androidx.lifecycle.z_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                // rowContent.h runs before U(2058660585), and the nested column is opened after
                // that marker.
                rowContent.h(new l2_2(composer), composer, 0);
                composer.U(2058660585);
                u0.o_2 columnModifier = y0_2.a();
                composer.U(-483455358);
                u0.e_2 startAlignment = u0.a_2.p;
                j0_2 columnPolicy = v.t_2.a(startAlignment, composer);
                composer.U(-1323940314);
                int columnKeyHash = composer.P;
                r1_2 columnLocals = composer.p();
                q0.c_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
                if (!validApplier) {
                    n5.z_2.s();
                    throw null;
                }
                composer.X();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.j0();
                }
                i0_2.G(composer, columnPolicy, o1.k_2.e);
                i0_2.G(composer, columnLocals, o1.k_2.d);
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(columnKeyHash))) {
                    androidx.lifecycle.z_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                z1_2.c(composer, columnContent, composer, 0, 2058660585);
                m3_2 textStylesLocal = v5.a;
                c0_2 titleStyle = ((u5_2) composer.m(textStylesLocal)).h;
                s5_2.b("Split Tunnel", null, 0L, 0L, null, a2.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                // The holder is read twice when the set is not empty, and a null Set throws
                // NullPointerException at isEmpty. The text is plain concatenation: 0 elements
                // give "All apps use VPN", 3 give "3 apps bypass VPN" and 1 gives "1 apps bypass
                // VPN".
                String summary = ((Set) this.$state$delegate.getValue()).isEmpty() ? "All apps use VPN" : ((Set) this.$state$delegate.getValue()).size() + " apps bypass VPN";
                c0_2 summaryStyle = ((u5_2) composer.m(textStylesLocal)).l;
                m3_2 colorsLocal = e1_2.a;
                s5_2.b(summary, null, a1.t_2.b(((c1_2) composer.m(colorsLocal)).q, 0.5f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 0, 0, 65530);
                // These four calls mirror the four flags passed to z_2.v at the end. They run
                // before the "Configure" call, so that element follows the column inside the row
                // rather than sitting under the summary; moving it above them changes the nesting.
                composer.t(false);
                composer.t(true);
                composer.t(false);
                composer.t(false);
                // The 0.3f factor is lower than the summary's 0.5f and is applied to the same c1_2
                // entry q.
                s1_2.b(w2.c_2.K(), "Configure", null, a1.t_2.b(((c1_2) composer.m(colorsLocal)).q, 0.3f), composer, 48, 4);
                androidx.lifecycle.z_2.v(composer, false, true, false, false);
                return Unit.INSTANCE;
            default:
                q.p_2 visibilityScope = (q.p_2) obj;
                i0.m_2 contentComposerArg = (i0.m_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                i0.q_2 contentComposer = (i0.q_2) contentComposerArg;
                contentComposer.U(-483455358);
                u0.l_2 modifier = u0.l_2.b;
                v.d_2 arrangement = v.i_2.a;
                j0_2 contentPolicy = v.t_2.a(u0.a_2.p, contentComposer);
                contentComposer.U(-1323940314);
                int contentKeyHash = contentComposer.P;
                r1_2 contentLocals = contentComposer.p();
                o1.l_2.d.getClass();
                o1.j_2 contentNodeFactory = o1.k_2.b;
                q0.c_2 contentBody = androidx.compose.ui.layout.a_2.i(modifier);
                if (!(contentComposer.a instanceof i0.d_2)) {
                    n5.z_2.s();
                    throw null;
                }
                contentComposer.X();
                if (contentComposer.O) {
                    contentComposer.o(contentNodeFactory);
                } else {
                    contentComposer.j0();
                }
                i0_2.G(contentComposer, contentPolicy, o1.k_2.e);
                i0_2.G(contentComposer, contentLocals, o1.k_2.d);
                o1.i_2 contentSetKeyHash = o1.k_2.f;
                if (contentComposer.O || !Intrinsics.areEqual(contentComposer.K(), Integer.valueOf(contentKeyHash))) {
                    androidx.lifecycle.z_2.s(contentKeyHash, contentComposer, contentKeyHash, contentSetKeyHash);
                }
                z1_2.c(contentComposer, contentBody, contentComposer, 0, 2058660585);
                // The 20 gap comes first inside the column, so it separates the traffic content
                // from the split-tunnel card above it in MainScreenContent's column.
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, 20), contentComposer);
                // A null value passes the cast and reaches trafficCard as null; any other value
                // that is not TrafficStats throws ClassCastException here.
                AppComposables.trafficCard((TrafficStats) this.$state$delegate.getValue(), null, contentComposer, 0, 2);
                androidx.lifecycle.z_2.v(contentComposer, false, true, false, false);
                return Unit.INSTANCE;
        }
    }
}
