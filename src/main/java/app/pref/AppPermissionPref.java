/*
 * Keeps the state of the permission and hanging-room setting guides in the store named
 * "app_permission". Preferences.StatPrefHolder exposes most of these fields under other names. Its
 * hangingRoomRedStar and redStarState both refer to hangingGuideNeedRedStar, so a write through
 * any alias changes the same stored value.
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public class AppPermissionPref extends PrefStore {
    /**
     * This starts true, unlike the jumped flags below, which start false until code records a
     * jump.
     */
    public BaseCacheFile miuiHideModeTip = new BaseCacheFile(this, "key_app_permission_miui10_hide_mode_tip", true);
    public BaseCacheFile sleepModeJumped = new BaseCacheFile(this, "key_sleep_mode_has_jumped", false);
    public BaseCacheFile hangingGuideDialogShown = new BaseCacheFile(this, "key_is_hanging_room_setting_guide_dialog_show", false);
    public BaseCacheFile backgroundKeepRunningJumped = new BaseCacheFile(this, "key_background_keep_running_has_jumped", false);
    public BaseCacheFile hangingGuideNeedNotify = new BaseCacheFile(this, "key_hanging_room_setting_guide_need_notify", true);
    /**
     * Starts as an empty string, so it holds no day until one is stored.
     */
    public StringPref todayHangingGuide = new StringPref(this, "key_today_show_hanging_room_setting_guide", "");
    public BaseCacheFile hangingGuideRedStarSwitch = new BaseCacheFile(this, "key_hanging_room_setting_guide_red_star_switch", true);
    public BaseCacheFile hangingGuideNeedRedStar = new BaseCacheFile(this, "key_hanging_room_setting_guide_need_display_red_star", false);
    /**
     * A counter that starts at 0 and is meant to count how often the battery whitelist guide was
     * shown.
     */
    public CounterPref batteryWhitelistGuideCount = new CounterPref(this, "key_battery_whitelist_guide_show_count", 0);

    public AppPermissionPref(ConfigEntry configEntry) {
        super(configEntry, "app_permission");
    }
}
