/*
 * Entry point for launching another app. start wraps a StartThirdPartAppTask in
 * AppExecutors.RunnableTask and submits it under TaskType.BACKGROUND; the task later delivers the
 * outcome through the JumpCallback methods.
 */
package app.media.transfer;

import android.content.Context;

import androidx.annotation.NonNull;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class UrlJumper {

    public interface JumpCallback {
        void onError(String error);

        void onStart();

        void onSuccess();
    }

    public static void start(Context context, @NonNull String pkgName, boolean useSub, JumpCallback jumpCallback) {
        AppExecutors executors = AppExecutors.k();
        TaskType type = TaskType.BACKGROUND;
        StartThirdPartAppTask task = new StartThirdPartAppTask(context, jumpCallback, pkgName, useSub);
        executors.h(type, new AppExecutors.RunnableTask(executors, task), null, null);
    }
}
