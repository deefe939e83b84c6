package app.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArrayList;

import app.avatar.AvatarBoxService;
import app.client.ipc.ClientService;
import app.friend.AppBuddyManager;
import app.gift.ranking.GiftManager2;
import app.group.chatroom.GroupManager;
import app.logging.Logger;
import app.core.sdk.module.prop.PropManager2;
import app.msg.emoji.MsgManager;
import app.multiaccount.ipc.IMultiAccount;
import app.proto.pcs.ILinkdService;
import app.recommend2.RecommondService;
import app.reward.RewardService;
import app.search.aidl.SearchService;
import app.serverconfig.IServerConfigManager;
import app.theme2.IThemeManager;
import app.userinfo.aidl.IAppUserManager;
import app.webauth.token.AuthTokenService;
import com.yy.sdk.config2.IConfig;
import com.yy.sdk.proto.linkd.LinkdClient;
import com.yy.sdk.service.YYService;
import com.yy.sdk.util.NetWorkStateCache;
import k0.a.x.e.message.IServiceMessageManager;
import q.y.c.r.remote.LbsService;
import service.binder.BinderServiceManager;
import statistics.ipc.StatisticManager;

/**
 * Process-wide state of the SDK client: the client service core, the binding to YYService, the
 * link listeners, and the module managers looked up by interface.
 */
public final class YYGlobals {
    private static final String TAG = "YYGlobals";

    public static final YYGlobals instance = new YYGlobals();

    public static Context appContext;
    public static int appId;
    public static int protoVersion;
    public static boolean visitorMode;
    public static boolean visitorServiceEnabled;

    /** The client service core; module binders are fetched from it by interface name. */
    public static volatile ClientService ipcService;
    /** Looks up module managers by interface and caches their proxies. */
    public static final BinderServiceManager serviceRegistry = new BinderServiceManager();
    /** The bridge a client process gives the registry for fetching service binders. */
    public static service.binder.Bridge serviceFetcher = new BinderServiceHelper.BridgeImpl();
    /** Fans link connection state changes out to LinkdConnListeners. */
    public static final LinkdClient linkdClient = LinkdClient.instance;

    private static volatile boolean bound;
    private static boolean binding;
    private static final CopyOnWriteArrayList<ServiceBoundListener> boundListeners = new CopyOnWriteArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Told once the bind to YYService finishes: true when bound, false when the bind failed or was lost. */
    public interface ServiceBoundListener {
        void onYYServiceBound(boolean bound);
    }

