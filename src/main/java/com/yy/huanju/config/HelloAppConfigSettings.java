/*
 * Declares the contract for the app's switch and setting values: string key constants, a raw
 * lookup by key through get and contains, and typed getters returning booleans, ints, floats, one
 * long and strings. It extends LinkdStateListener and re-declares updateSettings, the entry
 * through which a SettingsUpdateResult reaches an implementation. The StorageUtil annotation ties
 * the interface to the storage key app_config_settings. No method bodies exist here, so defaults,
 * parsing and the key each getter reads belong to whatever implements it. The shared, stateless
 * CompanionObject is reachable through Companion.
 */
package com.yy.huanju.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import q.c.a.a.f.SettingsUpdateResult;
import vendor.remote.config.common.settings.api.LinkdStateListener;
import vendor.remote.config.common.settings.api.StorageUtil;

/**
 * App各种开关配置
 */
@StorageUtil(storageKey = "app_config_settings")
public interface HelloAppConfigSettings extends LinkdStateListener {

    /**
     * Key constants for the settings entries. The string value, not the constant's name, is the
     * key text, so renaming a constant is harmless while editing its value changes which entry the
     * text names.
     */
    public static final String KEY_ENABLE_ARQ_LIMIT_OPT = "enable_arq_limit_opt";
    public static final String KEY_ENABLE_DISORDERED_OPT = "enable_disordered_opt";
    public static final String KEY_RECYCLE_FD_ENABLE = "key_recycle_fd_enable";
    public static final String KEY_RECYCLE_FD_CONFIG = "key_recycle_fd_config";
    public static final String KEY_IMCC_NEW_ENABLE = "key_imcc_new_enable";
    /**
     * The value's spelling differs from the constant name; any lookup must use the value exactly
     * as written here.
     */
    public static final String KEY_MEDIA_AUDIO_INTERRUPT_RESTART =  "audio_interupt_restart";
    public static final String KEY_MEDIA_TRACK_PROCESS = "audio_track_process_ab";
    public static final String KEY_MEDIA_MIN_RTT_LIMIT = "min_rtt_limit";
    public static final String KEY_MEDIA_BLUETOOTH_RESET_DISABLE = "bluetooth_reset_disable";
    public static final String KEY_NIMBUS_SETTING = "nimbus_setting";
    public static final String KEY_AUDIENCE_SEAT_DEFAULT_VALUE = "audience_seat_default_value";
    public static final String KEY_HIGHLIGHT_ROOM_GUIDE = "high_light_guide";
    public static final String KEY_HIGHLIGHT_MAX_SHOW = "high_light_limit_count";
    public static final String KEY_MOMENT_RECOMMEND_SWITCH = "moment_recommend_switch";
    /**
     * The name and value differ in wording and case. The value keeps mixed case, so callers must
     * not lower-case it before a lookup.
     */
    public static final String KEY_GIFT_PANEL_MIC_SEND_MULTIPLE_MODEL_SWITCH =  "android_giftPanel_mic_send_multipleModel_switch";
    public static final String KEY_FULL_SCREEN_NIMBUS_ENABLE = "full_screen_nimbus_enable_new";
    public static final String KEY_FULL_SCREEN_NIMBUS_SIMULATOR = "full_screen_nimbus_simulator";
    public static final String KEY_FULL_SCREEN_NIMBUS_WHITE_LIST = "full_screen_nimbus_white_list_new";
    public static final String KEY_DRAG_SWITCH_ROOM_ENABLE_V2 = "drag_switch_room_enable_v2";
    public static final String KEY_ROOM_GUIDE_FOLLOW_ALERT = "room_guide_follow_alert_v1";
    public static final String KEY_ROOM_GUIDE_FOLLOW_ALERT_IN_ROOM_DURATION = "room_guide_follow_alert_In_room_duration";
    public static final String KEY_ROOM_GUIDE_FOLLOW_ALERT_ON_SEAT_DURATION = "room_guide_follow_alert_on_seat_duration";
    public static final String KEY_ANONYMOUS_HANGUP_LIMIT_TIME = "anonymous_dating_early_termination_in_room_time_bound";
    public static final String KEY_ANDROID_WEB_NATIVE_LOTTERY_DRAW_SWITCH = "android_web_native_lottery_draw_switch";
    public static final String KEY_WEB_NATIVE_LOTTERY_DRAW_CONFIG = "web_native_lottery_draw_config";
    public static final String KEY_INTERCEPT_WHEN_AUDIO_ALL_ZERO = "intercept_when_audio_all_zero";
    public static final String KEY_DO_NOT_INTERCEPT_WHEN_NO_HUMAN_VOICE = "do_not_intercept_when_no_human_voice";
    public static final String KEY_UPLOAD_NO_HUMAN_VOICE_AUDIO = "upload_no_human_voice_audio";
    public static final String KEY_LOG_UPLOAD_CONFIG = "android_log_upload_config";
    public static final String KEY_LOG_UPLOAD_URL_CONFIG = "android_log_upload_url_config";
    public static final String KEY_GIFT_PRICE_DISPLAY_STYLE = "gift_price_display_style";
    public static final String KEY_LOTTERY_PARTY_ENTRANCE_SWITCH = "lottery_party_entrance_switch";
    /**
     * The value is guard_group_config, not a ranking or duration word, so searching by the
     * constant's wording will not find this key text.
     */
    public static final String KEY_GUARD_GROUP_RANKING_REFRESH_DURATION =  "guard_group_config";
    public static final String KEY_GAME_TEAM_TAB_CONFIG =  "game_team_tab_config";
    public static final String KEY_CROSS_ROOM_PK_OPEN =  "cross_room_pk_open";
    /**
     * The name says CROSS_ROOM while the value starts with line_pk; the value is the key text.
     */
    public static final String KEY_CROSS_ROOM_PK_TASK_DIALOG_CONFIGURATION =  "line_pk_task_dialog_configuration";
    public static final String KEY_NEW_USER_RECEPTION_SWITCH_V3 =  "new_user_reception_switch_v3";
    public static final String KEY_CROSS_ROOM_PK_INVITE_FRIEND_WAIT_TIME =  "cross_room_pk_invite_friend_wait_time";

