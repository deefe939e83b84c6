/*
 * Handles the server's reply to a batch pull of common configs and applies each requested config
 * id to local storage and in-app state. The callback carries the requested ids and whether this
 * pull was the default one. On a success code it walks the requested ids in order and looks up
 * each id's string list in the reply. For each id it parses the JSON, writes preferences, updates
 * shared holders or posts change events. A parse failure is logged and kept within that id, so the
 * other ids are still applied. Timeouts and error codes only log and change no state.
 */
package com.yy.huanju.fgservice;

import android.content.SharedPreferences;

import kotlin.text.StringsKt;

import com.yy.huanju.event.Publisher;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.google.gson.reflect.TypeToken;

import app.AppUtils;
import app.base.main.config.CommonConfigState;
import app.base.main.event.state.ReviewVersionObserver;
import app.mainpage.events.YouthModeSwitchChangeEvent;
import app.base.main.feature.data.entity.keyvalue.KeyValueConfig;
import app.contactinfo.album.ContactProfileService;
import app.logging.Logger;
import app.pref.Preferences;
import app.pref.Preferences.SweetnessPrefs;
import q.y.a.eventcenter.EventRegistry;
import app.ranking.RankingResConfig;
import app.base.main.support.parse.config.KeyValueConfigLog;
import app.config.pcs.PullBatchCommonConfigRes;
import app.main.common.json.JsonUtils;
import app.tools.outline.common.OutlineUtils;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.core.AppState;
import app.web.host.HostWhitelist;
import app.service.ServiceLocator;
import app.web.host.HostWhitelist;
import platform.base.mobile.android.nimbus.NimbusClientHolder;

import com.google.gson.Gson;

import sg.bigo.svcapi.RequestUICallback;

public final class AppCommonConfigFetcher$pullCommonConfigs$1 extends RequestUICallback<PullBatchCommonConfigRes> {
    /**
     * Set by the caller when this pull is the default one; a successful reply then marks
     * CommonConfigState.defaultConfigPulled.
     */
    public final /* synthetic */ boolean $isPullDefault;
    /**
     * Ids the caller asked for. The reply is read only for these, so configs that arrive in the
     * reply without being requested are ignored.
     */
    public final /* synthetic */ List<Integer> $reqItems;

    public AppCommonConfigFetcher$pullCommonConfigs$1(boolean isPullDefault, List<Integer> reqItems) {
        this.$isPullDefault = isPullDefault;
        this.$reqItems = reqItems;
    }

    /**
     * A timeout only logs: nothing is stored and defaultConfigPulled keeps its value, so a later
     * pull can still mark it.
     */
    @Override
    public void onUITimeout() {
        Logger.logDebug("AppCommonConfigFetcher", "pull app common configs timeout.");
    }

