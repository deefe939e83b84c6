/*
 * Maps a fixed set of in-app URLs to replacement URLs delivered by remote config. The replacements
 * are kept in the in-memory backupUrlMap and in the app_status SharedPreferences under
 * key_backup_url_per_<key>. Config arrives through the owner and third-party callbacks, which call
 * saveBackupUrls; that method checks the version and passes each entry to saveBackupUrlToCache.
 * getBackupUrl turns a URL into its logical key, then reads the memory map and loads from
 * preferences on a miss. appContext must be set first: while it is null, saves do nothing and
 * getBackupUrl returns its input.
 */
package app.httpdns;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.URLUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.internal.connection.RealCall;
import okhttp3.Request;

import q.y.a.privacy.PrivacyUtils;

import app.AppUtils;
import app.privacy.PrivacyLinks;
import app.logging.DomainWhitelist;
import app.logging.Logger;
import app.util.CommonUtils;

import service.http.HttpService;

import net.selsatia.stat.ProtoStatMonitor;

import service.module.ModuleRegistry;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class UrlReplaceUtil {
    private static final String TAG = "HttpUrlReplaceUtil";
    /**
     * A null context disables every method except fetchBackupUrlConfig.
     */
    public static Context appContext;
    /**
     * Keyed by logical name, such as app_suggest, not by the original URL.
     */
    public static Map<String, String> backupUrlMap = new ConcurrentHashMap<>();

    /**
     * 自己的服务端没有返回时，拉取第3方加密过的内容
     */
    public static void fetchBackupUrlConfig() {
        Request request = new Request.Builder().url("https://confpull.example/backup_url.en").build();
        // Stat id 776724 is closed by UrlReplaceThirdCallback with markResponse or reportTimeout.
        ProtoStatMonitor.instance.markSend(776724, "HttpUrlReplaceUtil");
        Call call = ModuleRegistry.getModule(HttpService.class).getDefaultClient().newCall(request);
        Callback callback = new UrlReplaceThirdCallback();
        ((RealCall) call).enqueue(callback);
    }
    /**
     * 在json数据中保存我们域名对应的备份域名
     */
    public static void saveBackupUrls(JSONObject json) {
        if (appContext == null || json == null) {
            return;
        }
        try {
            // A config applies only if its version exceeds the stored one: with 5 stored, a new 5
            // is ignored and a new 6 is applied. A missing version reads as 0 and so never
            // applies.
            long newVersion = json.optLong("version");
            long oldVersion = AppUtils.getSharedPreferences(appContext, "app_status", Context.MODE_PRIVATE).getLong("key_backup_url_version", 0);
            if (newVersion <= oldVersion) {
                Logger.info(TAG, "handleBackupUrlJson: version lower");
                return;
            }
            // 保存当前的版本号
            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(appContext, "app_status", Context.MODE_PRIVATE).edit();
            editor.putLong("key_backup_url_version", newVersion);
            editor.apply();
            JSONObject urlObj = json.optJSONObject("map");
            if (urlObj == null || urlObj.length() <= 0) {
                Logger.info(TAG, "handleBackupUrlJson: urlObj null");
                return;
            }
            // 替换url缓存
            Iterator<String> keys = urlObj.keys();
            // Entries are saved one by one. An invalid entry is skipped without stopping the rest,
            // and keys absent from the new map keep their earlier values.
            while (keys.hasNext()) {
                String key = keys.next();
                String value = urlObj.optString(key, "");
                saveBackupUrlToCache(key, value);
            }
        } catch (Exception e) {
            Logger.error(TAG, "handleBackupUrlJson: ", e);
        }
    }
    /**
     * 返回url对应的备份url，没有备份时返回原url
     */
    public static String getBackupUrl(String url) {
        if (appContext == null) {
            return url;
        }
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String key = null;
        // Matching is by exact string, so a URL that differs in scheme, query or trailing slash
        // gets no key and is returned as is.
        switch (url) {
            case "http://appeal.example/appeal/index.php":
                key = "app_appeal";
                break;
            case "https://suggest.example/app/suggest_bug/index":
                key = "app_suggest";
                break;
            case "https://h5-static.example/live/app/app-46682/index.html?type=110&name=005":
                key = "app_recharge";
                break;
            case "https://h5-static.example/live/app/app-46682/index.html?type=110&name=001":
                key = "app_agreement";
                break;
            case "https://h5-static.example/live/app/app-46682/index.html?type=110&name=003":
                key = "app_child_protect";
                break;
            case "https://h5-static.example/live/app/app-46682/index.html?type=110&name=004":
                key = "broadcast";
                break;
            case "https://report.example/logs/upload_log.php":
                key = "app_report";
                break;
            case "https://gateway.example/ta_forward_app/forward/magic/app/brpc_app_human_machine_verify_proxy/HumanMachineVerifyProxyService/unsafeWebMagicCheckHumanMachine":
                key = "captcha_check_token";
                break;
            case "https://gateway.example/ta_forward_app/forward/magic/app/brpc_app_human_machine_verify_proxy/HumanMachineVerifyProxyService/unsafeWebMagicGetDingxiangSwitch":
                key = "captcha_get_switch";
                break;
            case "https://h5-static.example/live/app/app-46682/index.html?type=110&name=0000&adaptdark=1":
                key = "app_privacy_outline_update";
                break;
            default:
                // The two privacy URLs are remapped only while the user has not agreed to privacy yet.
                if (!PrivacyUtils.hasAgreed()) {
                    // 隐私开关关的情况下才需要获取对应的URL
                    if (url.equals(PrivacyLinks.PRIVACY_OUTLINE_URL)) {
                        key = "app_privacy_outline";
                    } else if (url.equals(PrivacyLinks.POLICY_URL)) {
                        key = "app_policy";
                    }
                }
                break;
        }
        String cacheUrl = null;
        // A memory miss falls back to the stored preference and caches it, so later lookups skip
        // SharedPreferences.
        if (appContext != null && key != null) {
            cacheUrl = backupUrlMap.get(key);
            if (cacheUrl == null) {
                SharedPreferences sp = AppUtils.getSharedPreferences(appContext, "app_status", Context.MODE_PRIVATE);
                String spUrl = sp.getString("key_backup_url_per_" + key, null);
                if (spUrl != null) {
                    backupUrlMap.put(key, spUrl);
                    cacheUrl = spUrl;
                }
            }
        }
        // No key, no stored value or an empty value all give back the original url.
        return TextUtils.isEmpty(cacheUrl) ? url : cacheUrl;
    }
    /**
     * 保存每个url替换规则的key/url
     */
    public static void saveBackupUrlToCache(String key, String value) {
        if (appContext == null) {
            return;
        }
        // The value must be a non-empty URL that passes URLUtil.isValidUrl; a rejected pair is
        // logged and neither cached nor whitelisted.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || !URLUtil.isValidUrl(value)) {
            String msgTag = "saveBackupUrlToCache: url error, ";
            CommonUtils.logBuilderFour(msgTag, key, value, TAG);
            return;
        }
        backupUrlMap.put(key, value);
        // Accepted URLs are also added to DomainWhitelist.DOMAINS, alongside the two caches.
        DomainWhitelist.DOMAINS.add(value);
        SharedPreferences sp = AppUtils.getSharedPreferences(appContext, "app_status", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("key_backup_url_per_" + key, value);
        editor.apply();
    }
}
