package app.ui;

import android.app.Application;

import app.net.ServerListClient;

import com.bridabex.app.data.Preferences;
import com.bridabex.app.data.ServerInfo;
import com.bridabex.app.data.VpnState;
import com.bridabex.app.vpn.DualVpnService;

import okhttp3.OkHttpClient;

import q5.n0_2;
import q5.p0_2;

import vpn.DualVpnServiceCompanion;

/**
 * Holds the UI state as flows and exposes the tunnel state published by DualVpnService.
 */
public final class MainViewModel extends androidx.lifecycle.a_2 {
    public final p0_2 excludedApps;
    public final q5.x_2 excludedAppsState;
    public final p0_2 installedApps;
    public final q5.x_2 installedAppsState;
    public final p0_2 loading;
    public final q5.x_2 loadingState;
    public final Preferences preferences;
    public final p0_2 serverListUrl;
    public final q5.x_2 serverListUrlState;
    public final p0_2 servers;
    public final q5.x_2 serversState;
    public final p0_2<ServerInfo> selectedServer;
    public final q5.x_2 selectedServerState;
    public final p0_2 showAppPicker;
    public final q5.x_2 showAppPickerState;
    public final p0_2 updateStatus;
    public final q5.x_2 updateStatusState;
    public final n0_2 vpnState;
    public final n0_2 vpnStats;
    public final ServerListClient httpClientHolder;
    public final n0_2 forwardEnabled;
    public final n0_2 errorMessage;
    public final n0_2 vpnIp;

    public MainViewModel(Application application) {
        super(application);
        w2.c_2.q("application", application);
        this.preferences = new Preferences(application);
        this.httpClientHolder = new ServerListClient();
        DualVpnService.Companion.getClass();
        this.vpnState = DualVpnService.state;
        this.vpnStats = DualVpnService.stats;
        this.forwardEnabled = DualVpnService.forwardEnabled;
        this.errorMessage = DualVpnService.errorMessage;
        this.vpnIp = DualVpnService.vpnIp;
        t4.s_2 emptyList = t4.s_2.h;
        // Every flow is created before the saved selection and excluded apps are written into it,
        // and before loadServers runs.
        this.servers = q5.b0_2.a(emptyList);
        this.serversState = new q5.x_2(this.servers);
        this.selectedServer = q5.b0_2.a(null);
        this.selectedServerState = new q5.x_2(this.selectedServer);
        this.loading = q5.b0_2.a(Boolean.FALSE);
        this.loadingState = new q5.x_2(this.loading);
        this.serverListUrl = q5.b0_2.a(this.preferences.getServerListUrl());
        this.serverListUrlState = new q5.x_2(this.serverListUrl);
        this.updateStatus = q5.b0_2.a(null);
        this.updateStatusState = new q5.x_2(this.updateStatus);
        this.excludedApps = q5.b0_2.a(t4.u_2.h);
        this.excludedAppsState = new q5.x_2(this.excludedApps);
        this.installedApps = q5.b0_2.a(emptyList);
        this.installedAppsState = new q5.x_2(this.installedApps);
        this.showAppPicker = q5.b0_2.a(Boolean.FALSE);
        this.showAppPickerState = new q5.x_2(this.showAppPicker);
        // The stored server API URL is synced from the saved selection at start, so it matches
        // before any server list arrives. With no saved server it keeps its stored value.
        this.selectedServer.k(this.preferences.loadSelectedServer());
        ServerInfo serverInfo = (ServerInfo) this.selectedServer.getValue();
        if (serverInfo != null) {
            this.preferences.setServerApiUrl(serverInfo.getApiUrl());
        }
        this.excludedApps.k(this.preferences.getExcludedApps());
        loadServers();
    }

    @Override
    public final void b() {
        OkHttpClient client = this.httpClientHolder.client;
        client.dispatcher().executorService().shutdown();
        client.connectionPool().evictAll();
    }

    /**
     * Hands a new FetchServersTask to u2.c_2.r on every call.
     */
    public final void loadServers() {
        u2.c_2.r(w2.c_2.Q(this), null, null, new FetchServersTask(this, null), 3);
    }

    public final void selectServer(ServerInfo serverInfo) {
        w2.c_2.q("server", serverInfo);
        p0_2 selected = this.selectedServer;
        // The new server is stored and persisted before the change check, so it is saved even when
        // it matches the previous one.
        ServerInfo previous = (ServerInfo) selected.getValue();
        selected.k(serverInfo);
        this.preferences.saveSelectedServer(serverInfo);
        this.preferences.setServerApiUrl(serverInfo.getApiUrl());
        boolean changed = true;
        boolean active = this.vpnState.getValue() == VpnState.CONNECTED || this.vpnState.getValue() == VpnState.STANDBY;
        // Servers count as the same when host and API port match, and other fields may differ
        // without a switch. A null previous server always counts as a change.
        if (previous != null && w2.c_2.h(previous.getHost(), serverInfo.getHost()) && previous.getApiPort() == serverInfo.getApiPort()) {
            changed = false;
        }
        // A running tunnel is told to move to the newly chosen server
        if (active && changed) {
            DualVpnService.Companion.getClass();
            DualVpnServiceCompanion.sendAction(d(), "com.bridabex.app.SWITCH_SERVER");
        }
    }
}
