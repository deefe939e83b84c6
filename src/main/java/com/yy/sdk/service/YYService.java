/*
 * An Android service that hosts the client core. Binders receive the global YYClient, and a bind
 * count decides when networking and push callbacks are torn down. On API levels below 25, onCreate
 * shows a foreground notification, posts a ForegroundStopper to run 10 seconds later and starts
 * InnerService. onStartCommand checks that the global IPC service is a YYClient and reports a
 * stats event if it is not. It takes a short wake lock at most once per 20 seconds, refreshes
 * timeouts and forwards the action. onUnbind decrements the count and, when it reaches zero or
 * YYGlobals itself unbinds, disables networking and drops push callbacks; onDestroy stops the NIO
 * runner.
 */
package com.yy.sdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.online.OnlinePushManager;
import com.yy.sdk.proto.YYClient;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.callbacks.TimeoutConfig;
import app.client.ipc.ClientService;
import app.core.MainThreadHandler;
import app.core.ProcessNameUtils;
import app.core3.WakeLockManager;
import app.ipc.client.IpcServer;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.login.YYGlobals;
import app.net.tcp.NioRunner;
import app.push.PushConstants;
import app.reflect.ReflectArgs;
import app.stats.report2.ExceptionReportTask4;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;
import solrilin.AppUtils;
import solrilin.DebugNotifier;
import app.notification2.BindServiceTask;
import app.notification2.FakeDaemonClient;
import app.notification2.ForegroundStopper;
import app.notification2.NotifyUtil;

import sg.bigo.svcapi.PushCallBack;

public class YYService extends Service {
    public static final int defaultFlags;
    /**
     * onBind and onRebind increment this count and onUnbind decrements it; onUnbind treats zero or
     * below as having no clients left.
     */
    public AtomicInteger bindCount = new AtomicInteger();
    /**
     * Elapsed-realtime milliseconds of the last wake-lock attempt in onStartCommand; while it is
     * -1, the 20-second throttle does not apply.
     */
    public long lastKeepAliveTime = -1;
    public FakeDaemonClient serviceHelper = new FakeDaemonClient();

    static {
        defaultFlags = 0;
    }

