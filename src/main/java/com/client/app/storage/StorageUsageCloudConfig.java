/*
 * Holds the storage-usage reporting settings as static fields, loaded once by the static
 * initializer from a JSON string. The defaults are a delay of 15000 ms (15 s), an interval of
 * 43200000 ms (12 h) and background set to false. A load failure is logged and leaves whatever
 * values had been set before it.
 */
package com.client.app.storage;

import app.pref.Preferences;
import app.prefs.store.PrefStore;
import solrilin.AppUtils;
import app.settings.SettingsProvider;
import com.yy.huanju.config.HelloAppConfigSettings;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.logging.Logger;

public final class StorageUsageCloudConfig {
    public static final StorageUsageCloudConfig INSTANCE;
    public static long delayMillis;
    public static long intervalMillis;
    public static boolean background;

    static {
        delayMillis = 15000L;
        intervalMillis = 43200000L;
        INSTANCE = new StorageUsageCloudConfig();
        try {
            String configJson;
            // Reads from the settings provider once it is initialized, and otherwise from the
            // launch preference store, so the values can load before the settings provider is
            // ready.
            if (SettingsProvider.isInitialized()) {
                configJson = SettingsProvider.get(HelloAppConfigSettings.class).getStorageUsageConfig();
            } else {
                PrefStore store = Preferences.LaunchPrefHolder.instance;
                configJson = Preferences.LaunchPrefHolder.instance.apmStorageUsageConfig.get();
            }
            // An empty string or "{}" keeps all defaults.
            if (!(configJson.length() == 0) && !Intrinsics.areEqual(configJson, "{}")) {
                JSONObject jsonObjectSafe = AppUtils.toJsonObjectSafe(configJson);
                // A parsed object with no keys also keeps the defaults.
                if (jsonObjectSafe.length() != 0) {
                    // Each key falls back to its own default, so a config holding only "interval"
                    // still keeps the 15000 ms delay.
                    delayMillis = jsonObjectSafe.optLong("delay", 15000L);
                    intervalMillis = jsonObjectSafe.optLong("interval", 43200000L);
                    background = jsonObjectSafe.optBoolean("background", false);
                }
            }
        } catch (Throwable th) {
            Logger.error("APMStorageUsageCloudConfig", "load failed: " + th.getMessage(), th);
        }
    }
}
