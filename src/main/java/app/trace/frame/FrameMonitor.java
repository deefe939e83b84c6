/*
 * Drives a per-frame loop on the Choreographer and reports each frame to the observers held by
 * FrameObserverHub. start registers lifecycle callbacks, puts run into the animation callback
 * queue by reflection and schedules frameCallback. Each run measures wall and thread-CPU time
 * since the previous run, sends dispatchFrameEnd and then dispatchFrameBegin, and re-queues
 * itself. frameCallback reposts itself every 300 ms in foreground so frames keep being requested.
 * Entering background stops that reposting, pauses observers and arms a ViewRootChecker that can
 * resume method dispatch for 5 seconds if the window turns visible while the app still counts as
 * background.
 */
package app.trace.frame;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;

import app.apm.util.ActivityLifecycleBase;
import app.apm.util.AppUtils;
import app.logging.Logger;
import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.matrix.trace.utils.HandlerThreadPool;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class FrameMonitor extends FrameObserverHub implements Runnable {

    public final Choreographer choreographer;
    /**
     * Every add to animationQueue in this class is made while holding callbackQueueLock.
     */
    public final Object callbackQueueLock;
    public final Object animationQueue;
    public final Method addAnimationQueue;

    /**
     * start and stop each act only once per cycle because of this flag; run, scheduleFrame and the
     * foreground handler do nothing while it is false.
     */
    public boolean started;
    /**
     * Uptime of the previous run, 0 until the first run after start; stop resets it so the first
     * run after a restart reports no FrameStat.
     */
    public volatile long lastFrameTime;
    public long lastCpuTime;

    /**
     * True while frameCallback is posted and has not yet fired; it keeps an unforced scheduleFrame
     * from stacking a second post.
     */
    public volatile boolean frameScheduled;
    public volatile boolean inBackground;

    /**
     * Counts runs made while in background. Foreground resets it, and after 120 such runs a single
     * warning is logged until warned is cleared.
     */
    public int doFrameCount;
    /**
     * Counts background entries that tried to build diffTimerChecker; because of the pre-increment
     * below 3, creation is attempted at most twice.
     */
    public int checkCount;
    public boolean warned;

    /**
     * Null until the reflection succeeds; once set, it is reused for every later background entry.
     */
    public ViewRootChecker diffTimerChecker;

    /**
     * A single FrameStat is overwritten on each run, so observers get the same object every time
     * and must copy any values they keep.
     */
    public final FrameStat frameStat = new FrameStat(0, 0, 0);

    public FrameMonitor(Choreographer choreographer, Object callbackQueueLock, Object animationQueue, Method addAnimationQueue) {
        Intrinsics.checkParameterIsNotNull(choreographer, "choreographer");
        Intrinsics.checkParameterIsNotNull(callbackQueueLock, "callbackQueueLock");
        Intrinsics.checkParameterIsNotNull(animationQueue, "animationQueue");
        Intrinsics.checkParameterIsNotNull(addAnimationQueue, "addAnimationQueue");

        this.choreographer = choreographer;
        this.callbackQueueLock = callbackQueueLock;
        this.animationQueue = animationQueue;
        this.addAnimationQueue = addAnimationQueue;

    }

    @Override
    public void start() {
        if (started)
            return;
        started = true;
        inBackground = AppUtils.inBackground;

        app.core.AppState.registerLifecycleCallbacks(activityCallback);

        // The current uptime goes in as the queue's time argument; run later re-queues itself with
        // its own uptime plus 16, using the same absolute form.
        postFrameCallback(this, SystemClock.uptimeMillis());
        // Asks the Choreographer for a frame so the queued run gets executed; unforced, so it is
        // skipped if inBackground was already true.
        scheduleFrame(0, false);
    }

    public final void postFrameCallback(Runnable callback, long delay) {
        try {
            synchronized (callbackQueueLock) {
                addAnimationQueue.invoke(animationQueue, delay, callback, null);
            }
        } catch (Throwable t) {
            Logger.log("FrameMonitor", CommonUtils.newBuilderStr("addFrameCallback failed: ").append(t.getMessage()).toString());
        }
    }

    /**
     * Posts frameCallback after delay ms. Example: in foreground with nothing pending,
     * frameScheduled becomes true and the post happens, and a second call before doFrame does
     * nothing. With forceReEnqueue true, the post happens even in background.
     */
    public final void scheduleFrame(long delay, boolean forceReEnqueue) {
        if (!started) {
            return;
        }

        // unless forced, skip when a callback is already pending or the app is in background
        if (forceReEnqueue || !frameScheduled && !inBackground) {
            frameScheduled = true;
            choreographer.postFrameCallbackDelayed(frameCallback, delay);
        }
    }

    /**
     * Registered by start; these two handlers are the only callers of dispatchPaused, so they
     * alone pause and resume observers.
     */
    public final ActivityLifecycleBase activityCallback = new ActivityLifecycleBase() {
        @Override
        public void onEnterForeground() {
            inBackground = false;
            // Resets the background-run counter and the one-shot warning, so a later background
            // stay can warn again.
            doFrameCount = 0;
            warned = false;
            if (started) {
                // Forced, so the frame loop restarts whatever frameScheduled currently holds.
                scheduleFrame(0, true);
            }

            ViewRootChecker diffTimerChecker = FrameMonitor.this.diffTimerChecker;
            // Cancels a pending 5-second checker run and clears posted, so its dispatchEnd cannot
            // fire after returning to foreground and the next background stay can post it again.
            if (diffTimerChecker != null) {
                diffTimerChecker.posted = false;
                HandlerThreadPool.getUiHandler().removeCallbacks(diffTimerChecker);
            }
            dispatchPaused(false);
        }

        @Override
        public void onEnterBackground() {
            inBackground = true;
            // Stops the 300 ms repost; clearing frameScheduled lets the next foreground
            // scheduleFrame post again.
            choreographer.removeFrameCallback(frameCallback);
            frameScheduled = false;

            // The reflection reads ViewRootImpl's mAppVisible field and View.getViewRootImpl. On
            // any failure it logs and leaves the checker null, so the next background entry
            // retries.
            if (diffTimerChecker == null && ++checkCount < 3) {
                ViewRootChecker checker;
                try {
                    Class<?> clazz = Class.forName("android.view.ViewRootImpl");
                    Field visibleField = clazz.getDeclaredField("mAppVisible");
                    visibleField.setAccessible(true);
                    Method method = View.class.getDeclaredMethod("getViewRootImpl");
                    method.setAccessible(true);
                    Intrinsics.checkExpressionValueIsNotNull(method, "method");
                    Intrinsics.checkExpressionValueIsNotNull(visibleField, "field");

                    checker = new ViewRootChecker(method, visibleField);
                } catch (Throwable t) {
                    Logger.log("FrameMonitorHolder", CommonUtils.newBuilderStr("createDiffTimerChecker failed: ").append(t.getMessage()).toString());
                    checker = null;
                }
                diffTimerChecker = checker;
            }

            /* 记住当前内容视图中尚不可见的 ViewRootImpl */
            {
                ViewRootChecker checker = diffTimerChecker;
                if (checker != null) {
                    try {
                        // Drops the root tracked on a previous background entry, so only a root
                        // found now is watched.
                        checker.viewRootImplRef = null;
                        Activity activity = AppUtils.currentActivity;
                        if (activity != null) {
                            View view = activity.findViewById(android.R.id.content);
                            if (view != null) {
                                Object viewRootImpl = checker.viewRootImplMethod.invoke(view);
                                // Only a root whose mAppVisible is false is kept. It is held
                                // through a weak reference so the window can still be collected; a
                                // visible root leaves the reference null.
                                if (!checker.visibleField.getBoolean(viewRootImpl)) {
                                    checker.viewRootImplRef = new WeakReference<>(viewRootImpl);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        Logger.log("FrameMonitorHolder", CommonUtils.newBuilderStr("get ViewRootImpl failed: ").append(t.getMessage()).toString());
                    }
                }
            }

            dispatchPaused(true);
        }
    };

    /**
     * Does no measuring. Clearing frameScheduled first lets scheduleFrame(300, false) post again,
     * so in foreground a frame is requested at least every 300 ms and the queued run keeps being
     * reached.
     */
    public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public final void doFrame(long frameTimeNanos) {
            // 下次循环依旧会启动Callback的执行
            frameScheduled = false;
            if (started && !inBackground) {
                scheduleFrame(300, false);
            }
        }
    };

    /**
     * Called from the Choreographer animation queue. Example: a previous run at uptime 1000 with
     * thread time 200 and this run at 1016 with 208 give frameTime 1000, costMs 16 and cpuCostMs
     * 8, which go to dispatchFrameEnd before dispatchFrameBegin opens the next frame.
     */
    @Override
    public void run() {
        if (started) {
            long frameTime = SystemClock.uptimeMillis();
            long cpuTime = SystemClock.currentThreadTimeMillis();

            FrameStat frameStat;
            if (lastFrameTime > 0) {
                FrameStat tmp = this.frameStat;
                tmp.frameTime = lastFrameTime;
                tmp.costMs = frameTime - lastFrameTime;
                tmp.cpuCostMs = cpuTime - lastCpuTime;
                frameStat = tmp;
            } else {
                frameStat = null;
            }
            if (frameStat != null) {
                // The i call near the end of one run and this o call at the start of the next
                // bracket the span between runs with the same id.
                AppMethodBeat.o(1048574);
                dispatchFrameEnd(frameStat);
            }

            if (inBackground) {
                /* 检测后台绘制，为了防止各种动画无法 pause 正常, 导致一直 doFrame, 这里做错误提示 */
                if (++doFrameCount > 120 && !warned) {
                    warned = true;
                    Logger.log("FrameMonitor", "still doFrame in background, maybe animation not pause");
                }

                /* 后台状态下窗口仍然可见时，暂时恢复方法分发 */
                {
                    ViewRootChecker checker = diffTimerChecker;
                    if (checker != null) {
                        try {
                            // While posted is true, a second 5-second window cannot start.
                            if (!checker.posted) {
                                boolean visible = false;
                                // Visibility is read only while AppUtils still reports background
                                // and the tracked root is alive; a null reference or a collected
                                // root leaves visible false.
                                if (AppUtils.inBackground) {
                                    WeakReference<Object> ref = checker.viewRootImplRef;
                                    if (ref != null) {
                                        Object viewRootImpl = ref.get();
                                        if (viewRootImpl != null) {
                                            Intrinsics.checkExpressionValueIsNotNull(viewRootImpl, "viewRootImplRef?.get() ?: return false");
                                            visible = checker.visibleField.getBoolean(viewRootImpl);
                                        }
                                    }
                                }
                                if (visible) {
                                    // A root that was hidden on entering background now reads
                                    // visible, so method dispatch resumes and the checker ends it
                                    // after 5000 ms if the app is still in background then.
                                    AppMethodBeat.dispatchBegin();
                                    checker.posted = true;
                                    HandlerThreadPool.getUiHandler().postDelayed(checker, 5000);
                                }
                            }
                        } catch (Throwable t) {
                            Logger.log("FrameMonitorHolder", CommonUtils.newBuilderStr("DiffTimerChecker failed: ").append(t.getMessage()).toString());
                        }
                    }
                }
            }

            AppMethodBeat.i(1048574);
            dispatchFrameBegin();

            // 重置循环
            postFrameCallback(this, frameTime + 16);
            lastFrameTime = frameTime;
            lastCpuTime = cpuTime;
        }
    }

    /**
     * Resetting the timestamps keeps a restart from reporting a stale interval. run stays queued,
     * but once started is false it does nothing and does not re-queue.
     */
    @Override
    public void stop() {
        if (!started)
            return;
        started = false;
        lastFrameTime = 0L;
        lastCpuTime = 0L;

        choreographer.removeFrameCallback(frameCallback);
        frameScheduled = false;

        Application app = AppUtils.getApplication();
        app.unregisterActivityLifecycleCallbacks(activityCallback);
    }
}
