package com.bridabex.app.data;

import x2.i_2;

import z4.a_2;

/**
 * VPN connection state.
 */
public enum VpnState {
    DISCONNECTED,
    CONNECTING,
    STANDBY,
    CONNECTED,
    ERROR;

    private static final a_2 entries = i_2.b0(values());

    public static a_2 getEntries() {
        return entries;
    }
}
