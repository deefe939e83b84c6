/*
 * Records one app start by watching the main looper's message log and the activity lifecycle.
 * checkAvailable registers both listeners, unless boot has already completed or the dynamic
 * "app-boot" setting is off. The log listener sorts the first ActivityThread dispatch into a start
 * from an activity or from something else, then removes itself. The lifecycle callback writes page
 * events into bootStat and counts created activities against each ActivityTarget. When a target is
 * reached it attaches a tag view whose draw ends the boot through finishBoot. Static flags shared
 * with the listener classes keep the end from being recorded twice.
 */
package app.boot.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;

import app.apm.core.AppMonitor;
import app.apm.plugin.ApmPlugin;
import app.apm.util.ActivityLifecycleBase;
import app.apm.util.AppUtils;
import app.apm.util.LooperLogging;
import app.apm.util.ProcessUtils2;

import org.json.JSONObject;

import sg.bigo.apm.plugins.boot.FragmentLifecycleListener;
import sg.bigo.apm.plugins.boot.BootConfig;
import sg.bigo.apm.plugins.boot.BootStat;
import sg.bigo.apm.plugins.boot.BootTagView;

public abstract class AbstractBootMonitor extends ApmPlugin {
    private static final String TAG = "BootMonitor";
    /**
     * Taken from config.bootDelay and copied into bootStat.appStartTime only when the boot is
     * finished.
     */
    public final long startTime;
    /**
     * Static and set once: either by the log listener after it classifies a dispatch, or by the
     * first onStarted. In both cases the log listener is removed at the same moment.
     */
    public static boolean bootRecorded = false;
    /**
     * Set once a target activity is reached; every later onCreated returns at once, so no more
     * pages or matches are recorded.
     */
    public static boolean bootFinished = false;
    /**
     * Holds toString() of the activity that ended the boot; onStopped and onDestroyed compare
     * against it to mark the boot complete.
     */
    public static String bootActivityName = null;

    //定义此次启动的启动数据和状态
    public BootStat bootStat = new BootStat();
    //启动配置
    @NonNull
    public final BootConfig config;
    //定义监听的哪些activity
    public final List<ActivityTarget> activityConfigs;

    public LooperLogging.LogMessageListener logListener = new LooperLogging.LogMessageListener() {
        @Override
        public void onMessageLogged(@NonNull String msg) {
            // Every message is logged in non-release builds, including the ones filtered out
            // below.
            if (!AppMonitor.getInstance().config.isRelease()) {
                Log.i(TAG, new StringBuilder("process:").append(ProcessUtils2.getProcessName()).append(",msg:").append(msg).toString());
            }
            // Messages that name ApplicationBootManager are dropped before they reach bootStat.
            if (!TextUtils.isEmpty(msg) && msg.contains("sg.bigo.apm.plugins.applicationboot.ApplicationBootManager")) {
                return;
            }
            bootStat.appendMessage(msg);
            // Only the first ActivityThread message containing ">>" decides the boot kind, because
            // bootRecorded guards this block.
            if (!bootRecorded && !TextUtils.isEmpty(msg) && msg.contains("android.app.ActivityThread") && msg.contains(">>")) {
                // On API 27 and below, these two messages are skipped without deciding anything,
                // so a later message makes the decision.
                if (Build.VERSION.SDK_INT <= 27 && (msg.contains(": 140") || msg.contains(": 118"))) {
                    return;
                }
                // && binds tighter than ||, so this reads as (API ≤ 27 and ": 100") or (API > 27
                // and ": 159"); any other message counts as a non-activity boot.
                if (Build.VERSION.SDK_INT <= 27 && msg.contains(": 100") || Build.VERSION.SDK_INT > 27 && msg.contains(": 159")) {
                    //activity
                    Log.i(TAG, "boot from Activity");
                    BootStat.sIsColdBoot = true;
                    BootStat.isLaunchedFromActivity = true;
                } else {
                    //other boot
                    Log.i(TAG, "boot from others");
                    BootStat.sIsColdBoot = false;
                    BootStat.isLaunchedFromActivity = false;
                }

                bootRecorded = true;
                //启动结束，移除监听
                LooperLogging.removeDispatcher(this);
            }
        }
    };

