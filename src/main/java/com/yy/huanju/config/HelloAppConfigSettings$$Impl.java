/*
 * Holds a fixed set of remote configuration values in the CacheStore passed to the constructor.
 * updateSettings copies the keys it recognises from a JSON payload into that store. When it gets
 * no payload, it decides whether to fetch one by comparing a stored version number and a stored
 * token kept in SettingsPreferences. The typed getters report the key to SettingsExposureManager,
 * then read the store, using a per-key fallback when the key was never stored. initGetters
 * registers string-returning callables under the same key strings, so reading through that map
 * also records exposure. For a value to round-trip, its JSON type, its put call, its get call and
 * its fallback must agree.
 */
package com.yy.huanju.config;

import com.bigo.common.settings.api.annotation.BaseSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import app.main.common.json.JsonUtils;
import app.common.storage.prefs.store.CacheStore;
import q.c.a.a.f.SettingsUpdateResult;
import q.c.a.a.f.f.SettingsExposureManager;
import app.core.AppState;
import q.c.a.a.g.ConfigResponseFetcher;
import q.c.a.a.g.InstanceCreator;
import q.c.a.a.g.SettingsPreferences;
import com.google.gson.Gson;

/**
 * Implements HelloAppConfigSettings on top of a CacheStore. The getters read the store on each
 * call rather than holding their own copies. A value written by updateSettings is therefore what
 * the next getter call sees, once the store reflects the write.
 */
public class HelloAppConfigSettings$$Impl extends BaseSettings implements HelloAppConfigSettings {

    private static final Gson GSON = new Gson();

    /**
     * Compared against the integer saved under the version preference key, and written there when
     * they differ. Changing this constant makes the next null-result update take the fetch path
     * again.
     */
    private static final int VERSION = -1849885773;

    private final ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap();
    private final ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap();
    private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap();

    private final InstanceCreator mInstanceCreator = new InstanceCreator() {};

    /**
     * Backing store for the setting values, written by updateSettings and read by the getters.
     * Both sides use the same typed accessor for a given key, such as putInt with getInt or
     * putLong with getLong.
     */
    private CacheStore mStorage;
    /**
     * Receives the key from each getter call before the read, so a key counts as exposed even when
     * the getter returns its fallback.
     */
    private SettingsExposureManager mExposedManager;

    /**
     * Gets the exposure manager through the application context at construction time, so AppState
     * must already hold a context when this object is built.
     */
    public HelloAppConfigSettings$$Impl(CacheStore store) {
        mStorage = store;
        mExposedManager = SettingsExposureManager.getInstance(AppState.getContext());
    }