    public static final String KEY_MODEL_LIST_USE_RECORD_MIC_SOURCE_HEADSET =  "model_list_use_record_mic_source_headset";
    /**
     * This value is written in method-name style, getVoiceDoubleSendMode, unlike the snake_case
     * values around it.
     */
    public static final String KEY_VOICE_DOUBLE_SEND_MODE = "getVoiceDoubleSendMode";
    public static final String KEY_DESTROY_REMOVE_VIEW_ENABLE = "key_destroy_remove_view";
    public static final String KEY_FLUTTER_PB_ENABLED = "flutter_pb_enabled";
    public static final String KEY_USE_SECURITY_JSBRIDGE = "web_enable_security_jsbridge";
    public static final String KEY_WEB_ENABLE_STATISTIC_INJECT = "web_enable_statistic_inject";

    /**
     * These three values share one suffix and differ only in their first segment. Editing that
     * shared suffix changes all three key texts.
     */
    public static final String KEY_AUDIO_3A_OPT_NS = "wns_bigoaudioalgo_v1";
    public static final String KEY_AUDIO_3A_OPT_AEC  = "waec_bigoaudioalgo_v1";
    public static final String KEY_AUDIO_3A_OPT_AINS = "wains_bigoaudioalgo_v1";

    /**
     * Seven keys grouped by a shared rob_sing prefix. The two volume values add words that the
     * constant names leave out.
     */
    public static final String KEY_ROB_SING_RESOURCE_BASE_URL = "rob_sing_resource_base_url";
    public static final String KEY_ROB_SING_SOUND_EFFECT_URLS = "rob_sing_transitions_sound_urls";
    public static final String KEY_ROB_SING_UPLOAD_AUDIO = "rob_sing_upload_audio";
    public static final String KEY_ROB_SING_LEAD_AUDIO_VOLUME = "rob_sing_lead_music_audio_volume";
    public static final String KEY_ROB_SING_JOIN_AUDIO_VOLUME = "rob_sing_join_accompaniment_audio_volume";
    public static final String KEY_ROB_SING_PLAYER_MIC_VOLUME_DEFAULT = "rob_sing_player_mic_volume_default";
    public static final String KEY_ROB_SING_PLAYER_MIC_VOLUME_MAX = "rob_sing_player_mic_volume_max";