    private static final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // In the same process the binder is the YYClient core itself.
            if (binder instanceof ClientService) {
                ipcService = (ClientService) binder;
            }
            synchronized (YYGlobals.class) {
                binding = false;
                bound = true;
            }
            Logger.info(TAG, "YYService connected");
            notifyBound(true);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (YYGlobals.class) {
                bound = false;
            }
            Logger.warn(TAG, "YYService disconnected");
            notifyBound(false);
        }
    };

    private YYGlobals() {
    }

    private static void notifyBound(boolean success) {
        for (ServiceBoundListener listener : boundListeners) {
            listener.onYYServiceBound(success);
        }
    }

    public static boolean isBound() {
        return bound;
    }

    /**
     * Binds to YYService unless bound or already binding; the bound listeners are told on the
     * main thread when it finishes.
     */
    public static void bindYYService() {
        Context context = appContext;
        synchronized (YYGlobals.class) {
            if (bound || binding || context == null) {
                return;
            }
            binding = true;
        }
        boolean started;
        try {
            started = context.bindService(new Intent(context, YYService.class), connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Logger.error(TAG, "bindYYService failed: " + e);
            started = false;
        }
        if (!started) {
            synchronized (YYGlobals.class) {
                binding = false;
            }
            mainHandler.post(() -> notifyBound(false));
        }
    }

    public static void ensureBound() {
        if (!bound) {
            bindYYService();
        }
    }

    /** Creates the client service core in this process when there is none yet. */
    public static void bindService() {
        if (ipcService == null && appContext != null) {
            ipcService = new com.yy.sdk.proto.YYClient(appContext);
        }
    }

    /** Adds the listener; when already bound it is told at once. */
    public static void addBoundListener(ServiceBoundListener listener) {
        if (listener == null) {
            return;
        }
        boundListeners.addIfAbsent(listener);
        if (bound) {
            listener.onYYServiceBound(true);
        }
    }

    public static void removeBoundListener(ServiceBoundListener listener) {
        boundListeners.remove(listener);
    }

    /** Runs the task now when bound, otherwise once after the bind succeeds. */
    public static void runWhenBound(final Runnable task) {
        if (bound) {
            task.run();
            return;
        }
        addBoundListener(new ServiceBoundListener() {
            @Override
            public void onYYServiceBound(boolean success) {
                if (success) {
                    removeBoundListener(this);
                    task.run();
                }
            }
        });
        ensureBound();
    }

    /** Whether the link to the server is up (state 2). */
    public static boolean isConnected() {
        ClientService service = ipcService;
        if (service == null) {
            return false;
        }
        try {
            return service.getState() == 2;
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Hands a broadcast or start action on to the client core: keep-alive and connectivity
     * actions all come down to reconnecting a dropped link, which the core skips when the link is
     * up or auto-reconnect is off.
     */
    public static void forwardToService(String action) {
        Logger.info(TAG, "forwardToService: " + action);
        ensureBound();
        ClientService service = ipcService;
        if (service == null) {
            return;
        }
        try {
            service.reconnectNow();
        } catch (RemoteException e) {
            Logger.error(TAG, "forwardToService failed: " + e);
        }
    }

    /** Starts watching network changes so link code reads a cached network state. */
    public static void initNetEnv(Context context) {
        NetWorkStateCache.InstanceHolder.INSTANCE.registerNetWatcher2(context.getApplicationContext());
    }

    public static IConfig getConfigManager() {
        return serviceRegistry.getService(IConfig.class);
    }

    public static StatisticManager getStatisticManager() {
        return serviceRegistry.getService(StatisticManager.class);
    }

    public static PropManager2 getPropManager() {
        return serviceRegistry.getService(PropManager2.class);
    }

    public static AvatarBoxService getAvatarBoxService() {
        return serviceRegistry.getService(AvatarBoxService.class);
    }

    public static IMultiAccount getMultiAccountManager() {
        return serviceRegistry.getService(IMultiAccount.class);
    }

    public static IServiceMessageManager getServiceMessageManager() {
        return serviceRegistry.getService(IServiceMessageManager.class);
    }

    public static MsgManager getMsgManager() {
        return serviceRegistry.getService(MsgManager.class);
    }

    public static GroupManager getGroupManager() {
        return serviceRegistry.getService(GroupManager.class);
    }

    public static AppBuddyManager getBuddyManager() {
        return serviceRegistry.getService(AppBuddyManager.class);
    }

    public static ILinkdService getLinkdService() {
        return serviceRegistry.getService(ILinkdService.class);
    }

    public static IThemeManager getThemeManager() {
        return serviceRegistry.getService(IThemeManager.class);
    }

    public static IServerConfigManager getServerConfigManager() {
        return serviceRegistry.getService(IServerConfigManager.class);
    }

    public static IAppUserManager getUserManager() {
        return serviceRegistry.getService(IAppUserManager.class);
    }

    public static LbsService getLbsService() {
        return serviceRegistry.getService(LbsService.class);
    }

    public static SearchService getSearchManager() {
        return serviceRegistry.getService(SearchService.class);
    }

    public static GiftManager2 getGiftManager() {
        return serviceRegistry.getService(GiftManager2.class);
    }

    public static RecommondService getRecommondManager() {
        return serviceRegistry.getService(RecommondService.class);
    }

    public static RewardService getRewardManager() {
        return serviceRegistry.getService(RewardService.class);
    }

    public static AuthTokenService getAuthTokenService() {
        return serviceRegistry.getService(AuthTokenService.class);
    }
}
