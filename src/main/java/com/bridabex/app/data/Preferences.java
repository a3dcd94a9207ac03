/*
 * Stores the device identity, WireGuard key pair, assigned VPN address, server details and user
 * settings in one SharedPreferences file private to the app. Every setter uses apply, which
 * updates the in-memory copy at once and writes to disk in the background. Getters return null for
 * absent keys unless a default is given: URLs fall back to built-in values, flags to fixed
 * booleans, and excluded apps to an empty set. The selected server is kept as a JSON string:
 * saveSelectedServer writes it and also updates the API URL, and loadSelectedServer parses it back
 * through serverFromJson. clearKeys drops the key material and server connection fields but keeps
 * the settings and the device id.
 */
package com.bridabex.app.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * SharedPreferences helper for key storage and user settings.
 */
public final class Preferences {

    /**
     * Used whenever no URL has been saved; the list URL is the API URL followed by the servers
     * path.
     */
    private static final String DEFAULT_SERVER_LIST_URL = "https://203.0.113.10:8080/api/v1/servers";
    private static final String DEFAULT_API_URL = "https://203.0.113.10:8080/api/v1";
    private static final String KEY_AUTO_CONNECT = "auto_connect";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_EXCLUDED_APPS = "excluded_apps";
    private static final String KEY_FORWARD_ENABLED = "forward_enabled";
    private static final String KEY_PRIVATE_KEY = "private_key";
    private static final String KEY_PUBLIC_KEY = "public_key";
    private static final String KEY_REVERSE_ENABLED = "reverse_enabled";
    private static final String KEY_SELECTED_SERVER_JSON = "selected_server_json";
    private static final String KEY_SERVER_API_URL = "server_api_url";
    private static final String KEY_SERVER_ENDPOINT = "server_endpoint";
    private static final String KEY_SERVER_LIST_URL = "server_list_url";
    private static final String KEY_SERVER_PUBLIC_KEY = "server_public_key";
    private static final String KEY_VPN_IP = "vpn_ip";
    private static final String PREFS_NAME = "dualvpn_prefs";

    /**
     * Companion has only a private constructor and no members; this field is its single instance.
     */
    public static final Companion Companion = new Companion();

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // MODE_PRIVATE limits the file to this app's user id.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }


    // --- Device identity ---

    public final String getDeviceId() {
        // The id is created on first read: a random UUID is stored and returned, and later calls
        // return the same value until setDeviceId replaces it or the app data is cleared.
        String string = prefs.getString(KEY_DEVICE_ID, null);
        if (string != null) {
            return string;
        }
        String deviceId = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(deviceId, "toString(...)");
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        return deviceId;
    }

    public final void setDeviceId(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString(KEY_DEVICE_ID, value).apply();
    }

    // --- WireGuard keys ---

    public final String getPrivateKey() {
        return prefs.getString(KEY_PRIVATE_KEY, null);
    }

    public final void setPrivateKey(String key) {
        // Passing null removes the entry, because putString with null acts as remove; the key
        // setters below behave the same way.
        prefs.edit().putString(KEY_PRIVATE_KEY, key).apply();
    }

    public final String getPublicKey() {
        return prefs.getString(KEY_PUBLIC_KEY, null);
    }

    public final void setPublicKey(String key) {
        prefs.edit().putString(KEY_PUBLIC_KEY, key).apply();
    }

    // --- Assigned VPN IP ---

    public final String getVpnIp() {
        return prefs.getString(KEY_VPN_IP, null);
    }

    public final void setVpnIp(String ip) {
        prefs.edit().putString(KEY_VPN_IP, ip).apply();
    }

    // --- Server keys ---

    public final String getServerPublicKey() {
        return prefs.getString(KEY_SERVER_PUBLIC_KEY, null);
    }

    public final void setServerPublicKey(String key) {
        prefs.edit().putString(KEY_SERVER_PUBLIC_KEY, key).apply();
    }

    public final String getServerEndpoint() {
        return prefs.getString(KEY_SERVER_ENDPOINT, null);
    }

    public final void setServerEndpoint(String endpoint) {
        prefs.edit().putString(KEY_SERVER_ENDPOINT, endpoint).apply();
    }

    // --- User preferences ---

    public final String getServerListUrl() {
        String url = prefs.getString(KEY_SERVER_LIST_URL, DEFAULT_SERVER_LIST_URL);
        // A saved URL always wins; the null check only covers getString returning null, and then
        // the default is used again.
        return url != null ? url : DEFAULT_SERVER_LIST_URL;
    }

