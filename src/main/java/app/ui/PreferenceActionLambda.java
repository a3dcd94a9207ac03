package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Two view-model actions keyed by caseIndex. Case 16 saves the server-list URL typed in settings
 * and reloads the list from it; any other index adds this row's app to the excluded set, or
 * removes it when it is there.
 */
public final class PreferenceActionLambda extends Lambda<Object> implements Function0<Object> {
    public final Object $captured0;
    public final int caseIndex;
    public final Object $captured1;

    public PreferenceActionLambda(Object captured0, int caseIndex, Object captured1) {
        super(0);
        this.$captured0 = captured0;
        this.caseIndex = caseIndex;
        this.$captured1 = captured1;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = (MainViewModel) this.$captured0;
        switch (this.caseIndex) {
            case 16:
                // The preference is written first: the fetch reads the URL from it.
                String url = (String) ((i0.l3_2) this.$captured1).getValue();
                mainViewModel.preferences.setServerListUrl(url);
                mainViewModel.serverListUrl.setValue(url);
                mainViewModel.loadServers();
                break;
            default:
                String packageName = ((AppEntry) this.$captured1).packageName;
                // A new set each time: the one from SharedPreferences must not change in place.
                Set<String> excluded = new LinkedHashSet<>((Set<String>) mainViewModel.excludedApps.getValue());
                if (!excluded.remove(packageName)) {
                    excluded.add(packageName);
                }
                mainViewModel.excludedApps.setValue(excluded);
                mainViewModel.preferences.setExcludedApps(excluded);
                break;
        }
        return Unit.INSTANCE;
    }
}
