package com.yy.sdk.proto;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.yy.sdk.config.SDKUserData;
import com.yy.sdk.config2.AppConfig;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.advert.AdvertManager;
import app.avatar.AvatarBoxService;
import app.chatroom.expand.ExpandService;
import app.client.ipc.ClientService;
import app.core.BroadcastUtils;
import app.core3.BundleCallback;
import app.group.chatroom.GroupManager;
import app.friend.AppBuddyManager;
import app.friend.BuddyListManager;
import app.lbs.LbsManagerProxy;
import app.linkd.LinkdManagerWrapper;
import app.ipc.client.IpcServer;
import app.ipc.client.ProtoSourceHelper;
import app.log.Log2;
import app.logging.Logger;
import app.login.AdvertManagerProvider;
import app.login.AppUserInfoManagerProvider;
import app.login.AppWebAuthTokenProvider;
import app.login.AvatarManagerFactory;
import app.login.LbsManagerProvider;
import app.login.ClientFieldProvider;
import app.login.BuddyManagerProvider;
import app.login.ExpandManagerProvider;
import app.login.GroupManagerProvider;
import app.login.LoginResultHandler;
import app.login.NearbyManagerFactory;
import app.login.ProfileStoreFactory;
import app.login.PromotionInfoManagerProvider;
import app.login.PropManagerFactory;
import app.login.RecommondManagerProvider;
import app.login.RewardManagerProvider;
import app.login.SearchManagerFactory;
import app.login.ServerConfigManagerProvider;
import app.login.StatisticManagerProvider;
import app.login.ThemeManagerProvider;
import app.login.UserManagerFactory;
import app.login.YYGlobals;
import app.core.sdk.module.prop.PropManager2;
import app.msg.emoji.MsgManager;
import app.msg.emoji.MsgManagerImpl;
import im.sdk.base.ImManager;
import k0.a.x.e.message.MainMessageController;
import k0.a.x.e.message.MessageController;
import app.msg.emoji.TransparentTransmitListener;
import app.multiaccount.ipc.IMultiAccount;
import app.network.keepalive.KeepAliveAlarm;
import app.network.keepalive.ReconnectScheduler;
import app.nearby.ipc.NearbyManagerInterface;
import app.note.ipc.NoteManagerInterface;
import app.notification2.EntityResultListener;
import app.notification2.LoginCallback;
import app.promo.ipc.PromotionManagerInterface;
import app.proto.pcs.ILinkdService;
import app.proto.pcs.LinkdServiceImpl;
import app.recommend2.RecommondService;
import app.reward.RewardService;
import app.gift.ranking.GiftManager2;
import com.yy.sdk.module.gift.GiftManager;
import app.search.aidl.SearchService;
import app.serverconfig.IServerConfigManager;
import app.support.HandlerMarker;
import app.theme2.IThemeManager;
import app.userinfo.aidl.IAppUserManager;
import app.webauth.token.AuthTokenService;
import com.yy.sdk.config2.IConfig;
import net.renvatec.filter.Filter;
import net.renvatec.filter.MessageFilter;
import net.renvatec.listener.LinkdConnListener;
import net.renvatec.listener.LinkdListenerSet;
import com.yy.sdk.proto.linkd.LinkdClient;
import q.y.c.r.remote.LbsService;
import service.binder.BinderProvider;
import service.binder.LocalBinderRegistry;
import sg.bigo.sdk.network.hello.proto.lbs.LoginLbsAuthType;
import sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity;
import sdk.network.proxy.ProxyManager;
import sg.bigo.sdk.network.extra.NetworkReceiver;
import sg.bigo.sdk.network.util.DeviceId;
import statistics.ipc.StatisticManager;

/**
 * Service-process core behind the ClientService binder: holds the SDK config, the link objects
 * and the login state, and hands out the module binders by interface name.
 */
public class YYClient extends ClientService.ClientStub implements LinkdListenerSet.ConnectionListener {
    private static final String TAG = "YYClient";
    /** The link state broadcast that LinkdClient's receiver hands on to its listeners. */
    public static final String ACTION_LINKD_CONN_CHANGE = "dora.voice.changer.action.LINKD_CONN_CHANGE";
    /** Login gives up after this long without a reply. */
    private static final long LOGIN_TIMEOUT_MS = 30000;
    /** 0 idle, 1 logging in, 2 logged in, 3 kicked off. Read by the session statistics. */
    public static volatile int clientState = 0;

