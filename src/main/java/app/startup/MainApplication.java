/*
 * Starts up the app's UI process and releases parts of it at the end. attachBaseContext turns off
 * three QbSdk identifier reads, forces MODE_NIGHT_NO and queues a storage task; onCreate
 * configures web views, Nimbus, crash handling, receivers, Flutter Boost and its bridges, the room
 * service, protocol pushes, log upload, SVGA and the tunnel, handing slower work to executors and
 * AppPrepareManager. Many steps write static fields on other classes that later steps read, so
 * their order matters, and several run only once PrivacyState reports agreement. onTrimMemory
 * forwards mapped trim levels to trimCallbacks, and onTerminate unregisters the media and
 * screenshot content observers.
 */
package app.startup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.LruCache;

import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.imagepipeline.cache.DefaultBitmapMemoryCacheParamsSupplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.geetest.onelogin.OneLoginHelper;
import com.github.luben.zstd.ZstdDictCompress;
import com.github.luben.zstd.ZstdDictDecompress;
import com.opensource.svgaplayer.control.SVGAManager;
import com.tencent.smtt.sdk.QbSdk;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.chatroom.lockscreen.LockScreenManager;
import com.yy.huanju.emoji.data.EmojiCenter;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileConfigManager;
import com.yy.huanju.fgservice.NewUserChannelFetcher;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.login.bindphone.BindPhoneManager;
import com.yy.huanju.order.OrderMsgManager$registerBroadcastListener$1;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.huanju.web.nimbus.NimbusInitHelper;
import com.yy.sdk.analytics.core.BghAgent;
import com.yy.sdk.util.NetWorkStateCache;
import com.yy.sdk.util.NetWorkStateCache$3;
import com.lorlator.mobile.setting.MediaSettingStore;

import dora.voice.changer.R;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.Platform;
import io.flutter.embedding.android.FlutterView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.TimeoutAwareExceptionHandler;
import app.font.res.TypefaceHolder;
import app.AppPrepareManager;
import app.AppUtils;
import app.CrashCatcher;
import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.voicechanger.api.VoiceChangerApi;
import app.pref.Preferences;
import app.pref.LaunchPref;
import app.prefs.store.ConfigEntry;
import q.y.a.h2.loader.EmojiLoaderProvider;
import q.y.a.l2.a.refresh.ConfigLoader;
import app.config3.MainTabConfigPuller;
import q.y.a.image.TrimmableRegistry;
import app.logging.LogUploadTask;
import app.upload.http.UploadConfig;
import app.logupload.LogSender;
import app.logging.Logger;
import app.voice.main.log.UploadResultAdapter;
import app.config.init.AbConfigProvider;
import static app.misc.AppUtils.appendQueryParams;
import app.player.hls.MediaSdkPlayer;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;
import q.y.a.mic.SessionEventHandler;
import q.y.a.mic.SessionState;
import app.room.session.RoomSessionHelper;
import app.room.session.RoomSessionManager;
import app.room.session.SessionTimeReporter;
import app.voice.main.screen.observer.MediaObserverManager;
import app.voice.main.screen.observer.ScreenshotObserverManager;
import app.newuser.channel.NewUserChannelLoader;
import app.newuser.channel.GameDorvotorChannelFetcher;
import app.dorvotor.config.ConfigLoadTask;
import app.animation.DiskCacheFactory;
import app.animation.SvgaCacheConfig;
import app.animation.SvgaMemoryOptConfigProvider;
import app.animation.DiskCacheStoreFactory;
import app.animation.SvgaMemoryCacheConfigFactory;
import app.animation.SvgaLogger;
import app.animation.SvgaExecutorProvider;
import app.animation.SvgaFetcherProvider;
import app.config.SvgaConfig;
import app.release.queue.MemoryCacheLogger;
import app.push.util.AndroidIdHelper;
import app.media.transfer.LauncherBadgeManager;
import app.media.player.PlayStrategy;
import app.media.player.VoicePlayer;
import app.webkit.CookieListener;
import app.webkit.JsAccessDenyListener;
import app.webkit.StatReporter;
import app.webkit.UserInfoProvider;
import app.webkit.WebConfigHelper;
import app.webkit.cookie.CookieSyncAdapter;
import app.httpdns.UrlReplaceOwnerCallback;
import app.httpdns.UrlReplaceUtil;
import app.crash.core.ActivityTracker;
import media.loader.LibraryLoader;
import app.player.hls.SdkServiceImpl;
import app.login.YYGlobals;
import app.tracking.LoginTracker;
import app.upload.StepTracker;
import app.stats.model.FailureInfo;
import app.stats.model.StatEvent;
import app.cache3.CacheSettings;
import app.stats.upload.EventUploadTask;
import solrilin.DebugNotifier;
import solrilin.DeviceInfoHelper;
import solrilin.DeviceUtils;

import app.net.info.NetworkUtils2;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.BroadcastUtils;
import platform.base.flutter.BoostLifecycleListener;
import platform.base.flutter.BoostRouter;
import platform.base.flutter.EngineHook;
import app.channel.KyivBridge;
import platform.base.flutter.FlutterRoutes;
import app.channel.CheckHandlerStub;
import kyiv.plugin.localization.EntryNameComparator;
import kyiv.plugin.localization.EntryRegistry;
import app.ipc.client.ProtoSourceHelper;
import net.selsatia.stat.ProtoStatMonitor;
import app.log.Log2;
import platform.base.mobile.android.flutter.kit.BridgeRegistry;
import bridge.module.RouteIntentFactory;
import bridge.module.ModuleCache;
import bridge.module.RouteIntents;
import bridge.module.RouteTarget;
import bridge.module.Broadcaster;
import terra.apm.config.FlutterApmModule;
import platform.base.mobile.android.nimbus.NimbusClientHolder;
import nimbus.client.NimbusConfiguration;
import platform.base.mobile.android.nimbus.NimbusClientManager;
import nimbus.client.log.NimbusLog;
import app.stat.report.CommonParams;
import app.stat.report.ReportHolder;
import app.service.ServiceLocator;
import service.module.ModuleRegistry;
import service.http.HttpService;
import app.upload.http.UploadReporter;
import app.room.call.RoomService;
import app.sdk.room.call.ext.AppHost;
import app.room.service.RoomServiceImpl;
import app.room.entity.RoomSession;
import app.room.entity.JaldeVik;
import app.room.module.RoomModule;
import app.room.pkstat.RoomStatManager;
import app.services.ServiceHolder;
import net.renvatec.listener.LinkdConnListener;
import app.bridge.FlutterRouter;
import platform.base.terra.ConnectionProfile;
import solrilin.SolriLinChecker;
import platform.base.terra.HttpProfile;
import platform.base.terra.TerraConfig;
import app.route.deeplink.DeeplinkRoute;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import app.tunnel.JsonPushDispatcher;
import app.tunnel.compress.ZstdDictHolder;
import app.web.host.HostWhitelist;
import app.web.bridge.LogPrinter;
import app.report.ReportInfo;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.flutterservice.bridge.EmojiBridge;
import sg.bigo.flutterservice.bridge.EmojiBridgeDelegate;
import sg.bigo.flutterservice.bridge.GeneralBridge;
import sg.bigo.flutterservice.bridge.GeneralBridgeDelegate;
import sg.bigo.flutterservice.bridge.MomentBridge;
import sg.bigo.flutterservice.bridge.MomentBridgeDelegate;
import sg.bigo.flutterservice.bridge.NearByBridge;
import sg.bigo.flutterservice.bridge.NearByBridgeDelegate;
import sg.bigo.flutterservice.bridge.PageTrackerBridge;
import sg.bigo.flutterservice.bridge.PageTrackerBridgeDelegate;
import sg.bigo.flutterservice.bridge.RoomManageBridge;
import sg.bigo.flutterservice.bridge.RoomManageBridgeDelegate;
import sg.bigo.flutterservice.bridge.SearchBridge;
import sg.bigo.flutterservice.bridge.SearchBridgeDelegate;
import sg.bigo.flutterservice.bridge.UserBridge;
import sg.bigo.flutterservice.bridge.UserBridgeDelegate;
import sg.bigo.flutterservice.bridge.VisitorBridge;
import sg.bigo.flutterservice.bridge.VisitorBridgeDelegate;
import sg.bigo.flutterservice.bridge.VoiceBridge;
import sg.bigo.flutterservice.bridge.VoiceBridgeDelegate;
import sg.bigo.hello.config.MediaSettingImpl;
import sg.bigo.hello.room.app.config.SdkConfigManager;
import sg.bigo.hello.room.impl.controllers.device.RoomDevController;
import sg.bigo.hello.room.impl.controllers.join.RoomState;
import sg.bigo.hello.room.impl.controllers.seat.RoomSeatController;
import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.mobile.android.flutter.terra.connection.module.TerraConnectionModule;
import sg.bigo.mobile.android.flutter.terra.module.TerraHttpModule;
import sg.bigo.mobile.android.nimbus.utils.NimbusExecutor;
import sg.bigo.network.pb.TunnelProtocolSender;
import sg.bigo.web.WebViewSDK;