    /**
     * Applies a settings update. A non-null result is applied directly, while a null one leads to
     * a fetch only when the version or token check finds the stored data stale. Keys absent from
     * the payload keep whatever is already in storage, so a partial payload never resets other
     * settings back to their fallbacks.
     */
    @Override
    public void updateSettings(SettingsUpdateResult result) {
        SettingsPreferences preferences = SettingsPreferences.getInstance(AppState.getContext());
        boolean isVersionChanged = false;
        // Without new data, refetch when the settings version changed or the stored token is outdated.
        if (result == null) {
            // An absent version preference reads as 0, which differs from VERSION. So the first
            // call on a store without that preference takes the fetch branch.
            isVersionChanged = VERSION != preferences.sharedPreferences.getInt("key_prefix_version_app_config_settings_com.yy.huanju.config.HelloAppConfigSettings", 0);
            if (isVersionChanged) {
                // The new version is recorded before the fetch. If the fetch then returns null,
                // the next null-result call no longer sees a version change and moves on to the
                // token comparison.
                preferences.sharedPreferences.edit().putInt("key_prefix_version_app_config_settings_com.yy.huanju.config.HelloAppConfigSettings", VERSION).apply();
                // Fetches with an empty-string argument, and the return value replaces result. A
                // null return leaves nothing to apply below.
                result = ConfigResponseFetcher.getInstance(AppState.getContext()).fetch("");
            } else {
                // Token saved by the last applied update of this class; it reads as the empty
                // string when no update has ever been applied.
                String token = preferences.sharedPreferences.getString("app_config_settings_com.yy.huanju.config.HelloAppConfigSettings", "");
                // Latest known token, stored under a key built by SettingsPreferences.buildKey; it
                // also reads as the empty string when absent.
                String latestToken = preferences.sharedPreferences.getString(SettingsPreferences.buildKey("key_latest_update_token", ""), "");
                // Only a mismatch triggers a fetch. For example, token "a" with latest "b"
                // fetches, while two absent values compare as equal empty strings and skip the
                // fetch.
                if (!token.equals(latestToken)) {
                    // With no version change, this fetch is the only way a null-result call can
                    // obtain new data.
                    result = ConfigResponseFetcher.getInstance(AppState.getContext()).fetch("");
                }
            }
        }
        // Reached with either the caller's result or a fetched one. When both paths produce null,
        // the method returns with the storage and the saved token untouched.
        if (result != null) {
            JSONObject rawData = result.json;
            // A result without JSON skips the key copying, but it still reaches the apply call and
            // the token write after this block.
            if (null != rawData) {
                // The has check leaves a key that is missing from the payload at its stored value.
                // JsonUtils.optBoolean supplies the boolean that putBoolean stores.
                if (rawData.has("android_close_mp4_animation_switch")) {
                    mStorage.putBoolean("android_close_mp4_animation_switch", JsonUtils.optBoolean(rawData, "android_close_mp4_animation_switch"));
                }
                if (rawData.has("apm_memory_info_config")) {
                    mStorage.putBoolean("apm_memory_info_config", JsonUtils.optBoolean(rawData, "apm_memory_info_config"));
                }
                if (rawData.has("apm_dump_memory_config")) {
                    mStorage.putBoolean("apm_dump_memory_config", JsonUtils.optBoolean(rawData, "apm_dump_memory_config"));
                }
                if (rawData.has("android_giftPanel_mic_send_multipleModel_switch")) {
                    // optInt truncates a fractional number, so 2.9 is stored as 2. It returns 0
                    // when the value cannot be read as a number, and the getter then returns that
                    // 0 instead of its fallback, because contains is now true.
                    mStorage.putInt("android_giftPanel_mic_send_multipleModel_switch", rawData.optInt("android_giftPanel_mic_send_multipleModel_switch"));
                }
                if (rawData.has("webview_kernel_force_system_webview")) {
                    mStorage.putBoolean("webview_kernel_force_system_webview", JsonUtils.optBoolean(rawData, "webview_kernel_force_system_webview"));
                }
                if (rawData.has("android_device_grade_switch")) {
                    mStorage.putInt("android_device_grade_switch", rawData.optInt("android_device_grade_switch"));
                }
                if (rawData.has("android_device_grade_ram_limit")) {
                    // Stored as an int in whatever unit the payload uses. getDeviceGradeRamLimit
                    // falls back to 2048 only while this key was never written.
                    mStorage.putInt("android_device_grade_ram_limit", rawData.optInt("android_device_grade_ram_limit"));
                }
                if (rawData.has("android_device_grade_max_java_heap_limit")) {
                    mStorage.putInt("android_device_grade_max_java_heap_limit", rawData.optInt("android_device_grade_max_java_heap_limit"));
                }
                if (rawData.has("splash_ad_display_count")) {
                    // A delivered count replaces the getter's fallback of 10 outright. A delivered
                    // 0 is kept as 0, not treated as absent.
                    mStorage.putInt("splash_ad_display_count", rawData.optInt("splash_ad_display_count"));
                }
                if (rawData.has("splash_ad_display_duration")) {
                    mStorage.putInt("splash_ad_display_duration", rawData.optInt("splash_ad_display_duration"));
                }
                if (rawData.has("personal_tag_dialog_time_interval")) {
                    mStorage.putInt("personal_tag_dialog_time_interval", rawData.optInt("personal_tag_dialog_time_interval"));
                }
                if (rawData.has("moment_recommend_switch")) {
                    mStorage.putBoolean("moment_recommend_switch", JsonUtils.optBoolean(rawData, "moment_recommend_switch"));
                }
                if (rawData.has("cross_room_pk_invite_friend_wait_time")) {
                    mStorage.putInt("cross_room_pk_invite_friend_wait_time", rawData.optInt("cross_room_pk_invite_friend_wait_time"));
                }
                if (rawData.has("line_pk_task_dialog_configuration")) {
                    // optString stores the value's text form, so a nested JSON object or array
                    // arrives as its serialised JSON text. Structured configuration therefore
                    // reaches the getters as a string for the caller to parse.
                    mStorage.putString("line_pk_task_dialog_configuration", rawData.optString("line_pk_task_dialog_configuration"));
                }
                if (rawData.has("cross_room_pk_open")) {
                    mStorage.putBoolean("cross_room_pk_open", JsonUtils.optBoolean(rawData, "cross_room_pk_open"));
                }
                if (rawData.has("lottery_party_entrance_switch")) {
                    mStorage.putInt("lottery_party_entrance_switch", rawData.optInt("lottery_party_entrance_switch"));
                }
                if (rawData.has("new_user_reception_switch_v3")) {
                    // The version suffix is part of the key string. Only a payload key spelled
                    // exactly this way updates what getNewUserReceptionSwitchV3 returns.
                    mStorage.putInt("new_user_reception_switch_v3", rawData.optInt("new_user_reception_switch_v3"));
                }
                if (rawData.has("web_enable_statistic_inject")) {
                    mStorage.putBoolean("web_enable_statistic_inject", JsonUtils.optBoolean(rawData, "web_enable_statistic_inject"));
                }
                if (rawData.has("nimbus_setting")) {
                    mStorage.putString("nimbus_setting", rawData.optString("nimbus_setting"));
                }
                if (rawData.has("key_web_cache_setting")) {
                    mStorage.putString("key_web_cache_setting", rawData.optString("key_web_cache_setting"));
                }
                if (rawData.has("key_web_cache_opt_setting")) {
                    mStorage.putString("key_web_cache_opt_setting", rawData.optString("key_web_cache_opt_setting"));
                }
                if (rawData.has("web_enable_http_client_delegate")) {
                    mStorage.putBoolean("web_enable_http_client_delegate", JsonUtils.optBoolean(rawData, "web_enable_http_client_delegate"));
                }
                if (rawData.has("web_enable_security_jsbridge")) {
                    mStorage.putBoolean("web_enable_security_jsbridge", JsonUtils.optBoolean(rawData, "web_enable_security_jsbridge"));
                }
                if (rawData.has("key_web_app_setting")) {
                    mStorage.putString("key_web_app_setting", rawData.optString("key_web_app_setting"));
                }
                if (rawData.has("music_upload_url")) {
                    // Replaces the non-empty fallback that getMusicUploadUrl otherwise returns. A
                    // delivered empty string is stored and returned as empty.
                    mStorage.putString("music_upload_url", rawData.optString("music_upload_url"));
                }
                if (rawData.has("android_high_rate_switch")) {
                    mStorage.putBoolean("android_high_rate_switch", JsonUtils.optBoolean(rawData, "android_high_rate_switch"));
                }
                if (rawData.has("public_board_msg_cache_size")) {
                    // Any integer the payload sends is stored as is, including 0 or a negative
                    // value; no clamping happens here.
                    mStorage.putInt("public_board_msg_cache_size", rawData.optInt("public_board_msg_cache_size"));
                }
                if (rawData.has("audience_seat_default_value")) {
                    mStorage.putBoolean("audience_seat_default_value", JsonUtils.optBoolean(rawData, "audience_seat_default_value"));
                }
                if (rawData.has("battery_whitelist_guide_frequency")) {
                    mStorage.putInt("battery_whitelist_guide_frequency", rawData.optInt("battery_whitelist_guide_frequency"));
                }
                if (rawData.has("full_screen_nimbus_enable_new")) {
                    mStorage.putBoolean("full_screen_nimbus_enable_new", JsonUtils.optBoolean(rawData, "full_screen_nimbus_enable_new"));
                }
                if (rawData.has("full_screen_nimbus_white_list_new")) {
                    mStorage.putString("full_screen_nimbus_white_list_new", rawData.optString("full_screen_nimbus_white_list_new"));
                }
                if (rawData.has("full_screen_nimbus_simulator")) {
                    mStorage.putBoolean("full_screen_nimbus_simulator", JsonUtils.optBoolean(rawData, "full_screen_nimbus_simulator"));
                }
                if (rawData.has("dead_exception_try_catch_enable")) {
                    mStorage.putBoolean("dead_exception_try_catch_enable", JsonUtils.optBoolean(rawData, "dead_exception_try_catch_enable"));
                }
                if (rawData.has("key_recycle_fd_enable")) {
                    mStorage.putBoolean("key_recycle_fd_enable", JsonUtils.optBoolean(rawData, "key_recycle_fd_enable"));
                }
                if (rawData.has("key_recycle_fd_config")) {
                    mStorage.putString("key_recycle_fd_config", rawData.optString("key_recycle_fd_config"));
                }
                if (rawData.has("key_svga_memory_opt")) {
                    mStorage.putString("key_svga_memory_opt", rawData.optString("key_svga_memory_opt"));
                }
                if (rawData.has("room_vip_card_config")) {
                    mStorage.putString("room_vip_card_config", rawData.optString("room_vip_card_config"));
                }
                if (rawData.has("anonymous_dating_early_termination_in_room_time_bound")) {
                    // Written as an int; getAnonymousHangUpLimitTime reads this key and falls back
                    // to 20 when it is absent.
                    mStorage.putInt("anonymous_dating_early_termination_in_room_time_bound", rawData.optInt("anonymous_dating_early_termination_in_room_time_bound"));
                }
                if (rawData.has("key_ali_pay_applet_uri")) {
                    mStorage.putString("key_ali_pay_applet_uri", rawData.optString("key_ali_pay_applet_uri"));
                }
                if (rawData.has("key_imcc_new_enable")) {
                    mStorage.putBoolean("key_imcc_new_enable", JsonUtils.optBoolean(rawData, "key_imcc_new_enable"));
                }
                if (rawData.has("key_ali_pay_applet_enable")) {
                    mStorage.putBoolean("key_ali_pay_applet_enable", JsonUtils.optBoolean(rawData, "key_ali_pay_applet_enable"));
                }
                if (rawData.has("use_vap_player_new")) {
                    mStorage.putBoolean("use_vap_player_new", JsonUtils.optBoolean(rawData, "use_vap_player_new"));
                }
                if (rawData.has("standings_upload_switch")) {
                    mStorage.putInt("standings_upload_switch", rawData.optInt("standings_upload_switch"));
                }
                // Written and read under the literal key getVoiceDoubleSendMode, which matches the
                // getter's method name rather than the snake_case form most keys use.
                if (rawData.has("getVoiceDoubleSendMode")) {
                    mStorage.putInt("getVoiceDoubleSendMode", rawData.optInt("getVoiceDoubleSendMode"));
                }
                if (rawData.has("stat_v2")) {
                    mStorage.putInt("stat_v2", rawData.optInt("stat_v2"));
                }
                if (rawData.has("model_list_use_record_mic_source_headset")) {
                    mStorage.putString("model_list_use_record_mic_source_headset", rawData.optString("model_list_use_record_mic_source_headset"));
                }
                if (rawData.has("android_audio_device_ab")) {
                    mStorage.putString("android_audio_device_ab", rawData.optString("android_audio_device_ab"));
                }
                if (rawData.has("key_is_show_moment")) {
                    mStorage.putBoolean("key_is_show_moment", JsonUtils.optBoolean(rawData, "key_is_show_moment"));
                }
                if (rawData.has("rob_sing_resource_base_url")) {
                    mStorage.putString("rob_sing_resource_base_url", rawData.optString("rob_sing_resource_base_url"));
                }
                if (rawData.has("rob_sing_join_accompaniment_audio_volume")) {
                    // The two volume keys are written independently, and both getters fall back to
                    // 100 when their key is absent.
                    mStorage.putInt("rob_sing_join_accompaniment_audio_volume", rawData.optInt("rob_sing_join_accompaniment_audio_volume"));
                }
                if (rawData.has("rob_sing_lead_music_audio_volume")) {
                    mStorage.putInt("rob_sing_lead_music_audio_volume", rawData.optInt("rob_sing_lead_music_audio_volume"));
                }
                if (rawData.has("rob_sing_player_mic_volume_max")) {
                    mStorage.putInt("rob_sing_player_mic_volume_max", rawData.optInt("rob_sing_player_mic_volume_max"));
                }
                if (rawData.has("rob_sing_player_mic_volume_default")) {
                    mStorage.putInt("rob_sing_player_mic_volume_default", rawData.optInt("rob_sing_player_mic_volume_default"));
                }
                if (rawData.has("rob_sing_transitions_sound_urls")) {
                    mStorage.putString("rob_sing_transitions_sound_urls", rawData.optString("rob_sing_transitions_sound_urls"));
                }
                if (rawData.has("hook_mount_binder")) {
                    // A delivered 0 is stored here and distinguishes itself from the getter's -1
                    // fallback.
                    mStorage.putInt("hook_mount_binder", rawData.optInt("hook_mount_binder"));
                }
                if (rawData.has("flutter_block_monitor")) {
                    mStorage.putBoolean("flutter_block_monitor", JsonUtils.optBoolean(rawData, "flutter_block_monitor"));
                }
                if (rawData.has("flutter_memory_monitor")) {
                    mStorage.putBoolean("flutter_memory_monitor", JsonUtils.optBoolean(rawData, "flutter_memory_monitor"));
                }
                if (rawData.has("flutter_keyframe_switch")) {
                    mStorage.putBoolean("flutter_keyframe_switch", JsonUtils.optBoolean(rawData, "flutter_keyframe_switch"));
                }
                if (rawData.has("room_guide_follow_alert_v1")) {
                    mStorage.putInt("room_guide_follow_alert_v1", rawData.optInt("room_guide_follow_alert_v1"));
                }
                if (rawData.has("room_guide_follow_alert_In_room_duration")) {
                    mStorage.putInt("room_guide_follow_alert_In_room_duration", rawData.optInt("room_guide_follow_alert_In_room_duration"));
                }
                if (rawData.has("room_guide_follow_alert_on_seat_duration")) {
                    mStorage.putInt("room_guide_follow_alert_on_seat_duration", rawData.optInt("room_guide_follow_alert_on_seat_duration"));
                }
                if (rawData.has("ignore_mic_enbale_switch")) {
                    mStorage.putBoolean("ignore_mic_enbale_switch", JsonUtils.optBoolean(rawData, "ignore_mic_enbale_switch"));
                }
                if (rawData.has("video_quality_list")) {
                    mStorage.putString("video_quality_list", rawData.optString("video_quality_list"));
                }
                if (rawData.has("enable_video_function")) {
                    mStorage.putBoolean("enable_video_function", JsonUtils.optBoolean(rawData, "enable_video_function"));
                }
                if (rawData.has("android_log_upload_config")) {
                    mStorage.putInt("android_log_upload_config", rawData.optInt("android_log_upload_config"));
                }
                if (rawData.has("android_log_upload_url_config")) {
                    mStorage.putString("android_log_upload_url_config", rawData.optString("android_log_upload_url_config"));
                }
                if (rawData.has("live_video_high_quality_retry_interval")) {
                    mStorage.putInt("live_video_high_quality_retry_interval", rawData.optInt("live_video_high_quality_retry_interval"));
                }
                if (rawData.has("force_communication_mode_whitelist")) {
                    mStorage.putString("force_communication_mode_whitelist", rawData.optString("force_communication_mode_whitelist"));
                }
                if (rawData.has("rob_sing_upload_audio")) {
                    mStorage.putInt("rob_sing_upload_audio", rawData.optInt("rob_sing_upload_audio"));
                }
                if (rawData.has("high_light_limit_count")) {
                    mStorage.putInt("high_light_limit_count", rawData.optInt("high_light_limit_count"));
                }
                if (rawData.has("high_light_guide")) {
                    mStorage.putString("high_light_guide", rawData.optString("high_light_guide"));
                }
                if (rawData.has("apm_system_exit_info_switch")) {
                    mStorage.putBoolean("apm_system_exit_info_switch", JsonUtils.optBoolean(rawData, "apm_system_exit_info_switch"));
                }
                if (rawData.has("key_anr_report_opt_config")) {
                    mStorage.putInt("key_anr_report_opt_config", rawData.optInt("key_anr_report_opt_config"));
                }
                if (rawData.has("key_anr_dump_trace_enabled")) {
                    mStorage.putInt("key_anr_dump_trace_enabled", rawData.optInt("key_anr_dump_trace_enabled"));
                }
                if (rawData.has("new_sign_in")) {
                    mStorage.putBoolean("new_sign_in", JsonUtils.optBoolean(rawData, "new_sign_in"));
                }
                if (rawData.has("guard_group_config")) {
                    mStorage.putString("guard_group_config", rawData.optString("guard_group_config"));
                }
                if (rawData.has("voice_covert_context_req_timeout")) {
                    // optDouble returns NaN when the value cannot be read as a number, and the
                    // float cast keeps NaN. A numeric 12 is stored as 12.0f.
                    mStorage.putFloat("voice_covert_context_req_timeout", (float) rawData.optDouble("voice_covert_context_req_timeout"));
                }
                if (rawData.has("query_voice_changed_time_interval")) {
                    // Narrowed from double to float, so a payload value such as 0.1 comes back as
                    // the nearest float, not the exact double.
                    mStorage.putFloat("query_voice_changed_time_interval", (float) rawData.optDouble("query_voice_changed_time_interval"));
                }
                if (rawData.has("query_voice_changed_time_out")) {
                    mStorage.putFloat("query_voice_changed_time_out", (float) rawData.optDouble("query_voice_changed_time_out"));
                }
                if (rawData.has("enable_arq_limit_opt")) {
                    mStorage.putBoolean("enable_arq_limit_opt", JsonUtils.optBoolean(rawData, "enable_arq_limit_opt"));
                }
                if (rawData.has("arq_limit_opt_experiment")) {
                    mStorage.putBoolean("arq_limit_opt_experiment", JsonUtils.optBoolean(rawData, "arq_limit_opt_experiment"));
                }
                if (rawData.has("enable_disordered_opt")) {
                    mStorage.putBoolean("enable_disordered_opt", JsonUtils.optBoolean(rawData, "enable_disordered_opt"));
                }
                if (rawData.has("disordered_opt_experiment")) {
                    mStorage.putBoolean("disordered_opt_experiment", JsonUtils.optBoolean(rawData, "disordered_opt_experiment"));
                }
                if (rawData.has("show_recharge_dialog_max_times")) {
                    // The two recharge dialog limits use separate keys. Delivering only one of
                    // them leaves the other at its stored value or its fallback of 3.
                    mStorage.putInt("show_recharge_dialog_max_times", rawData.optInt("show_recharge_dialog_max_times"));
                }
                if (rawData.has("show_recharge_fail_dialog_max_times")) {
                    mStorage.putInt("show_recharge_fail_dialog_max_times", rawData.optInt("show_recharge_fail_dialog_max_times"));
                }
                if (rawData.has("show_recharge_fail_dialog_amount_cents")) {
                    // optInt turns a fractional amount such as 998.5 into 998 before it is stored.
                    mStorage.putInt("show_recharge_fail_dialog_amount_cents", rawData.optInt("show_recharge_fail_dialog_amount_cents"));
                }
                if (rawData.has("session_alm_config")) {
                    mStorage.putString("session_alm_config", rawData.optString("session_alm_config"));
                }
                if (rawData.has("flutter_pb_enabled")) {
                    mStorage.putBoolean("flutter_pb_enabled", JsonUtils.optBoolean(rawData, "flutter_pb_enabled"));
                }
                if (rawData.has("disk_path_to_report")) {
                    mStorage.putString("disk_path_to_report", rawData.optString("disk_path_to_report"));
                }
                if (rawData.has("apm_storage_usage_config")) {
                    mStorage.putString("apm_storage_usage_config", rawData.optString("apm_storage_usage_config"));
                }
                if (rawData.has("drag_switch_room_enable_v2")) {
                    mStorage.putBoolean("drag_switch_room_enable_v2", JsonUtils.optBoolean(rawData, "drag_switch_room_enable_v2"));
                }
                if (rawData.has("min_rtt_limit")) {
                    // Stored with putBoolean and read back by getMediaMinRttLimit with getBoolean.
                    // Changing either accessor alone would break the match with the stored type.
                    mStorage.putBoolean("min_rtt_limit", JsonUtils.optBoolean(rawData, "min_rtt_limit"));
                }
                if (rawData.has("audio_interupt_restart")) {
                    mStorage.putBoolean("audio_interupt_restart", JsonUtils.optBoolean(rawData, "audio_interupt_restart"));
                }
                if (rawData.has("sweetness_function_open_status")) {
                    mStorage.putInt("sweetness_function_open_status", rawData.optInt("sweetness_function_open_status"));
                }
                if (rawData.has("javacrashcatch")) {
                    mStorage.putString("javacrashcatch", rawData.optString("javacrashcatch"));
                }
                if (rawData.has("wains_bigoaudioalgo_v1")) {
                    mStorage.putBoolean("wains_bigoaudioalgo_v1", JsonUtils.optBoolean(rawData, "wains_bigoaudioalgo_v1"));
                }
                if (rawData.has("waec_bigoaudioalgo_v1")) {
                    mStorage.putBoolean("waec_bigoaudioalgo_v1", JsonUtils.optBoolean(rawData, "waec_bigoaudioalgo_v1"));
                }
                if (rawData.has("wns_bigoaudioalgo_v1")) {
                    mStorage.putBoolean("wns_bigoaudioalgo_v1", JsonUtils.optBoolean(rawData, "wns_bigoaudioalgo_v1"));
                }
                if (rawData.has("audio_track_process_ab")) {
                    mStorage.putBoolean("audio_track_process_ab", JsonUtils.optBoolean(rawData, "audio_track_process_ab"));
                }
                if (rawData.has("key_room_tag_refresh_interval")) {
                    // The one key written as a long. optLong truncates a fractional JSON number,
                    // so 10.9 becomes 10, and getRoomTagRefreshInterval reads it with getLong.
                    mStorage.putLong("key_room_tag_refresh_interval", rawData.optLong("key_room_tag_refresh_interval"));
                }
                if (rawData.has("bluetooth_reset_disable")) {
                    mStorage.putBoolean("bluetooth_reset_disable", JsonUtils.optBoolean(rawData, "bluetooth_reset_disable"));
                }
                if (rawData.has("screen_record_adapted_brand_list")) {
                    mStorage.putString("screen_record_adapted_brand_list", rawData.optString("screen_record_adapted_brand_list"));
                }
                if (rawData.has("screen_record_adapted_model_list")) {
                    mStorage.putString("screen_record_adapted_model_list", rawData.optString("screen_record_adapted_model_list"));
                }
                if (rawData.has("screen_record_exceptional_model_list")) {
                    mStorage.putString("screen_record_exceptional_model_list", rawData.optString("screen_record_exceptional_model_list"));
                }
                if (rawData.has("screen_record_save_folder_list")) {
                    mStorage.putString("screen_record_save_folder_list", rawData.optString("screen_record_save_folder_list"));
                }
                if (rawData.has("upload_no_human_voice_audio")) {
                    mStorage.putInt("upload_no_human_voice_audio", rawData.optInt("upload_no_human_voice_audio"));
                }
                if (rawData.has("do_not_intercept_when_no_human_voice")) {
                    mStorage.putInt("do_not_intercept_when_no_human_voice", rawData.optInt("do_not_intercept_when_no_human_voice"));
                }
                if (rawData.has("intercept_when_audio_all_zero")) {
                    // Delivering 0 here overrides the getter's fallback of 1, because the getter
                    // checks contains rather than comparing the value with zero.
                    mStorage.putInt("intercept_when_audio_all_zero", rawData.optInt("intercept_when_audio_all_zero"));
                }
                if (rawData.has("game_team_tab_config")) {
                    mStorage.putString("game_team_tab_config", rawData.optString("game_team_tab_config"));
                }
                if (rawData.has("gray_mode_enable")) {
                    // Last key in the copy sequence. A new setting needs a block here as well as a
                    // getter and an initGetters entry under the same key string.
                    mStorage.putBoolean("gray_mode_enable", JsonUtils.optBoolean(rawData, "gray_mode_enable"));
                }
            }
            // Commits the batched puts whether or not any key matched, including when the JSON was
            // null.
            mStorage.apply();
            // The result's token is saved as the applied token only after the values have been
            // handed to storage. The next null-result call compares it with the latest token to
            // decide whether to refetch.
            String newVersion = result.token;
            preferences.sharedPreferences.edit().putString("app_config_settings_com.yy.huanju.config.HelloAppConfigSettings", newVersion).apply();
        }
    }

