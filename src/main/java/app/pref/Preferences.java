package app.pref;

import app.callbacks.RennoRexUtils;
import app.prefs.store.ConfigEntry;

public class Preferences {
    /** Owner of per-user prefs files (SwitchPrefs adds the uid to the file name). */
    public interface UserIdProvider extends ConfigEntry {
    }

    /**
     * Shared by every store below, so each one resolves the same uid at the moment it reads or
     * writes, not when it is built.
     */
    public static ConfigEntry deviceIdProvider = new UserIdProvider() {
        // uid as an unsigned decimal string, null when it is 0
        @Override
        public String getUid() {
            // Zero means no signed-in user. Callers get null then, which per-user stores treat as
            // having no file to open.
            int unsignedUid = RennoRexUtils.getMyUid();
            // Masking to long keeps uids above Integer.MAX_VALUE positive, e.g. -1 becomes
            // "4294967295" rather than "-1".
            return unsignedUid == 0 ? null : String.valueOf(unsignedUid & 0xffffffffL);
        }
    };

    /**
     * These stores are built eagerly when Preferences is first loaded. Each one gets its own file
     * name from its constructor.
     */
    public static AppStatusPref appStatus = new AppStatusPref(deviceIdProvider);
    public static AppGuidePref appGuide = new AppGuidePref(deviceIdProvider);
    public static GameMatchPref gameMatch = new GameMatchPref(deviceIdProvider);
    public static AppPermissionPref appPermission = new AppPermissionPref(deviceIdProvider);
    public static RankingPref ranking = new RankingPref(deviceIdProvider);
    public static GameProfilePref gameProfile = new GameProfilePref(deviceIdProvider);
    public static MainGamePagePref mainGamePage = new MainGamePagePref(deviceIdProvider);

    public static UserListModulePref userListModule = new UserListModulePref(deviceIdProvider);
    public static RoomListPref roomList = new RoomListPref(deviceIdProvider);
    public static VelteNorPref velteNor = new VelteNorPref(deviceIdProvider);

    public static EnvironmentPref environment = new EnvironmentPref(deviceIdProvider);
    public static MomentBeanPref momentBean = new MomentBeanPref(deviceIdProvider);

    public static RoomPref sessionPrefs = new RoomPref(deviceIdProvider);
    public static DevPref dev = new DevPref(deviceIdProvider);

    public static VoiceChangerPref cachePrefs = new VoiceChangerPref(deviceIdProvider);

    /**
     * Holder classes defer construction until instance is first touched. The lazy class-loading
     * idiom makes that one-time creation thread-safe.
     */
    public static class StatPrefHolder {
        public static final SoundEffectPref instance = new SoundEffectPref(deviceIdProvider);
        /** Hanging-room guide state, kept in the app permission store under these names. */
        public static final app.prefs.store.BaseCacheFile HangingRoomSetting = appPermission.backgroundKeepRunningJumped;
        public static final app.prefs.store.BaseCacheFile SleepModeSetting = appPermission.sleepModeJumped;
        public static final app.prefs.store.BaseCacheFile guideDialogShown = appPermission.hangingGuideDialogShown;
        public static final app.prefs.store.BaseCacheFile hangingRoomGuide = appPermission.hangingGuideNeedNotify;
        public static final app.prefs.store.BaseCacheFile hangingRoomTip =
                new app.prefs.store.BaseCacheFile(instance, "key_hanging_room_tip", false);
        public static final app.prefs.store.BaseCacheFile hangingRoomRedStar = appPermission.hangingGuideNeedRedStar;
        public static final app.prefs.store.BaseCacheFile redStarState = appPermission.hangingGuideNeedRedStar;
        public static final app.prefs.store.BaseCacheFile redStarEnabled = appPermission.hangingGuideRedStarSwitch;
        public static final app.prefs.store.BaseCacheFile miuiHideModeShown = appPermission.miuiHideModeTip;
    }


    public static class ContactInfoPrefHolder {
        public static final ContactInfoPref instance = new ContactInfoPref(deviceIdProvider);
        /** Whether the user has ever slid to another room in the room pager. */
        public static final app.prefs.store.BaseCacheFile slidePref =
                new app.prefs.store.BaseCacheFile(instance, "key_room_has_slide", false);
        /** When the enable-notification popup was last shown (0: never): the time its dialog stores as it shows. */
        public static final app.prefs.store.LongPref notificationPopupShowTime = appStatus.normalNotifyTime;
        /** Whether the confirm shown before room matching while in a room was ever shown. */
        public static final class ConfirmDialogPrefs {
            public static final app.prefs.store.BaseCacheFile shown =
                    new app.prefs.store.BaseCacheFile(instance, "key_room_match_confirm_shown", false);
            public static boolean isShown() { return shown.get(); }
            public static void setShown(boolean value) { shown.set(value); }
        }
        /** When the room debug panel was last switched on (0: never); the room shows it for an hour after. */
        public static final DebugPanelPref debugPref = new DebugPanelPref();
        public static final class DebugPanelPref {
            public final app.prefs.store.LongPref stamp = new app.prefs.store.LongPref(instance, "key_debug_panel_timestamp", 0);
            public long getTimestamp() { return stamp.get(); }
        }
    }