    /** Receives the LBS address list when the link manager switches to URL lookup. */
    public interface LbsUrlFetcher extends HandlerMarker {
        void fetch(ArrayList<String> urls);
    }

    public final Context appContext;
    public final Context context;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean loginInProgress = new AtomicBoolean(false);
    public AppConfig appConfig;
    public final LinkTransport protoSource;
    public final LinkTransport networkClient;
    public final LinkTransport networkManager;
    /** The LBS client: the link manager asks it for link addresses; the LBS service is built over it. */
    public final LbsManagerProxy lbsClient;
    public final LinkdListenerSet linkdClient;
    public final IpcServer ipcServer;
    public final IpcServer statClient;
    public MsgManagerImpl officialMsgHolder;
    public final BuddyListManager buddyListManager;
    public Filter networkStateProvider;
    private final Map<String, BinderProvider> providers = new HashMap<>();
    private final Map<String, IBinder> binders = new HashMap<>();
    /** The registry binder the client's service lookups (BinderServiceHelper.serviceBridge) ask: it answers with getBinder. */
    public final LocalBinderRegistry binderRegistry = new LocalBinderRegistry() {
        @Override
        public IBinder getBinder(String name) {
            return YYClient.this.getBinder(name);
        }
    };
    private final Map<String, LoginCallback> namedCallbacks = new HashMap<>();
    private final Map<String, String> stringPairs = new HashMap<>();
    private final ArrayList<TransparentTransmitListener> transmitListeners = new ArrayList<>();
    private Runnable loginTimeout;
    private boolean autoReconnect = true;
    private boolean foreground;
    private String userId;
    private String sdkTag;

