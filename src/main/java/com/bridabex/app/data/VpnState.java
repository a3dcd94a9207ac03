/*
 * Lists the five states a VPN connection can report; getEntries returns them as a read-only list
 * in declaration order.
 */
package com.bridabex.app.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * VPN connection state.
 */
public enum VpnState {
    DISCONNECTED,
    CONNECTING,
    STANDBY,
    CONNECTED,
    ERROR;

    private static final EnumEntries<VpnState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VpnState> getEntries() {
        return entries;
    }
}
