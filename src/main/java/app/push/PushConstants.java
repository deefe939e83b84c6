/*
 * Holds the singleton that registers this app with the available vendor push channels, together
 * with the Runnables that trigger it. The static all method stamps the registration time, then
 * tries each channel in turn whenever its readiness check in PushChannelHelper passes: a
 * MiPushClient registration scheduled on an executor, a token fetch from HmsInstanceId saved
 * through TokenReporter, a PushClient turnOnPush, and a HeytapPushManager register. registerTask
 * runs all only in the UI process. reportTask first prunes the push preferences down to two kept
 * values and then runs all.
 */
package app.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.vivo.push.PushClient;
import com.xiaomi.push.ho;
import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

import java.util.concurrent.TimeUnit;

import app.AppUtils;
import app.log.Log2;
import app.logging.Logger;
import app.network2.PushPrefs;
import app.push.event.DynamicLayersHelper;
import app.push.event.MiPushCallback;
import app.push.event.MiPushClient;
import app.push.event.MiPushRegisterTask;
import app.push.log.SdkLogger;
import app.push.oppo.OppoPushCallback;
import app.push.token.TokenReporter;
import app.push.util.PushHelper;
import app.push.util2.ComponentEnabler;
import app.push.util2.ContextHolder;
import app.push.util2.HandlerHolder;
import app.push.util2.StatLoggerFactory;
import app.net.info.NetworkUtils2;

public class PushConstants {
    public static PushConstants instance;
    public Context context;
    public Handler handler;
    public boolean reported;
    /** Whether push registration runs: PushSdkManager.init sets it when a channel is supported. */
    public boolean started;

    /**
     * Set from SystemClock.elapsedRealtime at the start of each registration pass, so it counts
     * time since boot and is unaffected by wall-clock changes.
     */
    public long lastRegisterTime;
    public int reportCount;

    public PushConstants() {
        super();
        this.context = null;
        this.handler = null;
        this.reported = false;
        this.lastRegisterTime = 0L;
        this.reportCount = 0;
        this.reportTask = new Runnable() {
            public void run() {
                // The count is bumped before the preferences are touched, so every run is counted.
                PushConstants.this.reportCount = PushConstants.this.reportCount + 1;
                SharedPreferences sp = AppUtils.getSharedPreferences(PushConstants.this.context,
                        "lanvimex_push", 0);
                int reportUid = sp.getInt("report_receive_push_seq", 0);
                int historyUid = sp.getInt("report_uid", 0);
                SharedPreferences.Editor edit = sp.edit();
                // clear() and the two puts are applied as one edit, which wipes every other key
                // while keeping these two values; a missing key reads as 0 and is written back as
                // 0.
                edit.clear();
                edit.putInt("report_receive_push_seq", reportUid);
                edit.putInt("report_uid", historyUid);
                edit.apply();
                PushConstants.all(PushConstants.this);

            }
        };
        this.registerTask = new Runnable() {
            public void run() {
                // Registration happens only in the UI process, so running this task in any other
                // process just logs.
                if (NetworkUtils2.isUiProcess(PushConstants.this.context)) {
                    PushConstants.all(PushConstants.this);
                    return;
                }
                Log2.debug("bigo-push", "push register, is not ui process, do nth.");
            }
        };
    }

    public static final int[] retryDelays;
    /** Every push token type, as PushHelper picks them for upload. */
    public static final int[] TOKEN_TYPES = PushHelper.TOKEN_TYPES;
    public void clearUploadedToken() {
    	 // With no context set, nothing is changed.
    	 if (this.context == null) {
             return;
         }
         final SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(this.context, "lanvimex_push", 0);
         final SharedPreferences.Editor edit = sharedPreferences.edit();
         // Every field of the last-upload record is reset to an empty marker: a blank token, type
         // -1, and zeros for time, uid and client version; apply() writes asynchronously.
         edit.putString("uploaded_token", "");
         edit.putInt("uploaded_type", -1);
         edit.putLong("uploaded_time", 0L);
         edit.putLong("uploaded_uid", 0L);
         edit.putInt("uploaded_client_ver", 0);
         edit.apply();
    }

    public Runnable reportTask;
    public Runnable registerTask;

