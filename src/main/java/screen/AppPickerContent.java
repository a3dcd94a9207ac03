/*
 * Renders the body of the split-tunnel bottom sheet: a title, a progress indicator only while the
 * loading state holds true, then a fixed-height lazy column whose rows LazyColumnContent builds
 * from the installed-app list. The three state holders are read inside invoke rather than copied
 * at construction, so each invocation draws their current values. The view model and the
 * excluded-apps state are passed on to the row content rather than used here.
 */
package screen;

import app.ui.LazyColumnContent;
import app.ui.MainViewModel;

import g0.u5_2;

import i0.l3_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the app picker sheet: a title, a progress indicator while the apps load, then one row
 * per installed app with its checkbox (ticked = the app bypasses the VPN).
 */
public final class AppPickerContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    /**
     * Holders rather than values: invoke reads each one through getValue() on every pass.
     */
    public final l3_2 $installedApps$delegate;
    public final l3_2 $excludedApps$delegate;
    public final l3_2 $loading$delegate;
    public final MainViewModel $viewModel;

    public AppPickerContent(l3_2 installedApps, l3_2 excludedApps, l3_2 loading, MainViewModel viewModel) {
        super(3);
        this.$installedApps$delegate = installedApps;
        this.$excludedApps$delegate = excludedApps;
        this.$loading$delegate = loading;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object sheetScope, Object composerArg, Object changedArg) {
        v.u_2 columnScope = (v.u_2) sheetScope;
        i0.q_2 composer = (i0.q_2) composerArg;
        // The sheet's receiver scope arrives as the first argument and is checked for null before
        // anything is drawn.
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // When the changed flags masked with 81 equal 16 and composer.B() returns true, the body
        // is skipped after composer.P().
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        u0.l_2 modifier = u0.l_2.b;
        u5_2 typography = (u5_2) composer.m(g0.v5.a);
        g0.s5_2.b("Apps that bypass VPN", androidx.compose.foundation.layout.c_2.j(modifier, 20), 0L, 0L, null, a2.l_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.h, composer, 196662, 0, 65500);
        composer.U(1373392137);
        // The view model's loadingApps flag is true while the app list loads.
        if ((Boolean) this.$loading$delegate.getValue()) {
            g0.t3_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.f(modifier, 20));
        }
        composer.t(false);
        // Read after the indicator, so while loading is true both the indicator and whatever list
        // the state already holds are drawn.
        List apps = (List) this.$installedApps$delegate.getValue();
        w3.i0_2.f(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.b(androidx.compose.foundation.layout.d_2.a, 450), 20, 0.0f, 2), null, null, false,
                new v.f_2(4), null, null, false, new LazyColumnContent(apps, this.$excludedApps$delegate, this.$viewModel, null, null, 3), composer, 24582, 238);
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.d_2.b(modifier, 20), composer);
        return Unit.INSTANCE;
    }
}
