/*
 * Supplies identity and version values for stats reports through static getters that share the
 * initialized flag and two cached strings. Each getter that touches device data first latches
 * initialized from privacy-clause consent and returns null or "" until consent is given. Once the
 * flag is true, nothing here sets it back to false.
 */
package app.stats.report2;

import android.content.Context;
import android.text.TextUtils;

import com.yy.huanju.ixretia.OAIDUtil;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.RennoRexUtils;
import app.pref.Preferences;
import app.login.YYGlobals;
import solrilin.AppUtils;
import solrilin.DeviceInfoHelper;
import app.core.AppState;
import app.core.AppVersion2;
import app.device.DeviceIdProvider;
import app.yy.sdk.locale.CountryUtils;

import sg.bigo.sdk.network.util.DeviceId;

public final class CommonParams {
    /**
     * Cached after the first non-empty lookup; an empty lookup is retried on the next call.
     */
    public static String deviceId;
    public static String appKey;
    /**
     * Consent latch shared with StatConfig, which reads and updates it the same way.
     */
    public static boolean initialized;

    public static final String getAppKey() {
        // Falls back to AppUtils.backupDomain when unset, and the final check turns a still-empty
        // value into "" rather than null.
        if (TextUtils.isEmpty(appKey)) {
            appKey = AppUtils.backupDomain;
        }
        return TextUtils.isEmpty(appKey) ? "" : appKey;
    }

    public static final int getVersionCode() {
        // Returns the bound account's uid from RennoRexUtils when YYGlobals is bound, otherwise
        // the uid saved in Preferences.environment.
        return YYGlobals.isBound() ? RennoRexUtils.getMyUid() : Preferences.environment.uid.get();
    }

    /**
     * Builds a fresh map on each call with version_name, oaid and origin_channel;
     * getVersionParamsAlt builds the same three entries.
     */
    public static final Map<String, String> getVersionParams() {
        HashMap hashMap = new HashMap();
        String versionName = AppVersion2.getVersionName();
        hashMap.put("version_name", versionName);
        hashMap.put("oaid", OAIDUtil.INSTANCE.getOaid());
        String channelName = AppUtils.defaultTag;
        hashMap.put("origin_channel", channelName);
        return hashMap;
    }

    public static final String getUserId() {
        if (!initialized) {
            initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        // Returns null, not "", when consent is missing or YYGlobals isn't bound.
        if (!initialized || !YYGlobals.isBound()) {
            return null;
        }
        // CountryUtils is initialized on every call, and its countryCode is what this method
        // returns.
        CountryUtils.init(AppState.getContext());
        return CountryUtils.countryCode;
    }

    public static final String getDeviceId() {
        if (!initialized) {
            initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        // The lookup runs only after consent and only while no id is cached.
        if (initialized && TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceId.getDeviceId(AppState.getContext());
        }
        return TextUtils.isEmpty(deviceId) ? "" : deviceId;
    }

    public static final String getNetworkType() {
        if (!initialized) {
            initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        if (!initialized) {
            return "";
        }
        Context context = AppState.getContext();
        // Returns the hdid from DeviceIdProvider, looked up again on each call with no caching.
        return DeviceIdProvider.getHdid(context);
    }

    public static final String getDeviceModel() {
        if (!initialized) {
            initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        if (!initialized) {
            return "";
        }
        // Reloads device info on each call and returns its imei field; getOsName does the same but
        // returns imsi.
        DeviceInfoHelper.loadDeviceInfo(AppState.getContext());
        return DeviceInfoHelper.imei;
    }

    public static final String getOsName() {
        if (!initialized) {
            initialized = SharePrefManager.hasAgreedPrivacyClause();
        }
        if (!initialized) {
            return "";
        }
        DeviceInfoHelper.loadDeviceInfo(AppState.getContext());
        return DeviceInfoHelper.imsi;
    }

    public static final Map<String, String> getVersionParamsAlt() {
        HashMap hashMap = new HashMap();
        String versionName = AppVersion2.getVersionName();
        hashMap.put("version_name", versionName);
        hashMap.put("oaid", OAIDUtil.INSTANCE.getOaid());
        String channelName = AppUtils.defaultTag;
        hashMap.put("origin_channel", channelName);
        return hashMap;
    }

}