    public static void all(final PushConstants pushConstants) {
        pushConstants.lastRegisterTime = SystemClock.elapsedRealtime();
        PushChannelHelper.isAvailable(pushConstants.context);
        
        // Xiaomi push
        if (PushChannelHelper.isHuaweiReady()) {
            final Context context = pushConstants.context;
            final String appId = PushChannelHelper.miAppId;
            final String appToken = PushChannelHelper.miAppKey;
            final Context appContext = MiPushClient.appContext;
            final MiPushCallback installer = new MiPushCallback();
            MiPushClient.checkNotNull(context, "context");
            MiPushClient.checkNotNull(appId, "appID");
            MiPushClient.checkNotNull(appToken, "appToken");
            // The application context is preferred, so the static holders keep no short-lived
            // component; when it is null, the given context is used instead.
            final Context applicationContext = context.getApplicationContext();
            MiPushClient.appContext = applicationContext;
            if (applicationContext == null) {
                MiPushClient.appContext = context;
            }
            final Context appContext2 = MiPushClient.appContext;
            ContextHolder.context = appContext2.getApplicationContext();
            // The network receiver is registered only when NetworkStatusReceiver.a() returns
            // false; any Throwable thrown while registering is logged, and the push client
            // registration below still runs.
            if (!NetworkStatusReceiver.a()) {
                final Context context2 = MiPushClient.appContext;
                try {
                    final IntentFilter intentFilter = new IntentFilter();
                    AppUtils.addAction(intentFilter, "android.net.conn.CONNECTIVITY_CHANGE");
                    intentFilter.addCategory("android.intent.category.DEFAULT");
                    final Context applicationContext2 = context2.getApplicationContext();
                    final NetworkStatusReceiver networkStatusReceiver = new NetworkStatusReceiver(null);
                    final Handler handler = HandlerHolder.handler;
                    if (applicationContext2 != null) {
                        applicationContext2.registerReceiver(networkStatusReceiver, intentFilter, null, HandlerHolder.getHandler());
                    }
                    HandlerHolder.getHandler().post(new ComponentEnabler(context2, new ComponentName(context2, NetworkStatusReceiver.class)));
                }
                catch (Throwable t) {
                    SdkLogger.log("dynamic register network status receiver failed:" + t);
                }
            }
            final DynamicLayersHelper instance = DynamicLayersHelper.getInstance(MiPushClient.appContext);
            instance.callback = installer;
            // The layers helper gets the new callback and takes its enabled flag from PushPrefs,
            // which defaults to true when the switch was never stored.
            instance.enabled = PushPrefs.getInstance(instance.context).getBoolean(ho.AggregatePushSwitch.a(), true);
            final StatLoggerFactory instance2 = StatLoggerFactory.getInstance(appContext2);
            // The register task is scheduled with zero delay, so it runs on the executor's thread
            // rather than on the caller's.
            instance2.executor.schedule(new MiPushRegisterTask(appId, appToken, null, null), 0L, TimeUnit.SECONDS);
            Logger.info("bigo-push", "push register Mi push");
        }
        // if it is Huawei device
        if (PushChannelHelper.isXiaomiEnabled()) {
            final Context context3 = pushConstants.context;
            Logger.info("bigo-push", "requestToken:" + context3);
            try {
                // get the aaid
                final String id = HmsInstanceId.getInstance(context3).getId();
                // get the push token
                final String token = HmsInstanceId.getInstance(context3).getToken(PushChannelHelper.huaweiAppId, "HCM");
                Logger.info("bigo-push", "requestToken: aaid = " + id + ", token = " + token);
                // Only a non-empty token is saved, as type 3; an ApiException from either
                // HmsInstanceId call is logged and ends this channel's attempt without affecting
                // the other channels.
                if (!TextUtils.isEmpty(token)) {
                	// save the push token
                    TokenReporter.INSTANCE.saveToken(token, 3, "");
                }
            }
            catch (ApiException requestToken) {
                Logger.error("bigo-push", requestToken.getLocalizedMessage());
            }
            Logger.info("bigo-push", "push register Huawei push");
        }
        if (PushChannelHelper.vivoEnabled) {
            try {
                final Context context4 = pushConstants.context;
                PushHelper.registerVivoPush(context4);
                Logger.info("bigo-push", "turnOnVivoPush");
                PushClient.getInstance(context4).turnOnPush(new VivoPushActionListener());
                Logger.info("bigo-push", "push register Vivo push");
            }
            catch (Exception ex3) {
                Logger.error("bigo-push", "register vivo push error.", ex3);
                // Clearing the flag makes later passes of all skip this channel until something
                // sets it again.
                PushChannelHelper.vivoEnabled = false;
            }
        }
        if (PushChannelHelper.isOppoReady()) {
            try {
                Context context5 = pushConstants.context;
                Logger.info("bigo-push", "registerOppoPush");
                // register oppo push
                HeytapPushManager.register(context5, PushChannelHelper.oppoAppKey, PushChannelHelper.oppoAppSecret, new OppoPushCallback());
                Logger.info("bigo-push", "push register Oppo push");
            }
            catch (Exception e) {
                Logger.error("bigo-push", "register oppo push error.", e);
                // Any failure wipes the key and secret and disables the channel, so isOppoReady
                // fails on later passes.
                PushChannelHelper.setOppoConfig(false, "", "");
            }
        }
    }
    static {
        // Static initializers run in text order, so TOKEN_TYPES is assigned before the singleton
        // is built here; the constructor sets defaults with context left null and builds the two
        // tasks bound to this instance.
        PushConstants.instance = new PushConstants();
        retryDelays = new int[] { 1, 2, 3 };
    }
}