    public YYClient(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.context = this.appContext;
        LinkTransport transport = new LinkTransport();
        this.protoSource = transport;
        this.networkClient = transport;
        this.networkManager = transport;
        // The core holds the link in this process, so ProtoSourceHelper's requests go to it directly, not over IPC.
        ProtoSourceHelper.sProtoSource = transport;
        this.ipcServer = new IpcServer(transport);
        this.statClient = this.ipcServer;
        this.buddyListManager = new BuddyListManager(this.appContext);
        this.appConfig = new AppConfig(this.appContext, true);
        // The network session stats (LBS and link sessions) read the network type through this context.
        k0.a.x.session.stat.SessionStatManager.appContext = this.appContext;
        if (app.core3.AppConfig.instance == null) {
            // The SDK's own settings: the app id the start set, the secret the session keeps, the app's version;
            // key exchange level 1 (Java RSA), since the native exchanger (3) has no library to load here.
            app.core3.AppConfig.instance = new app.core3.AppConfig(String.valueOf(YYGlobals.appId), appConfig.userData.appSecret,
                    DeviceId.getDeviceId(this.appContext), 0, 0, 0, (short) 0, versionName(this.appContext), false, null,
                    app.push.util.PushHelper.getAppVersionCode(this.appContext), false, false, 1, false, false, false, (short) 0, null);
            // The extra client info (net type, location fix, SIM and network codes) that the LBS requests carry.
            app.core3.AppConfig.instance.extraClientInfoFactory = new app.login.ClientInfoProvider(this.appContext);
        }
        // The LBS link's proxy choice reads the network of this context and the proxies the network data keeps.
        ProxyManager.sInstance.context = this.appContext;
        ProxyManager.sInstance.proxyConfig = appConfig.getNetworkData();
        this.lbsClient = new LbsManagerProxy(this.appContext, appConfig, NetworkReceiver.getInstance(), networkClient);
        // The link manager over the LBS client: its reconnects, network changes, keep-alive alarms and the
        // message filter the binder's filter rules (networkStateProvider) fill; kick-offs come back to this client.
        this.networkStateProvider = new MessageFilter();
        this.linkdClient = new LinkdManagerWrapper(this.appContext, appConfig, lbsClient, new ReconnectScheduler(this.appContext),
                NetworkReceiver.getInstance(), new KeepAliveAlarm(this.appContext), networkStateProvider);
        this.linkdClient.addListener(this);
        // The link's state reaches the screens' listeners (LinkdClient) as the LINKD_CONN_CHANGE broadcast whose
        // receiver LinkdClient holds: a new state is sent with its "key_linkd_conn_stat" extra.
        BroadcastUtils.register(LinkdClient.instance.mConnReceiver, new IntentFilter(ACTION_LINKD_CONN_CHANGE));
        this.linkdClient.setConnListener(new LinkdConnListener() {
            @Override
            public void onLinkdConnStat(int stat) {
                BroadcastUtils.sendSafely(new Intent(ACTION_LINKD_CONN_CHANGE).setPackage(appContext.getPackageName()).putExtra("key_linkd_conn_stat", stat));
            }

            @Override
            public void onLinkdConnCookieChanged(int stat, byte[] cookie) {
            }
        });
        // The push SDK's side in this process: the link's pushes go to the push processor.
        app.push.PushManager.instance.initServerProcess(this.linkdClient, appConfig);
        // The signed media-debug pushes (types 11 and 12) go to their handler through the push SDK's dispatch.
        app.push.PushManager.instance.dispatch(11, app.push2.Type11PushListener.INSTANCE);
        app.push.PushManager.instance.dispatch(12, app.push2.Type12PushListener.INSTANCE);
        // The message SDK's controller over the same link and config, with the IM settings ImManager hands out; it records
        // itself in MessageController.instance, the one the buddy, official-message and service providers take.
        new MainMessageController(appContext, appConfig, linkdClient, ImManager.getDefaultState(), ImManager.getDefaultPriority(),
                ImManager.isEnabled(), (byte) ImManager.getRetryLimit());
        providers.put(AdvertManager.class.getName(), new AdvertManagerProvider(this));
        providers.put(AvatarBoxService.class.getName(), new AvatarManagerFactory(this));
        providers.put(IConfig.class.getName(), new ClientFieldProvider(this));
        providers.put(ExpandService.class.getName(), new ExpandManagerProvider(this));
        providers.put(NearbyManagerInterface.class.getName(), new NearbyManagerFactory(this));
        providers.put(IMultiAccount.class.getName(), new ProfileStoreFactory(this));
        providers.put(PromotionManagerInterface.class.getName(), new PromotionInfoManagerProvider(this));
        providers.put(PropManager2.class.getName(), new PropManagerFactory(this));
        providers.put(RecommondService.class.getName(), new RecommondManagerProvider(this));
        providers.put(RewardService.class.getName(), new RewardManagerProvider(this));
        // The gift service (cars, face packets, gift history, premium infos) over the same link and config.
        providers.put(GiftManager2.class.getName(), () -> new GiftManager(appContext, appConfig, protoSource));
        providers.put(SearchService.class.getName(), new SearchManagerFactory(this));
        providers.put(IServerConfigManager.class.getName(), new ServerConfigManagerProvider(this));
        providers.put(StatisticManager.class.getName(), new StatisticManagerProvider(this));
        providers.put(IThemeManager.class.getName(), new ThemeManagerProvider(this));
        providers.put(NoteManagerInterface.class.getName(), new UserManagerFactory(this));
        providers.put(LbsService.class.getName(), new LbsManagerProvider(this));
        // The link's own service (state, connect, disconnect), which the screens and SdkHelper look up as ILinkdService.
        providers.put(ILinkdService.class.getName(), () -> new LinkdServiceImpl(linkdClient));
        // The services the screens look up through YYGlobals, over the same link and config.
        providers.put(IAppUserManager.class.getName(), new AppUserInfoManagerProvider(this));
        providers.put(AppBuddyManager.class.getName(), new BuddyManagerProvider(this));
        providers.put(GroupManager.class.getName(), new GroupManagerProvider(this));
        providers.put(AuthTokenService.class.getName(), new AppWebAuthTokenProvider(this));
        // The message service is the client's own message manager, which init() builds.
        providers.put(MsgManager.class.getName(), () -> {
            init();
            return officialMsgHolder;
        });
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Wraps a login caller so the reply goes through LoginResultHandler under the login timeout. */
    public static BundleCallback createLoginCallback(final YYClient client, final LoginCallback callback, final String op, String account) {
        Logger.info(TAG, "login op " + op + " for " + account);
        client.cancelLoginTimeout();
        client.loginTimeout = new Runnable() {
            @Override
            public void run() {
                Logger.error(TAG, op + " timeout");
                client.loginTimeout = null;
                client.notifyLoginResult(callback, false, 13);
            }
        };
        client.mainHandler.postDelayed(client.loginTimeout, LOGIN_TIMEOUT_MS);
        return new LoginResultHandler(client, callback, account);
    }

    public static void updateUserInfoFromBundle(YYClient client, Bundle bundle) {
        SDKUserData userData = client.appConfig.userData;
        userData.uid = bundle.getInt("user_id", userData.uid);
        byte[] cookie = bundle.getByteArray("cookie");
        if (cookie != null) {
            userData.cookie = cookie;
        }
        userData.save();
        clientState = 2;
        client.loginInProgress.set(false);
    }

    public static void updateGeeTestInfo(YYClient client, Bundle bundle) {
        client.appConfig.appUserData.geeTestUrl = bundle.getString("ext_info", null);
        client.appConfig.appUserData.save();
        client.loginInProgress.set(false);
    }

    /** The server's "safety_args" bundle as a JSON object string, or "" when absent. */
    public static String getSafetyArgs(YYClient client, Bundle bundle) {
        client.loginInProgress.set(false);
        Bundle safety = bundle.getBundle("safety_args");
        if (safety == null) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            for (String key : safety.keySet()) {
                json.put(key, String.valueOf(safety.get(key)));
            }
        } catch (Exception e) {
            Logger.error(TAG, "getSafetyArgs: " + e);
        }
        return json.toString();
    }

