package app.crop.anim;

import android.os.Handler;

import com.yy.huanju.commonView.cropimage.MonitoredActivity;

import app.dialog2.LoadingDialog;

/**
 * 执行任务并在结束后关闭对话框的工具类
 *
 */
public class DialogTaskRunner extends MonitoredActivity.EmptyLifecycleCallback implements Runnable {
    public final MonitoredActivity activity;
    public final LoadingDialog dialog;
    public final Runnable task;
    public final Handler handler;

    public DialogTaskRunner(MonitoredActivity activity, Runnable task, LoadingDialog dialog, Handler handler) {
        this.activity = activity;
        this.dialog = dialog;
        this.task = task;
        //含有此对象则不添加，避免同一个对象被重复添加
        if (!activity.callbacks.contains(this)) {
            activity.callbacks.add(this);
        }

        this.handler = handler;
    }

    @Override
    public void onActivityStarted(MonitoredActivity activity) {
        dialog.show();
    }

    @Override
    public void onActivityStopped(MonitoredActivity activity) {
        dialog.hide();
    }

    @Override
    public void onActivityDestroyed(MonitoredActivity activity) {
        // If the activity is destroyed before the posted dismissTask runs, dismiss now and drop
        // the pending post so the dialog is not left showing. The activity is walking its
        // callbacks list here, so this runner stays in it rather than being removed mid-walk.
        handler.removeCallbacks(dismissTask);
        if (dialog.getWindow() != null) {
            dialog.dismiss();
        }
    }

    public void run() {
        try {
            task.run();
        } finally {
            // Posted in finally so the dialog is dismissed even if the task throws; posting moves
            // the dismiss onto the handler's thread.
            handler.post(dismissTask);
        }
    }

    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            activity.callbacks.remove(DialogTaskRunner.this);
            // Dismiss only when the dialog has a window.
            if (dialog.getWindow() != null) {
                dialog.dismiss();
            }
        }
    };
}
