/*
 * Serves room A/B settings through the RoomAbSettings interface from static state that other code
 * fills in. The typed getters look a key up in the app config singleton. They return the caller's
 * default until initialized is true, and also whenever the key is absent. SettingsApplier writes
 * allVids, mediaVids and the high-rate pref that isDebug reads. applyMediaSdkConfigs keeps
 * configMap in step with the media SDK group.
 */
package app.config.init;

import com.yy.huanju.config.HelloAppConfig;
import com.yy.huanju.config.RoomConfigPref;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.flags2.FlagStore;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.roomab.config.RoomAbSettings;

public final class AbConfigProvider implements RoomAbSettings {
    public static long roomAbFlags;
    public static final AbConfigProvider INSTANCE = new AbConfigProvider();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static String allVids = "";
    public static String mediaVids = "";
    public static Map<String, String> configMap = new LinkedHashMap();

    @Override
    public Map<String, String> getAllFlags() {
        return configMap;
    }

    @Override
    public boolean getBoolValue(String key, boolean defaultValue) {
        // Before initialization every key reads as missing, so even a stored value is ignored and
        // the default comes back.
        if (!initialized.get()) {
            return defaultValue;
        }
        String value = HelloAppConfig.INSTANCE.get(key);
        // Boolean.parseBoolean is true only for "true" in any letter case, so a stored "1" or
        // "yes" gives false rather than the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public String getAbExtra() {
        return allVids;
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        if (!initialized.get()) {
            return defaultValue;
        }
        String value = HelloAppConfig.INSTANCE.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            defaultValue = Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            Logger.warn("RoomConfig", "format key(" + key + ") failed, value = " + value);
        }
        return defaultValue;
    }

    @Override
    public long getRoomAbFlags() {
        return roomAbFlags;
    }

    @Override
    public String getSdkAbFlags() {
        return mediaVids;
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        if (!initialized.get()) {
            return defaultValue;
        }
        String value = HelloAppConfig.INSTANCE.get(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public boolean isDebug() {
        return RoomConfigPref.useHighRate.get();
    }

    @Override
    public boolean isEnabled() {
        return FlagStore.instance.isFlagEnabled(49987);
    }

    @Override
    public void setRoomAbFlags(long flags) {
        roomAbFlags = flags;
        HashMap hashMap = new HashMap();
        // Unsigned text keeps high-bit flags readable: flags of -1 are reported as
        // 18446744073709551615.
        hashMap.put("room_ab_flag", Long.toUnsignedString(flags));
        StatisManager.InstanceHolder.instance.setLogExtra(hashMap, true);
    }

    /**
     * Takes the media SDK settings group (mediaSDK_group_v1): active keys with their values go into
     * configMap, which SdkVideoServiceImpl.configMediaSdkAB hands to the media SDK; removed keys leave it.
     * Null slots (skipped entries) are passed over.
     */
    public static void applyMediaSdkConfigs(String[] keys, String[] values, String[] removedKeys) {
        for (int i = 0; i < keys.length; i++) {
            // An entry is stored only when both its key and value slots are filled, and an equal
            // key overwrites the earlier value in place.
            if (keys[i] != null && values[i] != null) {
                configMap.put(keys[i], values[i]);
            }
        }
        // Removals run after the puts, so a key that is both set and removed in one call ends up
        // absent.
        for (String key : removedKeys) {
            configMap.remove(key);
        }
    }
}
