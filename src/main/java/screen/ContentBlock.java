package screen;

import app.ui.AppComposables;
import app.ui.CardClickLambda;
import app.ui.MainScreenContent;
import app.ui.MainViewModel;
import app.ui.SheetVisibilityLambda;
import app.ui.ValueChangeLambda;
import app.ui.ViewModelActionLambda;

import com.bridabex.app.MainActivity;
import com.bridabex.app.data.ServerInfo;
import com.bridabex.app.data.VpnState;

import i0.g1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * MainActivity's content (case 2, the only index the app uses): the main screen in a Scaffold, then
 * the server sheet while it is open and the app picker while it is open. The view model's flows are
 * read as State; the sheet, settings and picker flags and the URL being typed are remembered
 * MutableStates.
 */
public final class ContentBlock extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final MainActivity $activity;
    public final int caseIndex;

    public ContentBlock(MainActivity activity, int caseIndex) {
        super(2);
        this.$activity = activity;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i0.q_2 composer = (i0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        MainActivity activity = this.$activity;
        MainViewModel vm = activity.getViewModel();
        g1_2 vpnState = e5.h_2.c(vm.vpnState, composer);
        g1_2 vpnStats = e5.h_2.c(vm.vpnStats, composer);
        g1_2 forwardEnabled = e5.h_2.c(vm.forwardEnabled, composer);
        g1_2 errorMessage = e5.h_2.c(vm.errorMessage, composer);
        g1_2 vpnIp = e5.h_2.c(vm.vpnIp, composer);
        g1_2 servers = e5.h_2.c(vm.serversState, composer);
        g1_2 selectedServer = e5.h_2.c(vm.selectedServerState, composer);
        g1_2 loading = e5.h_2.c(vm.loadingState, composer);
        g1_2 updateStatus = e5.h_2.c(vm.updateStatusState, composer);
        g1_2 excludedApps = e5.h_2.c(vm.excludedAppsState, composer);
        g1_2 installedApps = e5.h_2.c(vm.installedAppsState, composer);
        g1_2 loadingApps = e5.h_2.c(vm.loadingAppsState, composer);
        // Each flag starts on the first pass and is kept from then on.
        g1_2 sheetOpen = rememberState(composer, Boolean.FALSE);
        g1_2 settingsVisible = rememberState(composer, Boolean.TRUE);
        g1_2 serverUrl = rememberState(composer, vm.serverListUrlState.getValue());
        g1_2 pickerOpen = rememberState(composer, Boolean.FALSE);
        // The traffic card shows while the tunnel is up, forwarding or not.
        VpnState state = (VpnState) vpnState.getValue();
        boolean tunnelUp = state == VpnState.CONNECTED || state == VpnState.STANDBY;
        w3.i0_2.a(e5.h_2.z(composer, -1164862553, new MainScreenContent(new ActivityLambda(activity, 2), new CardClickLambda(pickerOpen, vm, null, null, 4), tunnelUp, vpnState, vpnIp,
                errorMessage, forwardEnabled, selectedServer, vm, loading, updateStatus, sheetOpen, excludedApps, vpnStats, settingsVisible, serverUrl)), composer, 0);
        composer.U(-1690012329);
        if ((Boolean) sheetOpen.getValue()) {
            AppComposables.serverSheet((List<ServerInfo>) servers.getValue(), (ServerInfo) selectedServer.getValue(), (Boolean) loading.getValue(), new ValueChangeLambda(vm, 2), new SheetVisibilityLambda(sheetOpen, 4),
                    new ViewModelActionLambda(vm, 2), composer, 0);
        }
        composer.t(false);
        composer.U(-1690001853);
        if ((Boolean) pickerOpen.getValue()) {
            g0.n4_2.b(new SheetVisibilityLambda(pickerOpen, 4), g0.n4_2.a(composer), e5.h_2.z(composer, 1180263941, new AppPickerContent(installedApps, excludedApps, loadingApps, vm)),
                    composer, 0);
        }
        composer.t(false);
        return Unit.INSTANCE;
    }

    /** remember { mutableStateOf(initial) } */
    private static g1_2 rememberState(i0.q_2 composer, Object initial) {
        composer.U(-492369756);
        Object slot = composer.K();
        if (slot == i0.l_2.h) {
            slot = g1_2.a(initial);
            composer.g0(slot);
        }
        composer.t(false);
        return (g1_2) slot;
    }
}
