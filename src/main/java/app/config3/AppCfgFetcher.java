/*
 * Parses sections of a fetched app-config JSON object and writes each into SharedPreferences,
 * Preferences values or in-memory caches, and keeps one process-wide fetcher whose listeners learn
 * how a pull ended. pullAppConfig starts the request with an AppConfigResultCallback that holds
 * this fetcher, and the static apply methods take that fetcher, for its context, plus either the
 * whole config object or one section string. All sections but the user agreement are themselves
 * JSON strings parsed with SdkHelper.stringToJsonObject2, and the parse exceptions caught inside
 * each method keep one bad section from stopping the rest. The listener list is the only shared
 * mutable state, and it is guarded by the fetcher's own monitor.
 */
package app.config3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.yy.huanju.mainpage.gametab.model.WelfareActivityManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.AppUtils;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import app.logging.Logger;
import app.dorvotor.stub.DorvoTorStub;
import app.pref.Preferences;
import q.y.a.v1.recommend.ConfigChangeNotifier;
import vote.pk.cache.PkResources;
import app.core.AppState;
import app.threading.SdkHelper;
import app.util.CommonUtils;

/**
 * 解析应用配置并写入本地存储的单例
 */
public class AppCfgFetcher {

    public static class ConfigStub {
        public void handle(String content) {
            throw null;
        }
    }
    /**
     * Guarded by the fetcher's monitor in every method that touches it; addListener rejects equal
     * entries, so a listener is told at most once per notify call, and a null entry can be added
     * but is skipped when notifying.
     */
    public ArrayList<ConfigListener> listeners = new ArrayList<>();

    /**
     * Receives the outcome of a config pull; each notify call invokes just one of the two methods
     * on every registered listener.
     */
    public interface ConfigListener {
        void onGetConfigSuccess();
        void onGetConfigFail();
    }

    /**
     * getInstance passes the application context here; the apply methods use it to open the
     * "setting_pref", "userinfo" and "chatroom_info" preference files.
     */
    public Context context;
    public boolean loaded = false;
    /**
     * Created lazily under the class lock in getInstance and never reset in this class.
     */
    public static AppCfgFetcher instance;