    @Override
    public void onUIResponse(PullBatchCommonConfigRes res) {
        // Any code other than 200 returns before any id is handled, leaving every stored config
        // and the default-pulled flag untouched.
        if (res.resCode != 200) {
            OutlineUtils.appendIntAndLog(OutlineUtils.newBuilderStr("pull app common configs error, resCode = "),
                    res.resCode, "AppCommonConfigFetcher");
            return;
        }
        // The flag is set only after the code check passes, so a failed default pull does not
        // count as pulled.
        if (this.$isPullDefault) {
            CommonConfigState.defaultConfigPulled = true;
        }
        Logger.logInfo("AppCommonConfigFetcher", "pull app common configs success");
        List<Integer> reqItems = this.$reqItems;
        Map<Integer, List<String>> configs = res.configs;
        // Ids are handled in request order, and ids without a case fall to default and do nothing.
        // Inside the switch, continue and break both move on to the next id, but in case 154
        // continue also skips the reset at the end of that case.
        for (Number number : reqItems) {
            int intValue = number.intValue();
            switch (intValue) {
                case 104: {
                    // teenager mode switch
                    List<String> list = configs.get(intValue);
                    if (list != null && !list.isEmpty()) {
                        CharSequence first = list.get(0);
                        // Only the first element is read, and an empty or null first string is
                        // skipped without logging.
                        if (first == null || first.length() == 0) {
                            continue;
                        }
                        try {
                            // A missing status reads as 0, and only 1 opens the mode. For example,
                            // status 1 while the switch is stored closed writes true and posts the
                            // event.
                            int status = JsonUtils.toJsonObject(list.get(0)).optInt("status", 0);
                            Logger.logInfo("AppCommonConfigFetcher", "teenager mode config value = " + status);
                            // The preference write and YouthModeSwitchChangeEvent happen only when
                            // the stored value differs from the server value, so a repeat pull
                            // with the same 0 or 1 status posts nothing.
                            if ((SharePrefManager.isTeenagerCtrlOpen() ? 1 : 0) != status) {
                                boolean open = status == 1;
                                SharedPreferences.Editor editor =
                                        AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
                                editor.putBoolean("key_is_teenager_ctrl_open", open);
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so handlers of the event posted next
                                // read the new value.
                                editor.apply();
                                YouthModeSwitchChangeEvent event = new YouthModeSwitchChangeEvent(open);
                                EventBus.getDefault().post(event);
                            }
                        } catch (Exception e) {
                            OutlineUtils.logFailedList("parse teenager mode config failed, result = ", list,
                                    "AppCommonConfigFetcher");
                        }
                    }
                    break;
                }
                case 127: {
                    // The whole list, possibly null, is the personal tag config, parsed by the
                    // contact profile service.
                    ContactProfileService consumer = ServiceLocator.getService(ContactProfileService.class);
                    if (consumer != null) {
                        consumer.parsePersonalTagConfig(configs.get(intValue));
                    }
                    break;
                }
                case 130: {
                    List<String> list = configs.get(intValue);
                    // The list is logged before the emptiness check, so a null or empty result
                    // still shows in the log.
                    OutlineUtils.logListE("saveReviewVersionCode2Sp -> result:", list, "AppCommonConfigFetcher");
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    try {
                        String configJson = list.get(0);
                        if (configJson != null) {
                            // Only the first string is used; a missing ver field stores 0 and
                            // notifies observers with 0.
                            int ver = JsonUtils.toJsonObject(configJson).optInt("ver", 0);
                            // The version is stored before observers are notified, so an observer
                            // reading the preference gets the new value.
                            Preferences.environment.reviewVersionCode.set(ver);
                            Map publishers = EventRegistry.publishers;
                            // The publisher is used below as the invocation handler of a dynamic
                            // proxy implementing ReviewVersionObserver, so calling
                            // onReviewVersionChanged on the proxy passes the call to the
                            // publisher.
                            Publisher publisher = (Publisher) publishers.get(ReviewVersionObserver.class);
                            // The publisher for ReviewVersionObserver is built on first use and
                            // kept in EventRegistry.publishers for later calls.
                            if (publisher == null) {
                                Class<ReviewVersionObserver> clazz = ReviewVersionObserver.class;
                                // The new publisher is given the shared EventRegistry.observers
                                // collection.
                                publisher = new Publisher<>(ReviewVersionObserver.class, EventRegistry.observers);
                                publishers.put(clazz, publisher);
                            }
                            ((ReviewVersionObserver) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                                    new Class[]{publisher.eventClass}, publisher)).onReviewVersionChanged(ver);
                        }
                    } catch (Exception e) {
                        OutlineUtils.logFailedList("saveReviewVersionCode2Sp -> parse configs failed, result = ", list,
                                "AppCommonConfigFetcher");
                    }
                    break;
                }
                case 135: {
                    KeyValueConfig keyValueConfig = KeyValueConfig.INSTANCE;
                    List<String> list = configs.get(intValue);
                    if (list != null) {
                        for (String s : list) {
                            if (s != null) {
                                try {
                                    // Each string is a JSON object whose tey field holds another
                                    // JSON string, and that inner object's keys are copied into
                                    // KeyValueConfig.configs. For example, a tey of
                                    // {"a":"1","b":"2"} adds two entries.
                                    JSONObject content = JsonUtils.toJsonObject(JsonUtils.toJsonObject(s).optString("tey"));
                                    Iterator<String> keys = content.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        Map map = KeyValueConfig.configs;
                                        String value = content.optString(key);
                                        // A key already present is overwritten, so across strings
                                        // the later one wins. The map is not cleared first, so
                                        // keys absent from this reply keep their old values.
                                        map.put(key, value);
                                    }
                                } catch (Exception e) {
                                    // A bad string is logged with its text and stack trace, and
                                    // the loop goes on with the next string.
                                    String tag = KeyValueConfigLog.TAG;
                                    Logger.error(tag, "parse exception " + s);
                                    Logger.errorWithThrowable(tag, e.getMessage(), e);
                                }
                            }
                        }
                    }
                    // Logs the total map size, which also counts entries left from earlier pulls.
                    Logger.info(KeyValueConfigLog.TAG,
                            OutlineUtils.newBuilderStr("parse ").append(KeyValueConfig.configs.size()).toString());
                    break;
                }
                case 154: {
                    List<String> list = configs.get(intValue);
                    OutlineUtils.logListE("parseFirstRechargeConfig = ", list, "AppCommonConfigFetcher");
                    if (list != null && !list.isEmpty()) {
                        CharSequence first = list.get(0);
                        if (first != null && first.length() != 0) {
                            try {
                                // A missing url field stores an empty string.
                                String url = JsonUtils.toJsonObject(list.get(0)).optString("url", "");
                                Preferences.recharge.firstRechargeUrl.set(url);
                                // Going straight to the next id here skips the reset below, so the
                                // newly stored URL stays.
                                continue;
                            } catch (Exception e) {
                                OutlineUtils.logFailedList("First Recharge config failed, result = ", list,
                                        "AppCommonConfigFetcher");
                                // A parse failure also skips the reset, so the previously stored
                                // URL is kept.
                                continue;
                            }
                        }
                    }
                    // Reached only when the list is null or empty or its first string is null or
                    // empty; it clears the first-recharge URL.
                    Preferences.recharge.firstRechargeUrl.set("");
                    break;
                }
                case 123: {
                    List<String> list = configs.get(intValue);
                    OutlineUtils.logListE("web view js white host configs = ", list, "AppCommonConfigFetcher");
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    // Domains are applied right away and also collected here so they can be saved.
                    ArrayList<String> hosts = new ArrayList<>();
                    try {
                        Iterator<String> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // A string without a domain field yields an empty string, which is
                            // still added.
                            String domain = JsonUtils.toJsonObject(iterator.next()).optString("domain", "");
                            hosts.add(domain);
                            // Each domain goes into the in-memory whitelist, and into the Nimbus
                            // client's trusted hosts when a client exists, as soon as it is
                            // parsed. A later bad string therefore leaves the earlier domains
                            // applied.
                            HostWhitelist.Holder.INSTANCE.addHosts(new String[]{domain});
                            if (NimbusClientHolder.manager.client != null) {
                                NimbusClientHolder.manager.client.updateTrustedHosts(new String[]{domain}, false);
                            }
                        }
                    } catch (Exception e) {
                        OutlineUtils.logFailedList("parse web view js white host configs failed, result = ", list,
                                "AppCommonConfigFetcher");
                    }
                    // Nothing is saved if no domain was parsed. Otherwise the domains parsed
                    // before any failure are saved as a JSON array under web_js_white_hots_list.
                    if (hosts.isEmpty()) {
                        continue;
                    }
                    // TypeToken gives Gson the generic List<String> type to serialize with.
                    Type type = new TypeToken<List<String>>() {}.getType();
                    SharedPreferences.Editor editor = OutlineUtils.editPrefs("setting_pref", 0);
                    editor.putString("web_js_white_hots_list", new Gson().toJson(hosts, type));
                    editor.apply();
                    break;
                }
                case 124: {
                    List<String> list = configs.get(intValue);
                    break;
                }
                case 144: {
                    List<String> list = configs.get(intValue);
                    OutlineUtils.logListE("white host configs = ", list, "AppCommonConfigFetcher");
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    ArrayList<String> hosts = new ArrayList<>();
                    try {
                        for (String s : list) {
                            // Null or blank strings are skipped.
                            if (s != null && !StringsKt.isBlank(s)) {
                                // urlList may hold several entries separated by CRLF. For example,
                                // A.com and B.com joined by CRLF yield a.com and b.com, and blank
                                // pieces are dropped.
                                String urlList = JsonUtils.toJsonObject(s).optString("urlList", "");
                                if (!StringsKt.isBlank(urlList)) {
                                    if (StringsKt.contains(urlList, "\r\n", false)) {
                                        for (String url : (List<String>) StringsKt.split(urlList,
                                                new String[]{"\r\n"}, false, 0)) {
                                            if (!StringsKt.isBlank(url)) {
                                                Locale locale = Locale.ROOT;
                                                // Lowercasing uses Locale.ROOT so the result does
                                                // not depend on the device language.
                                                hosts.add(url.toLowerCase(locale));
                                            }
                                        }
                                        // This continue moves to the next string of the list and
                                        // skips the single-entry add below.
                                        continue;
                                    }
                                    Locale locale = Locale.ROOT;
                                    hosts.add(urlList.toLowerCase(locale));
                                }
                            }
                        }
                    } catch (Exception e) {
                        OutlineUtils.logFailedList("parse white host configs failed, result = ", list,
                                "AppCommonConfigFetcher");
                    }
                    // As in case 123, nothing is saved when no entry was parsed, and entries
                    // gathered before an exception are still saved, here under white_hots_list.
                    if (hosts.isEmpty()) {
                        continue;
                    }
                    Type type = new TypeToken<List<String>>() {}.getType();
                    SharedPreferences.Editor editor = OutlineUtils.editPrefs("setting_pref", 0);
                    editor.putString("white_hots_list", new Gson().toJson(hosts, type));
                    editor.apply();
                    break;
                }
                case 145: {
                    List<String> list = configs.get(intValue);
                    // Logs the list size, or null when the list is missing.
                    OutlineUtils.appendAndLog(OutlineUtils.newBuilderStr("saveLeaderboardJson2Sp -> result.size:"),
                            list != null ? Integer.valueOf(list.size()) : null, "AppCommonConfigFetcher");
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    try {
                        if (list != null && !list.isEmpty()) {
                            String configJson = list.get(0);
                            if (configJson != null) {
                                // A missing ranking_config field stores and applies an empty
                                // string.
                                String rankingConfig = JsonUtils.toJsonObject(configJson).optString("ranking_config", "");
                                Preferences.ranking.rankingConfig.set(rankingConfig);
                                RankingResConfig manager = RankingResConfig.instance;
                                // The preference is written before the update, so the raw JSON
                                // stays stored even if update throws; the catch below logs that
                                // exception.
                                manager.update(rankingConfig);
                            }
                        }
                    } catch (Exception e) {
                        OutlineUtils.logFailedList("saveLeaderboardJson2Sp -> parse configs failed, result = ", list,
                                "AppCommonConfigFetcher");
                    }
                    break;
                }
                case 151: {
                    List<String> list = configs.get(intValue);
                    OutlineUtils.logListE("sweetness greeting configs = ", list, "AppCommonConfigFetcher");
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    try {
                        String configJson = list.get(0);
                        if (configJson != null) {
                            String greeting = JsonUtils.toJsonObject(configJson).optString("sweetness_greeting_config");
                            // An empty or missing greeting leaves the stored one unchanged instead
                            // of clearing it.
                            if (greeting != null && greeting.length() > 0) {
                                SweetnessPrefs sweetnessPrefs = Preferences.sweetness;
                                sweetnessPrefs.greetingConfig.set(greeting);
                            }
                        }
                    } catch (Exception e) {
                        OutlineUtils.logFailedList("parse sweetness greeting config failed, result = ", list,
                                "AppCommonConfigFetcher");
                    }
                    break;
                }
                case 152: {
                    List<String> list = configs.get(intValue);
                    OutlineUtils.logListE("ralvolor open time config value = ", list, "AppCommonConfigFetcher");
                    if (list != null && !list.isEmpty()) {
                        CharSequence first = list.get(0);
                        if (first == null || first.length() == 0) {
                            continue;
                        }
                        try {
                            // A missing switch field stores 0. The value is stored as given,
                            // without limiting it to 0 or 1.
                            int open = JsonUtils.toJsonObject(list.get(0)).optInt("switch", 0);
                            Preferences.ralvoLor.openSwitch.set(open);
                        } catch (Exception e) {
                            OutlineUtils.logFailedList("ralvolor open time config failed, result = ", list,
                                    "AppCommonConfigFetcher");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