    public static final String KEY_STAT_V2 = "stat_v2";

    public static final String KEY_ALI_PAY_APPLET_ENABLE = "key_ali_pay_applet_enable";

    public static final String KEY_ALI_PAY_APPLET_URI = "key_ali_pay_applet_uri";

    public static final String KEY_HIGH_RATE_SWITCH = "android_high_rate_switch";

    public static final String KEY_ANDROID_CLOSE_MP4_ANIMATION_SWITCH = "android_close_mp4_animation_switch";

    public static final String KEY_MP4_PLAYER_VAP = "use_vap_player_new";

    public static final String KEY_VIDEO_QUALITY_LIST =  "video_quality_list";

    public static final String KEY_LIVE_VIDEO_HIGH_QUALITY_RETRY_INTERVAL =  "live_video_high_quality_retry_interval";

    public static final String KEY_QUERY_VOICE_CHANGED_TIME_INTERVAL = "query_voice_changed_time_interval";

    public static final String KEY_QUERY_VOICE_CHANGED_TIME_OUT = "query_voice_changed_time_out";

    public static final String KEY_VOICE_COVERT_CONTEXT_REQ_TIMEOUT = "voice_covert_context_req_timeout";

    public static final String KEY_WEBVIEW_KENEL_FORCE_SYSTEM_WEBVIEW = "webview_kernel_force_system_webview";

    public static final String KEY_PUBLIC_BOARD_MSG_CACHE_SIZE = "public_board_msg_cache_size";

    public static final String KEY_SHOW_RECHARGE_DIALOG_MAX_TIMES = "show_recharge_dialog_max_times";

    public static final String KEY_SHOW_RECHARGE_FAIL_DIALOG_AMOUNT_CENTS = "show_recharge_fail_dialog_amount_cents";

    public static final String KEY_SHOW_RECHARGE_FAIL_DIALOG_MAX_TIMES = "show_recharge_fail_dialog_max_times";

    public static final String KEY_PERSONAL_TAG_DIALOG_TIME_INTERVAL = "personal_tag_dialog_time_interval";

    public static final String KEY_SPLASH_AD_DISPLAY_COUNT = "splash_ad_display_count";

    public static final String KEY_SPLASH_AD_DISPLAY_DURATION = "splash_ad_display_duration";

    public static final String KEY_HTTP_CLIENT_DELEGATE_ENABLED = "web_enable_http_client_delegate";

    public static final String KEY_ENABLE_VIDEO_FUNCTION = "enable_video_function";

    public static final String KEY_ANONYMOUS_DATING_ENTRY_UI = "key_anonymous_dating_entry_ui";

    public static final String KEY_ROOM_TAG_REFRESH_INTERVAL = "key_room_tag_refresh_interval";

    public static final String KEY_MUSIC_UPLOAD_URL = "music_upload_url";

    public static final String KEY_IS_SHOW_MOMENT = "key_is_show_moment";

    public static final String KEY_FLUTTER_BLOCK_MONITOR = "flutter_block_monitor";
    public static final String KEY_FLUTTER_MEMORY_MONITOR = "flutter_memory_monitor";

    public static final String KEY_FORCE_COMMUNICATION_MODE = "force_communication_mode_whitelist";

    public static final String KEY_FLUTTER_KEYFRAME_SWITCH =  "flutter_keyframe_switch";

    public static final String KEY_SVGA_MEMORY_OPT =  "key_svga_memory_opt";

    public static final String KEY_WEBVIEW_OFFLINE_SETTING =  "key_web_cache_setting";

