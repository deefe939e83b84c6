/*
 * Sets up each process of the Android app by choosing a per-process lifecycle delegate in
 * attachBaseContext and forwarding onCreate, onTerminate and onTrimMemory to it. Before choosing,
 * attachBaseContext records startup times, initializes MMKV with a reporter that routes its events
 * to StatisManager, and passes the stored privacy-agreement flag to LoginChecker and AppConfig.
 * The delegate is picked from the process name: no colon gives MainApplication, a service process
 * gives ServiceApplication, a ":filedownloader" suffix gives FileDownloaderApp, and anything else
 * gives DefaultApp. initSdk binds service implementations in ModuleRegistry, and initModules wires
 * log upload hooks and schedules a log file task in the package-named process only. onCreate
 * publishes the static instance and context fields before the delegate runs.
 */
package com.draravik;

import android.content.Context;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.mars.xlog.Xlog;
import com.tencent.mmkv.IReporter;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import platform.sdk.common.AppInfo;
import app.core.AppState;
import app.core.LoginChecker;
import app.core.MainThreadHandler;
import app.core.ProcessNameUtils;
import app.base.sdk.init.InitConfig;
import app.logupload.LogUploader;
import app.logupload.LogSender;
import platform.sdk.kit.service.basic.ContextService;
import platform.sdk.kit.service.basic.impl.ContextServiceImpl;
import platform.sdk.kit.service.config.ConfigService;
import platform.sdk.kit.service.config.impl.ConfigServiceImpl;
import app.upload.http.LogUploadService;
import app.upload.http.UploadFileService;
import platform.sdk.log.CpuUtils;
import app.logupload.LogConfig;
import platform.sdk.log.LogFileTask;
import platform.sdk.log.LogManager;
import kit.base.web.ua.api.UaModule;
import kit.base.web.ua.impl.UaModuleImpl;
import service.module.ModuleRegistry;
import app.core3.AppConfig;
import app.core3.StatusSource;
import app.livestats.StatisManager;

import solrilin.DebugNotifier;
import solrilin.DeviceUtils;
import app.AppInitHolder;
import app.MmkvLogAdapter;
import app.main.content2.MainContentPresenter;
import app.PrepareConfig;
import app.callbacks.RennoRexUtils;
import app.logging.CookieProvider;
import app.logging.ModeAdapter;
import app.performance.AppPerformanceReporter;
import app.startup.AppLifecycleHook;
import app.startup.DefaultApp;
import app.startup.FileDownloaderApp;
import app.startup.MainApplication;
import app.push2.PushSdkManager;
import app.startup.ServiceApplication;
import startup.stats.StartupStats;

import sg.bigo.framework.base.BaseApplication;
import sg.bigo.hello.framework.context.AppContext;
import sg.bigo.hello.framework.plugins.ExceptionHandlerKt;
import service.http.HttpService;
import app.httpdns.service.HttpServiceImpl;
import app.http.HttpServiceConfig;

public class MyApplication extends BaseApplication implements StatusSource {
    /**
     * Assigned in onCreate, so it and getInstance return null before then.
     */
    public static MyApplication instance;
    /** The application context under the names other callers read it by; set with instance. */
    public static Context appContext;
    public static Context sContext;
    /**
     * Captured once in attachBaseContext and may be null if the lookup fails; isActive, isPaused
     * and delegate selection all read it.
     */
    public String processName;
    /**
     * Assigned only in attachBaseContext; the lifecycle forwards dereference it without a null
     * check, so they depend on Android calling attachBaseContext first.
     */
    public AppLifecycleHook processDelegate;

    @Override
    public boolean isActive() {
        return DeviceUtils.isServiceProcess(processName);
    }

