/*
 * Classifies the current process once at class load and offers helpers for the IM worker thread,
 * whose Looper comes from MessageIpcUtils.getWorkerHandler(). The assert methods throw only when
 * AppState.debug is set; otherwise they log a warning and the caller carries on.
 */
package app.message.sync;

import android.os.Looper;

import androidx.annotation.NonNull;

import app.core.AppState;
import app.core.ProcessNameUtils;
import app.message.ipc.MessageIpcUtils;
import app.log.Log2;

import sg.bigo.sdk.message.utils.ThreadUtils;

public class MessageThreads {

    @ThreadUtils.RunningProcess
    public static int processType;

    static {
        // The main process gives 1, a process name ending in ":service" gives 2, and anything
        // else, including a null name, gives 0.
        if (ProcessNameUtils.isMainProcess(ProcessNameUtils.getProcessName())) {
            processType = 1;
        } else {
            String name = ProcessNameUtils.getProcessName();
            boolean isAppImService = name != null && name.endsWith(":service");
            if (isAppImService) {
                processType = 2;
            } else {
                processType = 0;
            }
        }
    }

    public static void assertOnImThread() {
        if (!isOnImThread()) {
            if (AppState.debug) throw new IllegalAccessError("should run on IM Thread.");
            Log2.w("imsdk-message", "should run on IM Thread.");
        }
    }

    public static void assertOnMainProcess() {
        if (processType != 1) {
            if (AppState.debug) throw new IllegalAccessError("should run on Main Process.");
            Log2.w("imsdk-message", "should run on Main Process.");
        }
    }

    public static boolean isOnImThread() {
        // A thread with no Looper gets null from myLooper, so this is false there.
        return MessageIpcUtils.getWorkerHandler().getLooper() == Looper.myLooper();
    }

    public static void postToImThread(@NonNull Runnable task) {
        MessageIpcUtils.getWorkerHandler().post(task);
    }

    /**
     * When already on the IM thread, the task runs inline before this returns; from any other
     * thread it is queued and runs later.
     */
    public static void runOnImThread(@NonNull Runnable task) {
        if (!isOnImThread()) {
            postToImThread(task);
        } else {
            task.run();
        }
    }

}