    /**
     * The exposure call comes before the read, so the key is recorded even when the fallback is
     * returned. contains separates a key that was never stored from one stored as false, though
     * here both read as false.
     */
    @Override
    public boolean getMediaMinRttLimit() {
        mExposedManager.expose("min_rtt_limit");
        return mStorage.contains("min_rtt_limit")? mStorage.getBoolean("min_rtt_limit") : false;
    }

    /**
     * Falls back to 1, which is why the contains check matters. A payload carrying 0 makes this
     * return 0, while a store without the key returns 1.
     */
    @Override
    public int interceptWhenAudioAllZero() {
        mExposedManager.expose("intercept_when_audio_all_zero");
        return mStorage.contains("intercept_when_audio_all_zero")? mStorage.getInt("intercept_when_audio_all_zero") : 1;
    }

    /**
     * Returns the text stored through optString, or the empty string when the key was never
     * delivered. Callers cannot tell a delivered empty value from an absent one.
     */
    @Override
    public String getSessionAlmConfig() {
        mExposedManager.expose("session_alm_config");
        return mStorage.contains("session_alm_config")? mStorage.getString("session_alm_config") : "";
    }

    /**
     * Reads the boolean written from the memory info key. Absence gives false, the same value a
     * stored false gives.
     */
    @Override
    public boolean getEnabledMemoryInfo() {
        mExposedManager.expose("apm_memory_info_config");
        return mStorage.contains("apm_memory_info_config")? mStorage.getBoolean("apm_memory_info_config") : false;
    }

