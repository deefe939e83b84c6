/*
 * Fetches remote settings over HTTP and tracks whether a fetch has succeeded. requestSettings
 * builds a JSON description of the user, device, locale, carrier and app, then posts it
 * synchronously. It returns the response text, or an empty string on any failure. settingsFetched
 * becomes true only on a successful fetch, and updateAppConfig and clearSettings reset it. The
 * linkd listener calls updateAppConfig only while the flag is false, so it keeps queueing syncs
 * until one succeeds.
 */
package app.config.init;

import android.content.Context;
import android.os.Build;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.proto.YYServiceUnboundException;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import q.y.a.abflags.AbFlagsManager;
import app.callbacks.RennoRexUtils;
import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.core.AppState;
import app.core.AppVersion2;
import app.crash.core.MiscUtils;
import app.device.DeviceIdProvider;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import app.log.Log2;
import service.http.HttpService;
import app.pref.Preferences;
import app.config.uidcache.ConfigUidCache;
import solrilin.DeviceUtils;
import service.module.ModuleRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.network.util.DeviceId;

public final class ConfigInitHelper {
    /**
     * Volatile, so a write made on the fetching thread is seen by readers on other threads without
     * locking.
     */
    public static volatile boolean settingsFetched;
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");
    public static final List<String> pendingKeys = new ArrayList();

    public static final String requestSettings(String url, String groupName, JSONArray array) {
        HashMap hashMap = new HashMap(1);
        JSONObject jsonObject = new JSONObject();
        try {
            String language = "";
            Locale locale = DeviceUtils.getLocale(AppState.getContext());
            // The locale becomes language and country joined by '_', for example "zh_CN"; with no
            // locale it is "en_US".
            if (locale != null) {
                StringBuilder sb = new StringBuilder();
                sb.append((Object) locale.getLanguage());
                sb.append('_');
                sb.append((Object) locale.getCountry());
                language = sb.toString();
            } else {
                Locale locale2 = Locale.US;
                language = locale2.getLanguage() + '_' + locale2.getCountry();
            }
            CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
            int myUid = RennoRexUtils.getMyUid();
            // Falls back to 1 when no uid is known yet
            long uid = 1;
            // A current uid of 0 is replaced by the cached restored uid, and the int is then
            // widened as unsigned, so -1 becomes 4294967295 rather than a negative number.
            long rawUid = (myUid == 0 ? ConfigUidCache.getInstance().restoredUid : myUid) & 4294967295L;
            if (rawUid != 0) {
                uid = rawUid;
            }
            jsonObject.put("uid", uid);
            // Device identifiers (deviceid here, hdid below) are added only after the privacy
            // clause is accepted; otherwise those keys are absent.
            if (SharePrefManager.hasAgreedPrivacyClause()) {
                jsonObject.put("deviceid", DeviceId.getDeviceId(AppState.getContext()));
            }
            jsonObject.put("appid", "APP_ID_PLACEHOLDER");
            jsonObject.put("client_version", AppVersion2.getVersionName());
            // With org.json, putting null removes the key, so "country" is omitted when there is
            // no carrier info; lng and lat fall back to 0 instead.
            jsonObject.put("country", carrierInfo == null ? null : carrierInfo.countryCode);
            jsonObject.put("platform", 1);
            if (array != null) {
                jsonObject.put("keyInfoList", array);
            }
            jsonObject.put("language", language);
            jsonObject.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            jsonObject.put("channel", AppVersion2.getChannel());
            jsonObject.put("client_version_code", AppVersion2.getVersionCode());
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("seqid", ProtoSourceHelper.getInstance().getNextSeqId() & 4294967295L);
            jsonObject.put("lng", carrierInfo == null ? 0 : carrierInfo.longitude);
            jsonObject.put("lat", carrierInfo == null ? 0 : carrierInfo.latitude);
            if (SharePrefManager.hasAgreedPrivacyClause()) {
                Context context = AppState.getContext();
                jsonObject.put("hdid", DeviceIdProvider.getHdid(context));
            }
            jsonObject.put("source", 25);
            jsonObject.put("groupname", groupName);
            long registerTime = 0;
            // A failure while reading the register time is only logged and leaves it at 0, and the
            // fields already set are kept.
            try {
                String gotRegister = RennoRexUtils.getRegisterTime();
                if (gotRegister != null) {
                    registerTime = MiscUtils.toLongOrDefault(gotRegister, 0L, 1);
                }
            } catch (Exception e) {
                Log2.d("HelloConfigInitHelper", "registerTime:" + e.getMessage());
            }
            jsonObject.put("register_time", registerTime);
        } catch (JSONException e2) {
            e2.printStackTrace();
        } catch (YYServiceUnboundException e3) {
            e3.printStackTrace();
        }
        String content = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, content);
        try {
            Log2.d("HelloConfigInitHelper", "Settings SDK start request, url=" + url + ", content=" + content);
            Response response = ModuleRegistry.getModule(HttpService.class).postSync(url, requestBody, hashMap);
            // Success needs a 2xx response with a body; only then is settingsFetched set and the
            // body text returned. Non-2xx or bodiless responses are closed and fall through to "".
            if (response != null && response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    String result = responseBody.string();
                    settingsFetched = true;
                    Log2.d("HelloConfigInitHelper", "Settings SDK request success, result=" + result);
                    return result;
                }
            }
            if (response != null) {
                response.close();
            }
        } catch (Exception e4) {
            StringBuilder sb2 = new StringBuilder("Settings SDK request fail, exception=");
            sb2.append((Object) e4.getMessage());
            Log2.d("HelloConfigInitHelper", sb2.toString());
        }
        return "";
    }

    /**
     * Clears the A/B configs under the manager's own lock, the same one SettingsApplier takes when
     * merging, then pushes the now-empty map to the stats log extras.
     */
    public static final void clearSettings() {
        settingsFetched = false;
        AbFlagsManager abFlagsManager = AbFlagsManager.getInstance();
        synchronized (abFlagsManager) {
            abFlagsManager.configs.clear();
            StatisManager.InstanceHolder.instance.setLogExtra(abFlagsManager.configs, true);
        }
    }

    public static final void updateAppConfig() {
        // Resetting the flag first lets the linkd listener start a fetch again; no task is queued
        // while isSyncing is set.
        settingsFetched = false;
        if (!app.settings.SettingsProvider.isSyncing) {
            app.settings.SettingsProvider.executor.execute(new app.settings.SettingsSyncTask(true));
        }
    }

    /** The ab flags ("abflag" of from == 1 entries) collected from the media SDK settings group. */
    public static final List<String> mediaSdkAbFlags = new ArrayList<>();
}
