package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.LongPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

/**
 * Keys here are persisted names. Renaming one drops the stored value and silently reverts to the
 * default.
 */
public class AppStatusPref extends PrefStore {
    public LongPref lastMarkUsedTime = new LongPref(this, "lastMarkUsedTime", 0);
    public LongPref lastSwipeBackErrorReportTime = new LongPref(this, "lastSwipeBackErrorReportTime", 0);
    /**
     * Span and limit together throttle lottery notifications, defaulting to 60 and 10.
     */
    public CounterPref lotteryNotifyTimeSpan = new CounterPref(this, "lottery_notify_time_span", 60);
    public CounterPref lotteryNotifyCountLimit = new CounterPref(this, "lottery_notify_count_limit", 10);
    public BaseCacheFile moreFunctionAvatarBoxNew = new BaseCacheFile(this, "more_function_avatar_box_new", false);
    public CounterPref moreFunctionAvatarBoxVersion = new CounterPref(this, "more_function_avatar_box_version", 0);
    public CounterPref avatarBoxTimeOut = new CounterPref(this, "key_avatar_box_time_out", 180);
    /**
     * A null default, unlike the "" used elsewhere, so readers must handle null.
     */
    public StringPref avatarBoxAdArray = new StringPref(this, "key_avatar_box_ad_array", null);
    public BaseCacheFile hasLeaveRoomTipsShown = new BaseCacheFile(this, "has_leave_room_tips_shown", false);
    public BaseCacheFile showChatRoomIntro = new BaseCacheFile(this, "key_show_chat_room_intro", true);
    /**
     * Room-follow throttling defaults to a span of 5 and a limit of 5.
     */
    public CounterPref roomFollowNotifyTimeSpan = new CounterPref(this, "room_follow_notify_time_span", 5);
    public CounterPref roomFollowNotifyCountLimit = new CounterPref(this, "room_follow_notify_count_limit", 5);
    public CounterPref officialPushNotifyCountLimit = new CounterPref(this, "official_push_notify_count_limit", 1);

    /**
     * True until cleared, so a fresh install reads as a first launch.
     */
    public BaseCacheFile isUserFirstLaunch = new BaseCacheFile(this, "key_is_user_first_launch_app", true);
    /**
     * Null until a report is stored.
     */
    public StringPref antiStartupReport = new StringPref(this, "key_anti_startup_report", null);

    public CounterPref imNotificationCount = new CounterPref(this, "key_im_notification_count", 0);

    public StringPref myFansTip = new StringPref(this, "key_my_fans_tip", null);

    public BaseCacheFile nearbyV2HasShownNew = new BaseCacheFile(this, "key_nearby_v2_has_shown_new", false);

    public BaseCacheFile hasMemoryCrash = new BaseCacheFile(this, "key_has_memory_crash", false);

    /** Records that the app died of an OutOfMemoryError (PerformanceHelper lowers the memory level then). */
    public void setOomFlag(boolean oom) {
        hasMemoryCrash.set(oom);
    }

    /**
     * Despite the "is_" keys, these are longs. A value of 0 means never shown.
     */
    public LongPref notificationDialogEverShown = new LongPref(this, "is_notification_dialog_ever_shown", 0);
    public LongPref notificationMomentDialogEverShown = new LongPref(this, "is_notification_moment_dialog_ever_shown", 0);
    public CounterPref notificationDialogDisplayCount = new CounterPref(this, "notification_dialog_display_count", 0);

    public LongPref enableMediaSdkTime = new LongPref(this, "enable_media_sdk_time", 0);
    public StringPref raldaLiaConfig = new StringPref(this, "media_debug_config", "");
    public StringPref audioDiagnosticUploadConfig = new StringPref(this, "audio_diagnostic_upload_config", "");
    public StringPref audioDiagnosticNervTasks = new StringPref(this, "audio_diagnostic_nerv_tasks", "");

    /**
     * Defaults to true, so dark mode is on until the user changes it.
     */
    public BaseCacheFile isDarkMode = new BaseCacheFile(this, "is_dark_mode", true);

    public StringPref rennoRexUploadList = new StringPref(this, "rob_sing_upload_list", "");

    public BaseCacheFile isLockScreenShowStatusOpen = new BaseCacheFile(this, "is_lock_screen_show_status_open", false);

    public LongPref lastLockScreenStatusReportTime = new LongPref(this, "last_lock_screen_status_report_time", 0);

    public BaseCacheFile hasSentLockScreenNotifyForDisplay = new BaseCacheFile(this, "has_been_send_lock_screen_notify_for_display", false);

    public LongPref slideGuideTime = new LongPref(this, "slide_guide_time", 0);

    public CounterPref slideGuideCount = new CounterPref(this, "slide_guide_count", 0);

    public BaseCacheFile hasSlide =new BaseCacheFile(this,"has_slide",false);

    public StringPref firstRechargeIconUrl = new StringPref(this, "key_first_recharge_icon_url", "");

    public BaseCacheFile visitorRecommendationSwitch = new BaseCacheFile(this, "visitor_recommendation_switch", true);

    public StringPref uploadTokenBean = new StringPref(this, "key_upload_token_bean", "");

    public AppStatusPref(ConfigEntry configEntry) {
        super(configEntry, "app_status");
    }

    /** Comma-joined ids of the web activity popups already shown (ActivityWebPopup). */
    public StringPref webActivityShownIds = new StringPref(this, "key_web_activity_shown_ids", "");

    /** When the enable-notification dialog was last shown after a moment was published, and how often. */
    public LongPref momentPublishNotifyTime = new LongPref(this, "key_moment_publish_notify_time", 0);
    public CounterPref momentPublishNotifyCount = new CounterPref(this, "key_moment_publish_notify_count", 0);
    /** When the enable-notification dialog was last shown for any other cause. */
    public LongPref normalNotifyTime = new LongPref(this, "key_normal_notify_time", 0);
    /** Version of the fans-setting lists stored beside them (key_fans_setting_*). */
    public StringPref fansSettingVersion = new StringPref(this, "key_fans_setting_version", "");

    /** Whether personal recommendation is closed, when the new privacy flow keeps it locally. */
    public BaseCacheFile recommendSwitch = new BaseCacheFile(this, "key_recommend_switch", false);
    /** First-recharge config JSON; its "dora_deep_link" opens the first-recharge page. */
    public StringPref deepLink = new StringPref(this, "key_first_recharge_deep_link", "");
    /** When the ad link source was last reported (0: never). */
    public LongPref linkSourceReportTime = new LongPref(this, "key_link_source_report_time", 0);
    /** Whether the user subscribed to the week sign-in push, as the sign dialog last saw. */
    public BaseCacheFile signInPushSubscribed = new BaseCacheFile(this, "key_sign_in_push_subscribed", false);
    /** Whether the notification channels the app no longer uses were deleted (done once per install). */
    public BaseCacheFile deprecatedChannelsCleaned = new BaseCacheFile(this, "key_deprecated_channels_cleaned", false);
}