    /**
     * A stored value wins over the false fallback. The exposure call also runs when this getter is
     * invoked through the initGetters map.
     */
    @Override
    public boolean isForceSystemWebView() {
        mExposedManager.expose("webview_kernel_force_system_webview");
        return mStorage.contains("webview_kernel_force_system_webview")? mStorage.getBoolean("webview_kernel_force_system_webview") : false;
    }

    /**
     * One of the switches with a true fallback: a fresh store returns true, and only a delivered
     * false turns it off.
     */
    @Override
    public boolean isWebEnableStatisticInject() {
        mExposedManager.expose("web_enable_statistic_inject");
        return mStorage.contains("web_enable_statistic_inject")? mStorage.getBoolean("web_enable_statistic_inject") : true;
    }

    /**
     * Integer switch with fallback 0. The RAM limit and heap limit getters in the same group use
     * their own keys and fallbacks.
     */
    @Override
    public int getDeviceGradeSwitch() {
        mExposedManager.expose("android_device_grade_switch");
        return mStorage.contains("android_device_grade_switch")? mStorage.getInt("android_device_grade_switch") : 0;
    }

    /**
     * Reads the key rob_sing_transitions_sound_urls. The method name and the key differ, so trace
     * the value by the key string.
     */
    @Override
    public String getRennoRexSoundEffectUrls() {
        mExposedManager.expose("rob_sing_transitions_sound_urls");
        return mStorage.contains("rob_sing_transitions_sound_urls")? mStorage.getString("rob_sing_transitions_sound_urls") : "";
    }

    /**
     * Reads room_guide_follow_alert_v1 with fallback 0. The two duration getters for the same
     * alert read separate keys, with fallbacks 5 and 3.
     */
    @Override
    public int getRoomGuideFollowAlert() {
        mExposedManager.expose("room_guide_follow_alert_v1");
        return mStorage.contains("room_guide_follow_alert_v1")? mStorage.getInt("room_guide_follow_alert_v1") : 0;
    }

    /**
     * Reads key_web_app_setting. A JSON object in the payload comes back here as serialised text,
     * because updateSettings stored it through optString.
     */
    @Override
    public String getWebAppConfig() {
        mExposedManager.expose("key_web_app_setting");
        return mStorage.contains("key_web_app_setting")? mStorage.getString("key_web_app_setting") : "";
    }

    /**
     * Fallback 1, so an absent key behaves like a delivered 1; only a delivered value other than 1
     * changes the result.
     */
    @Override
    public int getNewUserReceptionSwitchV3() {
        mExposedManager.expose("new_user_reception_switch_v3");
        return mStorage.contains("new_user_reception_switch_v3")? mStorage.getInt("new_user_reception_switch_v3") : 1;
    }

    /**
     * Float getter whose stored value is the payload's double narrowed to float; for example, 45
     * becomes 45.0f. Absence gives 30.0f.
     */
    @Override
    public float queryVoiceChangedTimeout() {
        mExposedManager.expose("query_voice_changed_time_out");
        return mStorage.contains("query_voice_changed_time_out")? mStorage.getFloat("query_voice_changed_time_out") : 30.0f;
    }

    /**
     * Reads rob_sing_resource_base_url. An empty result means either the key is absent or it was
     * delivered empty.
     */
    @Override
    public String getRennoRexResourceBaseUrl() {
        mExposedManager.expose("rob_sing_resource_base_url");
        return mStorage.contains("rob_sing_resource_base_url")? mStorage.getString("rob_sing_resource_base_url") : "";
    }

    /**
     * Boolean read of the dump memory key, separate from the memory info key even though
     * updateSettings writes the two side by side.
     */
    @Override
    public boolean getEnabledDumpMemory() {
        mExposedManager.expose("apm_dump_memory_config");
        return mStorage.contains("apm_dump_memory_config")? mStorage.getBoolean("apm_dump_memory_config") : false;
    }

    /**
     * Returns the storage usage text exactly as stored; any parsing is left to the caller.
     */
    @Override
    public String getStorageUsageConfig() {
        mExposedManager.expose("apm_storage_usage_config");
        return mStorage.contains("apm_storage_usage_config")? mStorage.getString("apm_storage_usage_config") : "";
    }

    /**
     * Integer with fallback 0. Its neighbours doNotInterceptWhenNoHumanVoice and
     * interceptWhenAudioAllZero fall back to 1, so the three differ on a fresh store.
     */
    @Override
    public int uploadNoHumanVoiceAudio() {
        mExposedManager.expose("upload_no_human_voice_audio");
        return mStorage.contains("upload_no_human_voice_audio")? mStorage.getInt("upload_no_human_voice_audio") : 0;
    }

    /**
     * Reads the key with the _v2 suffix; a value stored under any other spelling is not seen here.
     */
    @Override
    public boolean getDragSwitchRoomEnable() {
        mExposedManager.expose("drag_switch_room_enable_v2");
        return mStorage.contains("drag_switch_room_enable_v2")? mStorage.getBoolean("drag_switch_room_enable_v2") : false;
    }

    /**
     * Returns the stored list text as delivered; no splitting or trimming happens here.
     */
    @Override
    public String getModelListUseRecordMicSourceHeadset() {
        mExposedManager.expose("model_list_use_record_mic_source_headset");
        return mStorage.contains("model_list_use_record_mic_source_headset")? mStorage.getString("model_list_use_record_mic_source_headset") : "";
    }

    /**
     * Fallback true, so the flag is on until a payload delivers false.
     */
    @Override
    public boolean getIMCCNewEnable() {
        mExposedManager.expose("key_imcc_new_enable");
        return mStorage.contains("key_imcc_new_enable")? mStorage.getBoolean("key_imcc_new_enable") : true;
    }

    /**
     * Fallback 36.0f. A delivered value passes through optDouble and a float cast, so a
     * non-numeric payload value is stored and returned as NaN.
     */
    @Override
    public float voiceCovertContextReqTimeout() {
        mExposedManager.expose("voice_covert_context_req_timeout");
        return mStorage.contains("voice_covert_context_req_timeout")? mStorage.getFloat("voice_covert_context_req_timeout") : 36.0f;
    }

    /**
     * Reads the white list key with the _new suffix as plain text. The enable and simulator flags
     * in the same group read their own keys.
     */
    @Override
    public String getFullScreenNimbusWhiteList() {
        mExposedManager.expose("full_screen_nimbus_white_list_new");
        return mStorage.contains("full_screen_nimbus_white_list_new")? mStorage.getString("full_screen_nimbus_white_list_new") : "";
    }

    /**
     * Fallback 100, the same as getRennoRexJoinAudioVolume. No clamping happens here or in
     * updateSettings, so a delivered 150 or -5 comes back unchanged.
     */
    @Override
    public int getRennoRexLeadAudioVolume() {
        mExposedManager.expose("rob_sing_lead_music_audio_volume");
        return mStorage.contains("rob_sing_lead_music_audio_volume")? mStorage.getInt("rob_sing_lead_music_audio_volume") : 100;
    }

    /**
     * Boolean enable flag; the related configuration text comes from a separate key through
     * getRecycleFdConfig.
     */
    @Override
    public boolean getRecycleFd() {
        mExposedManager.expose("key_recycle_fd_enable");
        return mStorage.contains("key_recycle_fd_enable")? mStorage.getBoolean("key_recycle_fd_enable") : false;
    }

    /**
     * Returns the empty string when absent, regardless of what the enable flag holds.
     */
    @Override
    public String getRecycleFdConfig() {
        mExposedManager.expose("key_recycle_fd_config");
        return mStorage.contains("key_recycle_fd_config")? mStorage.getString("key_recycle_fd_config") : "";
    }

    /**
     * Read independently of getAudioDisorderedOpt; each has its own key and a false fallback.
     */
    @Override
    public boolean getAudioDisorderedOptExperiment() {
        mExposedManager.expose("disordered_opt_experiment");
        return mStorage.contains("disordered_opt_experiment")? mStorage.getBoolean("disordered_opt_experiment") : false;
    }

    /**
     * Reads moment_recommend_switch. getIsShowMoment uses a different key and falls back to true
     * instead.
     */
    @Override
    public boolean getRecommendSwitch() {
        mExposedManager.expose("moment_recommend_switch");
        return mStorage.contains("moment_recommend_switch")? mStorage.getBoolean("moment_recommend_switch") : false;
    }

    /**
     * One of three boolean audio switches that updateSettings writes next to each other. All three
     * fall back to false and read separate keys.
     */
    @Override
    public boolean getBigoAudio3aOptNs() {
        mExposedManager.expose("wns_bigoaudioalgo_v1");
        return mStorage.contains("wns_bigoaudioalgo_v1")? mStorage.getBoolean("wns_bigoaudioalgo_v1") : false;
    }

    /**
     * Fallback 15. The value is the int that optInt produced, so 15.5 in the payload is returned
     * as 15.
     */
    @Override
    public int getRoomPKInviteFriendWaitTime() {
        mExposedManager.expose("cross_room_pk_invite_friend_wait_time");
        return mStorage.contains("cross_room_pk_invite_friend_wait_time")? mStorage.getInt("cross_room_pk_invite_friend_wait_time") : 15;
    }

    /**
     * Fallback 1. A delivered 0 is stored and returned, because presence is tested with contains.
     */
    @Override
    public int doNotInterceptWhenNoHumanVoice() {
        mExposedManager.expose("do_not_intercept_when_no_human_voice");
        return mStorage.contains("do_not_intercept_when_no_human_voice")? mStorage.getInt("do_not_intercept_when_no_human_voice") : 1;
    }

    /**
     * Fallback 10, while getRennoRexPlayerMicVolumeDefault falls back to 0. Nothing here keeps the
     * default at or below the maximum.
     */
    @Override
    public int getRennoRexPlayerMicVolumeMax() {
        mExposedManager.expose("rob_sing_player_mic_volume_max");
        return mStorage.contains("rob_sing_player_mic_volume_max")? mStorage.getInt("rob_sing_player_mic_volume_max") : 10;
    }

