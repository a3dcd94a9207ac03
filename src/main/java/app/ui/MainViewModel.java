/*
 * Screen state holder that keeps each piece of UI state in a MutableStateFlow, exposed through an
 * asStateFlow view. The VPN state, stats, forward flag, error message and vpnIp flows are shared
 * directly from DualVpnService. The constructor creates every flow, restores the saved server and
 * excluded apps from Preferences, and then starts the first server fetch. selectServer persists a
 * new choice and sends the switch-server action when the tunnel is CONNECTED or STANDBY and the
 * host or API port differ. onCleared releases the OkHttp client held by ServerListClient.
 */
package app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.net.ServerListClient;

import com.bridabex.app.data.Preferences;
import com.bridabex.app.data.ServerInfo;
import com.bridabex.app.data.VpnState;
import com.bridabex.app.vpn.DualVpnService;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.OkHttpClient;

import vpn.DualVpnServiceCompanion;

public final class MainViewModel extends AndroidViewModel {
    public final MutableStateFlow excludedApps;
    public final StateFlow excludedAppsState;
    public final MutableStateFlow installedApps;
    public final StateFlow installedAppsState;
    public final MutableStateFlow loading;
    public final StateFlow loadingState;
    public final Preferences preferences;
    public final MutableStateFlow serverListUrl;
    public final StateFlow serverListUrlState;
    public final MutableStateFlow servers;
    public final StateFlow serversState;
    public final MutableStateFlow<ServerInfo> selectedServer;
    public final StateFlow selectedServerState;
    public final MutableStateFlow loadingApps;
    public final StateFlow loadingAppsState;
    public final MutableStateFlow updateStatus;
    public final StateFlow updateStatusState;
    /**
     * These fields point at DualVpnService's static flows, so every view model reads the same
     * service-wide values.
     */
    public final StateFlow vpnState;
    public final StateFlow vpnStats;
    public final ServerListClient httpClientHolder;
    public final StateFlow forwardEnabled;
    public final StateFlow errorMessage;
    public final StateFlow vpnIp;

    public MainViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.preferences = new Preferences(application);
        this.httpClientHolder = new ServerListClient();
        this.vpnState = DualVpnService.state;
        this.vpnStats = DualVpnService.stats;
        this.forwardEnabled = DualVpnService.forwardEnabled;
        this.errorMessage = DualVpnService.errorMessage;
        this.vpnIp = DualVpnService.vpnIp;
        // A single empty list seeds both servers and installedApps.
        List emptyList = CollectionsKt.emptyList();
        this.servers = StateFlowKt.MutableStateFlow(emptyList);
        this.serversState = FlowKt.asStateFlow(this.servers);
        // Starts null and is filled from Preferences near the end of the constructor, once all
        // flows exist.
        this.selectedServer = StateFlowKt.MutableStateFlow(null);
        this.selectedServerState = FlowKt.asStateFlow(this.selectedServer);
        this.loading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = FlowKt.asStateFlow(this.loading);
        this.serverListUrl = StateFlowKt.MutableStateFlow(this.preferences.getServerListUrl());
        this.serverListUrlState = FlowKt.asStateFlow(this.serverListUrl);
        this.updateStatus = StateFlowKt.MutableStateFlow(null);
        this.updateStatusState = FlowKt.asStateFlow(this.updateStatus);
        this.excludedApps = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
        this.excludedAppsState = FlowKt.asStateFlow(this.excludedApps);
        this.installedApps = StateFlowKt.MutableStateFlow(emptyList);
        this.installedAppsState = FlowKt.asStateFlow(this.installedApps);
        this.loadingApps = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingAppsState = FlowKt.asStateFlow(this.loadingApps);
        // A saved server, if any, also rewrites the stored API URL so that it agrees with the
        // restored selection. With none saved, selectedServer stays null.
        this.selectedServer.setValue(this.preferences.loadSelectedServer());
        ServerInfo serverInfo = this.selectedServer.getValue();
        if (serverInfo != null) {
            this.preferences.setServerApiUrl(serverInfo.getApiUrl());
        }
        this.excludedApps.setValue(this.preferences.getExcludedApps());
        // Runs last, so every flow already exists when the fetch task starts.
        loadServers();
    }

    @Override
    protected final void onCleared() {
        // shutdown stops the dispatcher's executor from taking new calls, and evictAll closes idle
        // pooled connections.
        OkHttpClient client = this.httpClientHolder.client;
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }

    /**
     * Launches a new FetchServersTask in viewModelScope on every call.
     */
    public final void loadServers() {
        // Calls are not merged, so two quick calls start two tasks. viewModelScope cancels them
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchServersTask(this, null));
    }

    public final void selectServer(ServerInfo serverInfo) {
        Intrinsics.checkNotNullParameter(serverInfo, "server");
        ServerInfo previous = this.selectedServer.getValue();
        this.selectedServer.setValue(serverInfo);
        // The choice is saved and its API URL stored before any switch is sent, even when the same
        // server is picked again.
        this.preferences.saveSelectedServer(serverInfo);
        this.preferences.setServerApiUrl(serverInfo.getApiUrl());
        // changed stays true when nothing was selected before. It turns false only when host and
        // API port both match the previous server: the same host with port 443 on both sides means
        // no switch, even if other fields differ.
        boolean changed = true;
        // active covers CONNECTED and STANDBY; in any other state nothing is sent to the service.
        boolean active = this.vpnState.getValue() == VpnState.CONNECTED || this.vpnState.getValue() == VpnState.STANDBY;
        if (previous != null && Intrinsics.areEqual(previous.getHost(), serverInfo.getHost()) && previous.getApiPort() == serverInfo.getApiPort()) {
            changed = false;
        }
        // A running tunnel is told to move to the newly chosen server
        if (active && changed) {
            DualVpnServiceCompanion.sendAction(getApplication(), "com.bridabex.app.SWITCH_SERVER");
        }
    }
}
