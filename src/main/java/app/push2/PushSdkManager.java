/*
 * Initialises each push channel for the process and wires the push binder to the client service.
 * init checks the channels in a fixed order, enables or disables each channel's components, and
 * ORs each result into PushManager.supported; the combined flag then decides whether PushConstants
 * schedules its register task. onBind and onUnBind attach and detach the remote PushBinder on the
 * shared PushBinderImpl. isInit records that init completed; onBind and onUnBind only log it.
 */
package app.push2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.sdk.push.hwpush.MyHmsMessageService;
import com.draravik.sdk.push.mipush.MiPushMessageReceiver;
import com.draravik.sdk.push.vivopush.VivoPushMessageReceiver;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MessageHandleService;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.push.service.XMJobService;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;
import com.xiaomi.push.service.receivers.PingReceiver;
import com.yy.sdk.service.YYService;

import java.util.Objects;

import app.AppUtils;
import app.logging.Logger;
import app.util.CommonUtils;
import app.core.AppState;
import app.core.ProcessNameUtils;
import app.log.Log2;
import app.push.PushBinder;
import app.push.PushBinderImpl;
import app.push.PushManager;
import app.push.LinkdConnTask;
import app.push.PushChannelHelper;
import app.push.PushConstants;
import app.push.db.DatabaseFactory;
import app.push.db.MessageSQLiteOpenHelper;
import app.push.token.TokenReporter;
import app.push.util.PushHelper;
import app.support.RomInfo;
import core.util.system.SystemUtils;
import app.client.ipc.ClientService;

@Metadata
public final class PushSdkManager {
    /**
     * Written at the end of init and read only for logging; volatile makes the write visible
     * across threads.
     */
    public static volatile boolean isInit;

