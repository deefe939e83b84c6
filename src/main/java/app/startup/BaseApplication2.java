/*
 * Sets up the application's processes at startup. attachBaseContext() classifies the current
 * process as UI or service from its name, and onCreate() reads those flags. onCreate() installs
 * crash and ANR reporting, resolves the distribution channel, starts performance monitoring, and
 * then hands native-library loading, foreground-time tracking and config fetching to their
 * components. initComponents() builds the default network config, registers binder converters,
 * connects the UI process to its client or binds the service process, then configures the stat
 * clients and SolriLin. NativeLibraryLoader loads each requested library through ReLinker and
 * falls back to the native library directory and then to the apk.
 */
package app.startup;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.liulishuo.filedownloader.FileDownloader;
import com.yy.huanju.performance.ServiceProcessMonitorConfig;
import com.yy.huanju.performance.FullMonitorConfig;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.bigostat.StatisParms;
import com.yy.sdk.bigostat.v2.HelloCommonEvent;
import com.yy.sdk.bigostat.v2.StatClientHelper;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.service.YYService;
import com.yy.sdk.util.SolriLinUtil$2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import apkchannel.ChannelReader;
import app.config.uidcache.ConfigUidCache;
import app.AppUtils;
import app.BuildInfo;
import app.ApplicationInstaller;
import app.CrashProtection;
import app.LinkdStateListener;
import app.CrashInfoCollector;
import app.threading.SdkHelper;
import app.AppPrepareManager;
import app.threading.KeepAliveHandlerThread;
import app.callbacks.RennoRexUtils;
import app.emotion.util.ChatUtil;
import app.pref.LaunchPref;
import app.httpdns.DnsCacheHelper;
import app.login.AdvertManagerBinderConverter;
import app.login.AppBuddyManagerBinderConverter;
import app.login.AppUserManagerBinderConverter;
import app.login.BinderServiceHelper;
import app.login.AppWebAuthTokenBinderConverter;
import app.login.AvatarBoxManagerResolver;
import app.login.ConfigResolver;
import app.login.ExpandManagerBinderFactory;
import app.login.GiftManagerBinderConverter;
import app.login.GroupManagerBinderConverter;
import app.login.IpcServerResolver;
import app.login.LbsServiceBinderConverter;
import app.login.LinkdBinderConverter;
import app.login.MsgManagerBinderConverter;
import app.login.MultiAccountResolver;
import app.login.NearbyManagerBinderFactory;
import app.login.NoteManagerResolver;
import app.login.PromotionManagerBinderFactory;
import app.login.PropManagerBinderFactory;
import app.login.RecommondManagerBinderFactory;
import app.login.RewardManagerBinderFactory;
import app.login.YYGlobals;
import app.login.SearchManagerBinderFactory;
import app.login.SeqGeneratorResolver;
import app.login.ServerConfigManagerBinderFactory;
import app.login.ServiceMessageManagerBinderConverter;
import app.login.StatisticManagerBinderConverter;
import app.login.ThemeManagerBinderFactory;
import q.y.c.r.remote.LbsService;
import app.proto.pcs.ILinkdService;
import app.advert.AdvertManager;
import app.avatar.AvatarBoxService;
import app.friend.AppBuddyManager;
import app.chatroom.expand.ExpandService;
import app.gift.ranking.GiftManager2;
import app.group.chatroom.GroupManager;
import app.msg.emoji.MsgManager;
import app.nearby.ipc.NearbyManagerInterface;
import app.note.ipc.NoteManagerInterface;
import app.promo.ipc.PromotionManagerInterface;
import app.core.sdk.module.prop.PropManager2;
import app.recommend2.RecommondService;
import app.reward.RewardService;
import app.search.aidl.SearchService;
import app.serverconfig.IServerConfigManager;
import app.theme2.IThemeManager;
import app.userinfo.aidl.IAppUserManager;
import app.multiaccount.ipc.IMultiAccount;
import app.media.transfer.NativeLibPaths;
import app.config.init.OverwallStatUrlUpdater;
import app.performance.LinkdConnStatListener;
import app.performance.AppPerformanceReporter;
import app.pref.Preferences;
import com.yy.sdk.config2.IConfig;
import solrilin.SolriLinChecker;
import solrilin.ReportData;
import solrilin.ConfigProvider;
import solrilin.DeviceInfo;
import solrilin.BackgroundExecutor;
import solrilin.DebugNotifier;
import solrilin.DeviceUtils;

import app.stats.report2.NoopStatHolder;
import app.stat.adapter.DnsResolver;
import app.stat.adapter.LogPrinter;
import app.stat.adapter.SendResultCallback;
import app.stat.adapter.StatInfoProviderImpl;
import app.statistics.StatisticHelper;
import statistics.ipc.StatisticManager;
import app.logupload.LogSender;
import app.logging.Logger;
import app.logging.WatchDog;

import kotlin.jvm.internal.Intrinsics;

import crashlib.ActivityMonitor;
import crashlib.ActivityMonitorCallbacks;
import crashlib.CrashInit;
import crashlib.FileManager;
import crashlib.ProcessUtil;
import xcrash.ICrashCallback;

import app.webauth.token.AuthTokenService;
import app.apm.core.AppMonitor;
import com.getkeepsafe.relinker.ReLinker;
import lib.common.AppPackages;
import app.core.AppVersion2;
import app.core.MainThreadHandler;
import app.core.ProcessNameUtils;
import app.apm.util.ActivityLifecycleBase;
import app.crash.ExitInfoReporter;
import app.crash.config.ReportSettings;
import app.crash.core.AppState;
import app.crash.core.EventLog;
import app.crash.core.ExecutorHolder;
import app.crash.core.ExtraParamsRecorder;
import app.crash.core.PrestartThreadsTask;
import service.binder.BinderServiceManager;
import service.binder.Bridge;
import app.log.Log2;
import sdk.bio.SolriLinManager;
import app.core2.ServiceHub;
import app.livestats.DauTickTask;
import app.livestats.ReportCallback;
import app.livestats.DauScheduler;
import app.livestats.DailyReporter2;
import app.livestats.UseTimeReportTask;
import app.livestats.DeviceInfoInitTask;
import app.livestats.StatisManager;
import app.livestats.InstallReporter;
import app.livestats.SenderEnableTask;
import k0.a.x.c.constants.IntervalConfig;
import k0.a.x.c.constants.MessageCodes;
import k0.a.x.c.cache.StatDbManager;
import app.report2.ReportAggregator;
import app.info.AppInfoHolder;
import q.y.a.splash.AdIdFetcher;
import log.util.DebugLog;
import log.util.LogDispatcher;
import log.util.TaggedLog;
import app.stats.report.EventReporter;
import app.stats.report.CacheEventFlushTask;
import app.stats.report.GeneralEventFlushTask;
import app.net.retry.HttpUtils2;
import app.message.ipc.SessionUtils;
import app.message.ipc.TaskScheduler;
import k0.a.x.e.message.IServiceMessageManager;
import app.nativeload.NativeLoader2;
import app.ipc.client.SeqGenerator;
import ipc.bridge.aidl.IServerAidlHandler;
import app.lbs.LbsConfigHolder;
import app.network.keepalive.NetworkExtras;
import lib.sdk.network.thread.NetworkThreads;
import app.stat.core.StatMigrateTask;
import k0.a.x.h.uri.BaseUri;
import app.core3.PacketFlags;
import app.net.info.NetworkUtils2;
import app.anr.AnrFileChecker;
import app.anr.AnrReporter;
import lib.xcrash.extra.info.ExtraInfoHolder;
import k0.a.k.crash.NativeCrashHandler;
import k0.a.k.crash.UncaughtHandler;
import app.crash.config.ReportConfig;

