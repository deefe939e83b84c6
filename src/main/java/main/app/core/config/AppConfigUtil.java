package main.app.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppState;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.yy.huanju.sharepreference.SharePrefManager;

/**
 * Small app-wide settings kept in the "app_config" preferences file: unread game messages,
 * one-off flags and developer overrides. A value another page also reads is kept where that page
 * reads it.
 */
public final class AppConfigUtil {
    private static final String PREFS = "app_config";

    /** Whether the room novice guide is shown to visitors who do not own the room. */
    public static boolean noviceGuideEnabled = true;

    private AppConfigUtil() {
    }

    private static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : AppState.getContext();
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getUnreadGameMessageCount(Context context) {
        return prefs(context).getInt("unread_game_message_count", 0);
    }

    public static void setUnreadGameMessageCount(Context context, int count) {
        prefs(context).edit().putInt("unread_game_message_count", count).apply();
    }

    /** Developer override of the room web page link, where the developer page reads it; null clears it. */
    public static void setRoomWebLink(String link) {
        if (link == null) {
            MMKVSharedPreferences.mmkvWithID("setting_pref").edit().remove("room_activity_debug_url").apply();
        } else {
            MMKVSharedPreferences.mmkvWithID("setting_pref").edit().putString("room_activity_debug_url", link).apply();
        }
    }

    /** The channel info (JSON) the new user came from, read back at the next start; "" once used. */
    public static void setNewUserChannelInfo(String info) {
        SharePrefManager.setUserHitChannelInfo(info);
    }

    /** Fresco's memory cache size in bytes, used from the next start; the developer page shows it. */
    public static void saveFrescoMaxMemoryCache(int bytes) {
        MMKVSharedPreferences.mmkvWithID("debug_panel_config_params").edit().putInt("key_fresco_max_memory_cache", bytes).apply();
    }

    public static boolean shouldForceLocate(Context context) {
        return prefs(context).getBoolean("should_force_locate", true);
    }

    public static void setShouldForceLocate(Context context, boolean force) {
        prefs(context).edit().putBoolean("should_force_locate", force).apply();
    }

    public static boolean isShowPopMusicNewFlag(Context context) {
        return prefs(context).getBoolean("show_pop_music_new_flag", true);
    }

    public static void setShowPopMusicNewFlag(Context context, boolean show) {
        prefs(context).edit().putBoolean("show_pop_music_new_flag", show).apply();
    }

    /** False when a developer switched the app to the test environment. */
    public static boolean isReleaseEnv(Context context) {
        return prefs(context).getBoolean("release_env", true);
    }

    public static boolean isOfflineMode(Context context) {
        return prefs(context).getBoolean("offline_mode", false);
    }

    /** The server's module switches, as the module config stores them in "userinfo". */
    public static boolean isNearbyFilterEnabled(Context context) {
        return (context != null ? context : AppState.getContext()).getSharedPreferences("userinfo", Context.MODE_PRIVATE).getBoolean("module_enable_nearby_filter", false);
    }

    public static boolean isGamePreloadEnabled(Context context) {
        return (context != null ? context : AppState.getContext()).getSharedPreferences("userinfo", Context.MODE_PRIVATE).getBoolean("module_enable_game_preload", true);
    }
}
