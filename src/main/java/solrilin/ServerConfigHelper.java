/*
 * Fetches the backup-domain setting from the server, with a throttle, and spreads it through the
 * app. The pull callback parses the returned JSON, saves its backup_domain value in the static
 * backupDomain and in shared preferences with a timestamp, hands it to the stat senders and to
 * HostReplacer as its mapping, and adds each domain it maps to into DomainWhitelist. appContext
 * must be set before a result arrives for the value to be stored, and resolveUrl rewrites URLs
 * through HostReplacer.
 */
package solrilin;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.yy.sdk.bigostat.v2.StatClientHelper;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.livestats.StatisManager;
import app.logging.DomainWhitelist;
import app.logging.Logger;
import app.notification2.AppConfigCallback;
import app.threading.SdkHelper;
import app.util.CommonUtils;
import app.core.AppState;
import app.httpdns.service.HostReplacer;
import app.stat.core.log.LogHelper;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;
import sg.bigo.sdk.stat.sender.http.HttpSender;
import kotlin.jvm.functions.Function0;

public class ServerConfigHelper {
    /**
     * elapsedRealtime of the last string result; while it is still 0 the throttle check measures
     * time since device boot.
     */
    public static long lastPullTime = 0L;

    public static Context appContext = null;

    public static void pullServerConfig() {
        // Pull at most once every ten minutes.
        if (Math.abs(SystemClock.elapsedRealtime() - lastPullTime) < 600000L) {
            return;
        }
        ArrayList<Integer> keys = new ArrayList<>();
        // A single config key is requested; its result arrives as a JSON string in onStringResult.
        keys.add(91);
        RennoRexUtils.pullAppConfigs(keys, new AppConfigCallback.ServerConfigCallbackStub() {
            @Override
            public void onStringResult(String data) {
                String domain = "";
                // Empty data or a parse failure leaves domain empty, and that empty value still
                // replaces the stored one below when appContext is set.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject map = null;
                    try {
                        map = SdkHelper.stringToJsonObject2("server_appconfig_data", data);
                    } catch (JSONException e) {
                        Logger.error("BigoServerConfigUtil", "pullAppConfig onGetSuccess() JSONException data = [" + data + "]");
                        e.printStackTrace();
                    } catch (JsonStrNullException e2) {
                    }
                    if (map != null) {
                        domain = map.optString("backup_domain", "");
                    }
                }

                long ts = System.currentTimeMillis();
                Logger.info("BigoServerConfigUtil", CommonUtils.concatStrLongTwo("setHostJson ts:", ts, " ", domain));

                Context context = appContext;
                if (context != null) {
                    // This assigns ServerConfigHelper.backupDomain, not a field of the imported
                    // app.AppUtils.
                    backupDomain = domain;
                    // Saved under the key map along with the pull time in milliseconds.
                    AppUtils.getSharedPreferences(context, "", 0).edit().putString("map", domain).putLong("", ts).apply();
                    StatisManager statisManager = StatisManager.InstanceHolder.instance;
                    Context statContext = AppState.getContext();
                    Objects.requireNonNull(statisManager);
                    BLiveStatisHttpSender.getInstance(statContext).setBackupHost(backupDomain);
                    String jsonString = backupDomain;
                    StatClientHelper statHelper = StatClientHelper.INSTANCE;
                    // When the stat client's sender does not exist yet it is skipped, and only the
                    // other receivers get the value.
                    if (jsonString != null) {
                        HttpSender httpSender = StatClientHelper.httpSender;
                        if (httpSender != null) {
                            LogHelper.post(() -> "setBackupHostJson: " + jsonString);
                            httpSender.setBackupHostJson(jsonString);
                        }
                    }
                    HostReplacer.setMappingJson(backupDomain);
                }

                // Runs even when appContext is null, using whatever backupDomain already held.
                if (!TextUtils.isEmpty(backupDomain)) {
                    try {
                        JSONObject backupDomainMap = SdkHelper.stringToJsonObject2("add_to_white_list", backupDomain);
                        // The values are whitelisted, not the keys: {"k":"host1"} adds host1.
                        // Empty values and domains already present are skipped.
                        Iterator<String> it = backupDomainMap.keys();
                        while (it.hasNext()) {
                            String keyDomain = backupDomainMap.optString(it.next());
                            if (!TextUtils.isEmpty(keyDomain) && !DomainWhitelist.DOMAINS.contains(keyDomain)) {
                                DomainWhitelist.DOMAINS.add(keyDomain);
                            }
                        }
                    } catch (JSONException e3) {
                        CommonUtils.appendErrorAndLog(e3, CommonUtils.newBuilderStr("addToWhiteList: "), "BigoServerConfigUtil");
                    } catch (JsonStrNullException unused2) {
                    }
                }
                // Updated only here, after a string result, so a pull answered through onIntResult
                // leaves the throttle open and the next call requests again.
                lastPullTime = SystemClock.elapsedRealtime();
            }

            @Override
            public void onIntResult(int code) {
            }
        });
    }

    public static String backupDomain = "";

    /**
     * Empty, null and javascript: URLs are returned unchanged; every other URL goes through
     * HostReplacer.replaceHost.
     */
    public static String resolveUrl(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            if (!urlString.startsWith("javascript:")) {
                return HostReplacer.replaceHost(urlString);
            }
        }
        return urlString;
    }
}