    public AppCfgFetcher(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is used; later calls get the same fetcher and ignore their
     * argument.
     */
    public static AppCfgFetcher getInstance(Context context) {
        synchronized (AppCfgFetcher.class) {
            if (instance == null) {
                // Taking the application context keeps the long-lived singleton from holding a
                // shorter-lived context such as an Activity.
                instance = new AppCfgFetcher(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * contains uses equals, so adding the same listener twice leaves one entry.
     */
    public synchronized void addListener(ConfigListener listener) {
        if (this.listeners.contains(listener)) {
            return;
        }
        this.listeners.add(listener);
    }

    /**
     * Removes by identity and stops at the first match, which is enough because addListener never
     * stores two equal entries.
     */
    public synchronized void removeListener(ConfigListener listener) {
        Iterator<ConfigListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ConfigListener callback = iterator.next();
            if (callback != null && listener == callback) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Callbacks run while holding the fetcher's lock over a copy of the list, so a listener may
     * add or remove itself from here.
     */
    public static void notifyConfigSuccess(AppCfgFetcher fetcher) {
        synchronized (fetcher) {
            for (ConfigListener listener : new ArrayList<>(fetcher.listeners)) {
                if (listener != null) {
                    listener.onGetConfigSuccess();
                }
            }
        }
    }

    /**
     * Mirrors notifyConfigSuccess, locking the fetcher and walking a copy of the list, but calls
     * onGetConfigFail.
     */
    public static void notifyConfigFail(AppCfgFetcher fetcher) {
        synchronized (fetcher) {
            for (ConfigListener listener : new ArrayList<>(fetcher.listeners)) {
                if (listener != null) {
                    listener.onGetConfigFail();
                }
            }
        }
    }

    /**
     * Reads the "force_on_top" section; getInt and getString throw when enable, version, text or
     * url is missing, so an incomplete section is logged and nothing is stored. Only enable == 1
     * counts as on, so 0 or 2 both save false.
     */
    public void applyPreventDefraudCfg(JSONObject o) {
        String preventDefraudCfg = o.optString("force_on_top", "");
        if (TextUtils.isEmpty(preventDefraudCfg)) {
            return;
        }
        try {
            JSONObject tmpJson = SdkHelper.stringToJsonObject2("appconfig_index_prevent_defraud_cfg", preventDefraudCfg);
            int enable = tmpJson.getInt("enable");
            int version = tmpJson.getInt("version");
            String title = tmpJson.getString("text");
            String url = tmpJson.getString("url");
            // When the pushed version differs from the stored one, the "has shown" flag is reset
            // so the notice can appear again: stored 3 and pushed 4 resets it, while pushed 3
            // leaves it as it was.
            if (version != AppUtils.getSharedPreferences(context.getApplicationContext(), "setting_pref", 0).getInt("index_prevent_defraud_version", 0)) {
                SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context.getApplicationContext(), "setting_pref", 0).edit();
                editor.putBoolean("index_prevent_defraud_has_show", false);
                editor.apply();
            }
            SharePrefManager.setPreventDefraudConfig(context.getApplicationContext(), enable == 1, version, title, url);
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "initPreventDefraudCfg error: " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "initPreventDefraudCfg error: " + e);
        }
    }

    /**
     * Updates the logo name for slot 1 and the win name for slot 2 of the shared PkResources
     * cache, then starts pending downloads on the other-work handler's thread; any exception,
     * including a parse failure, ends the method silently.
     */
    public static void applyPkPictures(AppCfgFetcher fetcher, JSONObject o) {
        String pictures = o.optString("pk_pictures");
        if (!TextUtils.isEmpty(pictures)) {
            try {
                JSONObject pictureObj = SdkHelper.stringToJsonObject2("pk_picture", pictures);
                String logo = pictureObj.optString("logo");
                String win = pictureObj.optString("win");
                PkResources logoCache = PkResources.Holder.instance;
                // A name is written only for a slot that already has an entry in logoFiles;
                // indexOfKey is negative when the key is absent.
                if (logoCache.logoFiles.indexOfKey(1) > -1) {
                    logoCache.logoNames.put(1, logo);
                }
                PkResources winCache = PkResources.Holder.instance;
                if (winCache.logoFiles.indexOfKey(2) > -1) {
                    winCache.logoNames.put(2, win);
                }
                Handler dispatcher = solrilin.AppUtils.getOtherHandler();
                final ImageDownloadStarter starter = new ImageDownloadStarter(fetcher);
                // 已在目标线程时直接执行, 否则投递到该线程
                if (Thread.currentThread() == dispatcher.getLooper().getThread()) {
                    starter.startPendingDownloads(false);
                } else {
                    dispatcher.post(starter);
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Copies every key of the section into the "gift_corner" file as a string, with optString
     * turning numbers into text; keys missing from the section keep their old stored values, and
     * each key gets its own editor and apply.
     */
    public static void applyGiftSuperscripts(AppCfgFetcher fetcher, JSONObject o) {
        String gift_superscripts = o.optString("gift_superscripts");
        if (!TextUtils.isEmpty(gift_superscripts)) {
            try {
                JSONObject superscripts = SdkHelper.stringToJsonObject2("gift_superscripts", gift_superscripts);
                Iterator<String> keyIterator = superscripts.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    AppUtils.getSharedPreferences(AppState.getContext(), "gift_corner", 0).edit().putString(key, superscripts.optString(key)).apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same per-key copy as applyGiftSuperscripts, but into the separate "new_gift_corner" file and
     * from the "new_gift_superscripts" section.
     */
    public static void applyNewGiftSuperscripts(AppCfgFetcher fetcher, JSONObject o) {
        String newGiftSuperscripts = o.optString("new_gift_superscripts");
        if (!TextUtils.isEmpty(newGiftSuperscripts)) {
            try {
                JSONObject superscripts = SdkHelper.stringToJsonObject2("new_gift_superscripts", newGiftSuperscripts);
                Iterator<String> keyIterator = superscripts.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    AppUtils.getSharedPreferences(AppState.getContext(), "new_gift_corner", 0).edit().putString(key, superscripts.optString(key)).apply();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The timeout defaults to 180 when "time" is absent; "tips" is itself a JSON array string
     * whose items are joined with commas, so ["a","b"] is stored as "a,b", and an empty "tips"
     * clears the stored list.
     */
    public static void applyAvatarFrameConfig(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String frameConfig = config.optString("avatar_frame_config", "");
            if (!TextUtils.isEmpty(frameConfig)) {
                JSONObject frameConfigObj = SdkHelper.stringToJsonObject2("init_avatar_box_config", frameConfig);
                int time = frameConfigObj.optInt("time", 180);
                String tipsStr = frameConfigObj.optString("tips", "");
                Preferences.appStatus.avatarBoxTimeOut.setValue(time);
                if (TextUtils.isEmpty(tipsStr)) {
                    Preferences.appStatus.avatarBoxAdArray.clear();
                } else {
                    JSONArray jsonArray = SdkHelper.stringToJsonArray2(null, tipsStr);
                    ArrayList<String> tips = new ArrayList<>(jsonArray.length());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String tip = jsonArray.optString(i);
                        tips.add(tip);
                    }
                    Preferences.appStatus.avatarBoxAdArray.setValue(TextUtils.join(",", tips));
                }
            }
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "avatarFrameConfig error " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "avatarFrameConfig error " + e);
        }
    }

    /**
     * Stores the follow-notify time span and count limit, each defaulting to 5 when its key is
     * absent.
     */
    public static void applyChatRoomTimeline(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String notifyFrequency = config.optString("fans_friends_notify_frequency", "");
            if (!TextUtils.isEmpty(notifyFrequency)) {
                JSONObject frequencyObj = SdkHelper.stringToJsonObject2("init_chat_room_timeline", notifyFrequency);
                int second = frequencyObj.optInt("second", 5);
                int times = frequencyObj.optInt("times", 5);
                Preferences.appStatus.roomFollowNotifyTimeSpan.setValue(second);
                Preferences.appStatus.roomFollowNotifyCountLimit.setValue(times);
            }
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "chatRoomTimelineCfg error " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "chatRoomTimelineCfg error " + e);
        }
    }

    /**
     * The official-push count limit defaults to 1 when "times" is absent.
     */
    public static void applyImOfficialPush(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String serverMsgConfig = config.optString("global_server_msg", "");
            if (!TextUtils.isEmpty(serverMsgConfig)) {
                JSONObject pushConfigObj = SdkHelper.stringToJsonObject2("init_im_official_push", serverMsgConfig);
                int times = pushConfigObj.optInt("times", 1);
                Preferences.appStatus.officialPushNotifyCountLimit.setValue(times);
            }
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "ImOfficialPushCfg error " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "ImOfficialPushCfg error " + e);
        }
    }

    /**
     * "on" defaults to 1, and any non-zero value enables the intro: 0 stores false, 1 or 2 store
     * true.
     */
    public static void applyChatRoomIntroduction(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String webviewSwitch = config.optString("webview_switch", "");
            if (!TextUtils.isEmpty(webviewSwitch)) {
                JSONObject switchObj = SdkHelper.stringToJsonObject2("init_chat_room_introduction", webviewSwitch);
                int on = switchObj.optInt("on", 1);
                Preferences.appStatus.showChatRoomIntro.setValue(on != 0);
            }
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "chatRoomIntroductionCfg error " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "chatRoomIntroductionCfg error " + e);
        }
    }

    /**
     * Time limit defaults to 60 and count limit to 10 when absent.
     */
    public static void applyLotteryNotify(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String lotteryNotify = config.optString("lottery_notify", "");
            if (!TextUtils.isEmpty(lotteryNotify)) {
                JSONObject lotteryNotifyObj = SdkHelper.stringToJsonObject2("appconfig_index_lottery_notify", lotteryNotify);
                int timeLimit = lotteryNotifyObj.optInt("time_limit", 60);
                int countLimit = lotteryNotifyObj.optInt("count_limit", 10);
                Preferences.appStatus.lotteryNotifyTimeSpan.setValue(timeLimit);
                Preferences.appStatus.lotteryNotifyCountLimit.setValue(countLimit);
            }
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "lotteryNotificationCfg error " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "lotteryNotificationCfg error " + e);
        }
    }

    /**
     * Stores the room-list refresh time, 0 when absent; any exception is printed and nothing is
     * stored.
     */
    public static void applyGameTabConfig(AppCfgFetcher fetcher, JSONObject config) {
        String gameTabConfig = config.optString("game_tab_config");
        if (!TextUtils.isEmpty(gameTabConfig)) {
            try {
                JSONObject gameTabConfigJs = SdkHelper.stringToJsonObject2("game_tab_config", gameTabConfig);
                int roomListRefreshTime = gameTabConfigJs.optInt("room_list_refresh_time", 0);
                AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit().putInt("KEY_GAME_TAB_ROOM_LIST_REFRESH_TIME", roomListRefreshTime).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads up to three optional sub-objects ("match", "dorvotor", "lordanor"), each feeding its
     * own title pair; an empty or missing title or sub_title leaves the previously stored value in
     * place.
     */
    public static void applyGameMode(AppCfgFetcher fetcher, JSONObject config) {
        String game_mode = config.optString("game_mode");
        if (!TextUtils.isEmpty(game_mode)) {
            try {
                JSONObject gameModeObj = SdkHelper.stringToJsonObject2("game_mode", game_mode);
                JSONObject match = gameModeObj.optJSONObject("match");
                if (match != null) {
                    String title = match.optString("title");
                    String subTitle = match.optString("sub_title");
                    if (!TextUtils.isEmpty(title)) {
                        Preferences.mainGamePage.matchTitle.setValue(title);
                    }
                    if (!TextUtils.isEmpty(subTitle)) {
                        Preferences.mainGamePage.matchSubTitle.setValue(subTitle);
                    }
                }
                // The "dorvotor" entry feeds the game title fields and the "lordanor" entry the
                // fantasy fields.
                JSONObject lordanor = gameModeObj.optJSONObject("dorvotor");
                if (lordanor != null) {
                    String title = lordanor.optString("title");
                    String subTitle = lordanor.optString("sub_title");
                    if (!TextUtils.isEmpty(title)) {
                        Preferences.mainGamePage.dorvotorTitle.setValue(title);
                    }
                    if (!TextUtils.isEmpty(subTitle)) {
                        Preferences.mainGamePage.dorvotorSubTitle.setValue(subTitle);
                    }
                }
                JSONObject lordanor2 = gameModeObj.optJSONObject("lordanor");
                if (lordanor2 != null) {
                    String title = lordanor2.optString("title");
                    String subTitle = lordanor2.optString("sub_title");
                    if (!TextUtils.isEmpty(title)) {
                        Preferences.mainGamePage.lordanorTitle.setValue(title);
                    }
                    if (!TextUtils.isEmpty(subTitle)) {
                        Preferences.mainGamePage.lordanorSubTitle.setValue(subTitle);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the game volume as a float in "setting_pref", opened through
     * MultiprocessSharedPreferences rather than AppUtils; 0.75 in the JSON is stored as 0.75f.
     */
    public static void applyGameLabVolume(AppCfgFetcher fetcher, JSONObject config) {
        String glvolumeStr = config.optString("game_lab_config");
        if (!TextUtils.isEmpty(glvolumeStr)) {
            try {
                JSONObject o = SdkHelper.stringToJsonObject2("appconfig_glvolume", glvolumeStr);
                // optDouble gives NaN for a missing key; then nothing is stored.
                double volume = o.optDouble("game_music_volume");
                if (Double.isNaN(volume)) {
                    return;
                }
                SharedPreferences.Editor edit = MultiprocessSharedPreferences.openPreferences("setting_pref").edit();
                edit.putFloat("module_game_volume", (float)volume);
                edit.apply();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException ignore) {}
        }
    }

    /**
     * Parses two optional subtitle sections, each leaving its three strings empty when absent or
     * unparsable, logs the parsed values, and then posts the event; the two sections fail
     * independently.
     */
    public static void applyWelfareSubtitles(AppCfgFetcher fetcher, JSONObject config) {
        String gameConfigStr = config.optString("game_crous_subtitle");
        String title = "";
        String url = "";
        String welfareStr = "";
        if (!TextUtils.isEmpty(gameConfigStr)) {
            try {
                JSONObject subtitleObj = SdkHelper.stringToJsonObject2("game_crous_subtitle", gameConfigStr);
                title = subtitleObj.optString("main_title");
                welfareStr = subtitleObj.optString("title");
                url = subtitleObj.optString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String activityTitle = "";
        String activityStr = "";
        String activityUrl = "";
        gameConfigStr = config.optString("game_activity_subtitle");
        if (!TextUtils.isEmpty(gameConfigStr)) {
            try {
                JSONObject subtitleObj = SdkHelper.stringToJsonObject2("game_activity_subtitle", gameConfigStr);
                activityTitle = subtitleObj.optString("main_title");
                activityStr = subtitleObj.optString("title");
                activityUrl = subtitleObj.optString("url");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WelfareActivityManager.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append("welfareTitle is ");
        sb.append(title);
        sb.append(" activityTitle is ");
        sb.append(activityTitle);
        sb.append(" welfareStr is ");
        sb.append(welfareStr);
        sb.append(" activityStr is ");
        sb.append(activityStr);
        Logger.info("WelfareActivityManager", sb.toString());
        TextUtils.isEmpty(title);
        TextUtils.isEmpty(activityTitle);
        TextUtils.isEmpty(welfareStr);
        TextUtils.isEmpty(activityStr);
        TextUtils.isEmpty(url);
        TextUtils.isEmpty(activityUrl);
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // The event is posted on every call, whether or not either section was present or parsed.
        eventBus.post(new DorvoTorStub());
    }

    /**
     * Both leave times default to 0 when absent; an empty section is only logged and a null-string
     * failure is ignored without logging.
     */
    public static void applyMatchTipTime(AppCfgFetcher fetcher, JSONObject config) {
        String matchTimeConfig = config.optString("leave_room_time_config");
        if (TextUtils.isEmpty(matchTimeConfig)) {
            Logger.info("AppCfgFetcher", "initMatchTipTime() content is empty");
        } else {
            try {
                JSONObject matchTimeCfg = SdkHelper.stringToJsonObject2("leave_room_time_config", matchTimeConfig);
                int minTime = matchTimeCfg.optInt("matchAgainMinTime", 0);
                int maxTime = matchTimeCfg.optInt("matchAgainMaxTime", 0);
                Preferences.gameMatch.minLeaveTime.setValue(minTime);
                Preferences.gameMatch.maxLeaveTime.setValue(maxTime);
            } catch (JsonStrNullException ignore) {
            } catch (JSONException e) {
                Logger.errorWithCause("AppCfgFetcher", "initMatchTipTime exception : ", e);
            }
        }

    }

    /**
     * The change notifier fires only when the section is non-empty and parses; an empty section is
     * logged and nothing is notified.
     */
    public static void applyNewUserRecommend(AppCfgFetcher fetcher, JSONObject config) {
        String recommendStr = config.optString("new_user_recommend");
        if (TextUtils.isEmpty(recommendStr)) {
            Logger.info("AppCfgFetcher", "initNewUserRecommend() content is empty");
        } else {
            try {
                JSONObject newUserRecommendCfg = SdkHelper.stringToJsonObject2("newuser_recommond_config", recommendStr);
                int enabled = newUserRecommendCfg.optInt("enable", 0);
                int position = newUserRecommendCfg.optInt("position", 5);
                ConfigChangeNotifier notifier = ConfigChangeNotifier.INSTANCE;
                notifier.notifyConfigChanged();
            } catch (JsonStrNullException ignore) {
            } catch (JSONException e) {
                Logger.errorWithCause("AppCfgFetcher", "initNewUserRecommend exception : ", e);
            }
        }

    }


    /**
     * The rank-forbid state defaults to 1 when "state" is absent and is stored as an int under
     * "key_forbid_rank".
     */
    public static void applyRankingForbid(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String rankTab = config.optString("rank_tab", "");
            if (!TextUtils.isEmpty(rankTab)) {
                JSONObject rankTabObj = SdkHelper.stringToJsonObject2("forbid_rank_state", rankTab);
                int state = rankTabObj.optInt("state", 1);
                SharedPreferences.Editor edit = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
                edit.putInt("key_forbid_rank", state);
                edit.apply();
            }
        } catch (JSONException e) {
            Logger.error("AppCfgFetcher", "initRankingForbidConfig error " + e);
        } catch (JsonStrNullException e) {
            Logger.error("AppCfgFetcher", "initRankingForbidConfig error " + e);
        }

    }

    /**
     * Stores the raw "user_agreement" string without parsing it; when the key is absent optString
     * gives an empty string, which overwrites any earlier value.
     */
    public static void applyUserAgreement(AppCfgFetcher fetcher, JSONObject config) {
        try {
            String content = config.optString("user_agreement");
            SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit();
            edit.putString("privacy_policy_params_settingpage", content);
            edit.apply();
        } catch (Exception e) {

        }
    }

    /**
     * The notice URL is logged and stored only when non-empty, so an empty "url" keeps the
     * previous value.
     */
    public static void applyAlbumNotice(AppCfgFetcher fetcher, JSONObject config) {
        String photoAgainst = config.optString("photo_against");
        if (!TextUtils.isEmpty(photoAgainst)) {
            try {
                JSONObject noticeObj = SdkHelper.stringToJsonObject2("album_notice", photoAgainst);
                String url = noticeObj.optString("url", "");
                Logger.info("AppCfgFetcher", "initAlbumNotice url is " + url);
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit();
                    edit.putString("module_album_notice_url", url);
                    edit.apply();
                }
            } catch (JSONException e) {
                Logger.errorWithCause("AppCfgFetcher", "initAlbumNotice JSONException ", e);
            } catch (JsonStrNullException ignore) {

            }
        }

    }

    /**
     * Runs only when the icon section is non-empty, and then always rewrites both the icon URL and
     * the link, so a failed parse or missing "url" stores "" and clears an earlier icon. The link
     * comes from a separate top-level key of the config, not from the icon section.
     */
    public static void applyHuyaEntrance(AppCfgFetcher fetcher, JSONObject config) {
        String entranceIcon = config.optString("huya_entrance_icon", "");
        String empty = "";
        if (!TextUtils.isEmpty(entranceIcon)) {
            String iconUrl = null;
            try {
                JSONObject o = SdkHelper.stringToJsonObject2("appconfig_icon", entranceIcon);
                iconUrl = o.optString("url", empty);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException ignore) {
            }
            SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "userinfo", 0).edit();
            // iconUrl is still null when parsing threw, so it is normalised to "".
            edit.putString("key_hello_activity_icon_url", TextUtils.isEmpty(iconUrl) ? "" : iconUrl);
            edit.apply();

            String url = config.optString("huya_play", empty);
            CommonUtils.putStringPref(fetcher.context, "userinfo", 0, "key_hello_activity_link", TextUtils.isEmpty(url) ? empty : url);
        }
    }

    /**
     * Receives the section string itself, not the whole config; the "img" value is stored even
     * when absent, since optString then gives "" and replaces the old URL.
     */
    public static void applyOfficialIcon(AppCfgFetcher fetcher, final String config) {
        if (TextUtils.isEmpty(config)) {
            return;
        }
        String iconUrl = null;
        try {
            JSONObject json = SdkHelper.stringToJsonObject2("appconfig_official_icon", config);
            iconUrl = json.optString("img");
            SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit();
            edit.putString("official_url", iconUrl);
            edit.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonStrNullException ignore) {}
    }

    /**
     * Logs the raw section, then stores ratio (default 10) and the two booleans (default false)
     * through three separate editors in "setting_pref".
     */
    public static void applyMemoryTrimStrategy(AppCfgFetcher fetcher, final String config) {
        if (TextUtils.isEmpty(config)) {
            return;
        }
        CommonUtils.logEStrs("initMemoryTrimStrategy: ", config, "AppCfgFetcher");
        try {
            JSONObject json = SdkHelper.stringToJsonObject2("appconfig_memory_trim_strategy", config);
            int ratio = json.optInt("ratio", 10);
            boolean deepTrim = json.optBoolean("is_deep_trim", false);
            boolean useRatio = json.optBoolean("use_ratio", false);
            SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit();
            edit.putInt("mem_low_ratio", ratio);
            edit.apply();

            edit = AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit();
            edit.putBoolean("mem_deep_trim", deepTrim);
            edit.apply();

            edit = AppUtils.getSharedPreferences(fetcher.context, "setting_pref", 0).edit();
            edit.putBoolean("mem_use_ratio", useRatio);
            edit.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonStrNullException ignore) {

        }
    }

    /**
     * Only null is skipped, so an empty string still reaches the parser; -1 marks a missing
     * cooldown, and just positive cooldowns and non-empty announcements are written, so a failed
     * parse changes nothing.
     */
    public static void applyChatRoomConfig(AppCfgFetcher fetcher, final String chatRoomCfg) {
        if (chatRoomCfg != null) {
            CommonUtils.logEStrs("initChatRoomCfg ", chatRoomCfg, "AppCfgFetcher");
            String announcement = null;
            int chatCdTime = -1;
            try {
                JSONObject chatRoomCfgObj = SdkHelper.stringToJsonObject2("appconfig_chatroom_cfg", chatRoomCfg);
                announcement = chatRoomCfgObj.optString("annoucement", "");
                chatCdTime = chatRoomCfgObj.optInt("chat_cd", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException ignore) {}

            if (!TextUtils.isEmpty(announcement)) {
                CommonUtils.putStringPref(fetcher.context, "chatroom_info", 0, "key_chatroom_announcement", announcement);
            }
            if (chatCdTime > 0) {
                CommonUtils.putIntPref(fetcher.context, "chatroom_info", 0, "key_chatroom_chat_cd_time", chatCdTime);
            }
        }
    }

    /**
     * optInt gives 0 for missing keys; each pair is stored only when min is strictly below max, so
     * music_min 10 with music_max 100 is saved, 50 with 50 is not, and a section with neither key
     * saves nothing.
     */
    public static void applyChatRoomMicAndMusic(AppCfgFetcher fetcher, final String config) {
        if (config != null) {
            CommonUtils.logEStrs("initChatRoomMicAndMusicValue", config, "AppCfgFetcher");
            try {
                JSONObject configObj = SdkHelper.stringToJsonObject2("appconfig_chatroom_mic_and_music", config);
                int music_max = configObj.optInt("music_max");
                int music_min = configObj.optInt("music_min");
                int mic_max = configObj.optInt("mic_max");
                int mic_min = configObj.optInt("mic_min");
                if (music_min < music_max) {
                    SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "chatroom_info", 0).edit();
                    edit.putInt("key_chatroom_chat_music_max", music_max);
                    edit.apply();
                    edit = AppUtils.getSharedPreferences(fetcher.context, "chatroom_info", 0).edit();
                    edit.putInt("key_chatroom_chat_music_min", music_min);
                    edit.apply();
                }

                if (mic_min < mic_max) {
                    SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher.context, "chatroom_info", 0).edit();
                    edit.putInt("key_chatroom_chat_mic_max", mic_max);
                    edit.apply();
                    edit = AppUtils.getSharedPreferences(fetcher.context, "chatroom_info", 0).edit();
                    edit.putInt("key_chatroom_chat_mic_min", mic_min);
                    edit.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException ignore) {}
        }
    }

    /**
     * For any non-null section the URL is written, so a failed parse or missing "url" stores ""
     * over the previous value.
     */
    public static void applyRoomRankUrl(AppCfgFetcher fetcher, final String config) {
        String roomRankUrl = "";
        if (config != null) {
            CommonUtils.logEStrs("initRoomRankURL", config, "AppCfgFetcher");
            try {
                JSONObject rankUrlObj = SdkHelper.stringToJsonObject2("room_rank_url", config);
                roomRankUrl = rankUrlObj.optString("url", "");
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (JsonStrNullException ignore) {}
            CommonUtils.putStringPref(fetcher.context, "chatroom_info", 0, "room_rank_url", roomRankUrl);
        }
    }

    /**
     * Saves logo, title and url, each defaulting to "", as one menu-expand entry through
     * SharePrefManager.
     */
    public static void applyActivityMenu(AppCfgFetcher fetcher, JSONObject config3Result) {
        try {
            String activityMsg2Str = config3Result.optString("activity_msg_v2", "");
            if (!TextUtils.isEmpty(activityMsg2Str)) {
                JSONObject activityMsg = SdkHelper.stringToJsonObject2("appconfig_new_menu_expand", activityMsg2Str);
                String logo = activityMsg.optString("logo", "");
                String title = activityMsg.optString("title", "");
                String url = activityMsg.optString("url", "");
                SharePrefManager.saveNewUiMenuExpandInfo(fetcher.context, title, logo, url);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonStrNullException ignore) {

        }
    }

    /**
     * Pulls the whole app config (a null key list asks for every section); AppConfigResultCallback
     * applies the answer and tells the listeners.
     */
    public void pullAppConfig() {
        app.callbacks.RennoRexUtils.pullAppConfigs(null, new AppConfigResultCallback(this));
    }
}