    /**
     * Fallback 1.0f, paired with queryVoiceChangedTimeout's 30.0f. Both are floats narrowed from
     * payload doubles.
     */
    @Override
    public float queryVoiceChangedTimeInterval() {
        mExposedManager.expose("query_voice_changed_time_interval");
        return mStorage.contains("query_voice_changed_time_interval")? mStorage.getFloat("query_voice_changed_time_interval") : 1.0f;
    }

    /**
     * Boolean switch with fallback false, read independently of the experiment flag in the same
     * group.
     */
    @Override
    public boolean getAudioDisorderedOpt() {
        mExposedManager.expose("enable_disordered_opt");
        return mStorage.contains("enable_disordered_opt")? mStorage.getBoolean("enable_disordered_opt") : false;
    }

    /**
     * Fallback 7. The value is returned as an int with no unit conversion.
     */
    @Override
    public int getPersonalTagDialogTimeInterval() {
        mExposedManager.expose("personal_tag_dialog_time_interval");
        return mStorage.contains("personal_tag_dialog_time_interval")? mStorage.getInt("personal_tag_dialog_time_interval") : 7;
    }

    /**
     * The only int getter here with a negative fallback. -1 means never configured, and it stays
     * distinct from a delivered 0.
     */
    @Override
    public int getHookMountBinderSwitch() {
        mExposedManager.expose("hook_mount_binder");
        return mStorage.contains("hook_mount_binder")? mStorage.getInt("hook_mount_binder") : -1;
    }

    /**
     * 0 is both the fallback and a possible delivered value. Any other integer from the payload is
     * returned as it is.
     */
    @Override
    public int getAnrDumpTraceEnabled() {
        mExposedManager.expose("key_anr_dump_trace_enabled");
        return mStorage.contains("key_anr_dump_trace_enabled")? mStorage.getInt("key_anr_dump_trace_enabled") : 0;
    }

    /**
     * Reads bluetooth_reset_disable with fallback true, so with no payload this reports the
     * disable as set.
     */
    @Override
    public boolean getMediaBluetoothResetDisable() {
        mExposedManager.expose("bluetooth_reset_disable");
        return mStorage.contains("bluetooth_reset_disable")? mStorage.getBoolean("bluetooth_reset_disable") : true;
    }

    /**
     * Fallback 3, the same as getShowRechargeFailDialogMaxTimes. The two read separate keys and
     * can diverge once either is delivered.
     */
    @Override
    public int getShowRechargeDialogMaxTimes() {
        mExposedManager.expose("show_recharge_dialog_max_times");
        return mStorage.contains("show_recharge_dialog_max_times")? mStorage.getInt("show_recharge_dialog_max_times") : 3;
    }

    /**
     * Fallback true; the result is false only after a payload stores false under
     * key_is_show_moment.
     */
    @Override
    public boolean getIsShowMoment() {
        mExposedManager.expose("key_is_show_moment");
        return mStorage.contains("key_is_show_moment")? mStorage.getBoolean("key_is_show_moment") : true;
    }

    /**
     * Returns the text stored under guard_group_config, not a number. The result is a String, and
     * it is empty when the key is absent.
     */
    @Override
    public String getSolriTixRankingRefreshDuration() {
        mExposedManager.expose("guard_group_config");
        return mStorage.contains("guard_group_config")? mStorage.getString("guard_group_config") : "";
    }

    /**
     * Fallback 3; read independently of getSplashAdDisplayCount, whose fallback is 10.
     */
    @Override
    public int getSplashAdDisplayDuration() {
        mExposedManager.expose("splash_ad_display_duration");
        return mStorage.contains("splash_ad_display_duration")? mStorage.getInt("splash_ad_display_duration") : 3;
    }

    /**
     * Fallback true, so this stays enabled on a store that never received the key.
     */
    @Override
    public boolean getEnableVideoFunction() {
        mExposedManager.expose("enable_video_function");
        return mStorage.contains("enable_video_function")? mStorage.getBoolean("enable_video_function") : true;
    }

    /**
     * Reads audio_track_process_ab with fallback false; a stored true is the only way to get true.
     */
    @Override
    public boolean getMediaTrackProcess() {
        mExposedManager.expose("audio_track_process_ab");
        return mStorage.contains("audio_track_process_ab")? mStorage.getBoolean("audio_track_process_ab") : false;
    }

    /**
     * Fallback 256. No unit conversion happens between the payload and the caller.
     */
    @Override
    public int getDeviceGradeMaxJavaHeapLimit() {
        mExposedManager.expose("android_device_grade_max_java_heap_limit");
        return mStorage.contains("android_device_grade_max_java_heap_limit")? mStorage.getInt("android_device_grade_max_java_heap_limit") : 256;
    }

    /**
     * Reads rob_sing_join_accompaniment_audio_volume with fallback 100; the value is the int as
     * stored, with no range handling.
     */
    @Override
    public int getRennoRexJoinAudioVolume() {
        mExposedManager.expose("rob_sing_join_accompaniment_audio_volume");
        return mStorage.contains("rob_sing_join_accompaniment_audio_volume")? mStorage.getInt("rob_sing_join_accompaniment_audio_volume") : 100;
    }

    /**
     * Boolean flag with fallback false, read from new_sign_in.
     */
    @Override
    public boolean getNewSignIn() {
        mExposedManager.expose("new_sign_in");
        return mStorage.contains("new_sign_in")? mStorage.getBoolean("new_sign_in") : false;
    }

    /**
     * Reads android_close_mp4_animation_switch, so true here means the close switch was set to
     * true in the payload.
     */
    @Override
    public boolean getMp4AnimSwitchSettingsConfig() {
        mExposedManager.expose("android_close_mp4_animation_switch");
        return mStorage.contains("android_close_mp4_animation_switch")? mStorage.getBoolean("android_close_mp4_animation_switch") : false;
    }

    /**
     * Returns the javacrashcatch text as stored, or the empty string when absent.
     */
    @Override
    public String getJavaCrashCatchConfig() {
        mExposedManager.expose("javacrashcatch");
        return mStorage.contains("javacrashcatch")? mStorage.getString("javacrashcatch") : "";
    }

    /**
     * Returns the nimbus_setting text; structured content arrives as the JSON text that optString
     * produced.
     */
    @Override
    public String getNimbusConfig() {
        mExposedManager.expose("nimbus_setting");
        return mStorage.contains("nimbus_setting")? mStorage.getString("nimbus_setting") : "";
    }

    /**
     * Reads full_screen_nimbus_enable_new with fallback false, separately from the white list and
     * simulator keys.
     */
    @Override
    public boolean getFullScreenNimbusEnable() {
        mExposedManager.expose("full_screen_nimbus_enable_new");
        return mStorage.contains("full_screen_nimbus_enable_new")? mStorage.getBoolean("full_screen_nimbus_enable_new") : false;
    }

    /**
     * Boolean with fallback false, read independently of the experiment flag written beside it.
     */
    @Override
    public boolean getAudioArqLimitOpt() {
        mExposedManager.expose("enable_arq_limit_opt");
        return mStorage.contains("enable_arq_limit_opt")? mStorage.getBoolean("enable_arq_limit_opt") : false;
    }

    /**
     * Fallback 200. A delivered 0 or negative value is returned unchanged.
     */
    @Override
    public int getPublicBoardMsgCacheSize() {
        mExposedManager.expose("public_board_msg_cache_size");
        return mStorage.contains("public_board_msg_cache_size")? mStorage.getInt("public_board_msg_cache_size") : 200;
    }

    @Override
    public int getRoomGuideFollowAlertInRoomDuration() {
        mExposedManager.expose("room_guide_follow_alert_In_room_duration");
        return mStorage.contains("room_guide_follow_alert_In_room_duration")? mStorage.getInt("room_guide_follow_alert_In_room_duration") : 5;
    }

    /**
     * Fallback 3 for the seat duration key, which is read independently of the in-room duration.
     */
    @Override
    public int getRoomGuideFollowAlertOnSeatDuration() {
        mExposedManager.expose("room_guide_follow_alert_on_seat_duration");
        return mStorage.contains("room_guide_follow_alert_on_seat_duration")? mStorage.getInt("room_guide_follow_alert_on_seat_duration") : 3;
    }

    /**
     * Reads flutter_block_monitor with fallback false; the method name and the key differ.
     */
    @Override
    public boolean isJankMonitor() {
        mExposedManager.expose("flutter_block_monitor");
        return mStorage.contains("flutter_block_monitor")? mStorage.getBoolean("flutter_block_monitor") : false;
    }

    /**
     * Fallback 2048. Like the heap limit, it is returned in whatever unit the payload used.
     */
    @Override
    public int getDeviceGradeRamLimit() {
        mExposedManager.expose("android_device_grade_ram_limit");
        return mStorage.contains("android_device_grade_ram_limit")? mStorage.getInt("android_device_grade_ram_limit") : 2048;
    }

    /**
     * Reads audience_seat_default_value with fallback false.
     */
    @Override
    public boolean getAudienceStatusDefValue() {
        mExposedManager.expose("audience_seat_default_value");
        return mStorage.contains("audience_seat_default_value")? mStorage.getBoolean("audience_seat_default_value") : false;
    }

    /**
     * Returns the adapted model list text, or the empty string when absent.
     */
    @Override
    public String getScreenRecordAdaptedModelList() {
        mExposedManager.expose("screen_record_adapted_model_list");
        return mStorage.contains("screen_record_adapted_model_list")? mStorage.getString("screen_record_adapted_model_list") : "";
    }

    /**
     * Experiment flag with fallback false, separate from getAudioArqLimitOpt.
     */
    @Override
    public boolean getAudioArqLimitOptExperiment() {
        mExposedManager.expose("arq_limit_opt_experiment");
        return mStorage.contains("arq_limit_opt_experiment")? mStorage.getBoolean("arq_limit_opt_experiment") : false;
    }

    /**
     * Fallback 1, so an absent key and a delivered 1 give the same result.
     */
    @Override
    public int statV2Config() {
        mExposedManager.expose("stat_v2");
        return mStorage.contains("stat_v2")? mStorage.getInt("stat_v2") : 1;
    }