    /** Stores the link kick-off reason and message read by the login screen; (0, "") clears them. */
    public static void setLinkdKickOffInfo(Context context, int reason, String info) {
        context.getSharedPreferences("setting_pref", Context.MODE_MULTI_PROCESS).edit()
                .putInt("linkd_kick_off_reason", reason)
                .putString("linkd_kick_off_info", info)
                .apply();
    }

    /** Called by the link manager when the server ends this login elsewhere. */
    public void handleGlobalKickoff(int reason, String info) {
        Logger.error(TAG, "handleGlobalKickoff reason=" + reason + ", info=" + info);
        clientState = 3;
        loginInProgress.set(false);
        SharedPreferences prefs = appContext.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        prefs.edit().putInt("dora.voice.changer.GLOBAL_KICKOFF.reason", reason)
                .putString("dora.voice.changer.GLOBAL_KICKOFF.info", info == null ? "" : info).apply();
        try {
            new File(appContext.getFilesDir(), "K979I2334C004K234E2546D").createNewFile();
        } catch (IOException e) {
            Logger.error(TAG, "kickoff marker: " + e);
        }
        setLinkdKickOffInfo(appContext, reason, info == null ? "" : info);
        clearSession();
        Intent intent = new Intent("dora.voice.changer.action.KICKOFF");
        intent.setPackage(appContext.getPackageName());
        appContext.sendBroadcast(intent);
    }

    public void loginInternal(LoginLbsAuthType authType, LoginCallback callback, String token, long uid, boolean regUser,
            String account, String extra, boolean manual) {
        clientState = 1;
        String name = account != null ? account : String.valueOf(uid);
        Logger.info(TAG, "loginInternal type=" + authType + ", account=" + name + ", regUser=" + regUser + ", manual=" + manual);
        networkClient.login(name, token, createLoginCallback(this, callback, "login", name));
    }

    public void notifyLoginResult(LoginCallback callback, boolean success, int code) {
        cancelLoginTimeout();
        loginInProgress.set(false);
        clientState = success ? 2 : 0;
        if (callback == null) {
            return;
        }
        try {
            if (success) {
                callback.onCompleted();
            } else {
                callback.onResult(code, null);
            }
        } catch (RemoteException e) {
            Logger.error(TAG, "notifyLoginResult: " + e);
        }
    }