    public IBinder onBind(Intent intent) {
        CommonUtils.logErrorStr("onBind bindCnt is ", this.bindCount.incrementAndGet(), "YYService");
        FakeDaemonClient fakeDaemonClient = this.serviceHelper;
        Objects.requireNonNull(fakeDaemonClient);
        // Only on API 21 and 22 is a BindServiceTask for the helper posted to the main thread, 5
        // seconds after the bind.
        if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
            MainThreadHandler.MainHandler.postDelayed(new BindServiceTask(fakeDaemonClient), 5000);
        }
        YYGlobals.ensureBound();
        return (YYClient) YYGlobals.ipcService;
    }

    public void onCreate() {
        super.onCreate();
        Logger.info("YYService", CommonUtils.newBuilderStr(" onCreate, process: ").append(ProcessNameUtils.getProcessName()).toString());
        Class<?>[] classes = ReflectArgs.BOOLEAN_ARG_TYPES;
        if (Build.VERSION.SDK_INT < 25) {
            NotifyUtil.startForegroundNotify(this);
            // Any earlier pending stopper is removed before the new one is posted, so only the
            // latest runs, 10 seconds after this onCreate.
            Runnable runnable = NotifyUtil.sPendingTask;
            if (runnable != null) {
                MainThreadHandler.MainHandler.removeCallbacks(runnable);
                NotifyUtil.sPendingTask = null;
            }
            ForegroundStopper stopper = new ForegroundStopper(this);
            NotifyUtil.sPendingTask = stopper;
            MainThreadHandler.MainHandler.postDelayed(stopper, 10000);
            Intent intent = new Intent(this, InnerService.class);
            try {
                startService(intent);
            } catch (IllegalStateException | SecurityException e) {
                Logger.error("lorlator-svc", "startForegroundNotification start servcie e" + e);
            }
        }
    }

    public void onDestroy() {
        super.onDestroy();
        NioRunner.INSTANCE.stop();
        DebugNotifier.hideDebugNotification(this);
        Logger.info("YYService", "onDestroy");
    }

    public void onRebind(Intent intent) {
        super.onRebind(intent);
        int bindCnt = this.bindCount.incrementAndGet();
        // Push registration is never rescheduled before the privacy clause has been agreed.
        if (SharePrefManager.hasAgreedPrivacyClause()) {
            PushConstants pushConfig = PushConstants.instance;
            // Rescheduling needs the network to be up and push to have started with both a context
            // and a handler.
            if (NetworkUtils2.isNetworkAvailable(pushConfig.context) && pushConfig.started && pushConfig.context != null && pushConfig.handler != null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long lastCheckTime = pushConfig.lastRegisterTime;
                // re-run the check soon if the last one is at least an hour old
                if (lastCheckTime != 0 && Math.abs(elapsedRealtime - lastCheckTime) >= TimeUnit.HOURS.toMillis(1)) {
                    // Removing before posting keeps at most one pending registerTask; for example,
                    // a rebind 2 hours after the last registration runs it 3 seconds later, while
                    // a lastRegisterTime of 0 is skipped.
                    pushConfig.handler.removeCallbacks(pushConfig.registerTask);
                    pushConfig.handler.postDelayed(pushConfig.registerTask, 3000);
                }
            }
        }
        CommonUtils.logErrorStr("onRebind bindCnt is ", bindCnt, "YYService");
    }

    public boolean onUnbind(Intent intent) {
        int bindCnt = this.bindCount.decrementAndGet();
        if (SharePrefManager.hasAgreedPrivacyClause()) {
            Context context = getApplicationContext();
            if (context != null) {
                AppUtils.getOtherHandler().post(new ExceptionReportTask4(context.getApplicationContext(), null));
            }
        }
        // The extra is true when YYGlobals itself unbinds, and that forces teardown even if other
        // binds remain.
        boolean fromYYGlobal = intent.getBooleanExtra("FromYYGlobal", false);
        Logger.info("mark", "[YYService]onUnbind bindCnt is " + bindCnt + ", from YYGlobal is " + fromYYGlobal);
        YYGlobals.ensureBound();
        YYClient client = (YYClient) YYGlobals.ipcService;
        // Example: with two clients bound, one unbinding without the extra leaves the count at 1,
        // so nothing is torn down.
        if ((this.bindCount.get() <= 0 || fromYYGlobal) && client != null) {
            client.setForegroundFlag(false);
            client.networkManager.setNetworkEnabled(false);
            IpcServer ipcServer = client.ipcServer;
            if (ipcServer != null) {
                Logger.debug("IPCServer", "reset called");
                // drop every push callback registered through the IPC server
                List<PushCallBack> callbacks = new LinkedList<>(ipcServer.pushCallbacks.values());
                ipcServer.pushCallbacks.clear();
                for (PushCallBack back : callbacks) {
                    ipcServer.protoSource.unregisterPush(back);
                }
            }
            OnlinePushManager manager = OnlinePushManager.getInstance(client.context);
            Objects.requireNonNull(manager);
            ProtoSourceHelper.getInstance().unRegisterPush(manager.pushCallback);
        }
        // Returning true makes the system call onRebind rather than onBind when a client binds
        // again.
        return true;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        String str = "";
        // A null intent, as after a system restart, yields an empty action.
        String action = intent != null ? intent.getAction() : str;
        Logger.info("YYService", "onStartCommand: " + action);
        YYGlobals.ensureBound();
        ClientService service = YYGlobals.ipcService;
        // A missing or foreign service is reported with flags for presence, class and process, and
        // the command stops there without forwarding the action.
        if (!(service instanceof YYClient)) {
            Logger.error("YYService", "YYClient abnormal. " + service + ", process: " + ProcessNameUtils.getProcessName());
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("yyclient", service != null ? "1" : "0");
            if (service != null) {
                str = service.getClass().toString();
            }
            arrayMap.put("instance", str);
            arrayMap.put("process", ProcessNameUtils.getProcessName());
            StatisManager.instance.reportEvent("0301019", arrayMap);
            return 1;
        }
        YYClient client = (YYClient) service;
        // Throttle: a start 15 seconds after the last attempt is skipped, while one 25 seconds
        // after takes a new lock.
        if (this.lastKeepAliveTime > 0 && SystemClock.elapsedRealtime() - this.lastKeepAliveTime <= 20000) {
            Logger.info("YYService", "ACTION_KEEPALIVE ignored: too soon");
        } else {
            try {
                PowerManager powerManager = (PowerManager) getSystemService("power");
                StringBuilder sb = new StringBuilder();
                sb.append("[dora.voice.changer.serviceStart@");
                sb.append(SystemClock.elapsedRealtime());
                sb.append("]");
                String wakeLockTag = sb.toString();
                WakeLockManager wakeLockManager = new WakeLockManager(powerManager.newWakeLock(1, "dora.voice.changer.serviceStart"), wakeLockTag);
                wakeLockManager.acquire();
                wakeLockManager.releaseDelayed(10000);
                // The lock releases itself after 10 seconds; if the network manager does not take
                // it, it is released at once.
                if (!client.networkManager.safeWakeLock(wakeLockManager)) {
                    wakeLockManager.release();
                }
            } catch (Exception e) {
                CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("onStartCommand safeWakeLock error:"), "YYService");
            }
            // The time is recorded even when taking the lock threw, so failures are throttled too.
            this.lastKeepAliveTime = SystemClock.elapsedRealtime();
        }
        TimeoutConfig.updateTimeout(this);
        YYGlobals.forwardToService(action);
        return 1;
    }
}
