package app.ui;

import com.bridabex.app.data.VpnState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vpn.DualVpnServiceCompanion;

/**
 * The view model's actions as click handlers, by caseIndex: 0 stops the tunnel, 1 turns forwarding
 * on or off (a running tunnel is rebuilt with it), any other index reloads the server list.
 */
public final class ViewModelActionLambda extends Lambda<Object> implements Function0<Object> {
    public final MainViewModel $viewModel;
    public final int caseIndex;

    public ViewModelActionLambda(MainViewModel mainViewModel, int caseIndex) {
        super(0);
        this.$viewModel = mainViewModel;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.$viewModel;
        switch (this.caseIndex) {
            case 0:
                DualVpnServiceCompanion.sendAction(mainViewModel.getApplication(), "com.bridabex.app.STOP_TUNNEL");
                break;
            case 1:
                mainViewModel.preferences.setForwardEnabled(!mainViewModel.preferences.getForwardEnabled());
                Object vpnState = mainViewModel.vpnState.getValue();
                if (vpnState == VpnState.CONNECTED || vpnState == VpnState.STANDBY) {
                    DualVpnServiceCompanion.sendAction(mainViewModel.getApplication(), "com.bridabex.app.SWITCH_SERVER");
                }
                break;
            default:
                mainViewModel.loadServers();
                break;
        }
        return Unit.INSTANCE;
    }
}