    public static final void init(Context context, String oppoPushAppKey, String oppoPushAppSecret, String huaweiAppId, String xiaomiPushAppId, String xiaomiPushAppKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(oppoPushAppKey, "oppoPushAppKey");
        Intrinsics.checkNotNullParameter(oppoPushAppSecret, "oppoPushAppSecret");
        Intrinsics.checkNotNullParameter(huaweiAppId, "huaweiAppId");
        Intrinsics.checkNotNullParameter(xiaomiPushAppId, "xiaomiPushAppId");
        Intrinsics.checkNotNullParameter(xiaomiPushAppKey, "xiaomiPushAppKey");
        Logger.info("PushSdkManager", "initPushSdk");
        // Whether this is the UI process changes only the RomInfo.isEmui branch below.
        boolean isUiProcess = SystemUtils.isUiProcess(ProcessNameUtils.currentProcessName());
        PushManager pushBridge = PushManager.instance;
        Objects.requireNonNull(pushBridge);
        // The application context, not the one passed in, is what later steps use; if it is null,
        // init throws at once.
        Context applicationContext = context.getApplicationContext();
        // Later steps read the context back from PushHelper.context, so it has to be stored before
        // anything else runs.
        PushHelper.context = applicationContext;
        if (applicationContext == null) {
            throw new IllegalStateException("please call setAppContext first!");
        }
        // supported may already be true, and the ORs below never clear it, so a second init cannot
        // turn the flag back to false.
        boolean previousSupported = pushBridge.supported;
        String domain = "bigo-push";
        PushClient instance = PushClient.getInstance(applicationContext);
        boolean isSupport = instance.isSupport();
        Log2.debug(domain, "enableVivoPush:true,support:" + isSupport);
        // The receiver is enabled only when PushClient.isSupport() is true and explicitly disabled
        // otherwise, with the matching PushChannelHelper flag set the same way.
        if (isSupport) {
            PushChannelHelper.vivoEnabled = true;
            SystemUtils.setComponentEnabled(applicationContext, VivoPushMessageReceiver.class, true);
        } else {
            PushChannelHelper.vivoEnabled = false;
            SystemUtils.setComponentEnabled(applicationContext, VivoPushMessageReceiver.class, false);
        }
        boolean withVivo = isSupport | previousSupported;
        pushBridge.supported = withVivo;
        Context appContext = PushHelper.context;
        if (appContext == null) {
            throw new IllegalStateException("please call setAppContext first!");
        }
        HeytapPushManager.init(appContext, false);
        boolean isSupportPush = HeytapPushManager.isSupportPush(appContext);
        Log2.debug(domain, "enableOppoPush:true,support:" + isSupportPush);
        // When isSupportPush is false the stored key and secret are replaced with empty strings
        // rather than kept.
        if (isSupportPush) {
            PushChannelHelper.setOppoConfig(true, oppoPushAppKey, oppoPushAppSecret);
        } else {
            PushChannelHelper.setOppoConfig(false, "", "");
        }
        boolean withOppo = withVivo | isSupportPush;
        pushBridge.supported = withOppo;
        Context context3 = PushHelper.context;
        if (context3 == null) {
            throw new IllegalStateException("please call setAppContext first!");
        }
        boolean isHuaweiSupported;
        // Outside the UI process the RomInfo.isEmui check and component toggling are skipped, yet
        // support counts as true, so supported ends up true in any non-UI process.
        if (!isUiProcess) {
            Log2.debug(domain, "enableHuaweiPush in non-ui process");
            isHuaweiSupported = true;
        } else {
            isHuaweiSupported = RomInfo.isEmui;
            Log2.debug(domain, "enableHuaweiPush:true,support:" + isHuaweiSupported);
            if (isHuaweiSupported) {
                PushChannelHelper.huaweiEnabled = true;
                PushChannelHelper.huaweiAppId = huaweiAppId;
                SystemUtils.setComponentEnabled(context3, MyHmsMessageService.class, true);
            } else {
                PushChannelHelper.huaweiEnabled = false;
                PushChannelHelper.huaweiAppId = null;
                SystemUtils.setComponentEnabled(context3, MyHmsMessageService.class, false);
            }
        }
        boolean withHuawei = withOppo | isHuaweiSupported;
        pushBridge.supported = withHuawei;
        // The userinfo preference defaults to false and is read and logged even when the
        // RomInfo.isMiui branch does not apply.
        boolean miOfflineEnabled = AppUtils.getSharedPreferences(context, "userinfo", 0).getBoolean("module_enable_notify_in_mi", false);
        Context context4 = PushHelper.context;
        if (context4 == null) {
            throw new IllegalStateException("please call setAppContext first!");
        }
        boolean supportedBeforeMi = pushBridge.supported;
        boolean isMiSupported = RomInfo.isMiui;
        StringBuilder miLog = CommonUtils.buildTwoBools("enableMiPush:", true, ",support:", isMiSupported, ",isOfflineEnabled=");
        miLog.append(miOfflineEnabled);
        Log2.debug(domain, miLog.toString());
        // All seven components are toggled together, so they are either all enabled or all
        // disabled; the app id, key and offline flag are stored only when RomInfo.isMiui is true.
        if (isMiSupported) {
            PushChannelHelper.miAppId = xiaomiPushAppId;
            PushChannelHelper.miAppKey = xiaomiPushAppKey;
            PushChannelHelper.miOfflineEnabled = miOfflineEnabled;
            SystemUtils.setComponentEnabled(context4, XMPushService.class, true);
            SystemUtils.setComponentEnabled(context4, PushMessageHandler.class, true);
            SystemUtils.setComponentEnabled(context4, MessageHandleService.class, true);
            SystemUtils.setComponentEnabled(context4, NetworkStatusReceiver.class, true);
            SystemUtils.setComponentEnabled(context4, PingReceiver.class, true);
            SystemUtils.setComponentEnabled(context4, MiPushMessageReceiver.class, true);
            SystemUtils.setComponentEnabled(context4, XMJobService.class, true);
        } else {
            SystemUtils.setComponentEnabled(context4, XMPushService.class, false);
            SystemUtils.setComponentEnabled(context4, PushMessageHandler.class, false);
            SystemUtils.setComponentEnabled(context4, MessageHandleService.class, false);
            SystemUtils.setComponentEnabled(context4, NetworkStatusReceiver.class, false);
            SystemUtils.setComponentEnabled(context4, PingReceiver.class, false);
            SystemUtils.setComponentEnabled(context4, MiPushMessageReceiver.class, false);
            SystemUtils.setComponentEnabled(context4, XMJobService.class, false);
        }
        // After the four ORs, a UI process where only RomInfo.isMiui is true and supported started
        // false ends with true; a UI process with no channel supported and no earlier true leaves
        // it false.
        boolean withMi = supportedBeforeMi | isMiSupported;
        pushBridge.supported = withMi;
        Context context5 = PushHelper.context;
        MessageSQLiteOpenHelper helper = DatabaseFactory.instance;
        // DatabaseFactory.context is assigned under the DatabaseFactory class lock, the same
        // monitor its static synchronized methods would use.
        synchronized (DatabaseFactory.class) {
            DatabaseFactory.context = context5.getApplicationContext();
        }
        PushChannelHelper.serviceClass = YYService.class;
        PushChannelHelper.daemonEnabled = false;
        PushConstants pushConfig = PushConstants.instance;
        Context context6 = PushHelper.context;
        boolean pushSupported = pushBridge.supported;
        Objects.requireNonNull(pushConfig);
        // Prefer the application context, fall back to the given one.
        if (context6 != null && (pushConfig.context = context6.getApplicationContext()) == null) {
            pushConfig.context = context6;
        }
        // started mirrors the combined channel flag; only when it is true is the register task
        // posted on the other handler.
        pushConfig.started = pushSupported;
        pushConfig.handler = solrilin.AppUtils.getOtherHandler();
        if (pushConfig.started) {
            // Removing any pending register task first means repeated init calls leave one run
            // pending, due 3000 ms after the latest call.
            pushConfig.handler.removeCallbacks(pushConfig.registerTask);
            pushConfig.handler.postDelayed(pushConfig.registerTask, 3000);
        }
        // TokenReporter.INSTANCE is registered for connection-status changes whether or not any
        // channel is supported.
        pushBridge.binderImpl.addConnStatListener(TokenReporter.INSTANCE);
        if (!pushBridge.supported) {
            Log2.error(domain, "GCM/MiPush/HwPush are all not supported.");
        }
        // isInit is set only on a normal return; a throw from any context check above leaves it
        // false.
        isInit = true;
    }