    public static final String KEY_WEBAPP_SETTING = "key_web_app_setting";

    public static final String KEY_WEBCACHE_OPT_SETTING = "key_web_cache_opt_setting";

    public static final String KEY_DEAD_EXCEPTION_FIX = "dead_exception_try_catch_enable";

    public static final String KEY_SCREEN_RECORD_SAVE_FOLDER_LIST = "screen_record_save_folder_list";

    public static final String KEY_SCREEN_RECORD_EXCEPTIONAL_MODEL_LIST = "screen_record_exceptional_model_list";

    public static final String KEY_SCREEN_RECORD_ADAPTED_MODEL_LIST = "screen_record_adapted_model_list";

    public static final String KEY_SCREEN_RECORD_ADAPTED_BRAND_LIST = "screen_record_adapted_brand_list";

    public static final String KEY_ROOM_VIP_CARD_CONFIG = "room_vip_card_config";

    public static final String KEY_NEW_SIGN_IN = "new_sign_in";

    public static final String KEY_ANDROID_AUDIO_DEVICE_AB = "android_audio_device_ab";

    public static final String KEY_ARQ_LIMIT_OPT_EXPERIMENT = "arq_limit_opt_experiment";

    public static final String KEY_DISORDERED_OPT_EXPERIMENT = "disordered_opt_experiment";

    public static final String KEY_ANDROID_DEVICE_GRADE_SWITCH = "android_device_grade_switch";

    public static final String KEY_ANDROID_DEVICE_GRADE_MAX_JAVA_HEAP_LIMIT = "android_device_grade_max_java_heap_limit";

    public static final String KEY_ANDROID_DEVICE_GRADE_RAM_LIMIT = "android_device_grade_ram_limit";

    public static final String KEY_BATTERY_WHITELIST_GUIDE_FREQUENCY = "battery_whitelist_guide_frequency";

    public static final String KEY_APM_MEMORY_INFO_CONFIG = "apm_memory_info_config";

    public static final String KEY_APM_DUMP_MEMORY_CONFIG = "apm_dump_memory_config";

    public static final String KEY_APM_SYSTEM_EXIT_INFO_SWITCH = "apm_system_exit_info_switch";

    public static final String KEY_SESSION_ALM_CONFIG = "session_alm_config";

    public static final String KEY_GRAY_MODE_ENABLE = "gray_mode_enable";

    public static final String KEY_HOOK_MOUNT_BINDER = "hook_mount_binder";

    /**
     * Unlike its neighbours this constant has no KEY_ prefix, so a search for KEY_ misses it; its
     * value is standings_upload_switch.
     */
    public static final String GAME_STANDINGS_UPLOAD_SWITCH =  "standings_upload_switch";

    /**
     * The value's spelling differs from the constant name; match the value exactly when looking it
     * up.
     */
    public static final String KEY_IGNORE_MIC_ENABLE_SWITCH = "ignore_mic_enbale_switch";

    /**
     * Interface fields are implicitly public static final, so Companion is a constant bound to
     * CompanionObject.INSTANCE, and reading it initialises CompanionObject first.
     */
    CompanionObject Companion = CompanionObject.INSTANCE;

    /**
     * Raw lookup by key text, for example get(KEY_GRAY_MODE_ENABLE). The result is marked
     * nullable, so a caller must check for null before using it, while the key argument must never
     * be null.
     */
    @Nullable
    String get(@NonNull String key);

    /**
     * Returns a primitive boolean, so unlike get it can never yield null.
     */
    boolean contains(@NonNull String key);