    /**
     * Unlike most string getters, falls back to a fixed non-empty literal rather than the empty
     * string, so an absent key still yields parseable-looking text.
     */
    @Override
    public String getSvgaMemoryOptConfig() {
        mExposedManager.expose("key_svga_memory_opt");
        return mStorage.contains("key_svga_memory_opt")? mStorage.getString("key_svga_memory_opt") : "{'svgaDateOptOpen':false}";
    }

    /**
     * Boolean enable flag with fallback false. The related URI is read separately and may be empty
     * even when this returns true.
     */
    @Override
    public boolean getAlipayAppletEnable() {
        mExposedManager.expose("key_ali_pay_applet_enable");
        return mStorage.contains("key_ali_pay_applet_enable")? mStorage.getBoolean("key_ali_pay_applet_enable") : false;
    }

    /**
     * Second of the three audio switches, with fallback false and its own key.
     */
    @Override
    public boolean getBigoAudio3aOptAins() {
        mExposedManager.expose("wains_bigoaudioalgo_v1");
        return mStorage.contains("wains_bigoaudioalgo_v1")? mStorage.getBoolean("wains_bigoaudioalgo_v1") : false;
    }

    /**
     * Returns the stored URI text, or the empty string when absent.
     */
    @Override
    public String getAlipayAppletUri() {
        mExposedManager.expose("key_ali_pay_applet_uri");
        return mStorage.contains("key_ali_pay_applet_uri")? mStorage.getString("key_ali_pay_applet_uri") : "";
    }

    /**
     * Third of the three audio switches, read from its own key with fallback false.
     */
    @Override
    public boolean getBigoAudio3aOptAec() {
        mExposedManager.expose("waec_bigoaudioalgo_v1");
        return mStorage.contains("waec_bigoaudioalgo_v1")? mStorage.getBoolean("waec_bigoaudioalgo_v1") : false;
    }

    /**
     * Returns the adapted brand list text; the model list and the exceptional model list come from
     * separate keys.
     */
    @Override
    public String getScreenRecordAdaptedBrandList() {
        mExposedManager.expose("screen_record_adapted_brand_list");
        return mStorage.contains("screen_record_adapted_brand_list")? mStorage.getString("screen_record_adapted_brand_list") : "";
    }

    /**
     * Returns the save folder list text exactly as stored, or the empty string when absent.
     */
    @Override
    public String getScreenRecordSaveFolderList() {
        mExposedManager.expose("screen_record_save_folder_list");
        return mStorage.contains("screen_record_save_folder_list")? mStorage.getString("screen_record_save_folder_list") : "";
    }

    /**
     * Reads dead_exception_try_catch_enable with fallback false.
     */
    @Override
    public boolean getDeadExceptionEnable() {
        mExposedManager.expose("dead_exception_try_catch_enable");
        return mStorage.contains("dead_exception_try_catch_enable")? mStorage.getBoolean("dead_exception_try_catch_enable") : false;
    }

    /**
     * Reads full_screen_nimbus_simulator with fallback false.
     */
    @Override
    public boolean getFullScreenNimbusSimulator() {
        mExposedManager.expose("full_screen_nimbus_simulator");
        return mStorage.contains("full_screen_nimbus_simulator")? mStorage.getBoolean("full_screen_nimbus_simulator") : false;
    }

    /**
     * Fallback 0, below getRennoRexPlayerMicVolumeMax's fallback of 10 on a fresh store.
     */
    @Override
    public int getRennoRexPlayerMicVolumeDefault() {
        mExposedManager.expose("rob_sing_player_mic_volume_default");
        return mStorage.contains("rob_sing_player_mic_volume_default")? mStorage.getInt("rob_sing_player_mic_volume_default") : 0;
    }

    /**
     * Reads high_light_limit_count with fallback 1000.
     */
    @Override
    public int getHighlightMomentMaxShow() {
        mExposedManager.expose("high_light_limit_count");
        return mStorage.contains("high_light_limit_count")? mStorage.getInt("high_light_limit_count") : 1000;
    }

    /**
     * Integer with fallback 0; the related URL text is read separately by getLogUploadUrlConfig.
     */
    @Override
    public int getLogUploadConfig() {
        mExposedManager.expose("android_log_upload_config");
        return mStorage.contains("android_log_upload_config")? mStorage.getInt("android_log_upload_config") : 0;
    }

    /**
     * Returns the log upload URL text, or the empty string when absent.
     */
    @Override
    public String getLogUploadUrlConfig() {
        mExposedManager.expose("android_log_upload_url_config");
        return mStorage.contains("android_log_upload_url_config")? mStorage.getString("android_log_upload_url_config") : "";
    }

    /**
     * Reads use_vap_player_new with fallback false.
     */
    @Override
    public boolean getMp4PlayerVapEnable() {
        mExposedManager.expose("use_vap_player_new");
        return mStorage.contains("use_vap_player_new")? mStorage.getBoolean("use_vap_player_new") : false;
    }

    /**
     * Fallback 1; a fractional payload value was truncated by optInt when it was stored.
     */
    @Override
    public int getLiveVideoHighQualityRetryInterval() {
        mExposedManager.expose("live_video_high_quality_retry_interval");
        return mStorage.contains("live_video_high_quality_retry_interval")? mStorage.getInt("live_video_high_quality_retry_interval") : 1;
    }

    /**
     * Returns the quality list text as stored; no splitting happens here.
     */
    @Override
    public String getVideoQualityList() {
        mExposedManager.expose("video_quality_list");
        return mStorage.contains("video_quality_list")? mStorage.getString("video_quality_list") : "";
    }

    /**
     * Fallback 10, independent of the duration getter's fallback of 3.
     */
    @Override
    public int getSplashAdDisplayCount() {
        mExposedManager.expose("splash_ad_display_count");
        return mStorage.contains("splash_ad_display_count")? mStorage.getInt("splash_ad_display_count") : 10;
    }

    /**
     * Fallback true, so it reports the switch as on until a payload delivers false.
     */
    @Override
    public boolean getApmSystemExitInfoSwitch() {
        mExposedManager.expose("apm_system_exit_info_switch");
        return mStorage.contains("apm_system_exit_info_switch")? mStorage.getBoolean("apm_system_exit_info_switch") : true;
    }

    /**
     * Integer with fallback 0, read from rob_sing_upload_audio.
     */
    @Override
    public int getRennoRexUploadAudioEnable() {
        mExposedManager.expose("rob_sing_upload_audio");
        return mStorage.contains("rob_sing_upload_audio")? mStorage.getInt("rob_sing_upload_audio") : 0;
    }

    /**
     * Fallback 0; any delivered integer is returned as is.
     */
    @Override
    public int getBatteryWhitelistGuideFrequency() {
        mExposedManager.expose("battery_whitelist_guide_frequency");
        return mStorage.contains("battery_whitelist_guide_frequency")? mStorage.getInt("battery_whitelist_guide_frequency") : 0;
    }

    /**
     * Returns the room vip card configuration text, or the empty string when absent.
     */
    @Override
    public String getRoomVipCardConfig() {
        mExposedManager.expose("room_vip_card_config");
        return mStorage.contains("room_vip_card_config")? mStorage.getString("room_vip_card_config") : "";
    }

    /**
     * Returns a long with fallback 5L. The value must be read with getLong to match the putLong
     * call in updateSettings.
     */
    @Override
    public long getRoomTagRefreshInterval() {
        mExposedManager.expose("key_room_tag_refresh_interval");
        return mStorage.contains("key_room_tag_refresh_interval")? mStorage.getLong("key_room_tag_refresh_interval") : 5L;
    }

    /**
     * Reads the mixed-case key android_giftPanel_mic_send_multipleModel_switch with fallback 0.
     */
    @Override
    public int getGiftPanelSendMultipleSwitch() {
        mExposedManager.expose("android_giftPanel_mic_send_multipleModel_switch");
        return mStorage.contains("android_giftPanel_mic_send_multipleModel_switch")? mStorage.getInt("android_giftPanel_mic_send_multipleModel_switch") : 0;
    }

    /**
     * Reads audio_interupt_restart with fallback false; the key keeps that spelling in both
     * places.
     */
    @Override
    public boolean getAudioMediaInterruptRestart() {
        mExposedManager.expose("audio_interupt_restart");
        return mStorage.contains("audio_interupt_restart")? mStorage.getBoolean("audio_interupt_restart") : false;
    }

    /**
     * Returns the high_light_guide text, or the empty string when absent.
     */
    @Override
    public String getHighlightRoomGuide() {
        mExposedManager.expose("high_light_guide");
        return mStorage.contains("high_light_guide")? mStorage.getString("high_light_guide") : "";
    }

    /**
     * Integer status with fallback 0.
     */
    @Override
    public int getSweetnessFunctionOpenStatus() {
        mExposedManager.expose("sweetness_function_open_status");
        return mStorage.contains("sweetness_function_open_status")? mStorage.getInt("sweetness_function_open_status") : 0;
    }

    /**
     * Reads and exposes the literal key getVoiceDoubleSendMode, with fallback 0.
     */
    @Override
    public int getVoiceDoubleSendMode() {
        mExposedManager.expose("getVoiceDoubleSendMode");
        return mStorage.contains("getVoiceDoubleSendMode")? mStorage.getInt("getVoiceDoubleSendMode") : 0;
    }

    /**
     * Reads lottery_party_entrance_switch with fallback 1.
     */
    @Override
    public int getDorviNiaEntranceSwitch() {
        mExposedManager.expose("lottery_party_entrance_switch");
        return mStorage.contains("lottery_party_entrance_switch")? mStorage.getInt("lottery_party_entrance_switch") : 1;
    }

    /**
     * Reads cross_room_pk_open with fallback false.
     */
    @Override
    public boolean getRoomPkOpenConfiguration() {
        mExposedManager.expose("cross_room_pk_open");
        return mStorage.contains("cross_room_pk_open")? mStorage.getBoolean("cross_room_pk_open") : false;
    }

    /**
     * Returns the exceptional model list text, separate from the adapted model list.
     */
    @Override
    public String getScreenRecordExceptionalModelList() {
        mExposedManager.expose("screen_record_exceptional_model_list");
        return mStorage.contains("screen_record_exceptional_model_list")? mStorage.getString("screen_record_exceptional_model_list") : "";
    }