    /**
     * Does nothing unless clientService is non-null and isBound is true; then it fetches the push
     * binder by the PushBinder class name, installs it on PushBinderImpl and posts a LinkdConnTask
     * on the other handler.
     */
    public static final void onBind(boolean isBound, ClientService clientService) {
        PushBinder iPushBinder;
        StringBuilder bindLog = CommonUtils.newBuilderStr("onBind isInit:");
        bindLog.append(isInit);
        bindLog.append(", isBound:");
        bindLog.append(isBound);
        bindLog.append(", iYYClient:");
        bindLog.append(clientService);
        Logger.info("PushSdkManager", bindLog.toString());
        if (clientService != null) {
            if (isBound) {
                IBinder iBinder = null;
                try {
                    PushManager pushBridge = PushManager.instance;
                    Objects.requireNonNull(pushBridge);
                    // A RemoteException is printed and leaves iBinder null, so setBinder receives
                    // null below while LinkdConnTask is still posted.
                    iBinder = clientService.getBinder(PushBinder.class.getName());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                Logger.info("PushSdkManager", "onBind binder:" + iBinder);
                PushManager pushBridge2 = PushManager.instance;
                Context context = AppState.getContext();
                Objects.requireNonNull(pushBridge2);
                // PushHelper.context is filled from AppState only if init has not already set it.
                if (PushHelper.context == null) {
                    PushHelper.context = context.getApplicationContext();
                }
                PushBinderImpl linkdClient = pushBridge2.binderImpl;
                if (iBinder != null) {
                    // queryLocalInterface returns the local object when the binder lives in this
                    // process; otherwise Proxy2 wraps the remote binder so calls go through IPC.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("sg.bigo.sdk.push.IPushBinder");
                    if (queryLocalInterface == null || !(queryLocalInterface instanceof PushBinder)) {
                        iPushBinder = new PushBinder.Stub.Proxy2(iBinder);
                    } else {
                        iPushBinder = (PushBinder) queryLocalInterface;
                    }
                } else {
                    iPushBinder = null;
                }
                linkdClient.setBinder(iPushBinder);
                solrilin.AppUtils.getOtherHandler().post(new LinkdConnTask(pushBridge2));
            }
        }
    }

    public static final void onUnBind() {
        CommonUtils.logBuilderBool(CommonUtils.newBuilderStr("onUnBind isInit:"), isInit, "PushSdkManager");
        PushManager pushBridge = PushManager.instance;
        // The binder is cleared unconditionally, whether or not init ran; isInit is only logged,
        // never reset.
        pushBridge.binderImpl.setBinder(null);
    }
}
