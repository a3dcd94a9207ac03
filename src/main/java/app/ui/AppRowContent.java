/*
 * Row renderer for the installed-apps list. For each index it takes the AppEntry from $apps and
 * tests its package name against the Set held in $selectedPackages. It then hands the entry, that
 * flag and a PreferenceActionLambda built from $viewModel, 17 and the entry to
 * AppComposables.appRow.
 */
package app.ui;

import i0.l3_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class AppRowContent extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List<AppEntry> $apps;
    public final l3_2 $selectedPackages;
    public final MainViewModel $viewModel;

    public AppRowContent(List<AppEntry> apps, l3_2 selectedPackages, MainViewModel viewModel) {
        super(4);
        this.$apps = apps;
        this.$selectedPackages = selectedPackages;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        w.b_2 items = (w.b_2) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        i0.m_2 composer = (i0.m_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // Flags already present in changedArg are kept and only missing ones are filled: the
        // result of g(items) adds 4 or 2, and the result of e(intValue) adds 32 or 16.
        if ((intValue2 & 14) == 0) {
            dirty = (((i0.q_2) composer).g(items) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            dirty |= ((i0.q_2) composer).e(intValue) ? 32 : 16;
        }
        // When the masked flags equal 146 and B() is true, P() is called and this row is not
        // drawn.
        if ((dirty & 731) == 146 && ((i0.q_2) composer).B()) {
            ((i0.q_2) composer).P();
            return Unit.INSTANCE;
        }
        // The index must lie within $apps, since List.get throws otherwise.
        AppEntry appEntry = this.$apps.get(intValue);
        AppComposables.appRow(appEntry, ((Set) this.$selectedPackages.getValue()).contains(appEntry.packageName), new PreferenceActionLambda(this.$viewModel, 17, appEntry), composer, (dirty & 14) >> 3 & 14);
        return Unit.INSTANCE;
    }
}