    /**
     * The log upload setting comes as an int and its URL as a string; the interface fixes no range
     * for the int.
     */
    int getLogUploadConfig();
    String getLogUploadUrlConfig();
    /**
     * Seven getters share the RennoRex prefix: five return int and two return String. The
     * interface gives no range for the ints, so callers should not assume any bound.
     */
    int getRennoRexLeadAudioVolume();
    int getRennoRexJoinAudioVolume();
    int getRennoRexPlayerMicVolumeDefault();
    int getRennoRexPlayerMicVolumeMax();
    int getRennoRexUploadAudioEnable();
    String getRennoRexSoundEffectUrls();
    String getRennoRexResourceBaseUrl();
    int getSweetnessFunctionOpenStatus();
    /**
     * Three float-typed getters. The interface states no unit, so a caller must not mix them with
     * int-valued interval getters without knowing the implementation's scale.
     */
    float queryVoiceChangedTimeInterval();
    float queryVoiceChangedTimeout();
    float voiceCovertContextReqTimeout();
    boolean getHighRateSwitch();
    boolean getDragSwitchRoomEnable();
    boolean getMp4AnimSwitchSettingsConfig();
    boolean getMp4PlayerVapEnable();
    String getVideoQualityList();
    int getLiveVideoHighQualityRetryInterval();

    /**
     * Boolean result; a caller needs no parsing and cannot receive null here.
     */
    boolean isForceSystemWebView();

    /**
     * The remaining count and limit getters return int, so a value is never null, but the
     * interface sets no lower bound: zero or negative values are representable and the callers
     * must decide how to treat them.
     */
    int getPublicBoardMsgCacheSize();

    int getShowRechargeDialogMaxTimes();

    int getShowRechargeFailDialogAmountCents();

    int getShowRechargeFailDialogMaxTimes();

    int getPersonalTagDialogTimeInterval();

    int getSplashAdDisplayCount();

    int getSplashAdDisplayDuration();

    boolean getFlutterPbEnabled();

    boolean getWebHttpClientEnabled();

    int getVoiceDoubleSendMode();

    /**
     * Boolean getters use either a get or an is prefix; the prefix carries no difference in return
     * type.
     */
    boolean getIsShowMoment();

    boolean getAlipayAppletEnable();

    String getAlipayAppletUri();

    String getMusicUploadUrl();

    boolean getUseSecurityJsBridge();

    boolean isWebEnableStatisticInject();

    boolean getEnableVideoFunction();

    /**
     * The only getter that returns long. Assigning its result to an int needs an explicit cast,
     * which drops the high bits of large values.
     */
    long getRoomTagRefreshInterval();

    /**
     * Each audio option comes as a pair: a plain switch and a matching Experiment switch, both
     * boolean. Callers choose how the two combine.
     */
    boolean getAudioArqLimitOpt();

    boolean getAudioArqLimitOptExperiment();

    boolean getAudioDisorderedOpt();

    boolean getAudioDisorderedOptExperiment();

    /**
     * String-valued configuration; the interface promises no format and no non-null guarantee, so
     * callers should handle empty or null text.
     */
    String getJavaCrashCatchConfig();

    String getStorageUsageConfig();

    String getSessionAlmConfig();
    /**
     * A boolean switch followed by a string config on the same topic; the interface does not
     * require reading one before the other.
     */
    boolean getRecycleFd();

    String getRecycleFdConfig();

    boolean getIMCCNewEnable();

    /**
     * Three independent boolean switches, one per key family named in the key constants above.
     */
    boolean getBigoAudio3aOptNs();

    boolean getBigoAudio3aOptAec();

    boolean getBigoAudio3aOptAins();

    boolean getNewSignIn();

    boolean getAudioMediaInterruptRestart();

    boolean getMediaTrackProcess();

    boolean getMediaMinRttLimit();

    boolean getMediaBluetoothResetDisable();

    /**
     * String results here carry structured configuration whose format the interface does not fix.
     */
    String getAndroidAudioDeviceAbConfig();

    String getNimbusConfig();
    /**
     * Boolean default for audience status; a caller cannot learn from it whether a value was
     * actually configured.
     */
    boolean getAudienceStatusDefValue();

    String getHighlightRoomGuide();

    int getHighlightMomentMaxShow();

    boolean getRecommendSwitch();

    /**
     * Named a switch but typed int, so callers compare it with specific values instead of testing
     * truth.
     */
    int getGiftPanelSendMultipleSwitch();

    boolean getFullScreenNimbusEnable();

    boolean getFullScreenNimbusSimulator();