/**
 * Steps below use this.application, inherited from BaseApplication2, for contexts, assets and
 * callback registration.
 */
public final class MainApplication extends BaseApplication2 {
    /**
     * Returned by getTag and used as the tag of this class's startup log lines.
     */
    public final String tag = "MainApplication";
    /**
     * onTrimMemory calls trim on every MemoryTrimmable in this registry's trimmables, with the
     * type it derives from the trim level; when the registry holds none, a trim only logs.
     */
    public final TrimmableRegistry trimCallbacks = new TrimmableRegistry();

    /** Bitmap memory-cache sizes FrescoInitTask hands to Fresco: its default, scaled to the device's memory class. */
    public final Supplier<MemoryCacheParams> memoryCacheParamsSupplier;

    /**
     * Builds the Fresco bitmap cache supplier from the given application's ActivityManager, so the
     * supplier exists before onCreate posts FrescoInitTask.
     */
    public MainApplication(Application application) {
        super(application);
        this.memoryCacheParamsSupplier = new DefaultBitmapMemoryCacheParamsSupplier(
                (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE));
    }

    /**
     * Runs before onCreate, so the QbSdk switches below are already set when onCreate posts the X5
     * init task.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Tells QbSdk not to read the device ID, the Android ID or the subscriber ID; each switch
        // is set to false.
        QbSdk.canGetDeviceId(false);
        QbSdk.canGetAndroidId(false);
        QbSdk.canGetSubscriberId(false);
        Preferences.appStatus.getPrefs();
        int nightMode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
        // force the light theme for every live delegate
        if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() != 1) {
            // 1 is AppCompatDelegate.MODE_NIGHT_NO; the check skips the call when that mode is
            // already the default.
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(1);
        }
        // The storage mount work runs on the BACKGROUND executor, wrapped in a RunnableTask, so
        // attachBaseContext returns without waiting for it.
        AppExecutors executors = AppExecutors.get();
        TaskType type = TaskType.BACKGROUND;
        StorageMountRunnable mountRunnable = new StorageMountRunnable(base);
        executors.execute(type, new AppExecutors.RunnableTask(executors, mountRunnable), null, null);
    }

    @Override
    public void onTerminate() {
        // Stops the media observer, detaches it from the linkd client only when YYGlobals is
        // bound, and unregisters its internal, external and download observers only when it has a
        // context.
        MediaObserverManager mediaObserver = MediaObserverManager.getInstance();
        mediaObserver.stop();
        if (YYGlobals.isBound()) {
            YYGlobals.linkdClient.removeListener(mediaObserver);
        }
        Context mediaContext = mediaObserver.context;
        if (mediaContext != null) {
            mediaContext.getContentResolver().unregisterContentObserver(mediaObserver.internalObserver);
            mediaObserver.context.getContentResolver().unregisterContentObserver(mediaObserver.externalObserver);
            mediaObserver.context.getContentResolver().unregisterContentObserver(mediaObserver.downloadObserver);
        }
        // The screenshot observer is stopped the same way, but it has only internal and external
        // observers to unregister.
        ScreenshotObserverManager screenshotObserver = ScreenshotObserverManager.getInstance();
        screenshotObserver.stop();
        Context screenshotContext = screenshotObserver.context;
        if (screenshotContext != null) {
            screenshotContext.getContentResolver().unregisterContentObserver(screenshotObserver.internalObserver);
            screenshotObserver.context.getContentResolver().unregisterContentObserver(screenshotObserver.externalObserver);
            // Clearing the context makes a second call skip this unregister block, since the null
            // check above then fails.
            screenshotObserver.context = null;
        }
    }

    @Override
    public String getTag() {
        return tag;
    }

    /**
     * Loads the zstd dictionary and sets up the tunnel push dispatchers. It runs near the end of
     * onCreate, after the protocol client, the protocol pushes and the executors are configured.
     */
    public final void initTunnel() {
        int defaultType = TunnelDelegate.DEFAULT_TYPE;
        TunnelDelegate tunnelDelegate = TunnelDelegate.Holder.INSTANCE;
        RequestBridge requestBridge = new RequestBridge();
        Context context = AppState.getContext();
        // Fails with a NullPointerException before the asset is read if the delegate holder is
        // empty; that escapes initTunnel, and onCreate rethrows it.
        Objects.requireNonNull(tunnelDelegate);
        SystemClock.elapsedRealtime();
        // try-with-resources closes the asset stream on success and on failure. The dictionary is
        // copied in reads of up to 10240 bytes until read returns -1; a 25000-byte asset, for
        // example, takes reads of 10240, 10240 and 4520 bytes.
        try (InputStream dictStream = context.getAssets().open("zstd_dic_v1")) {
            ByteArrayOutputStream dictBytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[10240];
            while (true) {
                int read = dictStream.read(buffer, 0, 10240);
                if (read == -1) {
                    break;
                }
                dictBytes.write(buffer, 0, read);
            }
            // Both dictionaries are built from the same bytes, the compressor at level 3. If
            // opening, reading or building fails, the error is logged, the ZstdDictHolder fields
            // keep whatever they held, and the sender below is still created.
            ZstdDictHolder.decompressDict = new ZstdDictDecompress(dictBytes.toByteArray());
            ZstdDictHolder.compressDict = new ZstdDictCompress(dictBytes.toByteArray(), 3);
        } catch (Exception e) {
            Logger.error("ZstdHelper", "init zstd failed", e);
        }
        SystemClock.elapsedRealtime();
        // The sender sends requests through RequestBridge and uses the delegate's pushBuffer and
        // inflaterState; the PbPushDispatcher built on it becomes the delegate's dispatcher.
        TunnelProtocolSender sender = new TunnelProtocolSender(requestBridge, tunnelDelegate.pushBuffer, tunnelDelegate.inflaterState, true);
        tunnelDelegate.delegate = new PbPushDispatcher(sender);
        new JsonPushDispatcher(sender);
    }

