/*
 * Supplies the player environment for the app. The extra-params callback is logged and reported as
 * a statistics event under a fixed id. Executors come from an adapter that routes the player's
 * task types onto the app's shared executor pool. The environment always reports itself as
 * supported, while prepare, release and stop do nothing.
 */
package app.video.playback;

import app.livestats.StatisManager;
import k0.a.player.BasePlayerEnv;
import app.logging.Logger;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.sdkvideoplayer.IAppExecutors;

public final class GeneralEventReporter extends BasePlayerEnv {

    @Override // k0.a.player.BasePlayerEnv
    public void setExtraParams(Map<String, String> map) {
        // The fixed event id and the raw map are logged before reporting, so a null map appears as
        // null in the log.
        Logger.d("BusinessStatisApi", "reportGeneralEventDefer id : " + "0501033" + " events : " + map);
        // A null map is reported as an empty one. Copying into a new HashMap gives the reporter
        // its own mutable map, separate from the caller's.
        HashMap mutableMap = new HashMap<>(map == null ? kotlin.collections.MapsKt.emptyMap() : map);
        StatisManager.instance.reportEvent("0501033", mutableMap);
    }

    @Override // k0.a.player.BasePlayerEnv
    public IAppExecutors getExecutors() {
        // A new adapter is built on each call; it holds no state, so separate instances behave the
        // same.
        return new AppExecutorsAdapter();
    }

    @Override // k0.a.player.BasePlayerEnv
    public boolean isSupported() {
        return true;
    }

    @Override // k0.a.player.BasePlayerEnv
    public void prepare() {
    }

    @Override // k0.a.player.BasePlayerEnv
    public void release() {
    }

    @Override // k0.a.player.BasePlayerEnv
    public void stop() {
    }

    /**
     * Each method checks its arguments first, so a null task type or runnable throws even before
     * the type is matched.
     */
    public static final class AppExecutorsAdapter implements IAppExecutors {
        // Maps the player's task types onto the app's executors, delayed
        @Override // sg.bigo.sdkvideoplayer.IAppExecutors
        public void schedule(IAppExecutors.TaskType taskType, long delay, Runnable runnable) {
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Intrinsics.checkNotNullParameter(runnable, "task");
            // The mapping follows the ordinal, so the order of the player's task type constants
            // decides it: 0 is background, 1 is IO, 2 is network and 3 is work. Any other ordinal
            // schedules nothing.
            int ordinal = taskType.ordinal();
            if (ordinal == 0) {
                AppExecutors.k().i(sg.bigo.core.task.TaskType.BACKGROUND, delay, runnable);
            } else if (ordinal == 1) {
                AppExecutors.k().i(sg.bigo.core.task.TaskType.IO, delay, runnable);
            } else if (ordinal == 2) {
                AppExecutors.k().i(sg.bigo.core.task.TaskType.NETWORK, delay, runnable);
            } else if (ordinal == 3) {
                AppExecutors.k().i(sg.bigo.core.task.TaskType.WORK, delay, runnable);
            }
        }

        // Maps the player's task types onto the app's executors, immediately
        @Override // sg.bigo.sdkvideoplayer.IAppExecutors
        public void execute(IAppExecutors.TaskType taskType, Runnable runnable) {
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Intrinsics.checkNotNullParameter(runnable, "task");
            // Uses the same ordinal mapping as schedule, but submits at once with no delay.
            int ordinal = taskType.ordinal();
            if (ordinal == 0) {
                AppExecutors executors = AppExecutors.k();
                // The runnable is wrapped in the pool's RunnableTask bound to the same executors
                // instance before it is submitted.
                executors.h(sg.bigo.core.task.TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, runnable), null, null);
            } else if (ordinal == 1) {
                AppExecutors executors2 = AppExecutors.k();
                executors2.h(sg.bigo.core.task.TaskType.IO, new AppExecutors.RunnableTask(executors2, runnable), null, null);
            } else if (ordinal == 2) {
                AppExecutors executors3 = AppExecutors.k();
                executors3.h(sg.bigo.core.task.TaskType.NETWORK, new AppExecutors.RunnableTask(executors3, runnable), null, null);
            } else if (ordinal == 3) {
                AppExecutors executors4 = AppExecutors.k();
                executors4.h(sg.bigo.core.task.TaskType.WORK, new AppExecutors.RunnableTask(executors4, runnable), null, null);
            }
        }
    }
}