    public void cancelLoginTimeout() {
        if (loginTimeout != null) {
            mainHandler.removeCallbacks(loginTimeout);
            loginTimeout = null;
        }
    }

    private BundleCallback resultOf(final LoginCallback callback) {
        return new BundleCallback() {
            @Override
            public void onResult(Bundle result) {
                int code = result.getInt("result_code");
                try {
                    if (callback == null) {
                        return;
                    }
                    if (code == 0) {
                        callback.onCompleted();
                    } else {
                        callback.onResult(code, result.getString("ext_info"));
                    }
                } catch (RemoteException e) {
                    Logger.error(TAG, "send result: " + e);
                }
            }
        };
    }

    @Override
    public void sendBytes(long uid, byte[] data, String tag, LoginCallback callback) {
        networkClient.sendBytes(data, resultOf(callback));
    }

    @Override
    public void bindNameCallback(String name, LoginCallback callback) {
        synchronized (namedCallbacks) {
            namedCallbacks.put(name, callback);
        }
        // The name (third-party user id) goes out over the link; the link's answer ends the register.
        networkClient.sendBytes(name != null ? name.getBytes(java.nio.charset.StandardCharsets.UTF_8) : null, resultOf(callback));
    }

    @Override
    public void bindStringPair(String key, String value, LoginCallback callback) {
        synchronized (stringPairs) {
            stringPairs.put(key, value);
        }
        // The pair is an account and its password digest (the password logins): it logs in over the link.
        loginInProgress.set(true);
        loginInternal(LoginLbsAuthType.PASSWD, callback, value, 0L, false, key, null, true);
    }

    @Override
    public void clearSession() {
        cancelLoginTimeout();
        loginInProgress.set(false);
        if (clientState != 3) {
            clientState = 0;
        }
        if (linkdClient != null) {
            linkdClient.disconnect();
        }
        if (appConfig != null) {
            SDKUserData userData = appConfig.userData;
            userData.cookie = null;
            userData.uid = 0;
            userData.save();
        }
    }

    @Override
    public void connect() {
        // The link manager reads its first argument as the stat session of the connect (the LBS address query is
        // keyed by it, the result ends it), as the linkd service's connect (LinkdServiceImpl.setListener) passes it.
        final String sessionId = k0.a.x.session.stat.SessionStatManager.getInstance().startSession((byte) 4);
        linkdClient.sendMessage(sessionId, new BundleCallback() {
            @Override
            public void onResult(Bundle result) {
                int code = result.getInt("result_code", 12);
                k0.a.x.session.stat.SessionStatManager.getInstance().markSessionEnd(sessionId, code);
                clientState = code == 0 ? 2 : 0;
            }
        });
    }

    @Override
    public void flush() {
        if (appConfig != null) {
            appConfig.userData.save();
        }
    }

    @Override
    public String getAppKey() {
        return appConfig != null ? appConfig.userData.appIdStr : null;
    }

    /** Builds the module binder for the interface name once and reuses it. */
    @Override
    public IBinder getBinder(String name) {
        synchronized (binders) {
            IBinder binder = binders.get(name);
            if (binder != null) {
                return binder;
            }
            BinderProvider provider = providers.get(name);
            Object created = provider != null ? provider.create() : null;
            if (created instanceof IBinder) {
                binder = (IBinder) created;
            } else if (created instanceof IInterface) {
                binder = ((IInterface) created).asBinder();
            }
            if (binder != null) {
                binders.put(name, binder);
            }
            return binder;
        }
    }

    @Override
    public String getSessionId() {
        return userId;
    }

    @Override
    public int getState() {
        return linkdClient != null ? linkdClient.getState() : 0;
    }

    @Override
    public int getStatusCode(int type, String name) {
        synchronized (namedCallbacks) {
            return namedCallbacks.containsKey(name) ? clientState : 0;
        }
    }

    @Override
    public void init() {
        if (officialMsgHolder == null && appConfig != null) {
            officialMsgHolder = new MsgManagerImpl(appContext, linkdClient, appConfig, MessageController.instance);
        }
    }