    /**
     * Everything runs inside one try block, so the first step that throws ends onCreate:
     * sneakyThrow rethrows the Throwable unchanged and every later step is skipped. Steps guarded
     * by PrivacyState.isAgreed are skipped whenever agreement is not yet given at this point.
     */
    @Override
    public void onCreate() {
        try {
            super.onCreate();
            Boolean hasAgreed = PrivacyState.agreed;
            // Launcher badges are set up only after privacy agreement.
            if (PrivacyState.isAgreed()) {
                LauncherBadgeManager.init(this.application);
            }
            // The server's JS white list feeds two places: the HostWhitelist enabled here, with
            // JsAccessDenyListener added to its listeners, and the Nimbus trusted hosts further
            // down.
            WebConfigHelper webConfigHelper = WebConfigHelper.instance;
            List<String> jsWhiteList = webConfigHelper.getJsWhiteList();
            Logger.i("WebkitInitHelper", "server js white host configs = " + jsWhiteList);
            HostWhitelist hostWhitelist = HostWhitelist.Holder.INSTANCE;
            hostWhitelist.addHosts(jsWhiteList);
            hostWhitelist.enabled = true;
            JsAccessDenyListener denyListener = JsAccessDenyListener.instance;
            hostWhitelist.listeners.add(denyListener);
            ConfigEntry configRegistry = Preferences.config;
            LaunchPref launchPref = Preferences.LaunchPrefHolder.instance;
            // When the webEnableHttpClientDelegate launch pref is on, WebViewSDK uses
            // HttpService's default OkHttp client; the same pref decides later whether Nimbus
            // rebuilds its client from that client.
            if (launchPref.webEnableHttpClientDelegate.getValue()) {
                WebViewSDK.INSTANC.setOkHttpClient(ModuleRegistry.getModule(HttpService.class).getDefaultClient());
            }
            // Each string field set on ReportInfo here is replaced by an empty string when its
            // source is null.
            ReportInfo reportInfo = new ReportInfo();
            String appName = AppState.getContext().getString(R.string.ag0);
            String empty = "";
            reportInfo.appName = appName == null ? "" : appName;
            String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            reportInfo.sdkVersion = sdkVersion == null ? "" : sdkVersion;
            String versionName = AppVersion2.getVersionName();
            reportInfo.version = versionName == null ? "" : versionName;
            // loadDeviceInfo has to run before imei is read; if it leaves imei null, deviceId
            // becomes an empty string.
            DeviceInfoHelper.loadDeviceInfo(AppState.getContext());
            String deviceId = DeviceInfoHelper.imei;
            reportInfo.deviceId = deviceId == null ? "" : deviceId;
            // mcc and mnc are filled only after privacy agreement; otherwise they keep
            // ReportInfo's own values. Both are parsed from the SIM operator string by DeviceUtils
            // and stored as decimal text.
            if (PrivacyState.isAgreed()) {
                String appInfoSourceString = NetworkUtils2.getSimOperator(AppState.getContext());
                int extractBeforeElement = DeviceUtils.parseLeadingInt(AppState.getContext(), appInfoSourceString);
                int extractElement = DeviceUtils.parseIntAfterPrefix(AppState.getContext(), appInfoSourceString);
                String mcc = String.valueOf(extractBeforeElement);
                reportInfo.mcc = mcc == null ? "" : mcc;
                String mnc = String.valueOf(extractElement);
                reportInfo.mnc = mnc == null ? "" : mnc;
            }
            String model = Build.MODEL;
            reportInfo.model = model == null ? "" : model;
            CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
            // Joined as countryCode,networkCode, with 0 for each part when no CarrierInfo is held;
            // country 310 and network 260 give "310,260", and no carrier info gives "0,0".
            String carrierCode = (carrierInfo != null ? carrierInfo.countryCode : 0) + "," + (carrierInfo != null ? carrierInfo.networkCode : 0);
            reportInfo.carrierCode = carrierCode != null ? carrierCode : empty;
            reportInfo.userInfoProvider = new UserInfoProvider();
            // WebViewSDK gets the report info, the stat reporter, exact host replacement,
            // statistic injection from its launch pref, and the cookie syncer.
            WebViewSDK webViewSDK = WebViewSDK.INSTANC;
            webViewSDK.setReportConfig(reportInfo);
            webViewSDK.setReporter(StatReporter.instance);
            webViewSDK.setEnableHostReplace(true);
            webViewSDK.setHostReplaceAccurate(true);
            webViewSDK.setEnableStatisticInject(launchPref.webEnableStatisticInject.getValue());
            webViewSDK.setCookiesSyncer(new CookieListener());
            NimbusInitHelper nimbusHelper = NimbusInitHelper.INSTANCE;
            // Nimbus setup has its own try, so any Throwable here is only logged and the rest of
            // onCreate goes on with Nimbus unset or partly set.
            try {
                Context context = AppState.getContext();
                NimbusConfiguration.NimbusConfig nimbusConfig = new NimbusConfiguration.NimbusConfig(context);
                // Offline mode follows DebugNotifier.debugEnabled.
                nimbusConfig.setOfflineEnabled(DebugNotifier.debugEnabled);
                nimbusConfig.setPolicy(nimbusHelper);
                LogPrinter logPrinter = new LogPrinter();
                // The Nimbus logger and ReportHolder's reporter and common params are static, and
                // they are set before the client is built.
                NimbusLog.logger = logPrinter;
                CommonParams commonParams = nimbusHelper.getReportInfoProvider(context);
                ReportHolder.reporter = nimbusHelper;
                ReportHolder.commonParams = commonParams;
                nimbusConfig.setRewriteEnabled(true);
                nimbusConfig.setExactHostMatch(true);
                List<String> list = webConfigHelper.getJsWhiteList();
                nimbusConfig.getTrustedHosts().addAll(list);
                // The JS bridge switch reads webEnableStatisticInject, the same pref that drives
                // setEnableStatisticInject above, while the security bridge has a pref of its own.
                nimbusConfig.setJsBridgeEnabled(launchPref.webEnableStatisticInject.getValue());
                nimbusConfig.setResourceCacheEnabled(WebConfigHelper.resourceCacheEnabled);
                nimbusConfig.setSecurityJsBridge(launchPref.webEnableSecurityJsbridge.getValue());
                // Nimbus work goes to the app's background executor through the static
                // NimbusExecutor.executor.
                ExecutorService executor = AppExecutors.get().backgroundExecutor();
                Objects.requireNonNull(NimbusExecutor.INSTANCE);
                NimbusExecutor.executor = executor;
                CookieSyncAdapter cookieSyncAdapter = new CookieSyncAdapter();
                nimbusConfig.setCookieListener(cookieSyncAdapter);
                // The client is registered with NimbusClientManager first, because the HTTP client
                // step below reads it back from nimbusClientManager.client.
                NimbusConfiguration client = new NimbusConfiguration(nimbusConfig);
                NimbusClientManager nimbusClientManager = NimbusClientHolder.manager;
                nimbusClientManager.setClient(client);
                if (launchPref.webEnableHttpClientDelegate.getValue()) {
                    okhttp3.OkHttpClient httpClient = ModuleRegistry.getModule(HttpService.class).getDefaultClient();
                    NimbusConfiguration currentClient = nimbusClientManager.client;
                    // The Nimbus client's HTTP client is replaced with one rebuilt from
                    // HttpService's default client.
                    currentClient.config.setHttpClient(currentClient.rebuildClient(httpClient));
                }
                // Web cache setup runs last, after the client is in place.
                nimbusHelper.initWebCache(context);
            } catch (Throwable th) {
                Logger.error("NimbusInitHelper", new StringBuilder("failed: ").append(th.getMessage()).toString(), th);
            }
            AppPrepareManager.runOrPost(false, "initFresco", new FrescoInitTask(this));
            try {
                // enlarge the service cache by replacing its field
                Field declaredField = ServiceLocator.class.getDeclaredField("b");
                // The field is static, since set is called with a null target. Any failure, such
                // as the field not being found, is logged and the existing cache stays. An
                // LruCache without an overridden sizeOf counts one unit per entry, so this one
                // holds up to 1000 entries.
                declaredField.setAccessible(true);
                declaredField.set(null, new LruCache<>(1000));
                Logger.info("BigoSpiHooker", "hookBigoSpiCache success.");
            } catch (Exception e) {
                Logger.error("BigoSpiHooker", "hookBigoSpiCache relect error", e);
            }
            // The new handler receives the handler installed so far; CrashCatcher.install runs
            // after this wrapping.
            Thread.setDefaultUncaughtExceptionHandler(new TimeoutAwareExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()));
            CrashCatcher.install(this.application);
            // Binding state is reset before the receiver for action_need_bind_phone is registered,
            // so a broadcast arriving right after registration sees isBinding false and no
            // verifyJson.
            BindPhoneManager bindPhoneManager = BindPhoneManager.instance;
            bindPhoneManager.isBinding = false;
            bindPhoneManager.verifyJson = null;
            // A failure to register here is logged through OutlineSupport and startup goes on,
            // whereas the media-debug registration below has no such guard.
            try {
                AppState.getContext().registerReceiver(bindPhoneManager.bindPhoneReceiver, new IntentFilter("action_need_bind_phone"));
            } catch (Exception e) {
                app.tools.outline.support.OutlineSupport.logException(e, new StringBuilder("fix npe"), "login-BindPhoneManager");
            }
            // The media-debug push's broadcast, which RaldaLiaPushHandler sends to this package.
            AppState.getContext().registerReceiver(com.yy.huanju.audiodebug.RaldaLiaBroadcastReceiver.INSTANCE, new IntentFilter("sg.bigo.sdk.push.ACTION_MEDIA_DEBUG"));
            // This manager listens for the LBS bind-phone flag and local logout actions through
            // BroadcastUtils, not through Context.registerReceiver.
            BindPhoneInAppManager bindPhoneInAppManager = BindPhoneInAppManager.Holder.INSTANCE;
            Objects.requireNonNull(bindPhoneInAppManager);
            IntentFilter intentFilter = new IntentFilter();
            AppUtils.addAction(intentFilter, "dora.voice.changer.action.GET_LBS_BIND_PHONE_FLAG");
            AppUtils.addAction(intentFilter, "dora.voice.changer.action.LOCAL_LOGOUT");
            BroadcastUtils.register(bindPhoneInAppManager.bindPhoneReceiver, intentFilter);
            // OneLogin is initialised only after privacy agreement, with its logging turned off.
            if (PrivacyState.isAgreed()) {
                OneLoginHelper.with().init(this.application).setLogEnable(false);
            }
            initComponents();
            Application application = this.application;
            Broadcaster.Companion setup = Broadcaster.companion;
            // HttpProfile is put into ModuleCache.modules under TerraHttpModule now, and
            // ConnectionProfile under TerraConnectionModule only after FlutterBoost.init.
            TerraConfig terraConfig = new TerraConfig();
            HttpProfile httpProfile = new HttpProfile();
            ModuleCache profileRegistry = ModuleCache.instance;
            Map profiles = ModuleCache.modules;
            profiles.put(TerraHttpModule.class, httpProfile);
            SolriLinChecker emulatorChecker = new SolriLinChecker();
            // Broadcaster.adapter gets a FlutterApmModule built on the TerraConfig created above.
            Broadcaster.adapter = new FlutterApmModule(terraConfig, false);
            // checkMainThread runs before KyivBridge's handler and context are set.
            KyivBridge.checkMainThread();
            KyivBridge.checkHandler = new CheckHandlerStub();
            KyivBridge.context = application;
            BoostRouter boostRouter = new BoostRouter();
            BoostLifecycleListener lifecycleListener = new BoostLifecycleListener();
            // The Boost config starts from the initial route given by FlutterRoutes, registers
            // plugins through EngineHook, which receives the SolriLinChecker, starts the engine at
            // FLUTTER_ACTIVITY_CREATED and renders into a texture.
            FlutterBoost.ConfigBuilder boostConfig = new FlutterBoost.ConfigBuilder(application, boostRouter);
            boostConfig.initialRoute(FlutterRoutes.getInitialRoute());
            boostConfig.pluginsRegister(new EngineHook(emulatorChecker));
            boostConfig.whenEngineStart(FlutterBoost.ConfigBuilder.FLUTTER_ACTIVITY_CREATED);
            boostConfig.renderMode(FlutterView.RenderMode.texture);
            boostConfig.lifecycleListener(lifecycleListener);
            Platform boostOptions = boostConfig.build();
            // The static flag in FlutterBoost keeps it from being set up twice; a second call only
            // logs, and the options given the first time stay in use.
            FlutterBoost.instance().init(boostOptions);
            // Broadcaster's lifecycle callbacks are registered with AppState after Boost is set
            // up.
            AppState.registerLifecycleCallbacks(Broadcaster.lifecycleCallbacks);
            ConnectionProfile connectionProfile = new ConnectionProfile();
            profiles.put(TerraConnectionModule.class, connectionProfile);
            // Ten bridges follow one pattern: each is stored in a static FlutterRouter field, then
            // wrapped in its delegate and registered with BridgeRegistry. Where a delegate is
            // built from the field read back, it gets the bridge just stored.
            PageTrackerBridge pageTrackerBridge = new PageTrackerBridge();
            FlutterRouter.pageTrackerBridge = pageTrackerBridge;
            BridgeRegistry bridgeRegistry = BridgeRegistry.INSTANCE;
            PageTrackerBridge registeredPageTracker = FlutterRouter.pageTrackerBridge;
            bridgeRegistry.register(new PageTrackerBridgeDelegate(registeredPageTracker));
            NearByBridge nearByBridge = new NearByBridge();
            FlutterRouter.nearByBridge = nearByBridge;
            bridgeRegistry.register(new NearByBridgeDelegate(nearByBridge));
            MomentBridge momentBridge = new MomentBridge();
            FlutterRouter.momentBridge = momentBridge;
            MomentBridge registeredMoment = FlutterRouter.momentBridge;
            bridgeRegistry.register(new MomentBridgeDelegate(registeredMoment));
            GeneralBridge generalBridge = new GeneralBridge();
            FlutterRouter.generalBridge = generalBridge;
            bridgeRegistry.register(new GeneralBridgeDelegate(generalBridge));
            UserBridge userBridge = new UserBridge();
            FlutterRouter.userBridge = userBridge;
            bridgeRegistry.register(new UserBridgeDelegate(userBridge));
            EmojiBridge emojiBridge = new EmojiBridge();
            FlutterRouter.emojiBridge = emojiBridge;
            bridgeRegistry.register(new EmojiBridgeDelegate(emojiBridge));
            SearchBridge searchBridge = new SearchBridge();
            FlutterRouter.searchBridge = searchBridge;
            bridgeRegistry.register(new SearchBridgeDelegate(searchBridge));
            VisitorBridge visitorBridge = new VisitorBridge();
            FlutterRouter.visitorBridge = visitorBridge;
            VisitorBridge registeredVisitor = FlutterRouter.visitorBridge;
            bridgeRegistry.register(new VisitorBridgeDelegate(registeredVisitor));
            RoomManageBridge roomManageBridge = new RoomManageBridge();
            FlutterRouter.roomManageBridge = roomManageBridge;
            bridgeRegistry.register(new RoomManageBridgeDelegate(roomManageBridge));
            VoiceBridge voiceBridge = new VoiceBridge();
            FlutterRouter.voiceBridge = voiceBridge;
            bridgeRegistry.register(new VoiceBridgeDelegate(voiceBridge));
            Class<? extends Activity> activityClass = RouteIntents.defaultActivity;
            // The deeplink route is wrapped together with its own uri as the path.
            RouteTarget routeItem = new DeeplinkRoute();
            String routePath = routeItem.uri;
            RouteIntentFactory intent = new RouteIntentFactory(routeItem, routePath);
            EntryRegistry entryRegistry = EntryRegistry.instance;
            entryRegistry.entries.add(intent);
            // The entries list is re-sorted by EntryNameComparator after the add, so it stays in
            // that order no matter what was added before.
            Collections.sort(entryRegistry.entries, new EntryNameComparator());
            Application pushContext = this.application;
            // Stores milliseconds since boot, not wall-clock time, under
            // permission_auto_start_app_start_time in user_push; apply writes asynchronously.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SharedPreferences.Editor editor = AppUtils.getSharedPreferences(pushContext, "user_push", 0).edit();
            editor.putLong("permission_auto_start_app_start_time", elapsedRealtime);
            editor.apply();
            Logger.info(tag, "MainApplication onCreate this is a ui process.");
            // These three tasks go to AppPrepareManager with the same false flag as initFresco;
            // the UI-process, message SDK and X5 tasks each receive this instance.
            AppPrepareManager.runOrPost(false, "initOnlyInUiProcess other", new AppInitTask(this));
            AppPrepareManager.runOrPost(false, "IMHelper.initBigoMessageSDK", new MessageManagerInitTask(this));
            AppPrepareManager.runOrPost(false, "QbSdk.initX5Environment", new X5InitTask(this));
            // WebViewCompatRunnable runs on the IO executor without being awaited.
            AppExecutors executors = AppExecutors.get();
            TaskType type = TaskType.IO;
            WebViewCompatRunnable preloadTask = new WebViewCompatRunnable();
            executors.execute(type, new AppExecutors.RunnableTask(executors, preloadTask), null, null);
            SystemClock.elapsedRealtime();
            // If the font asset can't be loaded, the trace is printed and numberTypeface is left
            // as it was.
            try {
                TypefaceHolder.numberTypeface = Typeface.createFromAsset(this.application.getAssets(),
                        "fonts/AkzidenzGrotesk-MediumCondAlt.otf");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Context applicationContext = this.application.getApplicationContext();
            // LoginTracker is configured in place: its preference keys derive from tag, so the tag
            // "login" gives "login##sp_steps" and "login##sp_extra" in the _step_track.tmp
            // preferences.
            LoginTracker stepTracker = LoginTracker.getInstance();
            stepTracker.tag = "login";
            FailureInfo<LoginTracker.LoginStats> stepResolver = (stepTracker.reporter = new FailureInfo<>());
            stepTracker.stats = new LoginTracker.LoginStats();
            stepTracker.prefs = AppUtils.getSharedPreferences(applicationContext, "_step_track.tmp", 0);
            stepTracker.stepsKey = stepTracker.tag + "##sp_steps";
            stepTracker.statsKey = stepTracker.tag + "##sp_extra";
            // When the saved preferences carry REPORTED true, clearPrefs runs before the agent
            // setup and the report below.
            if (stepTracker.prefs.getBoolean("REPORTED", false)) {
                stepTracker.clearPrefs();
            }
            Map<String, List<StatEvent>> registeredSteps = StepTracker.stepsByName;
            Handler agentHandler = BghAgent.handler;
            BghAgent.LogLevel logLevel = CacheSettings.logLevel;
            // BghAgent is given the application context and marked ready before EventUploadTask is
            // posted to its handler.
            BghAgent.appContext = applicationContext.getApplicationContext();
            BghAgent.ready = true;
            Context agentContext = BghAgent.appContext;
            EventUploadTask agentInitTask = new EventUploadTask(agentContext);
            BghAgent.handler.post(agentInitTask);
            // Reporting pending steps may throw; the exception is swallowed and clearPrefs below
            // runs in both cases, so the saved steps are cleared once this point is passed.
            try {
                stepTracker.reportPendingSteps();
            } catch (Exception ignored) {
                // a broken saved state is skipped
            }
            stepTracker.clearPrefs();
            Logger.info(tag, "RoomServiceInstance init start");
            // The room service held by SessionState is cast to RoomServiceImpl; any other type
            // throws ClassCastException, which ends onCreate through the outer catch.
            SessionState roomServiceInstance = SessionState.SessionStateHolder.instance;
            Context roomAppContext = this.application.getApplicationContext();
            RoomService roomService = roomServiceInstance.service;
            Context roomContext = roomAppContext.getApplicationContext();
            SessionEventHandler roomDelegate = new SessionEventHandler(roomServiceInstance);
            RoomServiceImpl roomServiceImpl = (RoomServiceImpl) roomService;
            // One SessionEventHandler serves as the room service's sdkHost and
            // ServiceHolder.service and, below, as SdkConfigManager's config provider and the
            // reporter for RoomStatManager and PropertyStat.
            roomServiceImpl.sdkHost = roomDelegate;
            ServiceHolder.service = roomDelegate;
            AbConfigProvider mediaSettingProvider = AbConfigProvider.INSTANCE;
            // MediaSettingStore is set up with the media setting provider.
            MediaSettingStore.init(new MediaSettingImpl(mediaSettingProvider));
            // The session's context is set first, because SdkConfigManager.getInstance below is
            // called with it.
            roomServiceImpl.roomSession.context = roomContext.getApplicationContext();
            RoomSession serviceContext = roomServiceImpl.roomSession;
            Objects.requireNonNull(serviceContext);
            // Slots 0 to 8 are filled, nine JaldeVik seats in all, each created with its own
            // index. seats must hold at least nine entries.
            for (int index = 0; index <= 8; index++) {
                serviceContext.seats[index] = new JaldeVik(index);
            }
            // The room state needs the delegate and the session, which is its state listener. Both
            // exist at this point, before any controller is attached.
            serviceContext.roomState = new RoomState(roomDelegate, serviceContext);
            // RoomStatManager and PropertyStat report through the sdkHost, and RoomStatManager's
            // listener is the service itself.
            SdkConfigManager.getInstance(roomServiceImpl.roomSession.context).configProvider = roomDelegate;
            AppHost serviceDelegate = roomServiceImpl.sdkHost;
            RoomStatManager.statReporter = serviceDelegate;
            RoomStatManager.statListener = roomServiceImpl;
            PropertyStat.reporter = serviceDelegate;
            AppHost mediaDelegate = roomServiceImpl.sdkHost;
            // The media manager is created with the service in three roles plus sdkHost, stored as
            // mediaManager, and handed to the device controller.
            SdkServiceImpl mediaService = roomServiceImpl.mediaManager = new SdkServiceImpl(roomServiceImpl, roomServiceImpl, roomServiceImpl, mediaDelegate);
            // Once the device controller exists, the join, user, seat, attr and device controllers
            // are each attached to the session and sdkHost and then initialised, attach before
            // init for each one.
            roomServiceImpl.deviceController = new RoomDevController(mediaService, roomServiceImpl);
            ((RoomModule) roomServiceImpl.joinController).attach(roomServiceImpl.roomSession, roomServiceImpl.sdkHost);
            ((RoomModule) roomServiceImpl.joinController).init();
            ((RoomModule) roomServiceImpl.userController).attach(roomServiceImpl.roomSession, roomServiceImpl.sdkHost);
            ((RoomModule) roomServiceImpl.userController).init();
            ((RoomModule) roomServiceImpl.seatController).attach(roomServiceImpl.roomSession, roomServiceImpl.sdkHost);
            ((RoomModule) roomServiceImpl.seatController).init();
            ((RoomModule) roomServiceImpl.attrController).attach(roomServiceImpl.roomSession, roomServiceImpl.sdkHost);
            ((RoomModule) roomServiceImpl.attrController).init();
            ((RoomModule) roomServiceImpl.deviceController).attach(roomServiceImpl.roomSession, roomServiceImpl.sdkHost);
            ((RoomModule) roomServiceImpl.deviceController).init();
            // The room service starts listening on the linkd client only after all five
            // controllers are initialised.
            RoomService boundRoomService = roomServiceInstance.service;
            YYGlobals.linkdClient.addListener(boundRoomService);
            Logger.info(tag, "RoomSessionManager init start");
            RoomSessionManager sessionManager = RoomSessionManager.getInstance();
            Context sessionAppContext = this.application.getApplicationContext();
            Objects.requireNonNull(sessionManager);
            // SessionTimeReporter is added as a room state listener before RoomSessionHelper,
            // whose activity callbacks are also registered with AppState.
            sessionManager.addRoomStateListener(SessionTimeReporter.INSTANCE);
            RoomSessionHelper loginManager = RoomSessionHelper.getInstance();
            AppState.registerLifecycleCallbacks(loginManager.activityCallback);
            sessionManager.addRoomStateListener(loginManager);
            Logger.info(tag, "SdkHelper.init() start");
            Context sdkContext = AppState.getContext();
            Object mediaLock = SdkServiceImpl.initLock;
            SdkServiceImpl.initOnce(sdkContext);
            Logger.info(tag, "RoomServiceInstance preSetupMedia start");
            AppPrepareManager.runOrPost(false, "RoomServiceInstance.preSetupMedia", new PreSetupMediaTask());
            Logger.info(tag, "RoomServiceInstance preSetupMedia end");
            // The fetcher is wired in one of three ways: bound and connected, it fetches the tab
            // info now; bound but not connected, it waits as a linkd listener; not bound, it waits
            // as a bound listener. When bound, any bound-listener registration is removed first.
            // In all three cases it also listens to visitor state.
            GameDorvotorChannelFetcher visitorFetcher = GameDorvotorChannelFetcher.ChannelFetcherHolder.instance;
            if (visitorFetcher != null) {
                if (YYGlobals.isBound()) {
                    YYGlobals.removeBoundListener(visitorFetcher);
                    if (YYGlobals.isConnected()) {
                        visitorFetcher.fetchChannelTabInfo();
                    } else {
                        YYGlobals.linkdClient.addListener(visitorFetcher);
                    }
                } else {
                    YYGlobals.addBoundListener(visitorFetcher);
                }
                VisitorStateManager.addListener(visitorFetcher);
            }
            NewUserChannelLoader channelFetcher = NewUserChannelLoader.INSTANCE;
            String channelInfo = SharePrefManager.getUserHitChannelInfo();
            // The ternary gives 0 only for a non-null, non-empty string, so saved channel info is
            // parsed only when present; null or an empty string skips parsing.
            if ((channelInfo != null && channelInfo.length() != 0 ? 0 : 1) == 0) {
                String channelJson = SharePrefManager.getUserHitChannelInfo();
                NewUserChannelFetcher.INSTANCE.parseNewUserChannelInfo(channelJson);
            }
            // onYYServiceBound(true) is called at once when already bound; otherwise the loader is
            // added as a bound listener.
            if (YYGlobals.isBound()) {
                channelFetcher.onYYServiceBound(true);
            } else {
                YYGlobals.addBoundListener(channelFetcher);
            }
            // MainTabConfigPuller is added as a linkd listener only when its holder has an
            // instance.
            MainTabConfigPuller imSyncManager = MainTabConfigPuller.InstanceHolder.instance;
            if (imSyncManager != null) {
                YYGlobals.linkdClient.addListener(imSyncManager);
            }
            DorvoTorDataSource dorvoTorDataSource = DorvoTorDataSource.getInstance();
            // Each call creates a new state machine on a thread named "DorvoTorStateMachineThread",
            // and it replaces any earlier one.
            DorvoTorDataSource.DorvoTorStateMachine matchStateMachine = dorvoTorDataSource.new DorvoTorStateMachine("DorvoTorStateMachineThread");
            dorvoTorDataSource.stateMachine = matchStateMachine;
            matchStateMachine.start();
            // Matched and canceled pushes are registered after the state machine is stored and
            // started.
            ProtoSourceHelper.getInstance().registerPush(dorvoTorDataSource.matchedNotifyCallback);
            ProtoSourceHelper.getInstance().registerPush(dorvoTorDataSource.canceledNotifyCallback);
            // The kickoff receiver takes both the KICKOFF and REPORT_KICKOFF actions through
            // Context.registerReceiver.
            IntentFilter kickoffFilter = new IntentFilter();
            AppUtils.addAction(kickoffFilter, "dora.voice.changer.action.KICKOFF");
            AppUtils.addAction(kickoffFilter, "dora.voice.changer.action.REPORT_KICKOFF");
            AppState.getContext().registerReceiver(dorvoTorDataSource.kickoffReceiver, kickoffFilter);
            LinkdConnListener connectionListener = dorvoTorDataSource.linkdListener;
            YYGlobals.linkdClient.addListener(connectionListener);
            // The game lab source registers four push callbacks and its own linkd connection
            // listener.
            GLDataSource gameLabDataSource = GLDataSource.InstanceHolder.instance;
            ProtoSourceHelper.getInstance().registerPush(gameLabDataSource.gameMatchedCallback);
            ProtoSourceHelper.getInstance().registerPush(gameLabDataSource.inviteNotifyCallback);
            ProtoSourceHelper.getInstance().registerPush(gameLabDataSource.checkUserStateCallback);
            ProtoSourceHelper.getInstance().registerPush(gameLabDataSource.messageStateCallback);
            YYGlobals.linkdClient.addListener(gameLabDataSource.linkdConnStatListener);
            // Game config and game profile config load on the IO executor without being awaited;
            // ioType is reused later for the log upload task.
            GameConfigDataManager gameConfigManager = GameConfigDataManager.getInstance();
            AppExecutors gameConfigExecutors = AppExecutors.get();
            TaskType ioType = TaskType.IO;
            ConfigLoadTask gameConfigTask = new ConfigLoadTask(gameConfigManager);
            gameConfigExecutors.execute(ioType, new AppExecutors.RunnableTask(gameConfigExecutors, gameConfigTask), null, null);
            GameProfileConfigManager profileConfigManager = GameProfileConfigManager.getInstance();
            AppExecutors profileExecutors = AppExecutors.get();
            ConfigLoader profileTask = new ConfigLoader(profileConfigManager);
            profileExecutors.execute(ioType, new AppExecutors.RunnableTask(profileExecutors, profileTask), null, null);
            // ProtoStatMonitor is enabled with a ProtoHttpEventSender as listener before the
            // backup URL request below calls its markSend.
            ProtoStatMonitor probeManager = ProtoStatMonitor.instance;
            probeManager.enabled = true;
            probeManager.listener = new app.report3.ProtoHttpEventSender(this.application);
            this.application.registerActivityLifecycleCallbacks(new ActivityTracker());
            // The assignment inside the condition stores the application in
            // UrlReplaceUtil.appContext; the request is built only when that value is non-null.
            if ((UrlReplaceUtil.appContext = this.application) != null) {
                // The query carries the stored key_backup_url_version, 0 when none is saved, and
                // the package name; a stored 12 sends version "12".
                HashMap<String, String> params = new HashMap<>();
                params.put("version",
                        String.valueOf(AppUtils.getSharedPreferences(UrlReplaceUtil.appContext, "app_status", 0)
                        .getLong("key_backup_url_version", 0L)));
                params.put("packagename", "dora.voice.changer");
                String backupUrl = appendQueryParams("https://backup.example/apps/backup/index.php", params);
                okhttp3.Request request = new okhttp3.Request.Builder().url(backupUrl).build();
                probeManager.markSend(776468, "HttpUrlReplaceUtil");
                // The call is enqueued on HttpService's default client, so onCreate does not wait;
                // UrlReplaceOwnerCallback receives the result.
                okhttp3.Call call = ModuleRegistry.getModule(HttpService.class).getDefaultClient().newCall(request);
                UrlReplaceOwnerCallback backupCallback = new UrlReplaceOwnerCallback();
                call.enqueue(backupCallback);
            }
            // When the first-launch flag is absent it is written true; when present and true it
            // flips to false; when false it stays. The first process therefore sees true, and the
            // next onCreate writes false.
            SharedPreferences preferences = Preferences.appStatus.getPrefs();
            if (preferences != null) {
                if (!preferences.contains("key_is_user_first_launch_app")) {
                    preferences.edit().putBoolean("key_is_user_first_launch_app", true).apply();
                } else if (preferences.getBoolean("key_is_user_first_launch_app", true)) {
                    preferences.edit().putBoolean("key_is_user_first_launch_app", false).apply();
                }
            }
            ProtoSourceHelper.getInstance().registerPush(new OrderMsgManager$registerBroadcastListener$1());
            ProtoSourceHelper.getInstance().registerPush(com.yy.huanju.order.room.RoomOrderWarningManager.mOrderWarningCommonNotify);
            // The network state task runs on the BACKGROUND executor after a null check on the
            // cache holder.
            NetWorkStateCache netWorkStateCache = NetWorkStateCache.Holder.INSTANCE;
            Objects.requireNonNull(netWorkStateCache);
            AppExecutors networkExecutors = AppExecutors.get();
            TaskType backgroundType = TaskType.BACKGROUND;
            NetWorkStateCache$3 networkTask = new NetWorkStateCache$3(netWorkStateCache);
            networkExecutors.execute(backgroundType, new AppExecutors.RunnableTask(networkExecutors, networkTask), null, null);
            AppPrepareManager.runOrPost(false, "TorveViaTechStatManager.init()", new DatingStatInitTask());
            AppPrepareManager.runOrPost(false, "RennoRexTechReporter.init()", new IoPrefetchTask());
            AppPrepareManager.runOrPost(false, "HMTechReporter.init()", new SoldeZoReportTask());
            ConfigEntry uploadRegistry = Preferences.config;
            LaunchPref uploadPref = Preferences.LaunchPrefHolder.instance;
            // The upload URL pref replaces UploadConfig.uploadUrl only when non-empty, and the new
            // uploader is chosen only when the config value is exactly 1; 0 or 2, for example,
            // leave it off.
            String uploadUrl = uploadPref.androidLogUploadUrlConfig.getValue();
            int uploadConfig = uploadPref.androidLogUploadConfig.getValue();
            UploadCallback uploadCallback = new UploadCallback();
            if (!uploadUrl.isEmpty()) {
                UploadConfig.uploadUrl = uploadUrl;
            }
            LogSender.useNewUploader = uploadConfig == 1;
            Log2.i("uploadfile",
                    new StringBuilder("The config is ").append(LogSender.useNewUploader).append(" the url is ")
                    .append(UploadConfig.uploadUrl).toString());
            // UploadReporter reports through an UploadResultAdapter wrapping UploadCallback, set
            // before the upload task below is started or deferred.
            UploadReporter uploadManager = UploadReporter.getInstance();
            UploadResultAdapter resultAdapter = new UploadResultAdapter(uploadCallback);
            Objects.requireNonNull(uploadManager);
            UploadReporter.reporter = resultAdapter;
            Log2.i("uploadfile",
                    new StringBuilder("begin init log upload and the bound is ").append(YYGlobals.isBound()).toString());
            // Log upload starts now on the IO executor when bound; otherwise LogUploadBindListener
            // is added as a bound listener.
            if (YYGlobals.isBound()) {
                AppExecutors uploadExecutors = AppExecutors.get();
                LogUploadTask logUploadTask = new LogUploadTask();
                uploadExecutors.execute(ioType, new AppExecutors.RunnableTask(uploadExecutors, logUploadTask), null, null);
            } else {
                YYGlobals.addBoundListener(LogUploadBindListener.INSTANCE);
            }
            SystemClock.elapsedRealtime();
            Application svgaContext = this.application;
            // The one SvgaCacheConfig is shared by the disk cache store factory and the disk cache
            // factory, and the debug flag follows DebugNotifier.
            SvgaCacheConfig svgaDownloader = new SvgaCacheConfig();
            SVGAManager.Companion svgaCompanion = SVGAManager.Companion;
            SvgaMemoryCacheConfigFactory httpLoader = new SvgaMemoryCacheConfigFactory();
            DiskCacheStoreFactory fileLoader = new DiskCacheStoreFactory(svgaDownloader);
            DiskCacheFactory cacheLoader = new DiskCacheFactory(svgaDownloader);
            SvgaExecutorProvider statReporter = new SvgaExecutorProvider();
            SvgaFetcherProvider threadPool = new SvgaFetcherProvider();
            boolean debugEnabled = DebugNotifier.debugEnabled;
            SvgaMemoryOptConfigProvider errorHandler = new SvgaMemoryOptConfigProvider();
            SvgaConfig svgaConfig = new SvgaConfig(httpLoader, null, threadPool, null, statReporter, debugEnabled, fileLoader, cacheLoader, svgaDownloader, null, null, false, errorHandler, 1546);
            // Setup happens under the companion's lock. A second setup in the same process throws
            // IllegalStateException, which onCreate rethrows; otherwise the flag, context and
            // config are set together and the debugger, if any, starts its scheduled logging.
            synchronized (svgaCompanion) {
                if (svgaCompanion.getInitialized()) {
                    throw new IllegalStateException("SVGAManager has been inited!");
                }
                svgaCompanion.setInitialized(true);
                svgaCompanion.setSContext(svgaContext);
                svgaCompanion.setConfig(svgaConfig);
                MemoryCacheLogger cache = svgaCompanion.getDebugger();
                if (cache != null) {
                    cache.scheduleLogging();
                }
            }
            // The SvgaLogger becomes the static sink of app.release.queue.Log2.
            SvgaLogger svgaLogger = new SvgaLogger();
            app.release.queue.Log2.sink = svgaLogger;
            // EmojiCenter gets its loader provider through a static field.
            EmojiCenter emojiCenter = EmojiCenter.INSTANCE;
            EmojiLoaderProvider emojiProvider = new EmojiLoaderProvider();
            EmojiCenter.emojiProvider = emojiProvider;
            // Only after privacy agreement is the media player instance fetched, the Android ID
            // loaded and the native libraries preloaded.
            if (PrivacyState.isAgreed()) {
                MediaSdkPlayer.getInstance();
                AndroidIdHelper.loadAndroidId(AppState.getContext());
                LibraryLoader.preloadLibraries(AppState.getContext());
            }
            // The tunnel is set up after the protocol pushes above, and before
            // the background startup task is submitted.
            initTunnel();
            // StartupInitTask, given this instance, is submitted to the BACKGROUND executor only
            // after initTunnel returns.
            AppExecutors startupExecutors = AppExecutors.get();
            StartupInitTask startupInitTask = new StartupInitTask(this);
            startupExecutors.execute(backgroundType, new AppExecutors.RunnableTask(startupExecutors, startupInitTask), null, null);
            // checkLockScreen runs once on the background executor 10000 ms, that is 10 seconds,
            // after this call.
            AppExecutors.get().executeDelay(backgroundType, 10000L, LockScreenManager::checkLockScreen);
            // The play strategy and voice player are looked up through ServiceLocator and
            // initialised only when present and only after privacy agreement.
            if (PrivacyState.isAgreed()) {
                PlayStrategy playStrategy = ServiceLocator.get(PlayStrategy.class);
                if (playStrategy != null) {
                    playStrategy.init(this.application);
                }
                VoicePlayer voicePlayer = ServiceLocator.get(VoicePlayer.class);
                if (voicePlayer != null) {
                    voicePlayer.init(this.application);
                }
            }
            // stopPreview runs whenever a VoiceChangerApi is registered, whatever the privacy
            // state.
            VoiceChangerApi voiceChangerApi = ServiceLocator.get(VoiceChangerApi.class);
            if (voiceChangerApi != null) {
                voiceChangerApi.stopPreview();
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so nothing after it runs; the throw statement only lets
            // the block end without a return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the trim level to a Fresco MemoryTrimType and trims every registered entry with it;
     * levels that map to none trim nothing.
     */
    @Override
    public void onTrimMemory(int level) {
        TrimmableRegistry registry = this.trimCallbacks;
        Objects.requireNonNull(registry);
        MemoryTrimType type;
        // Below 20: 15 to 19 map to the background type, 5 to 14 to the foreground type, below 5
        // to none. Above 20: 80 and up map to background, 40 to 79 to foreground, 21 to 39 to
        // none. Exactly 20 maps to none. For example, 60 gives the foreground type and 15 the
        // background type.
        if (level < 20) {
            if (level >= 15) {
                type = MemoryTrimType.OnSystemLowMemoryWhileAppInBackground;
            } else if (level >= 5) {
                type = MemoryTrimType.OnSystemLowMemoryWhileAppInForeground;
            } else {
                type = null;
            }
        } else if (level > 20) {
            if (level >= 80) {
                type = MemoryTrimType.OnSystemLowMemoryWhileAppInBackground;
            } else if (level >= 40) {
                type = MemoryTrimType.OnSystemLowMemoryWhileAppInForeground;
            } else {
                type = null;
            }
        } else {
            type = null;
        }
        // The chosen type's suggested trim ratio is logged, then each trimmable is trimmed in the
        // iteration order of trimmables.
        if (type != null) {
            Logger.info("huanju-app",
                    new StringBuilder("trimming cache ratio:").append(type.getSuggestedTrimRatio()).toString());
            for (MemoryTrimmable trimmable : registry.trimmables) {
                trimmable.trim(type);
            }
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, and at the call site T is inferred as RuntimeException, so
        // a checked Throwable leaves onCreate unwrapped and undeclared.
        throw (T) thrown;
    }
}
