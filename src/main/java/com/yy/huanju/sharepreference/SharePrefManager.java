/*
 * Stores and reads app and per-account settings in Android SharedPreferences files, through static
 * methods that each open a named file and get or put one or a few keys with a fallback default.
 * Many keys end with the current account's uid (from ConfigUidCache, as text via
 * DeviceUtils.unsignedIntToString), so each account on the device keeps its own value. A few
 * values go through MultiprocessSharedPreferences so other processes can read them. Day-scoped
 * values store a millisecond timestamp beside the value and compare yyyyMMdd dates. A getter and
 * its setter share nothing but the file name and key string, so both must change together.
 */
package com.yy.huanju.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.google.gson.reflect.TypeToken;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.AppUtils;
import app.config.uidcache.ConfigUidCache;
import app.location.CarrierInfo;
import solrilin.DeviceUtils;
import app.main.common.json.JsonUtils;
import app.util.CommonUtils;
import app.core.AppState;
import com.google.gson.Gson;

public class SharePrefManager {

    /**
     * Held in memory only, not persisted, so it starts false again in each new process.
     */
    public static boolean hasLoggedIn;
    /** The account server's flag for this device's account (GetAccountInfoRes.flag == 1), set on the profile screen. */
    public static boolean sFlag;

    /**
     * Reads the limit as a decimal string from "userinfo" under this account's key, with "30000"
     * as the default. Long.valueOf throws NumberFormatException if the stored text is not a whole
     * number.
     */
    public static long getRewardLimitDiamond() {
        String diamond = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getString("reward_limit_diamond" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), "30000");
        return Long.valueOf(diamond);
    }

    public static void setMomentRedStarShown(boolean enable) {
        // The key carries this account's uid, so isMomentRedStarShown must build the same key to
        // see this value.
        SharedPreferences.Editor editor = CommonUtils.openEditor("setting_pref", 0);
        editor.putBoolean("has_moment_red_star_shown" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), enable);
        editor.apply();
    }

    /**
     * Stored as a string of seconds and returned as whole minutes. Integer division truncates
     * before the rounding, so the default "120" gives "2" and a stored "150" also gives "2" (150 /
     * 60 = 2).
     */
    public static String getRewardLimitCalmDown() {
        String calmdown = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getString("reward_limit_calm_down" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), "120");
        long mis = Long.valueOf(calmdown);
        mis = mis / 60;
        return Math.round(mis) + "";
    }

    public static void saveMyLocation(Context context, int latitude, int longitude) {
        // Writes to the "mylocation" file, which getMyLatitude and getMyLongitude read.
        // getLocationInfo reads a separate "location_info" file that this method does not touch.
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "mylocation", 0).edit();
        editor.putInt("mylocation_latitude", latitude);
        editor.putInt("mylocation_longitude", longitude);
        editor.apply();
    }

    /**
     * Defaults to 0 when nothing was saved for the current account.
     */
    public static int getRewardLimitInWhite() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getInt("reward_limit_in_white" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), 0);
    }

    public static void saveNewUiMenuExpandInfo(Context context, String name, String smallIconUrl, String linkUrl) {
        // All three values share one editor and one apply, so they are written as a single batch.
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "newui_menu_expand_info", 0).edit();
        editor.putString("newui_menu_expand_info_name", name);
        editor.putString("newui_menu_expand_info_icon_url", smallIconUrl);
        editor.putString("newui_menu_expand_info_link_url", linkUrl);
        editor.apply();
    }

    /**
     * Returned as the raw stored string, unlike getRewardLimitDiamond, which parses its value.
     * Callers get "50000" when nothing was saved.
     */
    public static String getRewardLimitSingleDiamond() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getString("reward_limit_single_diamond" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), "50000");
    }

    public static void setUserHasJumpTab(boolean has_jump) {
        CommonUtils.putBoolPrefApp("setting_pref", 0, "user_has_jump_tab", has_jump);
    }

    /**
     * Copies the stored set into a new HashSet, because SharedPreferences does not allow the set
     * returned by getStringSet to be modified. Callers can then add ids and pass the copy to
     * setRoomBannerShownIds.
     */
    public static Set<String> getRoomBannerShownIds() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "banner_info", 0);
        return new HashSet<>(pref.getStringSet("room_banner_shown_ids", new HashSet<String>()));
    }

    public static void setUserHitChannelInfo(String info) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
        editor.putString("user_hit_chanel_info_v2", info);
        editor.apply();
    }

    public static boolean isRoomScreenManageRedStarVisible() {
        return CommonUtils.getBoolPref("userinfo", 0, "room_screen_manage_red_star_visible", false);
    }

    public static void setOctopusPlanetTabNew(boolean octopusPlanetTabNew) {
        CommonUtils.putBoolPrefApp("setting_pref", 0, "octopus_planet_tab_new", octopusPlanetTabNew);
    }

    /**
     * The version is 0 when none was stored.
     */
    public static long getScoreModelVersion() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).getLong("score_model_version", 0);
    }

    public static void setParentsCtrlOpen(Context context, boolean isOpen) {
        CommonUtils.putBoolPref(context, "file_user_config", 0, "key_is_parents_ctrl_open", isOpen);
    }

    public static List<HelloSearchDiscoveryInfo> getUserSearchDiscoveryList() {
        // An empty string means no list was saved; setUserSearchDiscoveryList writes "" for a null
        // or empty list.
        String json = CommonUtils.getStringPref("setting_pref", 0, "user_search_discovery", "");
        // Unlike getVoiceLeaveDialogRoomList and getWhiteHotsList, this returns null for no data,
        // so callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // HelloSearchDiscoveryInfo objects instead of untyped maps.
        Type type = new TypeToken<List<HelloSearchDiscoveryInfo>>() {
        }.getType();
        Gson gson = new Gson();
        return (List<HelloSearchDiscoveryInfo>) JsonUtils.fromJsonType(gson, json, type);
    }

    public static void setPhoneNo(String strPhoneno) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
        editor.putString("phoneno", strPhoneno);
        editor.apply();
    }

    public static int getSecretFollowCount(Context context) {
        // Opened through MultiprocessSharedPreferences rather than AppUtils, so a count written by
        // another process is visible here.
        SharedPreferences pref = MultiprocessSharedPreferences.openPreferences("buddylist");
        return pref.getInt("secret_follow_count", 0);
    }

    public static void setRealNameAuthCheckStatus(Context context, int status) {
        CommonUtils.putIntPref(context, "chatroom_info", 0, "realname_auth_check_status", status);
    }

    public static int getRealNameAuthCheckStatusFromServer(Context context) {
        // The key is "real_name_auth_check_status_from_server" with a default of -1. It is a
        // different key from "realname_auth_check_status", which setRealNameAuthCheckStatus
        // writes.
        return AppUtils.getSharedPreferences(context, "chatroom_info", 0).getInt("real_name_auth_check_status_from_server", -1);
    }

    public static void setRemark(Context context, boolean isOpen) {
        CommonUtils.putBoolPref(context, "setting_pref", 0, "remark", isOpen);
    }

    public static boolean isShowBarrage() {
        // The file and the key both have the same name. The barrage shows by default (true) until
        // set otherwise.
        return CommonUtils.getBoolPref("key_show_barrage", 0, "key_show_barrage", true);
    }

    public static void setRoomBannerShownIds(Set<String> ids) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "banner_info", 0).edit();
        // The given set is stored as is. Callers should pass a fresh set, such as the copy from
        // getRoomBannerShownIds, rather than one taken straight from getStringSet.
        editor.putStringSet("room_banner_shown_ids", ids);
        editor.apply();
    }

    public static int getShowedRealNameAuthNoticeType(Context context) {
        return AppUtils.getSharedPreferences(context, "chatroom_info", 0).getInt("showed_realname_auth_notice_type", 0);
    }

    public static void setRunningStatus(Context context, int status) {
        // Written through the multiprocess store, so getRunningStatus in any process reads the
        // same value.
        SharedPreferences.Editor editor = MultiprocessSharedPreferences.openPreferences("app_status").edit();
        editor.putInt("running_status", status);
        editor.apply();
    }

    public static String getUserRegisterTime() {
        // The register time is kept as the server's string; "0" means none was saved.
        return CommonUtils.getStringPref("setting_pref", 0, "user_register_time", "0");
    }

    public static void setUserSearchDiscoveryList(List<HelloSearchDiscoveryInfo> list) {
        // Uses the same TypeToken as getUserSearchDiscoveryList, so JSON written here parses back
        // into the same element type.
        Type type = new TypeToken<List<HelloSearchDiscoveryInfo>>() {
        }.getType();
        SharedPreferences.Editor editor = CommonUtils.openEditor("setting_pref", 0);
        // A null or empty list is stored as "", which the getter turns into null rather than an
        // empty list.
        if (null == list || list.isEmpty()) {
            editor.putString("user_search_discovery", "");
        } else {
            Gson gson = new Gson();
            String listToJson = gson.toJson(list, type);
            editor.putString("user_search_discovery", listToJson);
        }
        editor.apply();
    }

    /**
     * Returns the saved flag only if its timestamp falls on today's calendar date. For example, a
     * flag saved at 23:50 and read at 00:10 the next day gives false.
     */
    public static boolean isUserShareEntranceToday() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0);
        boolean userShareShow = pref.getBoolean("user_share_entrance" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), false);
        long currentTime = System.currentTimeMillis();
        // With no stored time, the default is the current time, so the date check passes and the
        // stored flag (default false) is returned.
        long userLoginTime = pref.getLong("user_share_entrance_time" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), currentTime);
        // Dates are compared as yyyyMMdd strings in the device's default time zone, so "today"
        // follows local midnight.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String yyyyMMdd = format.format(userLoginTime);
        String yyyyMMxxxx = format.format(currentTime);
        if (yyyyMMdd.equals(yyyyMMxxxx)) {
            return userShareShow;
        }
        return false;
    }

    public static void setShowedRealNameAuthNoticeType(Context context, int type) {
        CommonUtils.putIntPref(context, "chatroom_info", 0, "showed_realname_auth_notice_type", type);
    }

    /**
     * The counter is valid only on the calendar day it was recorded; on any later day this returns
     * 0 without touching the stored values.
     */
    public static int getRewardLimitUserVerifyToday() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0);
        int times = pref.getInt("reward_limit_user_verify" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), 0);
        long currentTime = System.currentTimeMillis();
        // If no time was recorded, the default is the current time, so the stored count (default
        // 0) is returned.
        long recordTime = pref.getLong("reward_limit_user_verify_time" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), currentTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String yyyyMMdd = format.format(recordTime);
        String yyyyMMxxxx = format.format(currentTime);
        if (yyyyMMdd.equals(yyyyMMxxxx)) {
            return times;
        }
        return 0;
    }

    public static void setHasShowRoomTab(boolean has_show) {
        CommonUtils.putBoolPrefApp("setting_pref", 0, "has_show_room_tab", has_show);
    }

    public static int getVoiceLeaveDialogLeaveTimes() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getInt("voice_leave_dialog_leave_times" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), 0);
    }

    public static void setUsername(String strUsername) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
        editor.putString("username", strUsername);
        editor.apply();
    }

    /**
     * Never returns null. Both an empty stored string and a null result from
     * JsonUtils.fromJsonType become a new, empty, mutable list.
     */
    public static @NonNull List<Long> getVoiceLeaveDialogRoomList() {
        String roomList = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getString("voice_leave_dialog_room_list" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), "");
        if (TextUtils.isEmpty(roomList)) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<Long>>() {
        }.getType();
        List<Long> list = (List<Long>) JsonUtils.fromJsonType(new Gson(), roomList, type);
        return list == null ? new ArrayList<Long>() : list;
    }

    public static void setUserRegisterTime(String serverResponseRegisterTime) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
        editor.putString("user_register_time", serverResponseRegisterTime);
        editor.apply();
    }

    public static int getVoiceLeaveDialogShowTimes() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getInt("voice_leave_dialog_show_times" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), 0);
    }

    public static void setRewardLimitUserVerify(int times) {
        // The count and the current time go through one editor, so getRewardLimitUserVerifyToday
        // reads the count together with the day it was set.
        SharedPreferences.Editor editor = CommonUtils.openEditor("userinfo", 0);
        editor.putInt("reward_limit_user_verify" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), times);
        long currentTime = System.currentTimeMillis();
        editor.putLong("reward_limit_user_verify_time" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), currentTime);
        editor.apply();
    }

    /**
     * The return type is boxed Boolean, but the value read always comes from getBoolean with a
     * default of false.
     */
    public static Boolean isMainListScrollTopShown() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
        return pref.getBoolean("has_main_list_scroll_top_shown", false);
    }

    public static void setVisitorMeLastCount(int count) {
        SharedPreferences.Editor editor = CommonUtils.openEditor("userinfo", 0);
        editor.putInt("visitor_me_last_count" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), count);
        editor.apply();
    }

    public static Boolean isMomentListScrollTopShown() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
        return pref.getBoolean("has_moment_list_scroll_top_shown", false);
    }

    public static Boolean isMomentRedStarShown() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
        // The default is true, so the star counts as shown for an account that never called
        // setMomentRedStarShown.
        return pref.getBoolean("has_moment_red_star_shown" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), true);
    }

    public static boolean isSendBosomGiftTipShown(Context context) {
        return AppUtils.getSharedPreferences(context, "app_status", 0).getBoolean("send_bosom_gift_tip_has_shown", false);
    }

    public static boolean isModuleLinkdGuardEnabled(Context context) {
        return AppUtils.getSharedPreferences(context, "userinfo", 0).getBoolean("module_enable_linkd_guard", false);
    }

    public static boolean isModuleRemarkEnabled(Context context) {
        // The remark module defaults to on (true), while the linkd guard module defaults to off.
        return AppUtils.getSharedPreferences(context, "userinfo", 0).getBoolean("module_enable_remark", true);
    }

    public static boolean isFirstDownloadThemeCompleted() {
        return CommonUtils.getBoolPref("userinfo", 0, "is_first_download_theme_completed", false);
    }

    public static boolean isParentsCtrlOpen(Context context) {
        return AppUtils.getSharedPreferences(context, "file_user_config", 0).getBoolean("key_is_parents_ctrl_open", false);
    }

    /**
     * Returns true while the recorded dialog time is on today's date. On a later day it removes
     * all four per-account dialog keys and returns false.
     */
    public static boolean isVoiceLeaveDialogToday() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0);
        long currentTime = System.currentTimeMillis();
        // With no recorded time, the default is now, so this returns true and clears nothing.
        // After a clear removes the time key, the next call also takes this path and returns true
        // until a new time is stored.
        long recordTime = pref.getLong("voice_leave_dialog_time" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()), currentTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String yyyyMMdd = format.format(recordTime);
        String yyyyMMxxxx = format.format(currentTime);
        if (yyyyMMdd.equals(yyyyMMxxxx)) {
            return true;
        }
        // A new day: drop the previous day's dialog records
        SharedPreferences.Editor editor = CommonUtils.openEditor("userinfo", 0);
        editor.remove("voice_leave_dialog_time" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()));
        editor.remove("voice_leave_dialog_leave_times" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()));
        editor.remove("voice_leave_dialog_show_times" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()));
        editor.remove("voice_leave_dialog_room_list" + DeviceUtils.unsignedIntToString(ConfigUidCache.getInstance().getUid()));
        editor.apply();
        return false;
    }

    public static boolean isShowRoomTab() {
        return CommonUtils.getBoolPref("setting_pref", 0, "has_show_room_tab", false);
    }

    public static void setBindPhone(int uid, boolean bindPhone) {
        Context context = AppState.getContext();
        // Uses the multiprocess "userinfo" store and commit(), so the write completes before this
        // returns and other processes can read it.
        SharedPreferences cacheUid = MultiprocessSharedPreferences.openPreferences("userinfo");
        SharedPreferences.Editor editor = cacheUid.edit();
        // The key uses the uid's signed decimal form through plain string concatenation, not
        // DeviceUtils.unsignedIntToString as the per-account keys above do.
        editor.putBoolean("bind_phone_" + uid, bindPhone);
        editor.commit();
    }

    //通过MultiprocessSharedPreferences 获取不同进程间的数据
    public static boolean getMultiprocessBoolean(Context context, String key, boolean defaultValue) {
        // Always reads the "setting_pref" file, whatever the context; the key and default come
        // from the caller.
        SharedPreferences cacheUid = MultiprocessSharedPreferences.openPreferences("setting_pref");
        return cacheUid.getBoolean(key, defaultValue);
    }

    public static int getMinorStatus(Context context) {
        // When no status was stored, this returns 1, not 0.
        return AppUtils.getSharedPreferences(context, "chatroom_info", 0).getInt("minor_status", 1);
    }

    public static boolean isTeenagerCtrlOpen() {
        return CommonUtils.getBoolPref("setting_pref", 0, "key_is_teenager_ctrl_open", true);
    }

    public static int getAppNetEnv(Context context) {
        SharedPreferences cacheUid = MultiprocessSharedPreferences.openPreferences("setting_pref");
        // -1 means no network environment was stored.
        return cacheUid.getInt("key_app_net_env", -1);
    }

    public static int getRunningStatus(Context context) {
        SharedPreferences cacheUid = MultiprocessSharedPreferences.openPreferences("app_status");
        return cacheUid.getInt("running_status", 0);
    }

    public static String getChatRoomShareFriend(String uid) {
        SharedPreferences cacheUid = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0);
        // The key puts the uid first ("<uid>chat_room_share_friend"); setChatRoomShareFriend must
        // build it the same way.
        return cacheUid.getString(uid + "chat_room_share_friend", "");
    }

    public static void setPrivacyClauseVersion(Long version) {
        SharedPreferences.Editor editor = CommonUtils.openEditor("setting_pref", 0);
        // The Long is unboxed for putLong, so a null version throws NullPointerException.
        editor.putLong("key_has_agree_privacy_clause_version", version);
        editor.apply();
    }

    public static int getDefaultMainTab() {
        return CommonUtils.getIntPref("setting_pref", 0, "default_main_tab", -1);
    }

    public static void setBrateZaTaskNoNotice(boolean noMoreNotice) {
        CommonUtils.putBoolPrefApp("setting_pref", 0, "cross_room_pk_task_no_notice", noMoreNotice);
    }

    public static int getDefaultShowGameTab() {
        return CommonUtils.getIntPref("userinfo", 0, "key_default_show_game_tab", -1);
    }

    public static void setMinorStatus(Context context, int minorStatus) {
        CommonUtils.putIntPref(context, "chatroom_info", 0, "minor_status", minorStatus);
    }

    public static boolean isEntertainmentTabRecommendRoom() {
        return CommonUtils.getBoolPref("userinfo", 0, "entertainment_tab_recommend_room", false);
    }

    public static void setChannelMainOriginalTab(String tab) {
        SharedPreferences.Editor editor = CommonUtils.openEditor("setting_pref", 0);
        // A null tab removes the key, so readers then get their default instead of a stored null.
        if (tab == null) {
            editor.remove("channel_main_original_tab").apply();
        } else {
            editor.putString("channel_main_original_tab", tab).apply();
        }
    }

    /**
     * Reads one of five fixed keys, expand_af_sub1 to expand_af_sub5. An index outside 1 to 5, or
     * a null context, gives "".
     */
    public static String getExpandAfSub(Context context, int index) {
        if (context == null) {
            return "";
        }
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        switch (index) {
            case 1:
                return expandInfo.getString("expand_af_sub1", "");
            case 2:
                return expandInfo.getString("expand_af_sub2", "");
            case 3:
                return expandInfo.getString("expand_af_sub3", "");
            case 4:
                return expandInfo.getString("expand_af_sub4", "");
            case 5:
                return expandInfo.getString("expand_af_sub5", "");
            default:
                return "";
        }
    }

    public static void setChannelMainTab(int tab) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
        editor.putInt("channel_main_tab", tab);
        editor.apply();
    }

    public static long getExpandInstallTime(Context context) {
        // A null context returns 0 without opening any preferences.
        if (context == null) {
            return 0L;
        }
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        return expandInfo.getLong("expand_install_time", 0);
    }

    public static void setChatRoomShareFriend(String uid, String chatRoomShareFriend) {
        SharedPreferences.Editor editor = CommonUtils.openEditor("userinfo", 0);
        editor.putString(uid + "chat_room_share_friend", chatRoomShareFriend);
        editor.apply();
    }

    public static String getExpandMediaSource(Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        return expandInfo.getString("expand_media_source", "");
    }

    public static void setDbCorruption(boolean dbCorruption) {
        CommonUtils.putBoolPrefApp("userinfo", 0, "is_db_corruption", dbCorruption);
    }

    public static int getFloatWindowGuideStatus(Context context) {
        // -1 means no guide status was ever stored.
        return AppUtils.getSharedPreferences(context, "userinfo", 0).getInt("float_window_guide_status", -1);
    }

    public static void setDefaultMainTab(int tab) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
        editor.putInt("default_main_tab", tab);
        editor.apply();
    }

    public static String getGameConfigId(int gameId, int svrAppId) {
        SharedPreferences cache = AppUtils.getSharedPreferences(AppState.getContext(), "game_config", 0);
        // The key is built from "game_config_id_v2_", gameId, "_" and svrAppId by
        // CommonUtils.concatStrIntStrInt, and setGameConfigId uses the same call. The result is
        // null when nothing was saved.
        return cache.getString(CommonUtils.concatStrIntStrInt("game_config_id_v2_", gameId, "_", svrAppId), null);
    }

    public static void setEmotionPkgVisited(int pkgId) {
        SharedPreferences.Editor editor = CommonUtils.openEditor("setting_pref", 0);
        // Each package id gets its own boolean key ("emotion_pkg_visited" followed by the id), and
        // only true is ever written here.
        editor.putBoolean("emotion_pkg_visited" + pkgId, true);
        editor.apply();
    }

    public static String getGiftCornerValue(String giftCornerKey) {
        return CommonUtils.getStringPref("gift_corner", 0, giftCornerKey, "");
    }

    public static void setExpandAfSub(Context context, int index, String subAppId) {
        // For an index outside 1 to 5 the editor is opened but never applied, so nothing is
        // stored.
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "userinfo", 0).edit();
        switch (index) {
            case 1:
                editor.putString("expand_af_sub1", subAppId).apply();
                break;
            case 2:
                editor.putString("expand_af_sub2", subAppId).apply();
                break;
            case 3:
                editor.putString("expand_af_sub3", subAppId).apply();
                break;
            case 4:
                editor.putString("expand_af_sub4", subAppId).apply();
                break;
            case 5:
                editor.putString("expand_af_sub5", subAppId).apply();
                break;
            default:
                break;
        }
    }

    public static boolean hasAgreedPrivacyClause() {
        // Read through the multiprocess store, so agreement recorded in another process counts
        // here.
        SharedPreferences cacheUid = MultiprocessSharedPreferences.openPreferences("setting_pref");
        // Either of the two agreement keys being true is enough; both must be false or missing for
        // this to return false.
        return cacheUid.getBoolean("key_has_agree_privacy_clause", false)
                || cacheUid.getBoolean("key_has_agree_privacy_clause_4cm", false);
    }


    public static void setExpandInstallTime(Context context, long installTime) {
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        expandInfo.edit().putLong("expand_install_time", installTime).apply();
    }

    public static Boolean getShowGiftRuleRedPoint() {
        // The file and the key share the same name; setShowGiftRuleRedPoint writes the same pair.
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "key_show_gift_rule_red_point", 0);
        return pref.getBoolean("key_show_gift_rule_red_point", false);
    }


    public static void setExpandInviteHelloId(Context context, int helloid) {
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        expandInfo.edit().putInt("expand_invite_helloid", helloid).apply();
    }

    public static @NonNull List<String> getWhiteHotsList() {
        // Never returns null: an empty stored string and a null parse result both give a new,
        // empty list.
        String popWordsListJson = CommonUtils.getStringPref("setting_pref", 0, "white_hots_list", "");
        if (TextUtils.isEmpty(popWordsListJson)) {
            return new ArrayList<>();
        }
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> popWordsList = (List<String>) JsonUtils.fromJsonType(new Gson(), popWordsListJson, type);
        return popWordsList == null ? new ArrayList<String>() : popWordsList;
    }

    public static void setExpandMediaSource(Context context, String mediaSource) {
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        expandInfo.edit().putString("expand_media_source", mediaSource).apply();
    }

    public static int getLastGameTabSelect() {
        return CommonUtils.getIntPref("setting_pref", 0, "last_game_tab_select", -1);
    }

    public static void setFeedbackLogUploadFailed(int hireId) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
        editor.putInt("feedback_log_upload_failed", hireId);
        editor.apply();
    }

    public static long getMatchTagClosedTs() {
        SharedPreferences cacheUid = AppUtils.getSharedPreferences(AppState.getContext(), "quick_match_config", 0);
        return cacheUid.getLong("match_tag_closed_ts", 0);
    }

    public static void setFirstDownloadThemeCompleted(boolean isCompleted) {
        CommonUtils.putBoolPrefApp("userinfo", 0, "is_first_download_theme_completed", isCompleted);
    }

    /**
     * Builds a new CarrierInfo from the "location_info" file on every call. Missing strings come
     * back as "" and missing coordinates as 0.
     */
    public static CarrierInfo getLocationInfo(Context context) {
        SharedPreferences cacheUid = AppUtils.getSharedPreferences(context, "location_info", 0);
        CarrierInfo info = new CarrierInfo();
        info.city = cacheUid.getString("city", "");
        info.province = cacheUid.getString("province", "");
        info.zone = cacheUid.getString("zone", "");
        info.address = cacheUid.getString("address", "");
        info.cityCode = cacheUid.getString("citycode", "");
        info.adCode = cacheUid.getString("adcode", "");
        info.latitude = cacheUid.getInt("latitude", 0);
        info.longitude = cacheUid.getInt("longitude", 0);
        return info;
    }

    public static void setGameConfigId(int gameId, int svrAppId, String config) {
        SharedPreferences.Editor editor = CommonUtils.openEditor("game_config", 0);
        // Writes the key in exactly the form getGameConfigId reads.
        editor.putString(CommonUtils.concatStrIntStrInt("game_config_id_v2_", gameId, "_", svrAppId), config)
                .apply();
    }

    public static int getMyLatitude(Context context) {
        SharedPreferences cacheUid = AppUtils.getSharedPreferences(context, "mylocation", 0);

        // The latitude is 0 when saveMyLocation was never called.
        return cacheUid.getInt("mylocation_latitude", 0);
    }

    public static void setDorvoTorConfig(String config) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit();
        editor.putString("gang_up_config_v2", config);
        editor.apply();
    }

    public static int getMyLongitude(Context context) {
        SharedPreferences cacheUid = AppUtils.getSharedPreferences(context, "mylocation", 0);

        return cacheUid.getInt("mylocation_longitude", 0);
    }

    public static void setReportInviteHelloId(Context context, boolean isReport) {
        SharedPreferences expandInfo = AppUtils.getSharedPreferences(context, "userinfo", 0);
        expandInfo.edit().putBoolean("is_report_invite_helloid", isReport).apply();
    }

    public static Set<String> getThemeNewSignRead() {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "theme_pref", 0);
        // Returns a mutable copy, since the set from getStringSet must not be changed in place.
        return new HashSet<>(pref.getStringSet("theme_new_sign_read", new HashSet<String>()));
    }

    public static void setPreventDefraudConfig(Context context, boolean enable, int version, String text, String url) {
        // The enable flag, version, text and URL are applied together in one batch.
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(context, "setting_pref", 0).edit();
        editor.putBoolean("index_prevent_defraud_enable", enable);
        editor.putInt("index_prevent_defraud_version", version);
        editor.putString("index_prevent_defraud_text", text);
        editor.putString("index_prevent_defraud_url", url);
        editor.apply();
    }

    public static boolean hasUserJumpTab() {
        return CommonUtils.getBoolPref("setting_pref", 0, "user_has_jump_tab", false);
    }

    public static void setUserIsNewRegister(boolean isNewRegister) {
        CommonUtils.putBoolPrefApp("setting_pref", 0, "user_is_new_register", isNewRegister);
    }

    public static String getUserHitChannelInfo() {
        return CommonUtils.getStringPref("setting_pref", 0, "user_hit_chanel_info_v2", "");
    }

    public static void setJumpToGiftPanelSource(Context context, int source) {
        CommonUtils.putIntPref(context, "userinfo", 0, "jump_to_gift_panel_source", source);
    }

    public static int getRealNameAuthCheckStatus(Context context) {
        // Reads "realname_auth_check_status" from "chatroom_info", defaulting to 0;
        // setRealNameAuthCheckStatus writes this key.
        return AppUtils.getSharedPreferences(context, "chatroom_info", 0).getInt("realname_auth_check_status", 0);
    }

    public static void setLoginMemoryUsername(String strLoginMemoryUsername) {
        SharedPreferences.Editor editor = AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
        editor.putString("login_memory_username", strLoginMemoryUsername);
        editor.apply();
    }

    /** The real-name check status: 1 checking, 2 failed, 3 passed, 0 never checked. */
    public static int getRealNameAuthStatus(Context context) {
        // Delegates to getRealNameAuthCheckStatus, so both return the same stored value and
        // default.
        return getRealNameAuthCheckStatus(context);
    }

    public static void setShowGiftRuleRedPoint(boolean shown) {
        SharedPreferences pref = AppUtils.getSharedPreferences(AppState.getContext(), "key_show_gift_rule_red_point", 0);
        pref.edit().putBoolean("key_show_gift_rule_red_point", shown).apply();
    }

    public static boolean hasReportedThemeDownload() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).getBoolean("has_reported_theme_download", false);
    }

    public static void setReportedThemeDownload(boolean reported) {
        // The flag is written asynchronously with apply(), so a read in this process sees it at
        // once, while the disk write finishes later.
        AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit().putBoolean("has_reported_theme_download", reported).apply();
    }

    public static int getAccountState(Context context) {
        // The account state is 0 when none was stored.
        return AppUtils.getSharedPreferences(context, "userinfo", 0).getInt("account_state", 0);
    }

    public static void setAccountState(Context context, int state) {
        AppUtils.getSharedPreferences(context, "userinfo", 0).edit().putInt("account_state", state).apply();
    }

    public static boolean isNewUserChannelShown() {
        return AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).getBoolean("new_user_channel_shown", false);
    }

    public static void setNewUserChannelShown(boolean shown) {
        AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit().putBoolean("new_user_channel_shown", shown).apply();
    }

    public static void setChannelTabName(String name) {
        AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit().putString("channel_tab_name", name).apply();
    }

    /**
     * The last match settings of one game for one account, as JSON; null when none were saved.
     */
    public static String getGameMatchCache(int uid, int gameKindId) {
        // The key joins the uid's unsigned text and the game kind id with "_"; saveGameMatchCache
        // must build exactly the same key.
        return AppUtils.getSharedPreferences(AppState.getContext(), "game_config", 0).getString("game_match_cache_" + DeviceUtils.unsignedIntToString(uid) + "_" + gameKindId, null);
    }

    public static void saveGameMatchCache(int uid, int gameKindId, String json) {
        // Per the SharedPreferences contract, passing a null json removes the key, and
        // getGameMatchCache then returns null.
        AppUtils.getSharedPreferences(AppState.getContext(), "game_config", 0).edit().putString("game_match_cache_" + DeviceUtils.unsignedIntToString(uid) + "_" + gameKindId, json).apply();
    }

    /** Whether the user has set the moment preference; no screen of this program sets one. */
    public static boolean isMomentPrefSet() {
        // Returns false on every call, without reading any preferences.
        return false;
    }

    /**
     * The locally known state of the user's voice-ticket group entry (3 = closed to the user, the
     * mine tab then does not open it). No answer of the server is kept on the device, so there is
     * no local state: 0.
     */
    public static int getSolriTixStatus(Context context) {
        // Returns the constant 0 without reading any file, so the value 3 never reaches callers
        // from here.
        return 0;
    }
    /** The main tab the user selected, reported once with the channel report (ChannelListListener); null removes it. */
    public static void setMainTabSelect(String tab) {
        // Stores the tab under a key of its own, separate from "channel_main_original_tab" and the
        // int key "channel_main_tab".
        SharedPreferences.Editor editor = CommonUtils.openEditor("setting_pref", 0);
        if (tab == null) {
            editor.remove("channel_main_tab_select").apply();
        } else {
            editor.putString("channel_main_tab_select", tab).apply();
        }
    }
}