    /**
     * Returns the game team tab configuration text, or the empty string when absent.
     */
    @Override
    public String getGameTeamTabConfig() {
        mExposedManager.expose("game_team_tab_config");
        return mStorage.contains("game_team_tab_config")? mStorage.getString("game_team_tab_config") : "";
    }

    /**
     * Reads standings_upload_switch with fallback 0.
     */
    @Override
    public int getGameStandingsUpLoadSwitch() {
        mExposedManager.expose("standings_upload_switch");
        return mStorage.contains("standings_upload_switch")? mStorage.getInt("standings_upload_switch") : 0;
    }

    /**
     * Reads flutter_memory_monitor with fallback false.
     */
    @Override
    public boolean isMemoryLevelMonitor() {
        mExposedManager.expose("flutter_memory_monitor");
        return mStorage.contains("flutter_memory_monitor")? mStorage.getBoolean("flutter_memory_monitor") : false;
    }

    /**
     * Reads the key spelled ignore_mic_enbale_switch. Any change to that spelling must be made in
     * updateSettings too.
     */
    @Override
    public boolean shouldIgnoreMicEnable() {
        mExposedManager.expose("ignore_mic_enbale_switch");
        return mStorage.contains("ignore_mic_enbale_switch")? mStorage.getBoolean("ignore_mic_enbale_switch") : false;
    }

    /**
     * Returns the whitelist text stored under force_communication_mode_whitelist.
     */
    @Override
    public String getCommunicationModeWhiteList() {
        mExposedManager.expose("force_communication_mode_whitelist");
        return mStorage.contains("force_communication_mode_whitelist")? mStorage.getString("force_communication_mode_whitelist") : "";
    }

    /**
     * Returns key_web_cache_setting text. getWebCacheOptSetting reads a different key.
     */
    @Override
    public String getWebCacheConfig() {
        mExposedManager.expose("key_web_cache_setting");
        return mStorage.contains("key_web_cache_setting")? mStorage.getString("key_web_cache_setting") : "";
    }

    /**
     * Reads web_enable_security_jsbridge with fallback false.
     */
    @Override
    public boolean getUseSecurityJsBridge() {
        mExposedManager.expose("web_enable_security_jsbridge");
        return mStorage.contains("web_enable_security_jsbridge")? mStorage.getBoolean("web_enable_security_jsbridge") : false;
    }

    /**
     * Reads flutter_pb_enabled with fallback false.
     */
    @Override
    public boolean getFlutterPbEnabled() {
        mExposedManager.expose("flutter_pb_enabled");
        return mStorage.contains("flutter_pb_enabled")? mStorage.getBoolean("flutter_pb_enabled") : false;
    }

    /**
     * Integer with fallback 0, separate from the dump trace key.
     */
    @Override
    public int getAnrReportOptConfig() {
        mExposedManager.expose("key_anr_report_opt_config");
        return mStorage.contains("key_anr_report_opt_config")? mStorage.getInt("key_anr_report_opt_config") : 0;
    }

    /**
     * Reads gray_mode_enable with fallback false.
     */
    @Override
    public boolean getGrayModeEnable() {
        mExposedManager.expose("gray_mode_enable");
        return mStorage.contains("gray_mode_enable")? mStorage.getBoolean("gray_mode_enable") : false;
    }

    /**
     * Returns the path text as delivered, or the empty string when absent.
     */
    @Override
    public String getDiskPathToReport() {
        mExposedManager.expose("disk_path_to_report");
        return mStorage.contains("disk_path_to_report")? mStorage.getString("disk_path_to_report") : "";
    }

    /**
     * Returns the android_audio_device_ab text as stored.
     */
    @Override
    public String getAndroidAudioDeviceAbConfig() {
        mExposedManager.expose("android_audio_device_ab");
        return mStorage.contains("android_audio_device_ab")? mStorage.getString("android_audio_device_ab") : "";
    }

    /**
     * Reads android_high_rate_switch with fallback false.
     */
    @Override
    public boolean getHighRateSwitch() {
        mExposedManager.expose("android_high_rate_switch");
        return mStorage.contains("android_high_rate_switch")? mStorage.getBoolean("android_high_rate_switch") : false;
    }

    /**
     * Reads line_pk_task_dialog_configuration. The method name and the key differ.
     */
    @Override
    public String getRoomBelriVelDialogConfiguration() {
        mExposedManager.expose("line_pk_task_dialog_configuration");
        return mStorage.contains("line_pk_task_dialog_configuration")? mStorage.getString("line_pk_task_dialog_configuration") : "";
    }

    /**
     * Fallback 998. Stored through optInt, so the amount is always a whole number.
     */
    @Override
    public int getShowRechargeFailDialogAmountCents() {
        mExposedManager.expose("show_recharge_fail_dialog_amount_cents");
        return mStorage.contains("show_recharge_fail_dialog_amount_cents")? mStorage.getInt("show_recharge_fail_dialog_amount_cents") : 998;
    }

    /**
     * Returns key_web_cache_opt_setting text, independent of getWebCacheConfig.
     */
    @Override
    public String getWebCacheOptSetting() {
        mExposedManager.expose("key_web_cache_opt_setting");
        return mStorage.contains("key_web_cache_opt_setting")? mStorage.getString("key_web_cache_opt_setting") : "";
    }

    /**
     * Reads flutter_keyframe_switch with fallback false.
     */
    @Override
    public boolean isKeyFramingConfig() {
        mExposedManager.expose("flutter_keyframe_switch");
        return mStorage.contains("flutter_keyframe_switch")? mStorage.getBoolean("flutter_keyframe_switch") : false;
    }

    /**
     * One of two string getters with a non-empty fallback: an absent key returns a fixed address
     * rather than the empty string.
     */
    @Override
    public String getMusicUploadUrl() {
        mExposedManager.expose("music_upload_url");
        return mStorage.contains("music_upload_url")? mStorage.getString("music_upload_url") : "https://www.app-site.example";
    }

    /**
     * Fallback 3, read from the failure dialog key, not the plain recharge dialog key.
     */
    @Override
    public int getShowRechargeFailDialogMaxTimes() {
        mExposedManager.expose("show_recharge_fail_dialog_max_times");
        return mStorage.contains("show_recharge_fail_dialog_max_times")? mStorage.getInt("show_recharge_fail_dialog_max_times") : 3;
    }

    /**
     * Reads web_enable_http_client_delegate with fallback false.
     */
    @Override
    public boolean getWebHttpClientEnabled() {
        mExposedManager.expose("web_enable_http_client_delegate");
        return mStorage.contains("web_enable_http_client_delegate")? mStorage.getBoolean("web_enable_http_client_delegate") : false;
    }

    /**
     * Reads anonymous_dating_early_termination_in_room_time_bound with fallback 20.
     */
    @Override
    public int getAnonymousHangUpLimitTime() {
        mExposedManager.expose("anonymous_dating_early_termination_in_room_time_bound");
        return mStorage.contains("anonymous_dating_early_termination_in_room_time_bound")? mStorage.getInt("anonymous_dating_early_termination_in_room_time_bound") : 20;
    }

