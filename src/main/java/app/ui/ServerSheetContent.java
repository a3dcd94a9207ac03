/*
 * Body of the modal bottom sheet that lists servers. Unless the skip check at the top applies, it
 * builds an outer column from fillWidth and 20. That column holds a header row with the
 * "Locations" title and a status row (optional progress indicator, an "N servers" count and a
 * refresh button). Below the header come a 12 spacer, a no-servers message, a 450-tall list whose
 * rows come from LazyColumnContent, and a closing 20 spacer. Every value comes from the captured
 * final fields, so a new servers list or loading flag needs a new instance.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import com.bridabex.app.data.ServerInfo;

import g0.c1_2;
import g0.e1_2;
import g0.n4_2;
import g0.s5_2;
import g0.t3_2;
import g0.u5_2;
import g0.v5;

import i0.l2_2;
import i0.m3_2;
import i0.r1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import m1.j0_2;

import v.x0_2;

import v1.c0_2;

import w3.i0_2;

public final class ServerSheetContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final List<ServerInfo> $servers;
    public final boolean $loading;
    public final Function0<Object> $onRefresh;
    public final ServerInfo $selectedServer;
    public final Function1<Object, Object> $onSelect;
    public final CoroutineScope $scope;
    public final n4_2 $sheetState;

    public ServerSheetContent(List<ServerInfo> servers, boolean loading, Function0<Object> onRefresh, ServerInfo selectedServer, Function1<Object, Object> onSelect, CoroutineScope scope, n4_2 sheetState) {
        super(3);
        this.$servers = servers;
        this.$loading = loading;
        this.$onRefresh = onRefresh;
        this.$selectedServer = selectedServer;
        this.$onSelect = onSelect;
        this.$scope = scope;
        this.$sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object sheetScope, Object composerArg, Object changedArg) {
        v.u_2 columnScope = (v.u_2) sheetScope;
        i0.m_2 composer = (i0.m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A null sheet scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // When (changedArg & 81) equals 16 and B() is true, P() is called and the body is not
        // built for this pass.
        if ((intValue & 81) == 16 && ((i0.q_2) composer).B()) {
            ((i0.q_2) composer).P();
        } else {
            u0.l_2 modifier = u0.l_2.b;
            FillElement fillWidth = androidx.compose.foundation.layout.d_2.a;
            // padding (20) is shared by the outer inset, the progress indicator's size and the
            // spacer below the list, so changing it moves all three.
            float padding = 20;
            u0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.l(fillWidth, padding, 0.0F, 2);
            Function0<Object> onRefresh = this.$onRefresh;
            ServerInfo selectedServer = this.$selectedServer;
            Function1<Object, Object> onSelect = this.$onSelect;
            CoroutineScope scope = this.$scope;
            n4_2 sheetState = this.$sheetState;
            i0.q_2 composerImpl = (i0.q_2) composer;

            // Outer column
            composerImpl.U(-483455358);
            v.d_2 topArrangement = v.i_2.a;
            j0_2 columnPolicy = v.t_2.a(u0.a_2.p, composerImpl);
            composerImpl.U(-1323940314);
            int columnHash = composerImpl.P;
            r1_2 columnLocals = composerImpl.p();
            o1.l_2.d.getClass();
            o1.j_2 nodeFactory = o1.k_2.b;
            q0.c_2 columnContent = androidx.compose.ui.layout.a_2.i(paddedModifier);
            // Tested once and reused before each of the three layouts. A composer whose a is not
            // an i0.d_2 makes n5.z_2.s() run and the method throw.
            boolean hasApplier = composerImpl.a instanceof i0.d_2;
            if (!hasApplier) {
                n5.z_2.s();
                throw null;
            }
            // The sequence here is X, then o(nodeFactory) when O is true or j0() otherwise, then
            // the policy, locals and hash setters. The header and status rows repeat this
            // sequence, and any layout added here needs all of it in that order.
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            o1.i_2 setMeasurePolicy = o1.k_2.e;
            i0_2.G(composerImpl, columnPolicy, setMeasurePolicy);
            o1.i_2 setLocals = o1.k_2.d;
            i0_2.G(composerImpl, columnLocals, setLocals);
            o1.i_2 setHash = o1.k_2.f;
            // z_2.s with the hash runs only when O is true or K() differs from columnHash; an
            // equal hash skips the call.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                androidx.lifecycle.z_2.s(columnHash, composerImpl, columnHash, setHash);
            }
            androidx.lifecycle.z_2.t(0, columnContent, new l2_2(composerImpl), composerImpl, 2058660585);

            // Header row: title on the left, status and refresh on the right
            v.c_2 spaceBetween = v.i_2.g;
            u0.f_2 centerVertically = u0.a_2.n;
            composerImpl.U(693286680);
            j0_2 headerPolicy = x0_2.a(spaceBetween, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int headerHash = composerImpl.P;
            r1_2 headerLocals = composerImpl.p();
            q0.c_2 headerContent = androidx.compose.ui.layout.a_2.i(fillWidth);
            if (!hasApplier) {
                n5.z_2.s();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            i0_2.G(composerImpl, headerPolicy, setMeasurePolicy);
            i0_2.G(composerImpl, headerLocals, setLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), headerHash)) {
                androidx.lifecycle.z_2.s(headerHash, composerImpl, headerHash, setHash);
            }
            androidx.lifecycle.z_2.t(0, headerContent, new l2_2(composerImpl), composerImpl, 2058660585);
            m3_2 typography = v5.a;
            c0_2 titleStyle = ((u5_2) composerImpl.m(typography)).f;
            // The title uses typography field f with a2.l_2.m. The count and the empty message
            // below use fields n and k.
            s5_2.b("Locations", null, 0L, 0L, null, a2.l_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    196614, 0, 65502);

            // Status row
            composerImpl.U(693286680);
            // Status row children come in order: indicator, 8 spacer, count, 4 spacer, refresh
            // button.
            j0_2 statusPolicy = x0_2.a(v.i_2.a, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int statusHash = composerImpl.P;
            r1_2 statusLocals = composerImpl.p();
            q0.c_2 statusContent = androidx.compose.ui.layout.a_2.i(modifier);
            if (!hasApplier) {
                n5.z_2.s();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            i0_2.G(composerImpl, statusPolicy, setMeasurePolicy);
            i0_2.G(composerImpl, statusLocals, setLocals);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), statusHash)) {
                androidx.lifecycle.z_2.s(statusHash, composerImpl, statusHash, setHash);
            }
            androidx.lifecycle.z_2.t(0, statusContent, new l2_2(composerImpl), composerImpl, 2058660585);
            // The indicator and its 8 spacer appear only while $loading is true.
            composerImpl.U(620804909);
            boolean loading = this.$loading;
            if (loading) {
                t3_2.a(2, 0, 390, 26, 0L, 0L, composerImpl, androidx.compose.foundation.layout.d_2.f(modifier, padding));
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.h(modifier, 8), composerImpl);
            }
            composerImpl.t(false);
            List<ServerInfo> servers = this.$servers;
            // Counts the list as passed in: 12 entries give "12 servers", and a first load with no
            // entries yet reads "0 servers".
            String countLabel = servers.size() + " servers";
            c0_2 countStyle = ((u5_2) composerImpl.m(typography)).n;
            m3_2 colorScheme = e1_2.a;
            // The color is scheme field q at 0.5F, the same value the empty message uses.
            s5_2.b(countLabel, null, a1.t_2.b(((c1_2) composerImpl.m(colorScheme)).q, 0.5F), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, countStyle, composerImpl, 0, 0, 65530);
            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.h(modifier, 4), composerImpl);
            // The refresh button gets !loading as its third argument and $onRefresh as its
            // callback.
            i0_2.e(onRefresh, null, !loading, null, null, ComposableSingletons$MainActivityKt.refreshButtonContent, composerImpl, 196608, 26);
            // These two calls end the status and header rows, so the 12 spacer, message and list
            // after them sit in the outer column.
            androidx.lifecycle.z_2.v(composerImpl, false, true, false, false);
            androidx.lifecycle.z_2.v(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, 12), composerImpl);

            composerImpl.U(-1767596681);
            // An empty list shows this message only while not loading. While loading, the sheet
            // shows just the empty list area.
            if (servers.isEmpty() && !loading) {
                c0_2 emptyStyle = ((u5_2) composerImpl.m(typography)).k;
                long emptyColor = a1.t_2.b(((c1_2) composerImpl.m(colorScheme)).q, 0.5F);
                s5_2.b("No servers available. Tap refresh to try again.",
                        androidx.compose.foundation.layout.c_2.l(modifier, 0.0F, 32, 1), emptyColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 54, 0, 65528);
            }
            composerImpl.t(false);
            // The list is 450 tall whether or not it has entries. Its rows come from LazyColumnContent,
            // built over the same servers, selection, callback, scope and sheet state.
            i0_2.f(androidx.compose.foundation.layout.d_2.b(fillWidth, 450), null, null, false, new v.f_2(6), null, null,
                    false, new LazyColumnContent(servers, selectedServer, onSelect, scope, sheetState, 2), composerImpl, 24582, 238);
            // A spacer built from the 20 value ends the column's content after the list.
            androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, padding), composerImpl);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        return Unit.INSTANCE;
    }
}
