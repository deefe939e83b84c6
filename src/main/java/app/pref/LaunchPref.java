/*
 * Groups launch-time switches and configs in the store named "launch_pref". These cover memory and
 * ANR reporting, WebView and web cache options, splash ad limits, fd recycling, retention
 * reporting, logging and gray mode. Preferences.LaunchPrefHolder creates the single instance when
 * that holder class is first used, and getLaunchPref() and Launch.pref both return that same
 * object.
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.LongPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

/**
 * 基于pref创建的用于解决app launch,start, 写入的一些的pref
 */
public final class LaunchPref extends PrefStore {
    /**
     * Field initializers run after super(...) returns, so every entry below is registered on a
     * store that is already constructed.
     */
    public LaunchPref(ConfigEntry env) {
        super(env, "launch_pref");
    }

    // 内存上报相关的coupling
    public BaseCacheFile apmMemoryInfoEnable = new BaseCacheFile(
            this, "apm_memory_info_enable", false);
    /**
     * This flag pairs with apmMemoryInfoEnable under the memory-report group. Both start false, so
     * neither memory info nor dumps are turned on until a value is stored.
     */
    public BaseCacheFile apmDumpMemoryEnable = new BaseCacheFile(
            this, "apm_dump_memory_enable", false);

    /**
     * An integer option that starts at 0 until one is stored.
     */
    public CounterPref anrReportOptConfig =
            new app.prefs.store.CounterPref(this, "key_anr_report_opt_config", 0);
    /**
     * Starts false, so ANR trace dumping stays off until a value is stored.
     */
    public BaseCacheFile anrDumpTraceEnabled =
            new BaseCacheFile(this, "key_anr_dump_trace_enabled", false);

    /** 是否强制使用系统webview */
    public BaseCacheFile isForceSystemWebview =
            new BaseCacheFile(this, "is_force_system_webview", false);

    /**
     * 是否已设置原生启动页信息
     * 默认值true
     */
    public BaseCacheFile hasNativeSplashInfo =
            new BaseCacheFile(this, "has_native_splash_info", true);
    /** 启动页广告最大显示次数 */
    public CounterPref splashAdDisplayMaxCount = new CounterPref(this,
            "splash_ad_display_max_count", 10);
    /** 启动页广告展示时长 */
    public CounterPref splashAdDisplayDuration =
            new CounterPref(this, "splash_ad_display_duration", 3);
    /**
     * ABI64位的WebView的缓存清除标志
     */
    public BaseCacheFile isDeleteAbi64WebviewGpuCache =
            new BaseCacheFile(this, "is_delete_abi64_webview_gpu_cache", false);

    /** 脚本注入的web开关 */
    public BaseCacheFile webEnableStatisticInject = new BaseCacheFile(this,
            "web_enable_statistic_inject", true);

    /**
     * A config string that is empty until stored. Readers have to handle the empty value before
     * parsing anything from it.
     */
    public StringPref webCacheSetting = new StringPref(this, "key_web_cache_setting", "");
    /**
     * The nimbus settings are kept as a string and start empty, like the cache setting above.
     * nimbusWhiteList further down is stored under its own key.
     */
    public StringPref nimbusSetting = new StringPref(this, "nimbus_setting", "");
    // web缓存优化配置
    public final StringPref webCacheOptSetting = new StringPref(this, "key_web_cache_opt_setting",
            "");

    // 是否启用HttpClientDelegate
    public final BaseCacheFile webEnableHttpClientDelegate = new BaseCacheFile(this,
            "web_enable_http_client_delegate", false);

    // 是否启用安全jsbridge
    public final BaseCacheFile webEnableSecurityJsbridge = new BaseCacheFile(this,
            "web_enable_security_jsbridge", false);

    // webapp配置
    public final StringPref webAppSetting = new StringPref(this, "key_web_app_setting", "");

    // fd开关
    public BaseCacheFile recycleFd = new BaseCacheFile(this, "recycle_fd", false);
    // fd配置
    public StringPref recycleFdConfig = new StringPref(this, "recycle_fd_config", "");

    // 用户留存天数
    public LongPref userStayDay = new LongPref(this, "user_stay_day", 0);

    // 最近记录的DeeplinkUp时间戳
    public LongPref deeplinkUpTimestamp = new LongPref(this, "deeplink_up_timestamp", 0);
    // 上一次为DeeplinkUp上报的秒留存的时间
    public LongPref secondStayReportedForDeeplinkUp =
            new LongPref(this, "second_stay_reported_4_deeplink_up", 0);

    /**
     * Starts false. It sits beside is24HourStayReported and the DeeplinkUp timestamps, so each
     * retention report has its own record of whether it was sent.
     */
    public BaseCacheFile isSecondStayReported =
            new BaseCacheFile(this, "is_second_stay_reported", false);
    //是否24小时留存已上报
    public BaseCacheFile is24HourStayReported = new BaseCacheFile(this, "is_24_hour_stay_reported", false);

    /**
     * This is a one-time flag that starts false.
     */
    public BaseCacheFile hasCleanNotifyChannels = new BaseCacheFile(this, "has_clean_notify_channels", false);

    // 新打点开关
    public  CounterPref statV2Config =
            new CounterPref(this, "stat_v2_config", 1);

     /**
      * hook mountBinder配置，默认-1
      */
    public final CounterPref hookMountBinder = new CounterPref(this, "hook_mount_binder", -1);

    /**
     * An empty string here means no whitelist has been stored.
     */
    public StringPref nimbusWhiteList = new StringPref(this,
            "nimbus_white_list", "");
    /**是否展示动态**/
    public BaseCacheFile isShowMoment = new BaseCacheFile(this, "is_show_moment", true);
    /**
     * Starts false, so this catch stays off by default.
     */
    public BaseCacheFile isDeadExceptionCatch = new BaseCacheFile(this, "is_dead_exception_catch", false);
    /**
     * An integer switch whose default is 1, unlike most counters here, which start at 0.
     */
    public CounterPref androidLogUploadConfig = new CounterPref(this, "android_log_upload_config", 1);
    /**
     * Starts as an empty string.
     */
    public StringPref androidLogUploadUrlConfig = new StringPref(this, "android_log_upload_url_config", "");
    /**
     * One of the few flags here that start true.
     */
    public BaseCacheFile apmSystemExitInfoSwitch = new BaseCacheFile(this, "apm_system_exit_info_switch", true);
    /**
     * An empty string means no storage usage config has been stored.
     */
    public StringPref apmStorageUsageConfig = new StringPref(this, "apm_storage_usage_config", "");
    /**
     * An empty string means no session config has been stored.
     */
    public StringPref sessionAlmConfig = new StringPref(this, "session_alm_config", "");
    /**
     * Starts false, so gray mode is off until a value is stored.
     */
    public BaseCacheFile isGrayModeEnabled = new BaseCacheFile(this, "is_gray_mode_enabled", false);
    /** Elapsed realtime of the last move to the foreground; BaseApplication2 adds each foreground span to Preferences.usage. */
    public static long foregroundStartTime;
}