    /**
     * A null plugin list becomes an empty list, so onCreated can loop over it with no null check.
     */
    public AbstractBootMonitor(@NonNull BootConfig config) {
        this.config = config;
        this.startTime = config.bootDelay;
        if (config.plugins == null) {
            this.activityConfigs = Collections.emptyList();
        } else {
            this.activityConfigs = config.plugins;
        }
    }

    /**
     * Callers set sBootCompleted before calling this. After the stat is dispatched to the hooks,
     * bootStat is replaced, so any event that arrives later is written into a fresh stat.
     */
    public static void finishBoot(AbstractBootMonitor monitor) {
        monitor.bootStat.appStartTime = monitor.startTime;
        BootStat stat = monitor.bootStat;
        stat.end();
        AppMonitor.getInstance().getHooks().dispatch(monitor, monitor.bootStat);
        //重置
        BootStat.sIsColdBoot = false;
        monitor.bootStat = new BootStat();
    }

    /**
     * Records t0 and the end page first. Only a FrameLayout decor view gets the pre-draw listener
     * for t1 and the 1×1 tag view, and the tag view's first draw is what ends the boot; any other
     * decor view gets neither.
     */
    public static void attachBootTag(AbstractBootMonitor monitor, Activity activity) {
        monitor.bootStat.t0 = SystemClock.elapsedRealtime();
        monitor.bootStat.endPoint = activity.getClass().getSimpleName();
        View decorView = activity.getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            // attach boot tag view
            FrameLayout rootView = (FrameLayout) decorView;
            // 记录绘制前的时间t1
            rootView.getViewTreeObserver().addOnPreDrawListener(new LayoutPreDrawListener(monitor, rootView));

            BootTagView bootTag = new BootTagView(activity);
            bootTag.setLastDrawListener(new BootTagDrawListener(monitor));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(1, 1, 85);
            rootView.addView(bootTag, params);
        }
    }

    //根据动态配置决定是否开启启动监控
    @Override
    public boolean checkAvailable(Context context) {
        // Once boot has completed, nothing is registered again and the plugin reports itself
        // unavailable.
        if (BootStat.sBootCompleted) {
            return false;
        } else {
            // A null setting, or one missing the "app-boot" key, leaves monitoring on.
            JSONObject targetSetting = (JSONObject) config.dynamicConfig.getValue();
            boolean enable = true;
            if (targetSetting != null) {
                enable = targetSetting.optBoolean("app-boot", enable);
            }
            if (!enable) {
                return false;
            } else {
                LooperLogging.LogMessageListener listener = logListener;
                // The listener is added to the dispatcher set first; updateMessageLogging is then
                // called once the set is changed.
                Log.i("LoopLoggingUtils", "addDispatcher isSuc: " + LooperLogging.dispatchers.add(listener)
                        + "current size: " + LooperLogging.dispatchers.size());
                LooperLogging.updateMessageLogging();
                AppUtils.getApplication().registerActivityLifecycleCallbacks(lifecycleCallback);
                return true;
            }
        }
    }

    public ActivityLifecycleBase lifecycleCallback = new ActivityLifecycleBase() {
        // Collects matches over every onCreated call; it is never reset.
        public boolean anyTargetMatched = false;
        public boolean firstActivityRecorded = false;

        @Override
        public void onAllActivitiesDestroyed() {
            //所有 activity 销毁，结束统计
            BootStat.sBootCompleted = true;
        }

        @Override
        public void onCreated(Activity activity, Bundle savedInstanceState) {
            if (bootFinished) {
                // ignore activity after first boot Activity's created
                return;
            }
            // The page is appended before the target checks, so the activity that ends the boot is
            // recorded too.
            bootStat.appendPage(activity.getClass().getSimpleName(), "c");

            if (!firstActivityRecorded) {
                firstActivityRecorded = true;
                bootStat.firstActivity = activity.getClass().getSimpleName();
            }

            // A target's first created activity decides it. If that activity's class differs, the
            // target is dropped for good. If it matches, every later activity counts regardless of
            // class. Example: target (Splash, 2): Splash is created → 1, then Main → 2, which
            // reaches the target.
            for (ActivityTarget it : activityConfigs) {
                boolean activityMatched = false;
                boolean fragmentMismatched = it.fragmentMismatched;
                if (!fragmentMismatched) {
                    if (it.matchCount > 0) {
                        it.matchCount++;
                        activityMatched = true;
                    } else {
                        if (!activity.getClass().getName().equals(it.activityClass.getName())) {
                            it.fragmentMismatched = true;
                        } else {
                            it.matchCount++;
                            activityMatched = true;
                        }
                    }
                }
                anyTargetMatched = anyTargetMatched | activityMatched;
                // With a fragment configured, reaching the count is not enough; a FragmentActivity
                // then gets a recursive FragmentLifecycleListener, while an activity of another
                // kind ends the boot here.
                if (it.matchesTarget()) {
                    bootFinished = true;
                    bootActivityName = activity.toString();
                    attachBootTag(AbstractBootMonitor.this, activity);
                } else if (it.matchCount == it.expectedCount) {
                    if (activity instanceof FragmentActivity) {
                        ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleListener(AbstractBootMonitor.this, activity), true);
                    } else {
                        bootFinished = true;
                        bootActivityName = activity.toString();
                        attachBootTag(AbstractBootMonitor.this, activity);
                    }
                }
            }

            // If no target has matched so far, the boot is marked complete without finishBoot,
            // which stops all later recording.
            if (!anyTargetMatched) {
                BootStat.sBootCompleted = true;
            }
        }

        @Override
        public void onDestroyed(Activity activity) {
            // Completes the boot only after it has finished and the same boot activity instance is
            // being destroyed.
            if (!BootStat.sBootCompleted
                    && bootFinished
                    && activity.toString().equals(bootActivityName)) {
                BootStat.sBootCompleted = true;
            }
        }

        @Override
        public void onEnterBackground() {
            // Going to the background before completion ends the boot at once with end type 8 and
            // the current time as t2.
            if (!BootStat.sBootCompleted) {
                BootStat.sBootCompleted = true;
                bootStat.appendPage("bg", "bg");
                bootStat.t2 = SystemClock.elapsedRealtime();
                bootStat.endType = 8;
                finishBoot(AbstractBootMonitor.this);
            }
        }

        @Override
        public void onEnterForeground() {
            if (!BootStat.sBootCompleted) {
                bootStat.appendPage("fg", "fg");
            }
        }

        @Override
        public void onPaused(Activity activity) {
            if (!BootStat.sBootCompleted) {
                bootStat.appendPage(activity.getClass().getSimpleName(), "p");
            }
        }

        @Override
        public void onResumed(Activity activity) {
            if (!BootStat.sBootCompleted) {
                bootStat.appendPage(activity.getClass().getSimpleName(), "r");
            }
        }

        @Override
        public void onStarted(Activity activity) {
            if (!BootStat.sBootCompleted) {
                bootStat.appendPage(activity.getClass().getSimpleName(), "s");
            }
            // A started activity also stops the log listener, in case no ActivityThread message
            // classified the boot first.
            if (!bootRecorded) {
                //启动结束，移除监听
                bootRecorded = true;
                LooperLogging.removeDispatcher(logListener);
            }
        }

        @Override
        public void onStopped(Activity activity) {
            if (!BootStat.sBootCompleted) {
                bootStat.appendPage(activity.getClass().getSimpleName(), "st");
                // Stopping the boot activity before its tag view is drawn marks the boot complete
                // without dispatching a stat.
                if (bootFinished && activity.toString().equals(bootActivityName)) {
                    BootStat.sBootCompleted = true;
                }
            }
        }
    };

    /**
     * Left empty: all listeners are registered in checkAvailable.
     */
    @Override
    public void start() {}
}
