/*
 * Runs one settings sync pass. Unless forced, it stops early when the last successful sync is
 * within SettingsProvider.minIntervalMs or no network is connected. It then requests two setting
 * groups from SettingsProvider.url through ConfigInitHelper.requestSettings. First comes
 * mediaSDK_group_v1, whose entries go to AbConfigProvider.applyMediaSdkConfigs and whose abflags
 * join ConfigInitHelper.mediaSdkAbFlags; then comes hello_group_v1 for a fixed key list. A 200
 * reply for the second group is pushed to SettingsProvider.instances, saved through
 * ConfigResponseFetcher and mirrored into the vid store of SettingsExposureManager, and the stored
 * result is then delivered to SettingsProvider.listeners.
 */
package app.settings

import android.net.ConnectivityManager
import android.text.TextUtils
import app.main.common.json.JsonUtils
import app.config.init.ConfigInitHelper
import app.log.Log2
import app.core.AppState
import q.c.a.a.g.ConfigResponseFetcher
import q.c.a.a.g.SettingsPreferences
import q.c.a.a.f.SettingsUpdateResult
import q.c.a.a.f.f.SettingsExposureManager
import app.util.CommonUtils
import app.config.init.AbConfigProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects

/**
 * When _force is true, the minimum-interval check, the network check and the lastForceTime
 * throttle are all skipped.
 */
class SettingsSyncTask constructor(val _force: Boolean) : Runnable {