    public static class RoomPrefHolder {
        public static final UserRoomPref instance = new UserRoomPref(deviceIdProvider);
    }

    public static class ChatPrefHolder {
        public static final UserGiftPref instance = new UserGiftPref(deviceIdProvider);
    }

    public static class LaunchPrefHolder {
        public static final LaunchPref instance = new LaunchPref(deviceIdProvider);
    }

    public static class ImPrefHolder {
        public static final ImPref instance = new ImPref(deviceIdProvider);
    }

    public static class UserPrefHolder {
        public static final MusicLabelPref instance = new MusicLabelPref(deviceIdProvider);
        /** The same store under the name the music label screens use. */
        public static final MusicLabelPref musicLabelPref = instance;
    }

    /** The uid of the logged-in user. */
    public static int getCurrentUserId() {
        return RennoRexUtils.INSTANCE.getMyUid();
    }

    public static int getCurrentUid() {
        return getCurrentUserId();
    }

    /** The launch preferences, from LaunchPrefHolder. */
    public static LaunchPref getLaunchPref() {
        return LaunchPrefHolder.instance;
    }

    /** The shared config entry (deviceIdProvider) under the name the splash and label code read. */
    public static ConfigEntry config = deviceIdProvider;

    /** The launch store under the name the settings code uses. */
    public static class Launch {
        public static final LaunchPref pref = LaunchPrefHolder.instance;
    }

    /** Whether the room VIP guide bubble was shown for the owner / reviewer role. */
    public static final app.prefs.store.BaseCacheFile ownerGuideShown = new app.prefs.store.BaseCacheFile(appStatus, "key_room_vip_owner_guide_shown", false);
    public static final app.prefs.store.BaseCacheFile reviewerGuideShown = new app.prefs.store.BaseCacheFile(appStatus, "key_room_vip_reviewer_guide_shown", false);
    /** Room VIP card renew notices shown, as JSON of "room_uid_card" to the time shown. */
    public static final app.prefs.store.StringPref CardStateStorage = new app.prefs.store.StringPref(appStatus, "key_room_vip_card_state", "");
    /** The ad-link store, kept in the app status store. */
    public static final AppStatusPref adPref = appStatus;
    /** The crash flags (the OOM mark), kept in the app status store. */
    public static final AppStatusPref crashPrefs = appStatus;

    /** The user store under the name the week sign-in dialog uses. */
    public static class Store {
        public static final MusicLabelPref instance = UserPrefHolder.instance;
    }

    /** Keeps the room lock mode last used (0 password, 1 privacy whitelist) in the user's lock-mode pref. */
    public static void setRoomLockState(int state) {
        UserPrefHolder.instance.lockMode.set(state);
    }

    /** App usage totals kept across runs (in the app status store). */
    public static final UsagePrefs usage = new UsagePrefs();

    public static final class UsagePrefs {
        /** Time spent in the foreground in ms; BaseApplication2 adds each foreground span. */
        public final app.prefs.store.LongPref foregroundTime =
                new app.prefs.store.LongPref(appStatus, "foregroundUseTime", 0);
    }

    /** First recharge page address (common config 154); empty when none is offered. */
    public static final RechargePrefs recharge = new RechargePrefs();

    public static final class RechargePrefs {
        public final app.prefs.store.StringPref firstRechargeUrl =
                new app.prefs.store.StringPref(appStatus, "key_first_recharge_url", "");
    }

    /** Sweetness greeting config (common config 151). */
    public static final SweetnessPrefs sweetness = new SweetnessPrefs();

    public static final class SweetnessPrefs {
        public final app.prefs.store.StringPref greetingConfig =
                new app.prefs.store.StringPref(appStatus, "key_sweetness_greeting_config", "");
    }

    /** Ralvolor open switch (common config 152): 1 open. */
    public static final RalvoLorPrefs ralvoLor = new RalvoLorPrefs();

    public static final class RalvoLorPrefs {
        public final app.prefs.store.CounterPref openSwitch =
                new app.prefs.store.CounterPref(appStatus, "key_ralvolor_open_switch", 0);
    }

    /** Setting flags kept in the app status store. */
    public static final SettingsPrefs settings = new SettingsPrefs();

    public static final class SettingsPrefs {
        /** Set when the sign-up profile screen is created (ProfileActivityV2). */
        public final app.prefs.store.BaseCacheFile deviceIdRejected =
                new app.prefs.store.BaseCacheFile(appStatus, "key_device_id_rejected", false);
    }
}
