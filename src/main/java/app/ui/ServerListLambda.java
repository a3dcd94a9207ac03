/*
 * Builds the two nested parts of the server-URL section around one shared string holder and one
 * MainViewModel. The default case, which MainScreenContent creates with caseIndex 1, opens a
 * column and gives n5.z_2.e a new instance of this class with caseIndex 0 as its Card content.
 * Case 0 opens its own column and passes, in order, the "Server List URL" string, the holder's
 * current value with a cached ValueChangeLambda, and a PreferenceActionLambda with code 16
 * together with a flag that is true only for a non-blank value. Both cases read the holder on
 * every pass instead of keeping a copy.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import g0.c1_2;
import g0.e1_2;
import g0.k3_2;
import g0.l1_2;
import g0.s5_2;
import g0.u5_2;
import g0.v5;

import i0.g1_2;
import i0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import m1.j0_2;

import s.z1_2;

import v1.c0_2;

import w3.i0_2;

public final class ServerListLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * Case 0 selects the Card content; any other value selects the outer content that builds it.
     */
    public final int caseIndex;
    public final g1_2 $serverUrl$delegate;
    public final MainViewModel $actions;

    /**
     * Both the URL holder and the view model are handed unchanged to the case-0 instance that the
     * default case builds.
     */
    public ServerListLambda(g1_2 serverUrl, MainViewModel mainViewModel, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.$serverUrl$delegate = serverUrl;
        this.$actions = mainViewModel;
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
                u0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.j(u0.l_2.b, 16);
                i0.q_2 composer = (i0.q_2) composerArg;
                composer.U(-483455358);
                v.d_2 arrangement = v.i_2.a;
                j0_2 columnPolicy = v.t_2.a(u0.a_2.p, composer);
                composer.U(-1323940314);
                int keyHash = composer.P;
                r1_2 locals = composer.p();
                o1.l_2.d.getClass();
                o1.j_2 nodeFactory = o1.k_2.b;
                q0.c_2 columnContent = androidx.compose.ui.layout.a_2.i(paddedModifier);
                // This is the same applier check as the outer content: any composer.a that is not
                // an i0.d_2 ends in n5.z_2.s() and throw null.
                if (!(composer.a instanceof i0.d_2)) {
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
                i0_2.G(composer, locals, o1.k_2.d);
                o1.i_2 setKeyHash = o1.k_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
                    androidx.lifecycle.z_2.s(keyHash, composer, keyHash, setKeyHash);
                }
                z1_2.c(composer, columnContent, composer, 0, 2058660585);
                c0_2 labelStyle = ((u5_2) composer.m(v5.a)).n;
                s5_2.b("Server List URL", null, a1.t_2.b(((c1_2) composer.m(e1_2.a)).q, 0.6f), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65530);
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(u0.l_2.b, 8), composer);
                // Cast to String, so any other non-null type in the holder throws
                // ClassCastException before the field is built.
                String str = (String) this.$serverUrl$delegate.getValue();
                FillElement fillElement = androidx.compose.foundation.layout.d_2.a;
                // twelveDp sets the field's shape, the gap after the field and the shape passed to
                // e5.h_2.b, so changing it moves all three together.
                float twelveDp = 12;
                a0.e_2 fieldShape = a0.f_2.a(twelveDp);
                composer.U(416154836);
                // g receives the holder object, not its text. A new ValueChangeLambda is built
                // only when g reports true or the slot still holds i0.l_2.h.
                boolean urlChanged = composer.g(this.$serverUrl$delegate);
                Object onValueChange = composer.K();
                if (urlChanged || onValueChange == i0.l_2.h) {
                    onValueChange = new ValueChangeLambda(this.$serverUrl$delegate, 1);
                    composer.g0(onValueChange);
                }
                composer.t(false);
                k3_2.a(str, (Function1<Object, Object>) onValueChange, fillElement, true, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, null, composer, 3456, 12582912, 0, 6160368);
                androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(u0.l_2.b, twelveDp), composer);
                // isBlank treats "" and "   " as blank, so the flag is false for them and true for
                // " x ". The PreferenceActionLambda is built anew on every pass whatever the flag
                // is.
                e5.h_2.b(new PreferenceActionLambda(this.$actions, 16, this.$serverUrl$delegate), null, !StringsKt.isBlank((String) this.$serverUrl$delegate.getValue()), a0.f_2.a(twelveDp), null, null, null, null, null, MainComposableSingletons.buttonContent, composer, 805306368, 498);
                androidx.lifecycle.z_2.v(composer, false, true, false, false);
                return Unit.INSTANCE;
            default:
                q.p_2 visibilityScope = (q.p_2) obj;
                i0.m_2 contentComposerArg = (i0.m_2) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                u0.o_2 topPadded = androidx.compose.foundation.layout.c_2.m(u0.l_2.b, 0.0f, 20, 0.0f, 13);
                i0.q_2 contentComposer = (i0.q_2) contentComposerArg;
                contentComposer.U(-483455358);
                v.d_2 contentArrangement = v.i_2.a;
                j0_2 contentPolicy = v.t_2.a(u0.a_2.p, contentComposer);
                contentComposer.U(-1323940314);
                int contentKeyHash = contentComposer.P;
                r1_2 contentLocals = contentComposer.p();
                o1.l_2.d.getClass();
                o1.j_2 contentNodeFactory = o1.k_2.b;
                q0.c_2 contentBody = androidx.compose.ui.layout.a_2.i(topPadded);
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
                // A new case-0 instance is built on each pass and handed to e5.h_2.z with
                // 959699600; it shares this instance's holder and view model. The a0.f_2.a(16)
                // shape and the 0.5f factor match the split-tunnel card in MainScreenContent.
                n5.z_2.e(androidx.compose.foundation.layout.d_2.a, a0.f_2.a(16), l1_2.d(a1.t_2.b(((c1_2) contentComposer.m(e1_2.a)).r, 0.5f), contentComposer), null, null, e5.h_2.z(contentComposer, 959699600, new ServerListLambda(this.$serverUrl$delegate, this.$actions, 0)), contentComposer, 196614, 24);
                androidx.lifecycle.z_2.v(contentComposer, false, true, false, false);
                return Unit.INSTANCE;
        }
    }
}
