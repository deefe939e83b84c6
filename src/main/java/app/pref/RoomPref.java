/*
 * Holds per-device room screen state in the "room_pref" store: guide-shown and red-dot flags,
 * counters, timestamps and string records. Each field pairs a key string with a start value and is
 * created with the store, so every start value is fixed at construction. The only method writes
 * the current room status into roomStatus.
 */
package app.pref;

import app.core.DensityUtils;
import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.LongPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public final class RoomPref extends PrefStore {
    public RoomPref(ConfigEntry env) {
        super(env, "room_pref");
    }

    public BaseCacheFile undercoverPrepareGuideDisplay = new BaseCacheFile(this, "key_undercover_prepare_guide_display", false);
    public BaseCacheFile undercoverBeginGuideDisplay = new BaseCacheFile(this, "key_undercover_begin_guide_display", false);
    public BaseCacheFile rennoRexBeginGuideDisplay = new BaseCacheFile(this, "key_rob_sing_begin_guide_display", false);
    /**
     * Starts at -1 rather than 0, unlike most counters in this store.
     */
    public CounterPref liveVideoResolutionMode = new CounterPref(this, "live_video_resolution_mode", -1);

    public BaseCacheFile roomSongModeRedStarVisible = new BaseCacheFile(this, "room_song_mode_red_star_visible", true);

    public BaseCacheFile roomOwnerShowVipGuideNotice = new BaseCacheFile(this, "room_owner_show_vip_guide_notice", false);
    public BaseCacheFile roomViewerShowVipGuideNotice = new BaseCacheFile(this, "room_viewer_show_vip_guide_notice", false);
    public StringPref roomViewerRenewGuideNotice = new StringPref(this, "room_viewer_renew_guide_notice", "");

    public final BaseCacheFile undercoverSwitchModeRedPot = new BaseCacheFile(this, "undercover_switch_mode_red_pot", true);

    /**
     * The date and time counters here start at 0, like the timestamp fields below, so a fresh
     * install reads as never having shown the prompt.
     */
    public final CounterPref showAutoInviteMicDate = new CounterPref(this, "show_auto_invite_mic_date", 0);
    public final CounterPref showAutoInviteMicTime = new CounterPref(this, "show_auto_invite_mic_time", 0);

    public BaseCacheFile keyRoomFoldJaldeVik = new BaseCacheFile(this, "key_room_fold_mic_seat", true);

    /**
     * Both margins start at 15dp converted to pixels by DensityUtils when this store is built, so
     * the stored start value depends on the screen density at that moment.
     */
    public CounterPref roomFoldJaldeVikMarginTop = new CounterPref(this, "key_room_fold_mic_seat_margin_top", DensityUtils.dp2px(15f));
    public CounterPref roomFoldJaldeVikMarginEnd = new CounterPref(this, "key_room_fold_mic_seat_margin_end", DensityUtils.dp2px(15f));

    public StringPref anonymousRoomQuitInfo = new StringPref(this, "key_anonymous_room_quit_info", "");

    public final StringPref roomStatus = new StringPref(this, "room_status", "");

    public final BaseCacheFile emotionUpdateGuide = new BaseCacheFile(this, "emotion_update_guide", false);

    public final BaseCacheFile pullInteractionWelcomeTip = new BaseCacheFile(this, "is_pull_interaction_welcome_tip", true);

    public final CounterPref fennoZoDismissTimes = new CounterPref(this, "slide_room_dismiss_times", 0);

    public final LongPref lastShowSlideEntranceTs = new LongPref(this, "last_show_slide_entrance_ts", 0L);

    public final BaseCacheFile ralvoLorItemTipShow = new BaseCacheFile(this, "key_cp_war_item_tip_show", false);

    public final CounterPref ralvoLorItemTipShowSwitch = new CounterPref(this, "key_cp_war_item_tip_show_switch", 0);

    public final LongPref lastShowFiveJaldeVikFullTipsTs = new LongPref(this, "last_show_five_mic_seat_full_tips_ts", 0L);

    /** Pull mode of the room-slide entrance (CalvaViaEntranceManager): 0 always refreshes, 1 and 2 expire after 3 and 14 days. */
    public CounterPref pullModePref = new CounterPref(this, "key_calva_via_pull_mode", 0);
    /** Time in ms the entrance's pull mode was last updated. */
    public LongPref lastUpdateTimePref = new LongPref(this, "key_calva_via_last_update_time", 0);

    /** Keeps the room the user is in (as RoomStatus json; empty when in none) for a restart. */
    public void saveRoomStatus(String status) {
        // The string is stored as given, with no check on its format here.
        roomStatus.set(status);
    }
}
