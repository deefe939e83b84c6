/*
 * Adds step-by-step loading to BaseFragment. triggerDistributedLoad hands the Runnables from
 * stepList() to a PreDrawTaskListener, which posts one of them per frame before drawing. Work
 * queued through runAfterDistributedLoaded waits in mRunQueue until executeRunQueue posts all of
 * it to the UI handler and sets the queue to null; after that, such work runs at once. The
 * saved-instance Bundle from onCreate is kept for subclasses through getMSaveState.
 */
package com.yy.huanju.commonView;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.UiThread;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.log.Log2;
import q.y.a.splash.queue.TaskQueue;

import java.lang.reflect.Array;
import java.util.LinkedList;
import java.util.Queue;

public abstract class BaseTabFragment extends BaseFragment {
    private static final String TAG = "BaseTabFragment";
    /**
     * Non-null until executeRunQueue runs; isDistributedLoaded reads its nullness as the loaded
     * flag.
     */
    private TaskQueue mRunQueue = new TaskQueue();
    private Bundle mSaveState;

    public BaseTabFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSaveState = savedInstanceState;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stepList().clear();
    }

    /**
     * @return 是否窗口无效
     */
    public final boolean isInvalid() {
        // Invalid when detached from an activity, when the activity is finished or finishing, or
        // when the fragment is not added.
        BaseActivity activity = getContext();
        return (activity == null || activity.isFinishedOrFinishing() || !isAdded());
    }

    /**
     * The default returns a fresh empty queue, so triggerDistributedLoad does nothing unless a
     * subclass overrides this.
     */
    public Queue<Runnable> stepList() {
        return new LinkedList<>();
    }

    /**
     * 分布加载相关
     */

    public final void triggerDistributedLoad() {
        View view = getView();
        if (view == null) {
            return;
        }
        Queue<Runnable> queue = stepList();
        // With no steps no listener is added, so this path never reaches executeRunQueue, and work
        // queued by runAfterDistributedLoaded stays queued.
        if (queue.isEmpty()) {
            return;
        }
        Log2.d(TAG, this + " triggerDistributedLoad");
        // 每次绘制前投递一个分步任务
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnPreDrawListener(new PreDrawTaskListener(queue, view, this));
    }

    @UiThread
    public final void runAfterDistributedLoaded(Runnable run) {
        TaskQueue runQueue = mRunQueue;
        if (runQueue != null) {
            TaskQueue.DelayedTask task = new TaskQueue.DelayedTask(run, 0L);
            synchronized (runQueue) {
                // The backing array is created lazily with room for four tasks.
                if (runQueue.tasks == null) {
                    runQueue.tasks = new TaskQueue.DelayedTask[4];
                }
                Object[] tasks = runQueue.tasks;
                int size = runQueue.size;
                // 容量不足时扩容
                if (size + 1 > tasks.length) {
                    // Growth rule: an array at size 4 or below grows to 8 slots, and a larger one
                    // doubles. For example, adding to size 4 in a 4-slot array gives 8 slots, and
                    // adding to size 8 in 8 slots gives 16.
                    Object[] grown = (Object[]) Array.newInstance(tasks.getClass().getComponentType(), size <= 4 ? 8 : size * 2);
                    System.arraycopy(tasks, 0, grown, 0, size);
                    tasks = grown;
                }
                tasks[size] = task;
                runQueue.tasks = (TaskQueue.DelayedTask[]) tasks;
                runQueue.size++;
            }
        } else {
            // Once loading is done, the runnable runs right away on the calling thread.
            run.run();
        }
    }

    public final void executeRunQueue() {
        TaskQueue runQueue = mRunQueue;
        if (runQueue != null) {
            Handler handler = mUIHandler;
            synchronized (runQueue) {
                TaskQueue.DelayedTask[] tasks = runQueue.tasks;
                int size = runQueue.size;
                for (int i = 0; i < size; i++) {
                    TaskQueue.DelayedTask task = tasks[i];
                    // Each task is posted with its own delay, which is always 0 from
                    // runAfterDistributedLoaded, so tasks run in the order they were queued.
                    if (handler != null) {
                        handler.postDelayed(task.task, task.delayMillis);
                    }
                }
                // Clears and then drops the queue, so later runAfterDistributedLoaded calls run
                // directly.
                runQueue.tasks = null;
                runQueue.size = 0;
            }
            mRunQueue = null;
            Log2.d(TAG, this + " distributed load done");
        }
    }

    public final boolean isDistributedLoaded() {
        return mRunQueue == null;
    }

    public final Bundle getMSaveState() {
        return mSaveState;
    }

    public final void setMSaveState(Bundle bundle) {
        mSaveState = bundle;
    }

    public static final class BaseTabCompanion {
        public BaseTabCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final BaseTabCompanion Companion = new BaseTabCompanion(null);

}