    @Override
    public void login(String account, String ssid, String token, LoginCallback callback) {
        loginInProgress.set(true);
        loginInternal(LoginLbsAuthType.UNKNOWN, callback, token, 0L, false, account, ssid, true);
    }

    @Override
    public void reconnectNow() {
        if (autoReconnect && linkdClient != null && !linkdClient.isConnected() && !linkdClient.isConnecting()) {
            connect();
        }
    }

    @Override
    public void release() {
        clearSession();
        synchronized (binders) {
            binders.clear();
        }
    }

    @Override
    public void reportEvent(int eventId, String params, String tag, String extra) {
        Logger.info(TAG, "reportEvent " + eventId + " " + params + " " + tag + " " + extra);
    }

    @Override
    public void reset() {
        cancelLoginTimeout();
        synchronized (namedCallbacks) {
            namedCallbacks.clear();
        }
        synchronized (stringPairs) {
            stringPairs.clear();
        }
    }

    @Override
    public void sendBytesCallback(byte[] data, LoginCallback callback) {
        networkClient.sendBytes(data, resultOf(callback));
    }

    @Override
    public void sendBytesFlagged(long uid, byte[] data, boolean flag, LoginCallback callback) {
        networkClient.sendBytes(data, resultOf(callback));
    }

    @Override
    public void sendBytesWithFlag(long uid, byte[] data, String tag, boolean flag, LoginCallback callback) {
        networkClient.sendBytes(data, resultOf(callback));
    }

    @Override
    public void sendMessage(String target, byte[] data, String ctx, LoginCallback callback) {
        networkClient.sendBytes(data, resultOf(callback));
    }

    @Override
    public void sendPacket(String sender, int cmd, byte[] packet, LoginCallback callback) {
        networkClient.sendBytes(packet, resultOf(callback));
    }

    @Override
    public void sendRequest(IPCRequestEntity request, final EntityResultListener listener) {
        if (listener == null) {
            return;
        }
        networkClient.sendBytes(null, new BundleCallback() {
            @Override
            public void onResult(Bundle result) {
                try {
                    listener.onCodeResult(result.getInt("result_code"));
                } catch (RemoteException e) {
                    Logger.error(TAG, "sendRequest: " + e);
                }
            }
        });
    }

    @Override
    public void sendStrings5(String account, String os, String model, String language, String version) {
        Logger.info(TAG, "client info " + account + " " + os + " " + model + " " + language + " " + version);
    }

    @Override
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }

    @Override
    public void setDebugMode() {
        Log2.setDebug(true);
    }

    @Override
    public void setForegroundFlag(boolean foreground) {
        this.foreground = foreground;
        linkdClient.setEnabled(foreground);
        if (foreground) {
            reconnectNow();
        }
    }

    @Override
    public void setNetworkEnabled(boolean enabled) {
        networkClient.setNetworkEnabled(enabled);
    }

    @Override
    public void setSdkTag(String tag) {
        this.sdkTag = tag;
    }

    @Override
    public void setUserId(String id) {
        this.userId = id;
    }

    @Override
    public void stopService() {
        release();
        setNetworkEnabled(false);
    }

    /**
     * The client's logout: its callers (SdkHelper.registerCallback, from UserLogoutHelper and BindPhoneManager) log
     * out with it. The link manager's logout (setRequestCallback) sends the logout request only while the link is up,
     * then answers result 0 on its request thread without waiting for the server; the session is cleared first.
     */
    @Override
    public void unregisterClient(final LoginCallback callback) {
        final BundleCallback loggedOut = new BundleCallback() {
            @Override
            public void onResult(Bundle result) {
                clearSession();
                resultOf(callback).onResult(result);
            }
        };
        linkdClient.setRequestCallback(loggedOut);
    }

    @Override
    public void registerListener(TransparentTransmitListener listener) {
        synchronized (transmitListeners) {
            if (!transmitListeners.contains(listener)) {
                transmitListeners.add(listener);
            }
        }
    }

    @Override
    public void unregisterListener(TransparentTransmitListener listener) {
        synchronized (transmitListeners) {
            transmitListeners.remove(listener);
        }
    }
}