    override fun run() {
        // Holds the current wall-clock time in milliseconds despite its name; it is compared with
        // lastSyncTime and lastForceTime and is stored into both.
        val interval = System.currentTimeMillis()
        if (!_force) {
            // Example: with minIntervalMs 60000 and a last successful sync 30000 ms ago, 30000 <=
            // 60000 holds, so nothing is requested.
            if (interval - SettingsProvider.lastSyncTime <= SettingsProvider.minIntervalMs) {
                // settings sync is interval limited
                return
            }
            val context = AppState.getContext()
            // Any exception while querying connectivity counts as offline, so an unforced run then
            // ends.
            val isNet = try {
                val activeNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager)
                        .activeNetworkInfo
                activeNetworkInfo != null && activeNetworkInfo.isConnected
            } catch (e: Exception) {
                false
            }
            if (!isNet) {
                return
            }
        }
        // A second throttle also applies to unforced runs that passed the checks above;
        // lastForceTime is stamped before the requests, so even a failed attempt delays the next
        // unforced one by forceIntervalMs.
        if (_force || interval - SettingsProvider.lastForceTime > SettingsProvider.forceIntervalMs) {
            SettingsProvider.isSyncing = true
            SettingsProvider.lastForceTime = interval
            val url = SettingsProvider.url
            // Throws NullPointerException when url is null, before any request is sent and after
            // isSyncing was already set.
            Objects.requireNonNull(url)
            // media SDK group: hands keys, values and removed keys to the callback and collects the ab flags
            val mediaSdkAbFlags = ConfigInitHelper.mediaSdkAbFlags
            val callback = AbConfigProvider::applyMediaSdkConfigs
            val mediaReply = ConfigInitHelper.requestSettings(url, "mediaSDK_group_v1", null)
            // Collects abflags of entries with from == 1; the list is appended to mediaSdkAbFlags
            // after the try, so flags gathered before a parse failure are still kept.
            val pList = ArrayList<String>()
            try {
                val json = JsonUtils.parseObject(mediaReply)
                if (json.optInt("code") == 200) {
                    // A reply without data or configList gives length 0, so the callback is still
                    // invoked with empty arrays.
                    val data = json.optJSONObject("data")
                    val configList = data?.optJSONArray("configList")
                    // Both arrays are sized to the whole config list and filled by index, so
                    // skipped entries leave null slots; for example three entries whose middle one
                    // has status 0 yield keys [k0, null, k2].
                    val configKeys = arrayOfNulls<String>(configList?.length() ?: 0)
                    val configValues = arrayOfNulls<String>(configList?.length() ?: 0)
                    val removedKeys = ArrayList<String>()
                    val length = configList?.length() ?: 0
                    for (i in 0 until length) {
                        val config = configList?.optJSONObject(i) ?: continue
                        val status = config.optInt("status")
                        if (status == -1) {
                            // a removed key is still reported with its value below
                            val removedKey = config.optString("key") ?: continue
                            removedKeys.add(removedKey)
                        } else if (status != 1) {
                            continue
                        }
                        val key = config.optString("key") ?: continue
                        val value = config.optString("value") ?: continue
                        configKeys[i] = key
                        configValues[i] = value
                        if (config.optInt("from") == 1) {
                            pList.add(config.optString("abflag"))
                        }
                    }
                    // Runs only for a 200 reply, handing over the index-aligned key and value
                    // arrays together with the removed keys.
                    callback.invoke(configKeys, configValues, removedKeys.toTypedArray())
                }
            } catch (e: JSONException) {
                Log2.w("SettingsGroupReqHelper", "doOtherGroupRequest: $e")
            }
            mediaSdkAbFlags.addAll(pList)
            val keys = JSONArray()
            // The keys of hhlist, extended by the CommonUtils.addFourToList calls and the final
            // add, are what the hello_group_v1 request asks for, each wrapped as an object with a
            // single "key" field.
            val hhlist = arrayListOf<String>("android_close_mp4_animation_switch",
                    "apm_memory_info_config", "apm_dump_memory_config",
                    "android_giftPanel_mic_send_multipleModel_switch",
                    "webview_kernel_force_system_webview")
            CommonUtils.addFourToList(hhlist,
                    "android_device_grade_switch",
                    "android_device_grade_ram_limit",
                    "android_device_grade_max_java_heap_limit", "splash_ad_display_count")
            CommonUtils.addFourToList(hhlist,
                    "splash_ad_display_duration",
                    "personal_tag_dialog_time_interval",
                    "moment_recommend_switch", "cross_room_pk_invite_friend_wait_time")
            CommonUtils.addFourToList(hhlist,
                    "line_pk_task_dialog_configuration",
                    "cross_room_pk_open",
                    "lottery_party_entrance_switch", "new_user_reception_switch_v3")
            CommonUtils.addFourToList(hhlist,
                    "web_enable_statistic_inject", "nimbus_setting",
                    "key_web_cache_setting", "key_web_cache_opt_setting")
            CommonUtils.addFourToList(hhlist,
                    "web_enable_http_client_delegate",
                    "web_enable_security_jsbridge", "key_web_app_setting",
                    "music_upload_url")
            CommonUtils.addFourToList(hhlist,
                    "android_high_rate_switch",
                    "public_board_msg_cache_size", "audience_seat_default_value",
                    "battery_whitelist_guide_frequency")
            CommonUtils.addFourToList(hhlist,
                    "full_screen_nimbus_enable_new", "full_screen_nimbus_white_list_new",
                    "full_screen_nimbus_simulator", "dead_exception_try_catch_enable")
            CommonUtils.addFourToList(hhlist,
                    "key_recycle_fd_enable", "key_recycle_fd_config",
                    "key_svga_memory_opt", "room_vip_card_config")
            CommonUtils.addFourToList(hhlist,
                    "anonymous_dating_early_termination_in_room_time_bound",
                    "key_ali_pay_applet_uri", "key_imcc_new_enable",
                    "key_ali_pay_applet_enable")
            CommonUtils.addFourToList(hhlist, "use_vap_player_new",
                    "standings_upload_switch", "getVoiceDoubleSendMode", "stat_v2")
            CommonUtils.addFourToList(hhlist,
                    "model_list_use_record_mic_source_headset",
                    "android_audio_device_ab", "key_is_show_moment",
                    "rob_sing_resource_base_url")
            CommonUtils.addFourToList(hhlist,
                    "rob_sing_join_accompaniment_audio_volume",
                    "rob_sing_lead_music_audio_volume",
                    "rob_sing_player_mic_volume_max",
                    "rob_sing_player_mic_volume_default")
            CommonUtils.addFourToList(hhlist,
                    "rob_sing_transitions_sound_urls", "hook_mount_binder",
                    "flutter_block_monitor", "flutter_memory_monitor")
            CommonUtils.addFourToList(hhlist,
                    "flutter_keyframe_switch", "room_guide_follow_alert_v1",
                    "room_guide_follow_alert_In_room_duration",
                    "room_guide_follow_alert_on_seat_duration")
            CommonUtils.addFourToList(hhlist,
                    "ignore_mic_enbale_switch", "video_quality_list",
                    "enable_video_function", "android_log_upload_config")
            CommonUtils.addFourToList(hhlist,
                    "android_log_upload_url_config",
                    "live_video_high_quality_retry_interval",
                    "force_communication_mode_whitelist",
                    "rob_sing_upload_audio")
            CommonUtils.addFourToList(hhlist,
                    "high_light_limit_count", "high_light_guide",
                    "apm_system_exit_info_switch", "key_anr_report_opt_config")
            CommonUtils.addFourToList(hhlist,
                    "key_anr_dump_trace_enabled",
                    "new_sign_in", "guard_group_config",
                    "voice_covert_context_req_timeout")
            CommonUtils.addFourToList(hhlist,
                    "query_voice_changed_time_interval",
                    "query_voice_changed_time_out",
                    "enable_arq_limit_opt", "arq_limit_opt_experiment")
            CommonUtils.addFourToList(hhlist,
                    "enable_disordered_opt",
                    "disordered_opt_experiment",
                    "show_recharge_dialog_max_times",
                    "show_recharge_fail_dialog_max_times")
            CommonUtils.addFourToList(hhlist,
                    "show_recharge_fail_dialog_amount_cents",
                    "session_alm_config",
                    "flutter_pb_enabled", "disk_path_to_report")
            CommonUtils.addFourToList(hhlist,
                    "apm_storage_usage_config",
                    "drag_switch_room_enable_v2", "min_rtt_limit",
                    "audio_interupt_restart")
            CommonUtils.addFourToList(hhlist,
                    "sweetness_function_open_status",
                    "javacrashcatch", "wains_bigoaudioalgo_v1",
                    "waec_bigoaudioalgo_v1")
            CommonUtils.addFourToList(hhlist,
                    "wns_bigoaudioalgo_v1",
                    "audio_track_process_ab", "key_room_tag_refresh_interval",
                    "bluetooth_reset_disable")
            CommonUtils.addFourToList(hhlist,
                    "screen_record_adapted_brand_list", "screen_record_adapted_model_list",
                    "screen_record_exceptional_model_list", "screen_record_save_folder_list")
            CommonUtils.addFourToList(hhlist,
                    "upload_no_human_voice_audio", "do_not_intercept_when_no_human_voice",
                    "intercept_when_audio_all_zero", "game_team_tab_config")
            hhlist.add("gray_mode_enable")
            for (k in hhlist) {
                val keyObj = JSONObject()
                try {
                    keyObj.put("key", k)
                } catch (e: JSONException) {
                }

                keys.put(keyObj)
            }
            // Unlike the mediaSDK request, which passes null, this one names its keys explicitly.
            val reply = ConfigInitHelper.requestSettings(url,
                    "hello_group_v1",
                    keys)
            // parse settings
            val mpp = JSONObject()
            // Maps each key with from == 1 and a non-empty abflag to that abflag, independent of
            // its status.
            val vidMap = JSONObject()
            // Set only when a 200 reply parses without JSONException; everything that publishes or
            // saves below is guarded by it, so a failed request leaves listeners, stored data and
            // lastSyncTime untouched.
            var okfine = false
            try {
                val replyJson = JSONObject(reply)
                val code = replyJson.optInt("code", 0)
                if (code == 200) {
                    val data = replyJson.optJSONObject("data")
                    if (data != null) {
                        val list = data.optJSONArray("configList")
                        if (list != null) {
                            for (i in 0 until list.length()) {
                                val config = list.optJSONObject(i)
                                // Missing fields default to status -1 and from 2, so an entry
                                // lacking them lands in neither map.
                                val status = config.optInt("status", -1)
                                val from = config.optInt("from", 2)
                                val key = config.optString("key")
                                val value = config.optString("value")
                                val version = config.optString("version")
                                val vid = config.optString("abflag")
                                if (status == 1) {
                                    // A later entry with the same key replaces an earlier one in
                                    // the JSONObject.
                                    mpp.put("" + key, value)
                                }
                                if (from == 1) {
                                    if (!TextUtils.isEmpty(vid)) {
                                        vidMap.put("" + key, vid)
                                    }
                                }
                            }
                        }
                    }
                    // Set for any 200 reply, even one without data or configList; empty maps are
                    // then published and every cached vid entry is removed.
                    okfine = true
                }
            } catch (e: JSONException) {
            }

            val item = SettingsUpdateResult(mpp, null)
            if (okfine) {
                val listeners = SettingsProvider.instances
                val appId = SettingsProvider.appId
                // Holding the instances lock keeps the listener map stable while each listener is
                // updated and the token and result are saved.
                synchronized(listeners) {
                    for (listener in listeners.values) {
                        listener.updateSettings(item)
                    }
                    val context = AppState.getContext()
                    val prefs = SettingsPreferences.getInstance(context)
                    prefs.sharedPreferences.edit().putString(SettingsPreferences.buildKey(
                            "key_latest_update_token",
                            appId), item.token).apply()
                    ConfigResponseFetcher.getInstance(context).save(item,
                            appId)
                }
                // save and update vid
                val svid = SettingsExposureManager
                        .getInstance(AppState.getContext())
                // The exposure manager's vid fields are read and written under its own monitor.
                synchronized(svid) {
                    svid.vidInfo = vidMap
                    svid.vidPrefs.edit().putString("key_vid_info",
                            vidMap.toString()).apply()
                    // Queues through vidEditor the removal of each key in vidCache that the new
                    // vidInfo lacks; for example cached keys {a, b} and a reply carrying only a
                    // removes b.
                    for (key1 in svid.vidCache.all.keys) {
                        if (!svid.vidInfo.has(key1)) {
                            svid.vidEditor.remove(key1)
                        }
                    }
                    svid.vidEditor.apply()
                }
                // Observers receive what ConfigResponseFetcher returns for appId after the save
                // above, not item itself.
                val stored = ConfigResponseFetcher
                        .getInstance(AppState.getContext())
                        .fetch(appId)
                val observerItr = SettingsProvider.listeners.entries.iterator()
                while (observerItr.hasNext()) {
                    val observer = observerItr.next()
                    // A true flag posts the notification to mainHandler wrapped in
                    // NotifyLifecycleTask; false calls onSettingsUpdate directly on the thread
                    // running this task.
                    if (observer.value) {
                        SettingsProvider.mainHandler.post(NotifyLifecycleTask(observer, stored))
                    } else {
                        observer.key.onSettingsUpdate(stored)
                    }
                }
                // lastSyncTime, which the unforced interval check reads, advances only after an
                // accepted reply.
                SettingsProvider.lastSyncTime = interval
            }
            // Cleared whether or not the reply was accepted, so the flag marks only the time the
            // requests are in progress.
            SettingsProvider.isSyncing = false
        }
    }
}