    public final void setServerListUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString(KEY_SERVER_LIST_URL, value).apply();
    }

    public final String getServerApiUrl() {
        String url = prefs.getString(KEY_SERVER_API_URL, DEFAULT_API_URL);
        return url != null ? url : DEFAULT_API_URL;
    }

    public final void setServerApiUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putString(KEY_SERVER_API_URL, value).apply();
    }

    public final boolean getForwardEnabled() {
        // forward_enabled defaults to true, while reverse_enabled and auto_connect default to
        // false.
        return prefs.getBoolean(KEY_FORWARD_ENABLED, true);
    }

    public final void setForwardEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_FORWARD_ENABLED, enabled).apply();
    }

    public final boolean getReverseEnabled() {
        return prefs.getBoolean(KEY_REVERSE_ENABLED, false);
    }

    public final void setReverseEnabled(boolean enabled) {
        prefs.edit().putBoolean(KEY_REVERSE_ENABLED, enabled).apply();
    }

    public final boolean getAutoConnect() {
        return prefs.getBoolean(KEY_AUTO_CONNECT, false);
    }

    public final void setAutoConnect(boolean enabled) {
        prefs.edit().putBoolean(KEY_AUTO_CONNECT, enabled).apply();
    }

    public final Set<String> getExcludedApps() {
        Set<String> defaultApps = SetsKt.emptySet();
        // The set comes straight from SharedPreferences, which does not allow edits to the
        // instance it returns, so callers should copy it before changing it.
        Set<String> stringSet = prefs.getStringSet(KEY_EXCLUDED_APPS, defaultApps);
        return stringSet != null ? stringSet : defaultApps;
    }

    public final void setExcludedApps(Set<String> excludedApps) {
        Intrinsics.checkNotNullParameter(excludedApps, "value");
        prefs.edit().putStringSet(KEY_EXCLUDED_APPS, excludedApps).apply();
    }

    // --- Selected server (persisted as JSON) ---

    public final String getSelectedServerJson() {
        return prefs.getString(KEY_SELECTED_SERVER_JSON, null);
    }

    public final void setSelectedServerJson(String json) {
        prefs.edit().putString(KEY_SELECTED_SERVER_JSON, json).apply();
    }

    /**
     * Load the currently selected server from preferences.
     * Returns null if no server has been selected yet.
     */
    public final ServerInfo loadSelectedServer() {
        String json = getSelectedServerJson();
        // Returns null both when nothing is stored and when the stored text fails to parse,
        // because any exception is caught.
        if (json == null) return null;
        try {
            return serverFromJson(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A server from the JSON object that saveSelectedServer writes, with the defaults of ServerInfo
     * for the keys it lacks.
     */
    public static ServerInfo serverFromJson(JSONObject obj) {
        // Keys that are missing take defaults: empty strings for text, 8080 for apiPort, 51820 for
        // wgPort, 0 for load and true for online. For example, {"host":"h"} yields host h, apiPort
        // 8080 and wgPort 51820. The last argument is always -1, since the JSON does not hold that
        // field.
        return new ServerInfo(
                obj.optString("name", ""),
                obj.optString("host", ""),
                obj.optInt("apiPort", 8080),
                obj.optInt("wgPort", 51820),
                obj.optString("country", ""),
                obj.optString("city", ""),
                obj.optString("region", ""),
                obj.optString("flag", ""),
                obj.optInt("load", 0),
                obj.optBoolean("online", true),
                -1
        );
    }

    /**
     * Save the selected server to preferences as JSON.
     */
    public final void saveSelectedServer(ServerInfo server) {
        try {
            // A null server stores null, which removes the entry, and loadSelectedServer then
            // returns null.
            setSelectedServerJson(server == null ? null :
                    new JSONObject()
                            .put("name", server.getName())
                            .put("host", server.getHost())
                            .put("apiPort", server.getApiPort())
                            .put("wgPort", server.getWgPort())
                            .put("country", server.getCountry())
                            .put("city", server.getCity())
                            .put("region", server.getRegion())
                            .put("flag", server.getFlag())
                            .put("load", server.getLoad())
                            .put("online", server.getOnline())
                            .toString());
            // Keeps the API URL in step with the chosen server, so getServerApiUrl returns
            // server.getApiUrl() instead of the default; a null server leaves the last URL
            // unchanged.
            if (server != null) {
                setServerApiUrl(server.getApiUrl());
            }
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException; sneakyThrow rethrows whatever was
            // caught, unwrapped, without this method declaring it.
            throw sneakyThrow(th);
        }
    }

    // --- Clear keys ---

    public final void clearKeys() {
        // One editor removes all five entries in a single apply, so readers see them gone
        // together; the device id, URLs, settings and selected server remain.
        prefs.edit()
                .remove(KEY_PRIVATE_KEY)
                .remove(KEY_PUBLIC_KEY)
                .remove(KEY_VPN_IP)
                .remove(KEY_SERVER_PUBLIC_KEY)
                .remove(KEY_SERVER_ENDPOINT)
                .apply();
    }

    // Rethrows the original exception unchanged, checked ones included.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable object is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
