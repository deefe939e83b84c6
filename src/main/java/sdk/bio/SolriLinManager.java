package sdk.bio;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core2.ServiceHub;
import app.store.EventStore;

import com.yy.huanju.sharepreference.SharePrefManager;

import app.common.Constants;
import lib.base.sdk.anti.core.EnableGgTask;
import lib.base.sdk.anti.core.EnablePsTask;
import lib.base.sdk.anti.core.TaskScheduler;

import sg.bigo.sdk.solrilin.common.UsbMonitor;

public final class SolriLinManager {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    public static long startTime;
    @NonNull public static ServiceHub config = new ServiceHub(null);
    public static TaskScheduler scheduler;

    /**
     * Re-initialising shuts down the old scheduler's executor before making a new one.
     */
    public static void init(@NonNull Context context, @Nullable ServiceHub opt) {
        startTime = System.currentTimeMillis();
        // Keeps the application context so the static field does not hold an activity.
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }
        if (opt != null) {
            config = opt;
        }

        if (scheduler != null && scheduler.executor != null
                && scheduler.executor.isShutdown() == false) {
            scheduler.executor.shutdown();
        }
        scheduler = new TaskScheduler(config.scheduler);
        scheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Registers with the caller's context, not appContext.
                Context target = context;

                if (null == UsbMonitor.receiver) {
                    UsbMonitor.receiver = new UsbMonitor.UsbBroadcastReceiver(null);
                }
                target.registerReceiver(UsbMonitor.receiver,
                        new IntentFilter("android.hardware.usb.action.USB_STATE"));
            }
        }, 0l);


        // Both tasks need config.tag; the first also needs privacy agreement, and each is
        // staggered by delay.
        if (config.tag != null) {
            if (SharePrefManager.hasAgreedPrivacyClause()) {
                String tag = Constants.TAG;
                if (scheduler != null) {
                    scheduler.postDelayed(new EnablePsTask(), 500l);
                }
            }
            String tag = Constants.TAG;
            if (scheduler != null) {
                scheduler.postDelayed(new EnableGgTask(), 1000l);
            }
        }
    }

    /**
     * Returns 0 when "rob" has never been written.
     */
    public static int getRobCount() {
        boolean contain = EventStore.getDefault().prefs.contains("rob");
        int ret;
        if (contain) {
            ret = EventStore.getDefault().prefs.getInt("rob", 0);
        } else {
            ret = 0;
        }

        return ret;
    }

    /**
     * Returns the descriptor's URL as the uid, or "" when no descriptor is set.
     */
    public static String getUid() {
        String uid = "";
        if (config.descriptor != null) {
            uid = config.descriptor.getUrl();
        }

        return uid;
    }

    /** Set once the start has run init() in this process (BaseApplication2 checks it under the class lock). */
    public static boolean initialized;

    /** The SDK mode the start selects (2); kept with the SDK's other settings. */
    public static int mode;
}