import outline.StringHelpers;

import sg.bigo.apm.Mode;
import sg.bigo.apm.plugins.memoryinfo.utils.ProcessUtils;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.crashreporter.CheckExitInfoTask;
import sg.bigo.crashreporter.base.BoundedLinkedList;
import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;
import sg.bigo.sdk.network.extra.NetworkReceiver;
import sg.bigo.sdk.network.overwall.OverwallConfig;
import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.stat.StatClient;
import sg.bigo.sdk.stat.config.Config;
import sg.bigo.sdk.stat.packer.yy.YYDataPacker;
import sg.bigo.sdk.stat.sender.http.HttpSender;

import xcrash.NativeHandler;

/**
 * Startup hook that wraps an Application. Subclasses only supply getTag(), which is used as a log
 * tag; many calls below discard its result.
 */
public abstract class BaseApplication2 implements AppLifecycleHook {

    /**
     * Set in attachBaseContext() from the process name, and read in onCreate() to choose the
     * monitor config, the WatchDog start and the chat/downloader setup. It stays false until
     * attachBaseContext() has run.
     */
    public volatile boolean isUiProcess;

    /**
     * True when the process name contains "service" anywhere, so "pkg:service" and
     * "pkg:myservicex" both match. A null name gives false.
     */
    public boolean isServiceProcess;

    public final Application application;

    public final int processMode;

    /**
     * Assigned to NativeLoader2.listener in onCreate(), so its onLibrariesLoaded() runs with
     * whatever library names that loader reports.
     */
    public final NativeLibraryLoader libfacadeCallback;

    /**
     * Registered in onCreate(). It accumulates foreground time into
     * Preferences.usage.foregroundTime and removes itself once every activity is destroyed.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Captured at construction. initComponents() uses it for the client check and the stat config,
     * and onCreate() uses it for the filedownloader check; attachBaseContext() looks the name up
     * again on its own.
     */
    public String processName;

    public BaseApplication2(Application application) {
        this.application = application;
        // Fixed at 3. It is passed to YYGlobals.protoVersion and gates the WatchDog start in
        // onCreate().
        this.processMode = 3;
        this.libfacadeCallback = new NativeLibraryLoader();
        this.lifecycleCallbacks = new ActivityLifecycleBase() {
            @Override
            public void onAllActivitiesDestroyed() {
                Logger.info(BaseApplication2.this.getTag(), "onAppDestroyed() called");
                StatisticHelper.onAppDestroyed();
                // After this the object no longer receives callbacks, so foreground and background
                // transitions are not counted again in this process.
                BaseApplication2.this.application.unregisterActivityLifecycleCallbacks(this);
            }

            @Override
            public void onEnterBackground() {
                // Adds the time spent in foreground since the last onAppForeground().
                synchronized (LaunchPref.class) {
                    long lastTime = SystemClock.elapsedRealtime() - LaunchPref.foregroundStartTime;
                    long total = Preferences.usage.foregroundTime.get();
                    Preferences.usage.foregroundTime.set(total + lastTime);
                }
            }

            @Override
            public void onEnterForeground() {
                synchronized (LaunchPref.class) {
                    // elapsedRealtime() is monotonic and keeps counting during deep sleep, so the
                    // difference taken in onEnterBackground() is not affected by wall-clock
                    // changes.
                    LaunchPref.foregroundStartTime = SystemClock.elapsedRealtime();
                }
            }
        };
        this.processName = ProcessNameUtils.getProcessName();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Only classifies the process here. The stored processName field was already filled by the
        // constructor.
        String name = ProcessNameUtils.getProcessName();
        this.isUiProcess = ProcessNameUtils.isMainProcess(name);
        this.isServiceProcess = name != null && name.contains("service");
    }