    @Override
    public void attachBaseContext(Context base) {
        StartupStats none = StartupStats.Companion;
        StartupStats statsInstance = StartupStats.instance;
        // Debug builds set AppState.debug and make the exception handler rethrow instead of
        // swallowing.
        AppState.debug = DebugNotifier.debugEnabled;
        ExceptionHandlerKt.setRethrowExceptions(DebugNotifier.debugEnabled);
        // Used below as the non-zero result when the process name ends with ":filedownloader".
        int matched = 1;
        AppState.enabled = true;
        // Both start times are taken before super.attachBaseContext so startup measurements
        // include attaching the base context.
        AppPerformanceReporter.INSTANCE.setAppStartTime(SystemClock.elapsedRealtime());
        MainContentPresenter.startTime = SystemClock.elapsedRealtime();
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so this application already has its base context when
        // MMKV receives it.
        MMKVSharedPreferences.initialize(this, new IReporter() {
            @Override // com.tencent.mmkv.IReporter
            public void report(String eventName, Map<String, String> map) {
                StatisManager.instance.reportEvent(eventName, map);
            }
        }, new MmkvLogAdapter());
        // Read after MMKV is initialized, and the one value goes to both LoginChecker and
        // AppConfig so they agree.
        boolean privacyAgreed = SharePrefManager.hasAgreedPrivacyClause();
        LoginChecker.setPrivacyAllowed(privacyAgreed);
        AppConfig.setPrivacyAllowed(privacyAgreed);
        String calcCurrentProcessName = ProcessNameUtils.getProcessName();
        this.processName = calcCurrentProcessName;
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        // Pick the lifecycle delegate that matches the current process.
        if ((calcCurrentProcessName != null && calcCurrentProcessName.contains(":") ? 0 : 1) != 0) {
            processDelegate = new MainApplication(this);
        } else if (DeviceUtils.isServiceProcess(this.processName)) {
            processDelegate = new ServiceApplication(this);
        } else {
            String name = this.processName;
            // For example "com.draravik:filedownloader" yields matched (1) and picks
            // FileDownloaderApp; "com.draravik:other" yields 0 and falls to DefaultApp.
            if ((name == null || !name.endsWith(":filedownloader") ? 0 : matched) != 0) {
                processDelegate = new FileDownloaderApp(this);
            } else {
                processDelegate = new DefaultApp(this);
            }
        }
        // The delegate gets the same base context this application was given.
        processDelegate.attachBaseContext(base);
    }

    @Override
    public boolean isPaused() {
        String name = this.processName;
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        // Mirrors the main-process branch of attachBaseContext: true for a null name or one
        // without a colon.
        return name == null || !name.contains(":");
    }

    @Override
    public InitConfig createInitConfig() {
        // initSdk casts the config back to PrepareConfig, so it only accepts what this method
        // returns.
        return new PrepareConfig();
    }

    @Override
    public void initSdk(Context context, InitConfig config) {
        ModuleRegistry.register(ContextService.class, new ContextServiceImpl(context));
        Object obj = ConfigServiceImpl.instance;
        // Any other InitConfig type throws ClassCastException here; a null config throws
        // NullPointerException on the next line.
        PrepareConfig prepareConfig = (PrepareConfig) config;
        Objects.requireNonNull(prepareConfig);
        ModuleRegistry.register(ConfigService.class, new ConfigServiceImpl(context, new AppInitHolder(prepareConfig)));
        ModuleRegistry.register(LogUploadService.class, new UploadFileService(context));
        ModuleRegistry.register(HttpService.class, new HttpServiceImpl(context, new HttpServiceConfig()));
        ModuleRegistry.register(UaModule.class, new UaModuleImpl(context));
    }

    @Override
    public void initModules() {
        // Sets the static hooks that log sending and log upload read.
        LogSender.SenderHolder.instance.config = CookieProvider.Holder.INSTANCE;
        LogUploader.listener = ModeAdapter.PopupOwner.INSTANCE;
        LogConfig logConfig = LogManager.config;
        if (CpuUtils.getInstance().enabled) {
            // 31457280 bytes is 30 × 1024 × 1024, a 30 MiB cap per log file.
            Xlog.setMaxFileSize(31457280L);
            String logDir = CpuUtils.logDir;
            String logCacheDir = CpuUtils.logCacheDir;
            // Only the main process schedules the log file task.
            if (AppInfo.getPackageName().equalsIgnoreCase(ProcessNameUtils.getProcessName())) {
                LogFileTask task = new LogFileTask(logDir, logCacheDir, 10);
                MainThreadHandler.handler.postDelayed(task, 10000L);
            }
        }
    }

    @Override
    public int getStatus() {
        int uid = RennoRexUtils.getCurrentUid();
        // Falls back to RennoRexUtils.getUid only when the current uid is 0.
        return uid != 0 ? uid : RennoRexUtils.getUid();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate but before the delegate's onCreate, so delegate code can
        // already read instance and the context fields.
        instance = this;
        appContext = sContext = this;
        AppContext appContext = AppContext.INSTANCE;
        Intrinsics.checkNotNullParameter(this, "context");
        AppContext.applicationContext = this;
        PushSdkManager.init(this, "", "", "", "", "");
        // The delegate's onCreate runs last, after push setup and the static fields.
        processDelegate.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Forwarded after the base class handles termination.
        processDelegate.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Forwarded with the same trim level after the base class handles it.
        processDelegate.onTrimMemory(level);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Returns instance, not appContext, so it is null until onCreate.
        return instance;
    }
}