    String getFullScreenNimbusWhiteList();

    /**
     * The Override annotation compiles only because a supertype declares updateSettings with this
     * signature. Re-declaring it here makes every implementation of the getters also receive
     * SettingsUpdateResult updates through this one entry.
     */
    @Override
    void updateSettings(SettingsUpdateResult settings);

    /**
     * Three int getters for the follow alert; the two duration getters give no unit.
     */
    int getRoomGuideFollowAlert();
    int getRoomGuideFollowAlertInRoomDuration();

    int getRoomGuideFollowAlertOnSeatDuration();

    int getAnonymousHangUpLimitTime();

    /**
     * These have no get prefix and return int rather than boolean, so the interface leaves open
     * which int values count as on.
     */
    int interceptWhenAudioAllZero();
    int doNotInterceptWhenNoHumanVoice();

    /**
     * Boolean switch declared between the int-valued voice getters; it does not share their int
     * convention.
     */
    boolean getApmSystemExitInfoSwitch();

    int uploadNoHumanVoiceAudio();

    /**
     * Another int-typed switch; the interface does not fix its on or off values.
     */
    int getDorviNiaEntranceSwitch();

    /**
     * Returns String despite the duration wording in its name, so a caller must parse it and
     * handle text that does not parse.
     */
    String getSolriTixRankingRefreshDuration();

    String getGameTeamTabConfig();

    /**
     * Boolean switch paired with a string dialog configuration and an int wait time below.
     */
    boolean getRoomPkOpenConfiguration();

    String getRoomBelriVelDialogConfiguration();

    int getGameStandingsUpLoadSwitch();

    int getNewUserReceptionSwitchV3();

    int getRoomPKInviteFriendWaitTime();

    /**
     * Int-valued monitor configuration next to boolean monitor flags; the two styles are not
     * interchangeable.
     */
    int getAnrDumpTraceEnabled();

    boolean isMemoryLevelMonitor();

    int getAnrReportOptConfig();

    String getDiskPathToReport();

    /**
     * Two independent boolean flags; enabling one does not imply the other through this interface.
     */
    boolean getEnabledMemoryInfo();
    boolean getEnabledDumpMemory();

    /**
     * A string list of models; the interface fixes no separator or format.
     */
    String getModelListUseRecordMicSourceHeadset();
    boolean isJankMonitor();
    boolean isKeyFramingConfig();

    /**
     * Web configuration getters all return String, leaving parsing to callers.
     */
    String getWebAppConfig();
    String getRoomVipCardConfig();
    String getSvgaMemoryOptConfig();

    boolean getDeadExceptionEnable();

    String getWebCacheConfig();
    String getWebCacheOptSetting();

    /**
     * The four screen record lists are strings; the interface fixes no separator, so each caller
     * splits them the same way the implementation writes them.
     */
    String getScreenRecordSaveFolderList();

    String getScreenRecordExceptionalModelList();

    String getScreenRecordAdaptedModelList();

    String getScreenRecordAdaptedBrandList();

    /**
     * A whitelist string, then a boolean mode flag and an int switch.
     */
    String getCommunicationModeWhiteList();
    boolean getGrayModeEnable();
    int getHookMountBinderSwitch();

    /**
     * Device grade values: one int switch and two int limits whose units the interface does not
     * state.
     */
    int getDeviceGradeSwitch();

    int getDeviceGradeMaxJavaHeapLimit();

    int getDeviceGradeRamLimit();

    /**
     * Int frequency with no unit given by the interface.
     */
    int getBatteryWhitelistGuideFrequency();

    /**
     * Breaks the get-prefix convention and returns int.
     */
    int statV2Config();

    /**
     * Boolean query named as a question, unlike the get-prefixed booleans.
     */
    boolean shouldIgnoreMicEnable();

    /** Singleton holder exposed through {@link #Companion}. */
    final class CompanionObject {
        /**
         * Created once when CompanionObject is initialised. The class has no other fields or
         * methods, so sharing this instance carries no state between callers.
         */
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