    /**
     * Network, binder registry, stats and SolriLin setup. Any throwable is rethrown unchecked
     * through sneakyThrow().
     */
    public final void initComponents() {
        try {
            Logger.info(getTag(), "onCreate this is ui or service process.");
            getTag();
            // The same AbTestConfigInitTask type runs again on an IO thread in onCreate() for
            // processes other than the UI and filedownloader ones.
            AppPrepareManager.runOrPost(false, "HttpABTestConfigFetcher.getInstance().init();", new AbTestConfigInitTask());
            getTag();
            SystemClock.elapsedRealtime();
            // The network and domain sections are attached to one Config object, and that object
            // becomes OverwallConfig's process-wide default below.
            OverwallConfig.NetworkConfig lbsConfig = new OverwallConfig.NetworkConfig();
            OverwallConfig.DomainConfig domainConfig = new OverwallConfig.DomainConfig();
            OverwallConfig.Config config = new OverwallConfig.Config();
            config.setLbsConfig(lbsConfig);
            config.setDomain(domainConfig);
            ArrayList<String> list = new ArrayList<>();
            // Each list is created, assigned to its field, and then filled through either the
            // local reference or the field; both refer to the same ArrayList. The config ends up
            // with three hardcoded IPs, six backup IPs, four host names and one IP URL.
            lbsConfig.hardcodeIps = list;
            list.add("203.0.113.1");
            lbsConfig.hardcodeIps.add("203.0.113.2");
            lbsConfig.hardcodeIps.add("203.0.113.3");
            ArrayList<String> list2 = new ArrayList<>();
            lbsConfig.backupIps = list2;
            list2.add("203.0.113.4");
            lbsConfig.backupIps.add("203.0.113.5");
            lbsConfig.backupIps.add("203.0.113.6");
            lbsConfig.backupIps.add("203.0.113.7");
            lbsConfig.backupIps.add("203.0.113.8");
            lbsConfig.backupIps.add("203.0.113.9");
            ArrayList<String> list3 = new ArrayList<>();
            lbsConfig.hostNames = list3;
            list3.add("lbs.service-one.example");
            lbsConfig.hostNames.add("lbs.service-one.example");
            lbsConfig.hostNames.add("lbs.service-one.example");
            lbsConfig.hostNames.add("lbs-backup.service-two.example");
            ArrayList<String> list4 = new ArrayList<>();
            lbsConfig.ipUrls = list4;
            list4.add("https://config.cdn-service.example/app.en");
            ArrayList<Short> list5 = new ArrayList<>();
            lbsConfig.ports = list5;
            // Ports are stored as Short. 26001 fits, because a short holds up to 32767; a port
            // above that would wrap to a negative value through the cast.
            list5.add(Short.valueOf((short) 24001));
            lbsConfig.ports.add(Short.valueOf((short) 25001));
            lbsConfig.ports.add(Short.valueOf((short) 26001));
            lbsConfig.ports.add(Short.valueOf((short) 220));
            ArrayList<String> list6 = new ArrayList<>();
            // The log-upload endpoint and the statistics endpoint each get a single entry.
            domainConfig.log = list6;
            list6.add("https://report.service-three.example/logs/upload_log.php");
            ArrayList<String> list7 = new ArrayList<>();
            domainConfig.statistics = list7;
            list7.add("https://stats.service-one.example/stats");
            OverwallConfig.defaultConfig = config;
            (OverwallConfig.defaultConfigItem = new OverwallConfig.ConfigItem()).config = config;
            OverwallManager.hook = new OverwallStatUrlUpdater();
            List<String> mobileHostNames = Arrays.asList(new String[]{"lbs.service-one.example", "lbs.service-one.example",
                    "lbs.service-one.example"});
            // The literal list always has three entries, so this passes. Changing the count, or a
            // default LBS config that fails isValid(), throws IllegalArgumentException, which the
            // outer catch rethrows and which stops the rest of initComponents().
            if (mobileHostNames == null || mobileHostNames.size() != 3) {
                throw new IllegalArgumentException("NetworkConfig.mobLbsHostNames must be 3 items for domestic");
            }
            if (!OverwallConfig.defaultConfig.getLbsConfig().isValid()) {
                throw new IllegalArgumentException("NetworkConfig defaultConfig is not valid");
            }
            LbsConfigHolder.configVersion = 1;
            LbsConfigHolder.sharedHosts = mobileHostNames;
            // MessageCallback keeps a reference to this hook and becomes the network layer's
            // reconnect task, with YYService as the service class it targets.
            MessageCallback messageCallback = new MessageCallback(this);
            NetworkExtras.serviceClass = YYService.class;
            NetworkExtras.reconnectTask = messageCallback;
            NetworkReceiver receiver = NetworkReceiver.getInstance();
            // The receiver's context is set before registration. Its connected state and network
            // type are then read once, so they hold a value before the first connectivity
            // broadcast arrives.
            Context context = receiver.context = this.application.getApplicationContext();
            IntentFilter filter = new IntentFilter();
            AppUtils.addAction(filter, "android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(receiver, filter);
            receiver.connected = NetworkUtils2.isNetworkAvailable(receiver.context);
            receiver.networkType = NetworkUtils2.getNetworkType(receiver.context);
            Context applicationContext = this.application.getApplicationContext();
            String name = this.processName;
            int mode = this.processMode;
            Context previousContext = YYGlobals.appContext;
            Class<solrilin.AppUtils> runtimeClass = solrilin.AppUtils.class;
            YYGlobals.appContext = applicationContext.getApplicationContext();
            // The value 110 is reused as the stat appKey, as IntervalConfig.intervalSeconds and in
            // the SolriLin ReportData below.
            YYGlobals.appId = 110;
            PacketFlags.flagByte = 10;
            PacketFlags.shift = 1;
            KeepAliveHandlerThread requestThread;
            // Each handler getter is called before its thread field is read, with both steps under
            // the solrilin.AppUtils class lock, so the getter has run by the time the thread is
            // captured.
            synchronized (runtimeClass) {
                solrilin.AppUtils.getReqHandler();
                requestThread = solrilin.AppUtils.reqThread;
            }
            KeepAliveHandlerThread daemonThread;
            synchronized (runtimeClass) {
                solrilin.AppUtils.getDaemonHandler();
                daemonThread = solrilin.AppUtils.daemonThread;
            }
            KeepAliveHandlerThread otherThread;
            synchronized (runtimeClass) {
                solrilin.AppUtils.getOtherHandler();
                otherThread = solrilin.AppUtils.otherThread;
            }
            // All three threads are published together under the NetworkThreads lock, so a reader
            // holding that lock sees either none of them or all three.
            synchronized (NetworkThreads.class) {
                NetworkThreads.requestThread = requestThread;
                NetworkThreads.daemonThread = daemonThread;
                NetworkThreads.otherThread = otherThread;
            }
            YYGlobals.protoVersion = mode;
            YYGlobals.initNetEnv(YYGlobals.appContext);
            // Only the main (UI) process acts as the binder client. The registry is told which
            // role applies before any converters are registered.
            boolean isClient = ProcessNameUtils.isMainProcess(name);
            BinderServiceManager registry = YYGlobals.serviceRegistry;
            registry.isClient = isClient;
            registry.reporter = new BinderServiceHelper.ReporterImpl();
            // Keys are the interfaces' fully qualified names computed at run time, so a lookup
            // made with the same Class object always finds its converter. 26 interfaces are
            // registered, and a duplicate key would replace the earlier entry.
            registry.localServices.put(LbsService.class.getName(), new LbsServiceBinderConverter());
            registry.localServices.put(ILinkdService.class.getName(), new LinkdBinderConverter());
            registry.localServices.put(IAppUserManager.class.getName(), new AppUserManagerBinderConverter());
            registry.localServices.put(AuthTokenService.class.getName(), new AppWebAuthTokenBinderConverter());
            registry.localServices.put(IServiceMessageManager.class.getName(), new ServiceMessageManagerBinderConverter());
            registry.localServices.put(MsgManager.class.getName(), new MsgManagerBinderConverter());
            registry.localServices.put(AppBuddyManager.class.getName(), new AppBuddyManagerBinderConverter());
            registry.localServices.put(StatisticManager.class.getName(), new StatisticManagerBinderConverter());
            registry.localServices.put(AdvertManager.class.getName(), new AdvertManagerBinderConverter());
            registry.localServices.put(GroupManager.class.getName(), new GroupManagerBinderConverter());
            registry.localServices.put(GiftManager2.class.getName(), new GiftManagerBinderConverter());
            registry.localServices.put(IThemeManager.class.getName(), new ThemeManagerBinderFactory());
            registry.localServices.put(RewardService.class.getName(), new RewardManagerBinderFactory());
            registry.localServices.put(PromotionManagerInterface.class.getName(), new PromotionManagerBinderFactory());
            registry.localServices.put(RecommondService.class.getName(), new RecommondManagerBinderFactory());
            registry.localServices.put(IServerConfigManager.class.getName(), new ServerConfigManagerBinderFactory());
            registry.localServices.put(ExpandService.class.getName(), new ExpandManagerBinderFactory());
            registry.localServices.put(SearchService.class.getName(), new SearchManagerBinderFactory());
            registry.localServices.put(NearbyManagerInterface.class.getName(), new NearbyManagerBinderFactory());
            registry.localServices.put(PropManager2.class.getName(), new PropManagerBinderFactory());
            registry.localServices.put(NoteManagerInterface.class.getName(), new NoteManagerResolver());
            registry.localServices.put(AvatarBoxService.class.getName(), new AvatarBoxManagerResolver());
            registry.localServices.put(IConfig.class.getName(), new ConfigResolver());
            registry.localServices.put(IServerAidlHandler.class.getName(), new IpcServerResolver());
            registry.localServices.put(SeqGenerator.class.getName(), new SeqGeneratorResolver());
            registry.localServices.put(IMultiAccount.class.getName(), new MultiAccountResolver());
            // In the UI process a YYClient is created and exposed as YYGlobals.ipcService.
            // YYGlobals.serviceFetcher must already be set at this point or startup fails with
            // RuntimeException, and the binder cache is cleared so no binder cached earlier is
            // reused.
            if (isClient) {
                Context appContext = YYGlobals.appContext;
                YYClient client = new YYClient(appContext);
                YYGlobals.ipcService = client;
                // The service core runs in this process: the registry's lookups ask its binder registry directly.
                BinderServiceHelper.serviceBridge = new BinderServiceHelper.ServiceBridge(client.binderRegistry);
                Bridge serviceFetcher = YYGlobals.serviceFetcher;
                if (serviceFetcher == null) {
                    throw new RuntimeException("ServiceFetcher is null!");
                }
                registry.bridge = serviceFetcher;
                registry.binderCache.clear();
            } else if (DeviceUtils.isServiceProcess(name)) {
                YYGlobals.bindService();
            }
            // Disk, network and VM violations are only logged, never fatal, and only when debug
            // notifications are enabled.
            if (DebugNotifier.debugEnabled) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites()
                        .detectNetwork().penaltyLog().build());
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll().penaltyLog().build());
            }
            String statProcessName = this.processName;
            // All stat setup, including the user-agent, DNS and ad-ID steps, is skipped when the
            // process name could not be determined.
            if (statProcessName != null) {
                if (StatClientHelper.isEnabled) {
                    Context statContext = app.core.AppState.getContext();
                    // The StatClient is built only once per process. A second call finds
                    // statClient already set and skips straight to the StatisManager setup.
                    if (StatClientHelper.statClient == null) {
                        HttpSender.Builder senderBuilder = new HttpSender.Builder();
                        senderBuilder.setYyUrl("https://stats.service-one.example/stats");
                        DnsResolver dns = new DnsResolver();
                        senderBuilder.setHttpDns(dns);
                        String[] backupIps = {"203.0.113.10", "203.0.113.11"};
                        senderBuilder.setBackupAddressIps(backupIps);
                        StatClientHelper.httpSender = new HttpSender(senderBuilder);
                        // The common URI from this BaseUri becomes the URI of the common event
                        // attached to every report.
                        BaseUri statUri = new BaseUri(256001, 256257, 256513, 256769, 269057);
                        Config.Builder configBuilder = new Config.Builder();
                        configBuilder.appKey = 110;
                        configBuilder.processName = statProcessName;
                        configBuilder.baseUri = statUri;
                        StatInfoProviderImpl provider = new StatInfoProviderImpl();
                        configBuilder.infoProvider = provider;
                        YYDataPacker packer = new YYDataPacker();
                        configBuilder.dataPacker = packer;
                        HttpSender httpSender = StatClientHelper.httpSender;
                        // httpSender was assigned just above, so this branch always adds it as the
                        // config's only sender.
                        if (httpSender != null) {
                            configBuilder.senders.add(httpSender);
                        }
                        SparseArray<SparseArray<Set<String>>> rollOutConfigs = new SparseArray<>();
                        configBuilder.rollOutConfigs = rollOutConfigs;
                        int commonEventUri = statUri.common;
                        HelloCommonEvent event = new HelloCommonEvent(commonEventUri);
                        configBuilder.commonEvent = event;
                        LogPrinter logPrinter = new LogPrinter();
                        configBuilder.logger = logPrinter;
                        Config statConfig = new Config(configBuilder, null);
                        StatClient client = new StatClient(statContext, statConfig);
                        client.setSendCallback(new SendResultCallback());
                        StatClientHelper.statClient = client;
                        // The stat receiver is created lazily and registered on the application
                        // context for the kickoff and local logout broadcasts.
                        IntentFilter logoutFilter = new IntentFilter("dora.voice.changer.action.KICKOFF");
                        AppUtils.addAction(logoutFilter, "dora.voice.changer.action.LOCAL_LOGOUT");
                        statContext.getApplicationContext()
                                .registerReceiver((BroadcastReceiver) StatClientHelper.INSTANCE.getStatReceiverLazy().getValue(), logoutFilter);
                        // A missing PREF_KEY_VERSION_NAME reads as "", which is treated the same
                        // as an empty stored value and skips migration. Any other value starts a
                        // StatMigrateTask on a new raw thread so that startup is not blocked.
                        if (Intrinsics.areEqual(AppUtils.getSharedPreferences(statContext, "BLivePreference", 0)
                                .getString("PREF_KEY_VERSION_NAME", ""), "")) {
                            Log.i("StatMigrateUtil", "Stat no need migrate prefs");
                        } else {
                            Log.i("StatMigrateUtil", "Start Stat prefs migrate");
                            StatMigrateTask migrateTask = new StatMigrateTask(statContext, statConfig, false);
                            new Thread(migrateTask).start();
                        }
                    }
                }
                Context context1 = app.core.AppState.getContext();
                StatisManager statisManager = StatisManager.InstanceHolder.instance;
                StatisParms parms = new StatisParms();
                // The initialized flag is only set true at the end of this block, so it configures
                // StatisManager once. A null context logs an error and leaves the manager
                // uninitialized for a later attempt.
                if (context1 != null && !statisManager.initialized) {
                    DebugLog.enabled = false;
                    TaggedLog.enabled = false;
                    LogDispatcher.logger = new NoopStatHolder();
                    try {
                        // If createClient() throws, the error is printed, delegate keeps its
                        // previous value and setup continues. The install report below then falls
                        // back to an InstallReporter task whenever delegate is null.
                        SessionUtils.statClient = statisManager.delegate = parms.createClient();
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    LogDispatcher.debug("BLiveStatisSDK",
                            StringHelpers.newBuilder("statistic sdk config start, use hook: ").append(statisManager.delegate).toString());
                    SessionUtils.init();
                    StatDbManager.initStatDb(app.core.AppState.getContext(), statProcessName);
                    AppInfoHolder.customProvider = parms;
                    IntervalConfig.intervalSeconds = 110;
                    int reportCode = MessageCodes.statReportCode;
                    (statisManager.statReporter = DailyReporter2.Holder.INSTANCE).listener = statisManager.listener;
                    statisManager.sender = new EventReporter(app.core.AppState.getContext());
                    statisManager.cache = app.stat.report3.StatReporter.getInstance();
                    // A pending quit runnable is cancelled so that re-initialization does not tear
                    // the manager down right after setting it up.
                    StatisManager.QuitTask quitTask = statisManager.quitHandler;
                    if (quitTask != null) {
                        statisManager.mainHandler.removeCallbacks(quitTask.quitRunnable);
                    }
                    // The aggregator is created lazily, after sender has been replaced, so it
                    // wraps the current EventReporter.
                    if (statisManager.sessionState == null) {
                        app.core.AppState.getContext();
                        EventReporter eventReporter = statisManager.sender;
                        statisManager.sessionState = new ReportAggregator(eventReporter);
                    }
                    // Device info runs through TaskScheduler, while sender enabling runs on the
                    // manager's main handler.
                    TaskScheduler.post(new DeviceInfoInitTask(statisManager, parms));
                    statisManager.mainHandler.post(new SenderEnableTask(statisManager, parms));
                    EventReporter eventReporter = statisManager.sender;
                    TaggedLog.debug("GeneralEventReport checkSendCachedEvents!");
                    // Cached events and general events are flushed by two separate scheduled tasks
                    // that both use the same reporter.
                    TaskScheduler.post(new CacheEventFlushTask(eventReporter));
                    TaskScheduler.post(new GeneralEventFlushTask(eventReporter));
                    LogDispatcher.verbose("BLiveStatisSDK", "trigger send cache event");
                    ReportCallback delegate = statisManager.delegate;
                    if (delegate != null) {
                        delegate.reportInstall(context1);
                    } else {
                        TaskScheduler.post(new InstallReporter(statisManager, context1));
                    }
                    TaskScheduler.post(new UseTimeReportTask(statisManager));
                    // The DAU tick is scheduled at most once per process. The first tick comes
                    // after 10000 ms, and each later tick starts 60000 ms after the previous one
                    // ends because the delay is fixed. Any earlier future is cancelled first, so
                    // two schedules never overlap.
                    if (!DauScheduler.scheduled) {
                        DauScheduler.intervalMs = 60000L;
                        // The 15 is logged as the all-cache check interval count. With 60000 ms
                        // ticks, 15 ticks span 900000 ms.
                        DauScheduler.sendInterval = (int) 15L;
                        LogDispatcher.debug("StatCacheChecker",
                                StringHelpers.newBuilder("Start cacheChecker after 10000ms, interval=").append(DauScheduler.intervalMs)
                                .append("ms, all cache check interval count=").append(DauScheduler.sendInterval)
                                .append(", last dau time: ").append(0L).toString());
                        ScheduledFuture future = DauScheduler.dauFuture;
                        if (future != null) {
                            future.cancel(true);
                        }
                        DauScheduler.dauFuture = DauScheduler.executor.scheduleWithFixedDelay(DauTickTask.INSTANCE, 10000L,
                                DauScheduler.intervalMs, TimeUnit.MILLISECONDS);
                        DauScheduler.scheduled = true;
                    }
                    LogDispatcher.debug("BLiveStatisSDK", "BLiveStatisSDK config finish");
                    statisManager.initialized = true;
                } else if (context1 == null) {
                    LogDispatcher.error("BLiveStatisSDK", "initConfig context == null");
                }
                StatisManager statisManager2 = StatisManager.InstanceHolder.instance;
                BLiveStatisHttpSender.getInstance(context1);
                // The argument is a non-empty constant, so the user-agent base is always set.
                if (!TextUtils.isEmpty("Hello-Android")) {
                    BLiveStatisHttpSender.userAgentBase = "Hello-Android";
                }
                StatClientHelper.INSTANCE.setPrefix("Hello-Android");
                HttpSender sender = StatClientHelper.httpSender;
                if (sender != null) {
                    StringBuilder builder = new StringBuilder();
                    String userAgent = StatClientHelper.INSTANCE.getPrefix();
                    String empty = "";
                    // The user agent is the prefix followed by the uid read as unsigned 32-bit.
                    // For example, uid -1 gives "4294967295", and uid 0 appends nothing. The uid
                    // comes from RennoRexUtils while the service is bound and from stored
                    // preferences otherwise.
                    StringBuilder builder1 = builder.append(userAgent == null ? "" : userAgent);
                    int uid;
                    if (YYGlobals.isBound()) {
                        uid = RennoRexUtils.getUid();
                    } else {
                        uid = Preferences.environment.uid.getValue();
                    }
                    String version = builder1.append(uid != 0 ? String.valueOf(uid & 0xffffffffL) : empty).toString();
                    sender.setUserAgent(version);
                    sender.setUserAgent(version);
                }
                // Report channel 1 gets a primary URL and a fallback URL.
                BLiveStatisHttpSender.getInstance(context1)
                        .setReportUrl(1, "https://stats.service-one.example/stats", "http://203.0.113.20:6890/stats");
                String[] backupIps = {"203.0.113.10", "203.0.113.11"};
                ConcurrentHashMap<String, Boolean> hostCache = HttpUtils2.canReplaceCache;
                // The hardcoded IPs and the external DNS adapter let HttpUtils2 resolve stat hosts
                // without relying only on system DNS.
                HttpUtils2.hardcodedIps = backupIps;
                BLiveStatisHttpSender.getInstance(app.core.AppState.getContext());
                DnsLookupAdapter sendCallback = new DnsLookupAdapter();
                HttpUtils2.externDns = sendCallback;
                AppExecutors executors = AppExecutors.getInstance();
                TaskType type = TaskType.IO;
                AdIdFetcher backgroundTask = new AdIdFetcher();
                // The ad ID is fetched on the IO pool so that startup does not wait for it.
                executors.execute(type, new AppExecutors.RunnableTask(executors, backgroundTask), null, null);
            }
            SolriLinChecker solriLinHelper = SolriLinChecker.InstanceHolder.INSTANCE;
            SolriLinManager.mode = 2;
            // Every SolriLin component receives the same checker singleton, so they share its
            // state.
            ServiceHub callbacks = new ServiceHub(null);
            callbacks.descriptor = new DeviceInfo(solriLinHelper);
            callbacks.scheduler = new BackgroundExecutor(solriLinHelper);
            callbacks.hook = new ReportData(solriLinHelper, 110);
            callbacks.probe = new solrilin.ReportCallback(solriLinHelper);
            callbacks.tag = new ConfigProvider(solriLinHelper);
            Class<SolriLinManager> solriLinKit = SolriLinManager.class;
            Context solriLinContext = app.core.AppState.getContext();
            // SolriLin loads once per process under the kit lock.
            synchronized (solriLinKit) {
                if (!SolriLinManager.initialized) {
                    SolriLinManager.init(solriLinContext, callbacks);
                    SolriLinManager.initialized = true;
                }
            }
            // Registration failures are logged and swallowed, so a missing context here does not
            // abort startup.
            try {
                app.core.AppState.getContext()
                        .registerReceiver(new SolriLinUtil$2(solriLinHelper),
                        new IntentFilter("dora.voice.changer.action.LOGIN_USER_CHANGED"));
            } catch (Exception e) {
                StringHelpers.appendErrorAndLog(e, StringHelpers.newBuilder("fix npe"), "SolriLinUtil");
            }
            getTag();
            SystemClock.elapsedRealtime();
        } catch (Throwable thrown) {
            // Checked and unchecked throwables both leave initComponents() unchanged, including
            // the IllegalArgumentExceptions thrown above.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate() {
        Log2.setDebug(false);
        // Logger is only initialized once the privacy clause has been accepted; before that it
        // stays uninitialized for this launch.
        if (SharePrefManager.hasAgreedPrivacyClause()) {
            Logger.init();
        }
        // These prefixes are added to the shared prefix list on every onCreate(), and nothing here
        // removes duplicates.
        String[] packagePrefixes = {"dora.voice.changer", "com.yy.iheima", "sg.bigo", "stat_sdk", "video.like"};
        AppPackages.prefixes.addAll(Arrays.asList(packagePrefixes));
        Application app = this.application;
        // channelType is 3 or 2 and never 1, so the ANR file-check scheduling below depends only
        // on anrFileCheckEnabled.
        int channelType = BuildInfo.systemVersionType.intValue() == 3 ? 3 : 2;
        LaunchPref settings = Preferences.Launch.pref;
        LaunchPref crashPref = Preferences.LaunchPrefHolder.instance;
        boolean mainThreadCheck = crashPref.apmSystemExitInfoSwitch.get();
        int reportFlags = crashPref.anrReportOptConfig.get();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean anrTrace;
        // Trace dumping is off only on API 29 and above when the preference disables it. On older
        // APIs it is always on.
        if (sdkInt >= 29 && !crashPref.anrDumpTraceEnabled.get()) {
            anrTrace = false;
        } else {
            anrTrace = true;
        }
        // Every key in ReportConfig.keys must be filled here, because the loop below throws for
        // any key left unset.
        ReportConfig reportConfig = new ReportConfig(app);
        ReportConfig.Singleton.instance = reportConfig;
        reportConfig.put("APP_ID", 18);
        reportConfig.put("SDK_VERSION", String.valueOf(2395));
        reportConfig.put("USER_AGENT", "dora-android/" + AppVersion2.getVersionCode());
        reportConfig.put("UPLOAD_URL_PREFIX", LogSender.SenderHolder.instance.getUploadUrl());
        reportConfig.put("VersionCode", String.valueOf(AppVersion2.getVersionCode()));
        ReportSettings.signalHandlerEnabled = true;
        long lastTs = AppPerformanceReporter.INSTANCE.getAppStartTime();
        ReportConfig crashConfig = reportConfig;
        crashConfig.timestamp = lastTs;
        ReportSettings.mainThreadCheck = mainThreadCheck;
        // needAnrAsan is false only on API 29.
        ReportSettings.needAnrAsan = sdkInt != 29;
        // Bit 0 of the config enables xlog and bit 1 enables the ANR file check. A value of 3
        // enables both, and 2 enables only the file check.
        ReportSettings.xlogEnabled = (reportFlags & 1) == 1;
        ReportSettings.anrFileCheckEnabled = (reportFlags & 2) == 2;
        ReportSettings.ensureAnrUploadAll = anrTrace;
        ReportSettings.anrTraceEnabled = anrTrace;
        ReportSettings.channelType = channelType;
        crashConfig.listener = new CrashInfoCollector(mainThreadCheck);
        ApplicationInstaller crashCallbacks = new ApplicationInstaller(app);
        ExtraInfoHolder.config.listener = crashCallbacks;
        // An unset required key throws IllegalArgumentException with the key name and stops
        // onCreate() before any crash handler is installed.
        for (String key : ReportConfig.keys) {
            if (ReportConfig.isUnset(key)) {
                throw new IllegalArgumentException(StringHelpers.concat(key, " is null"));
            }
        }
        // The event log keeps at most 30 entries.
        EventLog.eventLog = new BoundedLinkedList<>(30);
        String customLogDir = null;
        ExtraParamsRecorder extraParamsRecorder = new ExtraParamsRecorder(null);
        // When AppState.application is null, the recorder is not registered and the CrashInit
        // block below does nothing except set its flag. The native handler is then never
        // initialized in this process.
        Application crashApplication = AppState.application;
        if (crashApplication != null) {
            crashApplication.registerActivityLifecycleCallbacks(extraParamsRecorder);
        }
        Context crashContext = AppState.application;
        ReportConfig.ConfigListener configCallback = crashConfig.listener;
        NativeCrashHandler crashHandlerCallback = new NativeCrashHandler(configCallback);
        Log.i(CrashInit.TAG, "xCrash SDK init: start");
        SystemClock.elapsedRealtime();
        AnrReporter anrReporter = AnrReporter.INSTANCE;
        // The ANR callbacks are read from AnrReporter after its reporter has been set.
        AnrReporter.reporter = configCallback;
        boolean needAnrAsan = ReportSettings.needAnrAsan;
        boolean xlogEnabled = ReportSettings.xlogEnabled;
        boolean anrTraceEnabled = ReportSettings.anrTraceEnabled;
        ICrashCallback traceCallback = AnrReporter.anrCallback;
        ICrashCallback stackCallback = AnrReporter.anrCallbackBeforeDump;
        // Below API 29 every ANR is uploaded whatever the preference says.
        boolean ensureAnrUploadAll = sdkInt < 29 || ReportSettings.ensureAnrUploadAll;
        if (ReportSettings.channelType != 1 && ReportSettings.anrFileCheckEnabled) {
            // The ANR file check starts 10000 ms after onCreate().
            ExecutorHolder.schedule(10000L, AnrFileChecker.INSTANCE);
        }
        // The flag is set before any work, under the class lock, so a second call never
        // reinitializes even if the first one had no context.
        synchronized (CrashInit.class) {
            if (!CrashInit.initialized) {
                CrashInit.initialized = true;
                if (crashContext != null) {
                    Context applicationContext = crashContext.getApplicationContext();
                    Context context;
                    if (applicationContext != null) {
                        context = applicationContext;
                    } else {
                        context = crashContext;
                    }
                    // The package name becomes the app id, with "unknown" used when it is empty.
                    if (TextUtils.isEmpty(CrashInit.appId = context.getPackageName())) {
                        CrashInit.appId = "unknown";
                    }
                    String appVersion;
                    // The argument is the null literal, so this branch always runs: the version
                    // name comes from PackageManager, and "unknown" is used when it is missing or
                    // the lookup throws.
                    if (TextUtils.isEmpty(null)) {
                        String versionName;
                        try {
                            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                        } catch (Exception e) {
                            versionName = null;
                        }
                        appVersion = TextUtils.isEmpty(versionName) ? "unknown" : versionName;
                    } else {
                        appVersion = null;
                    }
                    CrashInit.appVersion = appVersion;
                    // For the same reason the log directory is always filesDir plus "/tombstones";
                    // customLogDir is never used.
                    String logDir = TextUtils.isEmpty(null) ? context.getFilesDir() + "/tombstones" : customLogDir;
                    CrashInit.logDir = logDir;
                    String currentProcessName = ProcessUtil.getProcessName(android.os.Process.myPid());
                    // A process name that cannot be resolved is stored as "" instead of null.
                    CrashInit.processName = currentProcessName == null ? "" : currentProcessName;
                    FileManager fileManager = FileManager.INSTANCE;
                    fileManager.initialize(logDir, 10, 10, 10, 3, 512, 5000);
                    // The activity monitor is only attached when the resolved context is the
                    // Application itself.
                    if (context instanceof Application) {
                        ActivityMonitor activityMonitor = ActivityMonitor.INSTANCE;
                        Application application = (Application) context;
                        activityMonitor.activities = new LinkedList<>();
                        application.registerActivityLifecycleCallbacks(new ActivityMonitorCallbacks(activityMonitor));
                    }
                    // The native handler receives the app id, version, log directory, the native
                    // crash callback and the ANR settings computed above. maintain() runs only
                    // after it has been initialized.
                    NativeHandler.getInstance()
                            .initialize(context, null, CrashInit.appId, appVersion, logDir, true, true, 50, 50, 200, true, true, true,
                            true, false, 0, null, crashHandlerCallback, true, needAnrAsan, true, 50, 50, 200, false, false,
                            traceCallback, stackCallback, ensureAnrUploadAll, xlogEnabled, anrTraceEnabled);
                    fileManager.maintain();
                }
            }
        }
        SystemClock.elapsedRealtime();
        Log.i(CrashInit.TAG, "xCrash SDK init: end");
        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The new handler is given the previously installed default handler, so that earlier
        // handler remains reachable from it.
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(configCallback, defaultUncaughtExceptionHandler));
        ScheduledThreadPoolExecutor crashExecutor = ExecutorHolder.executor;
        PrestartThreadsTask prestartThreadsTask = new PrestartThreadsTask();
        // Thread prestart runs 10000 ms after onCreate() on the main handler, and the exit-info
        // report runs 30000 ms after onCreate() on the crash executor.
        MainThreadHandler.handler.postDelayed(prestartThreadsTask, 10000L);
        ExecutorHolder.schedule(30000L, ExitInfoReporter.INSTANCE);
        ReportConfig.ConfigListener exitInfoCallback = crashConfig.listener;
        // The exit-info check is only scheduled on API 30 and above when the main-thread check is
        // on. A scheduling failure is printed and otherwise ignored.
        if (sdkInt >= 30) {
            try {
                if (ReportSettings.mainThreadCheck) {
                    ExecutorHolder.schedule(10000L, new CheckExitInfoTask(exitInfoCallback));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        YYGlobals.linkdClient.addListener(ConfigUidCache.getInstance());
        // Only hooks that report themselves enabled are installed, in list order.
        for (CrashProtection.ProtectionHook hook : CrashProtection.hooks) {
            if (hook.isEnabled()) {
                hook.install();
            }
        }
        // The idle handler is added to the calling thread's looper queue, which requires that
        // thread to have a Looper.
        Looper.myQueue().addIdleHandler(LinkdStateListener.instance);
        Context applicationContext = this.application.getApplicationContext();
        // Mode 4 is Context.MODE_MULTI_PROCESS. The stored channelName is kept from the first
        // launch that resolved one.
        SharedPreferences preferences = AppUtils.getSharedPreferences(applicationContext, "channel", 4);
        String string = preferences.getString("channelName", "");
        // Both operands are the same constant, so the channel is always read from the apk. A read
        // failure is logged and gives a null apk channel.
        if (TextUtils.equals("official", "official")) {
            long currentTimeMillis = System.currentTimeMillis();
            String channelName;
            try {
                channelName = ChannelReader.getChannel(applicationContext.getApplicationContext(), "default");
            } catch (Exception e) {
                Logger.error("huanju-app", "getChannelNameFromApkFile", e);
                channelName = null;
            }
            Logger.info("huanju-app",
                    StringHelpers.concat("completed init channel from apk file cost time:",
                    System.currentTimeMillis() - currentTimeMillis, " millisecond, channelName:", channelName));
            solrilin.AppUtils.apkChannel = channelName;
        } else {
            solrilin.AppUtils.apkChannel = "official";
        }
        // Only when nothing is stored yet is the channel resolved: first the apk channel, then the
        // manifest meta-data channel entry, then "default". The result is persisted. For example,
        // a first launch with apk channel "x" stores "x", and later launches keep "x" even if the
        // apk channel changes.
        if (TextUtils.isEmpty(string)) {
            string = solrilin.AppUtils.apkChannel;
            if (TextUtils.isEmpty(string)) {
                try {
                    // A missing metaData bundle raises an exception that is caught here, leaving
                    // the channel empty so that "default" is used.
                    string = (String) applicationContext.getPackageManager()
                            .getApplicationInfo(applicationContext.getPackageName(), 128).metaData.get("UMENG_CHANNEL");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(string)) {
                    Logger.warn("huanju-app", "can't get channel name. use default channel:default");
                    string = "default";
                }
            }
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("channelName", string);
            editor.apply();
        }
        // channel holds the first-resolved (stored) value and apkChannel holds the current apk's
        // value, and the log line shows both.
        solrilin.AppUtils.channel = string;
        StringHelpers.appendAndLog(StringHelpers.newBuilder("init channel. original channel:").append(solrilin.AppUtils.channel).append(", cur channel:"),
                solrilin.AppUtils.apkChannel, "huanju-app");
        this.application.getApplicationContext();
        String channel = solrilin.AppUtils.channel;
        boolean uiProcess = this.isUiProcess;
        boolean serviceProcess = this.isServiceProcess;
        Application monitorApplication = this.application;
        Integer buildType = BuildInfo.buildType;
        Mode mode = Mode.TEST;
        int value = mode.getValue();
        // TEST mode applies only when buildType equals Mode.TEST's value. A null buildType gives
        // RELEASE.
        if (buildType == null || buildType.intValue() != value) {
            mode = Mode.RELEASE;
        }
        boolean logEnabled = SharePrefManager.hasAgreedPrivacyClause();
        // Non-UI processes get the service-process monitor config. The UI process gets the full
        // config and a listener for link connection stats.
        if (!uiProcess) {
            AppMonitor.Companion monitor = AppMonitor.Companion;
            monitor.init(monitorApplication, new ServiceProcessMonitorConfig(mode, serviceProcess, logEnabled));
        } else {
            AppMonitor.Companion monitor = AppMonitor.Companion;
            monitor.init(monitorApplication, new FullMonitorConfig(mode, logEnabled));
            LinkdConnStatListener linkdConnStatListener = new LinkdConnStatListener();
            YYGlobals.linkdClient.addListener(linkdConnStatListener);
        }
        getTag();
        // Loading reports for native libraries reach libfacadeCallback from here on.
        NativeLoader2.listener = libfacadeCallback;
        NativeLoader2.loadState = -1;
        NativeLoader2.loadAttempts = 0;
        NativeLoader2.loadAttempts = 2779;
        if (this.isUiProcess && processMode == 3) {
            // appContext is assigned before getInstance(), so the instance created here can
            // already use it.
            WatchDog.appContext = this.application;
            WatchDog watchDog = WatchDog.getInstance();
            Logger.info("WatchDog", "onApplicationCreate");
        }
        Logger.info(getTag(), StringHelpers.newBuilder("onCreate, process: ").append(this.processName).toString());
        getTag();
        SystemClock.elapsedRealtime();
        // Foreground tracking starts here. Activity transitions that happen before this
        // registration are not counted.
        this.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        boolean isFileDownloaderProcess = false;
        // A process counts as the filedownloader process only when it is neither UI nor service
        // and its name ends with ":filedownloader". A name containing "service" never qualifies.
        if (!this.isUiProcess && !this.isServiceProcess) {
            String name = this.processName;
            Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
            isFileDownloaderProcess = name != null && name.endsWith(":filedownloader");
        }
        // Config SDK init runs on an IO thread in every process except UI and filedownloader.
        // Those two set up ChatUtil and the file downloader (its service runs in ":filedownloader") instead.
        if (!this.isUiProcess && !isFileDownloaderProcess) {
            AppExecutors executors = AppExecutors.getInstance();
            TaskType type = TaskType.IO;
            AbTestConfigInitTask initTask = new AbTestConfigInitTask();
            executors.execute(type, new AppExecutors.RunnableTask(executors, initTask), null, null);
        } else {
            ChatUtil.init(this.application);
            FileDownloader.setup(this.application);
        }
        // The listener is created once per process and reused, so repeated registration adds the
        // same instance.
        if (SdkHelper.listener == null) {
            SdkHelper.listener = new DnsCacheHelper.LinkdConnStateListener();
        }
        YYGlobals.linkdClient.addListener(SdkHelper.listener);
        getTag();
        SystemClock.elapsedRealtime();
    }

    public abstract String getTag();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads each reported library through ReLinker. Only MissingLibraryException triggers the
     * fallbacks: first the installed native library directory, then extraction of the matching
     * entry from the apk into the private "lib" directory.
     */
    public static final class NativeLibraryLoader implements NativeLoader2.Callback {
        @Override
        public void onLibrariesLoaded(String[] strings) {
            try {
                for (String s : strings) {
                    try {
                        ReLinker.loadLibrary(app.core.AppState.getContext(), s);
                    } catch (MissingLibraryException e) {
                        String arm64Dir = NativeLibPaths.LIB_ARM64_DIR;
                        Context context = app.core.AppState.getContext();
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        File apkFile = new File(applicationInfo.sourceDir);
                        // Bare names are mapped to file names, for example "foo" to "libfoo.so". A
                        // name that already starts with "lib" and ends with ".so" is used as is.
                        if (!s.startsWith("lib") || !s.endsWith(".so")) {
                            s = System.mapLibraryName(s);
                        }
                        File nativeLibDir = new File(applicationInfo.nativeLibraryDir);
                        // getDir(..., 0) uses MODE_PRIVATE, so the extracted copy lives in
                        // app-private storage.
                        File extractedLib = new File(context.getDir("lib", 0), s);
                        String step = null;
                        Exception loadError;
                        // First try the library from the native library directory.
                        try {
                            // step records which stage was running, and it is put into the error
                            // message if a later stage fails.
                            step = "\u52a0\u8f7dnativeLibraryDir\u4e2d\u7684so\u5305..";
                            if (nativeLibDir.exists()) {
                                File sourceLib = new File(nativeLibDir.getAbsolutePath() + File.separator + s);
                                Logger.info("HelloSysUtils",
                                        "check sourceLib file whether exists... full path is " + sourceLib.getAbsolutePath());
                                if (sourceLib.exists()) {
                                    Logger.info("HelloSysUtils", "start to load sourceLib so file");
                                    System.load(sourceLib.getAbsolutePath());
                                    // A successful load moves on to the next library without
                                    // trying the apk.
                                    continue;
                                }
                            }
                            // Reached when the directory or the file is missing, so loadError
                            // stays null and no stack trace is attached later.
                            loadError = null;
                        } catch (Exception nativeDirError) {
                            loadError = nativeDirError;
                            Logger.error("HelloSysUtils", "load nativeLibDir so file failed...");
                        }
                        // Fall back to extracting the library from the apk.
                        ZipFile zipFile = null;
                        boolean found;
                        try {
                            Logger.info("HelloSysUtils",
                                    "finally.. cant find the load failed so.. we extract the source apk to get it...");
                            step = "\u52a0\u8f7dapk\u4e2d\u7684so\u5305..";
                            found = true;
                            // The apk is made readable for everyone before it is opened, and mode
                            // 1 is ZipFile.OPEN_READ.
                            apkFile.setReadable(true, false);
                            zipFile = new ZipFile(apkFile, 1);
                            // The entry path is the 64-bit or 32-bit ABI directory prefix followed
                            // by the mapped file name, chosen by whether this process is 64-bit.
                            ZipEntry entry = zipFile.getEntry(ProcessUtils.INSTANCE.is64Bit()
                                    ? NativeLibPaths.LIB_ARM64_DIR.concat(s) : NativeLibPaths.LIB_ARMV7_DIR.concat(s));
                            if (entry != null) {
                                InputStream inputStream = zipFile.getInputStream(entry);
                                // The entry is copied over any earlier extracted file and then
                                // loaded from its absolute path.
                                AppUtils.copyStreamToFile(inputStream, extractedLib);
                                System.load(extractedLib.getAbsolutePath());
                            } else {
                                // A missing entry is not thrown. It is reported after the try,
                                // through the !found check.
                                found = false;
                            }
                        } catch (Exception apkError) {
                            // Any Exception while extracting or loading is logged with the failing
                            // step and that exception's stack trace. The zip is closed if it was
                            // opened, and the loop moves on to the next library.
                            loadError = apkError;
                            Logger.error("HelloSysUtils", "load apk so file failed...");
                            RuntimeException error = new RuntimeException(StringHelpers.concat("\u6267\u884cReload\u515c\u5e95\u7b56\u7565\u903b\u8f91\u51fa\u9519. \u51fa\u9519\u6b65\u9aa4: ",
                                    step));
                            error.setStackTrace(loadError.getStackTrace());
                            NativeLibPaths.logError(error);
                            if (zipFile != null) {
                                try {
                                    zipFile.close();
                                } catch (IOException closeError) {
                                    closeError.printStackTrace();
                                }
                            }
                            continue;
                        } catch (Throwable fatal) {
                            RuntimeException error = new RuntimeException(StringHelpers.concat("\u6267\u884cReload\u515c\u5e95\u7b56\u7565\u903b\u8f91\u51fa\u9519. \u51fa\u9519\u6b65\u9aa4: ",
                                    step));
                            if (loadError != null) {
                                error.setStackTrace(loadError.getStackTrace());
                            }
                            NativeLibPaths.logError(error);
                            if (zipFile != null) {
                                try {
                                    zipFile.close();
                                } catch (IOException closeError) {
                                    closeError.printStackTrace();
                                }
                            }
                            throw fatal;
                        }
                        // A missing apk entry is reported with the apk-extraction step text. It
                        // carries the stack trace of the native-directory failure when there was
                        // one.
                        if (!found) {
                            RuntimeException error = new RuntimeException("\u6267\u884cReload\u515c\u5e95\u7b56\u7565\u903b\u8f91\u51fa\u9519. \u51fa\u9519\u6b65\u9aa4: \u52a0\u8f7dapk\u4e2d\u7684so\u5305..");
                            if (loadError != null) {
                                error.setStackTrace(loadError.getStackTrace());
                            }
                            NativeLibPaths.logError(error);
                        }
                        // Reached after a successful extraction or a missing entry. Both paths
                        // opened the zip, and it is closed here.
                        try {
                            zipFile.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