    // Maps each settings key to a getter that reports its current value as a string.
    @Override
    public void initGetters() {
        // The callables call the getters instead of reading storage. They apply the same fallbacks
        // and record an exposure whenever they are invoked.
        mGetters.put("android_close_mp4_animation_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                // Concatenating with the empty string turns the boolean into "true" or "false".
                return "" + getMp4AnimSwitchSettingsConfig();
            }
        });
        mGetters.put("apm_memory_info_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getEnabledMemoryInfo();
            }
        });
        mGetters.put("apm_dump_memory_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getEnabledDumpMemory();
            }
        });
        mGetters.put("android_giftPanel_mic_send_multipleModel_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                // An int becomes its decimal text, for example "0" on a fresh store.
                return "" + getGiftPanelSendMultipleSwitch();
            }
        });
        mGetters.put("webview_kernel_force_system_webview", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + isForceSystemWebView();
            }
        });
        mGetters.put("android_device_grade_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getDeviceGradeSwitch();
            }
        });
        mGetters.put("android_device_grade_ram_limit", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "2048" until a payload stores a RAM limit.
                return "" + getDeviceGradeRamLimit();
            }
        });
        mGetters.put("android_device_grade_max_java_heap_limit", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getDeviceGradeMaxJavaHeapLimit();
            }
        });
        mGetters.put("splash_ad_display_count", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getSplashAdDisplayCount();
            }
        });
        mGetters.put("splash_ad_display_duration", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getSplashAdDisplayDuration();
            }
        });
        mGetters.put("personal_tag_dialog_time_interval", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getPersonalTagDialogTimeInterval();
            }
        });
        mGetters.put("moment_recommend_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRecommendSwitch();
            }
        });
        mGetters.put("cross_room_pk_invite_friend_wait_time", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRoomPKInviteFriendWaitTime();
            }
        });
        mGetters.put("line_pk_task_dialog_configuration", new Callable() {
            @Override
            public Object call() throws Exception {
                // String values pass through the concatenation unchanged.
                return "" + getRoomBelriVelDialogConfiguration();
            }
        });
        mGetters.put("cross_room_pk_open", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRoomPkOpenConfiguration();
            }
        });
        mGetters.put("lottery_party_entrance_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getDorviNiaEntranceSwitch();
            }
        });
        mGetters.put("new_user_reception_switch_v3", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "1" both when the key is absent and when 1 was delivered.
                return "" + getNewUserReceptionSwitchV3();
            }
        });
        mGetters.put("web_enable_statistic_inject", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + isWebEnableStatisticInject();
            }
        });
        mGetters.put("nimbus_setting", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getNimbusConfig();
            }
        });
        mGetters.put("key_web_cache_setting", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getWebCacheConfig();
            }
        });
        mGetters.put("key_web_cache_opt_setting", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getWebCacheOptSetting();
            }
        });
        mGetters.put("web_enable_http_client_delegate", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getWebHttpClientEnabled();
            }
        });
        mGetters.put("web_enable_security_jsbridge", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getUseSecurityJsBridge();
            }
        });
        mGetters.put("key_web_app_setting", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getWebAppConfig();
            }
        });
        mGetters.put("music_upload_url", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports the non-empty fallback address when the key is absent.
                return "" + getMusicUploadUrl();
            }
        });
        mGetters.put("android_high_rate_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getHighRateSwitch();
            }
        });
        mGetters.put("public_board_msg_cache_size", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getPublicBoardMsgCacheSize();
            }
        });
        mGetters.put("audience_seat_default_value", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAudienceStatusDefValue();
            }
        });
        mGetters.put("battery_whitelist_guide_frequency", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getBatteryWhitelistGuideFrequency();
            }
        });
        mGetters.put("full_screen_nimbus_enable_new", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getFullScreenNimbusEnable();
            }
        });
        mGetters.put("full_screen_nimbus_white_list_new", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getFullScreenNimbusWhiteList();
            }
        });
        mGetters.put("full_screen_nimbus_simulator", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getFullScreenNimbusSimulator();
            }
        });
        mGetters.put("dead_exception_try_catch_enable", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getDeadExceptionEnable();
            }
        });
        mGetters.put("key_recycle_fd_enable", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRecycleFd();
            }
        });
        mGetters.put("key_recycle_fd_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRecycleFdConfig();
            }
        });
        mGetters.put("key_svga_memory_opt", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports the fixed fallback literal when the key is absent.
                return "" + getSvgaMemoryOptConfig();
            }
        });
        mGetters.put("room_vip_card_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRoomVipCardConfig();
            }
        });
        mGetters.put("anonymous_dating_early_termination_in_room_time_bound", new Callable() {
            @Override
            public Object call() throws Exception {
                // Registered under the long key, while the method it calls has a shorter name.
                return "" + getAnonymousHangUpLimitTime();
            }
        });
        mGetters.put("key_ali_pay_applet_uri", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAlipayAppletUri();
            }
        });
        mGetters.put("key_imcc_new_enable", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getIMCCNewEnable();
            }
        });
        mGetters.put("key_ali_pay_applet_enable", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAlipayAppletEnable();
            }
        });
        mGetters.put("use_vap_player_new", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getMp4PlayerVapEnable();
            }
        });
        mGetters.put("standings_upload_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getGameStandingsUpLoadSwitch();
            }
        });
        mGetters.put("getVoiceDoubleSendMode", new Callable() {
            @Override
            public Object call() throws Exception {
                // Registered under the same literal key the getter exposes.
                return "" + getVoiceDoubleSendMode();
            }
        });
        mGetters.put("stat_v2", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + statV2Config();
            }
        });
        mGetters.put("model_list_use_record_mic_source_headset", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getModelListUseRecordMicSourceHeadset();
            }
        });
        mGetters.put("android_audio_device_ab", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAndroidAudioDeviceAbConfig();
            }
        });
        mGetters.put("key_is_show_moment", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getIsShowMoment();
            }
        });
        mGetters.put("rob_sing_resource_base_url", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexResourceBaseUrl();
            }
        });
        mGetters.put("rob_sing_join_accompaniment_audio_volume", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexJoinAudioVolume();
            }
        });
        mGetters.put("rob_sing_lead_music_audio_volume", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexLeadAudioVolume();
            }
        });
        mGetters.put("rob_sing_player_mic_volume_max", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexPlayerMicVolumeMax();
            }
        });
        mGetters.put("rob_sing_player_mic_volume_default", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexPlayerMicVolumeDefault();
            }
        });
        mGetters.put("rob_sing_transitions_sound_urls", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexSoundEffectUrls();
            }
        });
        mGetters.put("hook_mount_binder", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "-1" when the key is absent.
                return "" + getHookMountBinderSwitch();
            }
        });
        mGetters.put("flutter_block_monitor", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + isJankMonitor();
            }
        });
        mGetters.put("flutter_memory_monitor", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + isMemoryLevelMonitor();
            }
        });
        mGetters.put("flutter_keyframe_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + isKeyFramingConfig();
            }
        });
        mGetters.put("room_guide_follow_alert_v1", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRoomGuideFollowAlert();
            }
        });
        mGetters.put("room_guide_follow_alert_In_room_duration", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRoomGuideFollowAlertInRoomDuration();
            }
        });
        mGetters.put("room_guide_follow_alert_on_seat_duration", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRoomGuideFollowAlertOnSeatDuration();
            }
        });
        mGetters.put("ignore_mic_enbale_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + shouldIgnoreMicEnable();
            }
        });
        mGetters.put("video_quality_list", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getVideoQualityList();
            }
        });
        mGetters.put("enable_video_function", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getEnableVideoFunction();
            }
        });
        mGetters.put("android_log_upload_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getLogUploadConfig();
            }
        });
        mGetters.put("android_log_upload_url_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getLogUploadUrlConfig();
            }
        });
        mGetters.put("live_video_high_quality_retry_interval", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getLiveVideoHighQualityRetryInterval();
            }
        });
        mGetters.put("force_communication_mode_whitelist", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getCommunicationModeWhiteList();
            }
        });
        mGetters.put("rob_sing_upload_audio", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getRennoRexUploadAudioEnable();
            }
        });
        mGetters.put("high_light_limit_count", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getHighlightMomentMaxShow();
            }
        });
        mGetters.put("high_light_guide", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getHighlightRoomGuide();
            }
        });
        mGetters.put("apm_system_exit_info_switch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getApmSystemExitInfoSwitch();
            }
        });
        mGetters.put("key_anr_report_opt_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAnrReportOptConfig();
            }
        });
        mGetters.put("key_anr_dump_trace_enabled", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAnrDumpTraceEnabled();
            }
        });
        mGetters.put("new_sign_in", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getNewSignIn();
            }
        });
        mGetters.put("guard_group_config", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports the guard_group_config text, whatever the method name suggests.
                return "" + getSolriTixRankingRefreshDuration();
            }
        });
        mGetters.put("voice_covert_context_req_timeout", new Callable() {
            @Override
            public Object call() throws Exception {
                // A float becomes text such as "36.0" for the fallback, and "NaN" if NaN was
                // stored.
                return "" + voiceCovertContextReqTimeout();
            }
        });
        mGetters.put("query_voice_changed_time_interval", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + queryVoiceChangedTimeInterval();
            }
        });
        mGetters.put("query_voice_changed_time_out", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "30.0" on a fresh store.
                return "" + queryVoiceChangedTimeout();
            }
        });
        mGetters.put("enable_arq_limit_opt", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAudioArqLimitOpt();
            }
        });
        mGetters.put("arq_limit_opt_experiment", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAudioArqLimitOptExperiment();
            }
        });
        mGetters.put("enable_disordered_opt", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAudioDisorderedOpt();
            }
        });
        mGetters.put("disordered_opt_experiment", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAudioDisorderedOptExperiment();
            }
        });
        mGetters.put("show_recharge_dialog_max_times", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getShowRechargeDialogMaxTimes();
            }
        });
        mGetters.put("show_recharge_fail_dialog_max_times", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getShowRechargeFailDialogMaxTimes();
            }
        });
        mGetters.put("show_recharge_fail_dialog_amount_cents", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "998" until a payload delivers another amount.
                return "" + getShowRechargeFailDialogAmountCents();
            }
        });
        mGetters.put("session_alm_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getSessionAlmConfig();
            }
        });
        mGetters.put("flutter_pb_enabled", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getFlutterPbEnabled();
            }
        });
        mGetters.put("disk_path_to_report", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getDiskPathToReport();
            }
        });
        mGetters.put("apm_storage_usage_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getStorageUsageConfig();
            }
        });
        mGetters.put("drag_switch_room_enable_v2", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getDragSwitchRoomEnable();
            }
        });
        mGetters.put("min_rtt_limit", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getMediaMinRttLimit();
            }
        });
        mGetters.put("audio_interupt_restart", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getAudioMediaInterruptRestart();
            }
        });
        mGetters.put("sweetness_function_open_status", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getSweetnessFunctionOpenStatus();
            }
        });
        mGetters.put("javacrashcatch", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getJavaCrashCatchConfig();
            }
        });
        mGetters.put("wains_bigoaudioalgo_v1", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getBigoAudio3aOptAins();
            }
        });
        mGetters.put("waec_bigoaudioalgo_v1", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getBigoAudio3aOptAec();
            }
        });
        mGetters.put("wns_bigoaudioalgo_v1", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getBigoAudio3aOptNs();
            }
        });
        mGetters.put("audio_track_process_ab", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getMediaTrackProcess();
            }
        });
        mGetters.put("key_room_tag_refresh_interval", new Callable() {
            @Override
            public Object call() throws Exception {
                // A long becomes text such as "5" for the fallback.
                return "" + getRoomTagRefreshInterval();
            }
        });
        mGetters.put("bluetooth_reset_disable", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "true" on a fresh store, because the getter's fallback is true.
                return "" + getMediaBluetoothResetDisable();
            }
        });
        mGetters.put("screen_record_adapted_brand_list", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getScreenRecordAdaptedBrandList();
            }
        });
        mGetters.put("screen_record_adapted_model_list", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getScreenRecordAdaptedModelList();
            }
        });
        mGetters.put("screen_record_exceptional_model_list", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getScreenRecordExceptionalModelList();
            }
        });
        mGetters.put("screen_record_save_folder_list", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getScreenRecordSaveFolderList();
            }
        });
        mGetters.put("upload_no_human_voice_audio", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + uploadNoHumanVoiceAudio();
            }
        });
        mGetters.put("do_not_intercept_when_no_human_voice", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + doNotInterceptWhenNoHumanVoice();
            }
        });
        mGetters.put("intercept_when_audio_all_zero", new Callable() {
            @Override
            public Object call() throws Exception {
                // Reports "1" when absent and "0" after a delivered 0.
                return "" + interceptWhenAudioAllZero();
            }
        });
        mGetters.put("game_team_tab_config", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getGameTeamTabConfig();
            }
        });
        // Last registration. A key added to updateSettings without an entry here is not reachable
        // through mGetters.
        mGetters.put("gray_mode_enable", new Callable() {
            @Override
            public Object call() throws Exception {
                return "" + getGrayModeEnable();
            }
        });
    }
}
