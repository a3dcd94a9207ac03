/*
 * Builds the main screen body as a three-argument lambda that takes padding values, a composer and
 * change flags, and lays everything out in one column wrapped by a q2_2 scroll state. In order, it
 * calls AppComposables.statusHeader, connectionPanel and serverSelector, then adds a split-tunnel
 * card and two sections whose visibility comes from flags. Each section reads its data from the
 * holders captured at construction on every pass, so a change in a holder shows on the next pass
 * without a new instance. Click handlers come from the constructor or wrap the shared
 * MainViewModel, and the connect and open-sheet handlers are cached in the composer between
 * passes.
 */
package app.ui;

import com.bridabex.app.data.ServerInfo;
import com.bridabex.app.data.VpnState;

import g0.c1_2;
import g0.e1_2;
import g0.l1_2;

import i0.g1_2;
import i0.l2_2;
import i0.l3_2;
import i0.r1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m1.j0_2;

import s.j2_2;
import s.o2_2;
import s.q2_2;

import v.q0_2;

import w3.i0_2;

/**
 * A Kotlin Lambda of arity three, as super(3) sets. It is invoked with padding values, a composer
 * and an int of change flags, and it returns Unit.INSTANCE on every path.
 */
public final class MainScreenContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * Shared by the three ViewModelActionLambda wrappers (cases 0, 1 and 2) and passed on to
     * ServerListLambda, so every view-model action on this screen goes through this one instance.
     */
    public final MainViewModel $actions;
    public final Function0<Object> $onConnectClick;
    public final g1_2 $sheetOpen;
    public final Function0<Object> $onSplitTunnelClick;
    public final l3_2 $forwardEnabled$delegate;
    public final l3_2 $updateStatus$delegate;
    public final l3_2 $errorMessage$delegate;
    public final l3_2 $serverInfo$delegate;
    public final l3_2 $vpnStats$delegate;
    public final l3_2 $loading$delegate;
    public final l3_2 $vpnIp$delegate;
    public final g1_2 $serverUrl$delegate;
    public final g1_2 $settingsVisible$delegate;
    public final l3_2 $excludedApps$delegate;
    public final boolean $trafficVisible;
    public final l3_2 $vpnState$delegate;

    /**
     * Parameters come in a different order from the field declarations, and most are g1_2 holders.
     * Swapping two of them still compiles and only fails later as a ClassCastException at the
     * casts in invoke; for example, a ServerInfo holder in the vpnIp slot breaks the String cast.
     */
    public MainScreenContent(Function0<Object> onConnectClick, Function0<Object> onSplitTunnelClick, boolean trafficVisible, g1_2 vpnState, g1_2 vpnIp, g1_2 errorMessage, g1_2 forwardEnabled, g1_2 serverInfo, MainViewModel mainViewModel, g1_2 loading, g1_2 updateStatus, g1_2 sheetOpen, g1_2 excludedApps, g1_2 vpnStats, g1_2 settingsVisible, g1_2 serverUrl) {
        super(3);
        this.$onConnectClick = onConnectClick;
        this.$onSplitTunnelClick = onSplitTunnelClick;
        this.$trafficVisible = trafficVisible;
        this.$vpnState$delegate = vpnState;
        this.$vpnIp$delegate = vpnIp;
        this.$errorMessage$delegate = errorMessage;
        this.$forwardEnabled$delegate = forwardEnabled;
        this.$serverInfo$delegate = serverInfo;
        this.$actions = mainViewModel;
        this.$loading$delegate = loading;
        this.$updateStatus$delegate = updateStatus;
        this.$sheetOpen = sheetOpen;
        this.$excludedApps$delegate = excludedApps;
        this.$vpnStats$delegate = vpnStats;
        this.$settingsVisible$delegate = settingsVisible;
        this.$serverUrl$delegate = serverUrl;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q0_2 paddingValues = (q0_2) obj;
        i0.m_2 composerArg = (i0.m_2) obj2;
        // obj3 must be a Number, or this cast throws ClassCastException; its intValue is the
        // change flag set tested just below.
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Worked example: with changed = 16 the bits under mask 14 are clear, so the result of
        // g(paddingValues) adds 4 or 2. Adding 2 gives 18, and 18 & 91 = 18, so the skip is tried;
        // adding 4 gives 20, and 20 & 91 = 16, so the body runs. If those bits are already set,
        // changed is used as it is.
        i0.q_2 skipComposer;
        // Skip when the padding is unchanged and the composer allows skipping
        if ((((changed & 14) == 0 ? changed | (((i0.q_2) composerArg).g(paddingValues) ? 4 : 2) : changed) & 91) == 18
                && (skipComposer = (i0.q_2) composerArg).B()) {
            skipComposer.P();
            return Unit.INSTANCE;
        }
        u0.l_2 modifier = u0.l_2.b;
        // The 20 passed to c_2.l is chained after the caller's paddingValues, so it adds to
        // whatever padding the caller supplies rather than replacing it.
        u0.o_2 paddedModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.b, paddingValues), 20, 0.0f, 2);
        i0.q_2 composer = (i0.q_2) composerArg;
        composer.U(-1464256199);
        Object[] noInputs = new Object[0];
        r0.q_2 scrollSaver = q2_2.i;
        composer.U(546516376);
        // The scroll factory is rebuilt only when e(0) reports true or the slot still holds the
        // sentinel i0.l_2.h; otherwise the j2_2 cached on an earlier pass is reused.
        boolean initialChanged = composer.e(0);
        Object scrollInit = composer.K();
        a.a_2 empty = i0.l_2.h;
        if (initialChanged || scrollInit == empty) {
            scrollInit = new j2_2(0);
            composer.g0(scrollInit);
        }
        Function0<Object> scrollFactory = (Function0<Object>) scrollInit;
        composer.t(false);
        // Built from an empty input array, the q2_2.i saver and the factory above; the resulting
        // q2_2 feeds the o2_2 element that wraps paddedModifier.
        q2_2 scrollState = (q2_2) i0_2.F(noInputs, scrollSaver, scrollFactory, composer, 4);
        composer.t(false);
        u0.o_2 scrollModifier = e5.h_2.A(paddedModifier, new o2_2(scrollState, null, false, true));
        u0.e_2 centerAlignment = u0.a_2.q;
        // A plain boolean copied before the column opens, so a change to traffic visibility needs
        // a new instance of this class rather than a change in some holder.
        boolean trafficVisible = this.$trafficVisible;
        composer.U(-483455358);
        v.d_2 arrangement = v.i_2.a;
        j0_2 columnPolicy = v.t_2.a(centerAlignment, composer);
        composer.U(-1323940314);
        int keyHash = composer.P;
        r1_2 locals = composer.p();
        o1.l_2.d.getClass();
        o1.j_2 nodeFactory = o1.k_2.b;
        q0.c_2 columnContent = androidx.compose.ui.layout.a_2.i(scrollModifier);
        // If composer.a is not an i0.d_2, n5.z_2.s() is called, and throw null raises a
        // NullPointerException if that call returns, so nothing below runs.
        if (!(composer.a instanceof i0.d_2)) {
            n5.z_2.s();
            throw null;
        }
        composer.X();
        // Only the branch taken while composer.O is true uses nodeFactory; the same composer.O
        // test also forces the key-hash write below.
        if (composer.O) {
            composer.o(nodeFactory);
        } else {
            composer.j0();
        }
        i0_2.G(composer, columnPolicy, o1.k_2.e);
        i0_2.G(composer, locals, o1.k_2.d);
        o1.i_2 setKeyHash = o1.k_2.f;
        // areEqual compares the stored object with the boxed keyHash using equals, so an Integer
        // holding the same value counts as a match and the z_2.s call is skipped.
        if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash))) {
            androidx.lifecycle.z_2.s(keyHash, composer, keyHash, setKeyHash);
        }
        // The 2058660585 value passed here is one of the markers that the closing calls at the end
        // of the method must balance.
        androidx.lifecycle.z_2.t(0, columnContent, new l2_2(composer), composer, 2058660585);
        v.v_2 columnScope = v.v_2.a;
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, 8), composer);
        l3_2 vpnStateDelegate = this.$vpnState$delegate;
        // These four reads must yield VpnState, String, String and Boolean in that order, or the
        // casts throw ClassCastException. The Boolean is passed boxed, so a null reaches statusHeader
        // unchanged.
        AppComposables.statusHeader((VpnState) vpnStateDelegate.getValue(), (String) this.$vpnIp$delegate.getValue(), (String) this.$errorMessage$delegate.getValue(), (Boolean) this.$forwardEnabled$delegate.getValue(), null, composer, 0, 16);
        // The value 32 is used for the three large gaps: after the status header, after the
        // connection panel and after the last section.
        float largeGap = 32;
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, largeGap), composer);
        VpnState vpnState = (VpnState) vpnStateDelegate.getValue();
        l3_2 serverInfoDelegate = this.$serverInfo$delegate;
        ServerInfo serverInfo = (ServerInfo) serverInfoDelegate.getValue();
        composer.U(-40920449);
        Function0<Object> onConnectClick = this.$onConnectClick;
        // The connect wrapper is rebuilt when i(onConnectClick) reports true or the slot holds the
        // sentinel. A later instance that carries a different onConnectClick therefore replaces
        // the cached ConnectClickLambda, which uses case 5.
        boolean clickChanged = composer.i(onConnectClick);
        Object connectAction = composer.K();
        if (clickChanged || connectAction == empty) {
            connectAction = new ConnectClickLambda(onConnectClick, 5);
            composer.g0(connectAction);
        }
        Function0<Object> onConnect = (Function0<Object>) connectAction;
        composer.t(false);
        MainViewModel mainViewModel = this.$actions;
        // The three ViewModelActionLambda wrappers (cases 0 and 1 here, case 2 for the selector)
        // are not cached, so a new one is made on every pass that reaches this point.
        AppComposables.connectionPanel(vpnState, serverInfo, onConnect, new ViewModelActionLambda(mainViewModel, 0), new ViewModelActionLambda(mainViewModel, 1), composer, 0);
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, largeGap), composer);
        ServerInfo serverInfo2 = (ServerInfo) serverInfoDelegate.getValue();
        // Auto-unboxing happens here, so a null in $loading$delegate throws NullPointerException,
        // unlike the forward flag above, which stays boxed.
        boolean loading = (Boolean) this.$loading$delegate.getValue();
        String status = (String) this.$updateStatus$delegate.getValue();
        composer.U(-40919959);
        // Unlike the connect action, this is created only while the slot holds the sentinel. It
        // therefore keeps the $sheetOpen captured on the first pass, even if a later instance
        // carries another one.
        Object openSheetAction = composer.K();
        if (openSheetAction == empty) {
            openSheetAction = new SheetVisibilityLambda(this.$sheetOpen, 3);
            composer.g0(openSheetAction);
        }
        Function0<Object> onOpenSheet = (Function0<Object>) openSheetAction;
        composer.t(false);
        // The third argument is fixed at true, and 24960 is passed through as it is.
        AppComposables.serverSelector(serverInfo2, loading, true, status, onOpenSheet, new ViewModelActionLambda(mainViewModel, 2), composer, 24960);
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, 12), composer);
        // This delegate must hold a Set, because case 0 of SplitTunnelLambda casts to one. The
        // card's click handler is $onSplitTunnelClick.
        n5.z_2.e(androidx.compose.foundation.a_2.h(androidx.compose.foundation.layout.d_2.a, false, this.$onSplitTunnelClick, 7), a0.f_2.a(16), l1_2.d(a1.t_2.b(((c1_2) composer.m(e1_2.a)).r, 0.5f), composer), l1_2.e(0, composer, 62), null, e5.h_2.z(composer, 1005783691, new SplitTunnelLambda(this.$excludedApps$delegate, 0)), composer, 196608, 16);
        // Visibility follows the $trafficVisible flag fixed at construction. The body is case 1 of
        // SplitTunnelLambda, so $vpnStats$delegate must hold TrafficStats.
        n5.z_2.b(columnScope, trafficVisible, null, androidx.compose.animation.a_2.b(), androidx.compose.animation.a_2.c(), null, e5.h_2.z(composer, -1337802767, new SplitTunnelLambda(this.$vpnStats$delegate, 1)), composer, 1600518, 18);
        // Visibility is read from the delegate on each pass. The body is the wrapping case of
        // ServerListLambda, so $serverUrl$delegate must hold a String.
        n5.z_2.b(columnScope, (Boolean) this.$settingsVisible$delegate.getValue(), null, null, null, null, e5.h_2.z(composer, 388192424, new ServerListLambda(this.$serverUrl$delegate, mainViewModel, 1)), composer, 1572870, 30);
        // Six U calls in this method, plus the 2058660585 value handed to z_2.t, are matched by
        // seven t(false) calls, and the single t(true) sits among the closing four. Adding or
        // removing a call on either side breaks that balance for everything after it.
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, largeGap), composer);
        composer.t(false);
        composer.t(true);
        composer.t(false);
        composer.t(false);
        return Unit.INSTANCE;
    }
}
