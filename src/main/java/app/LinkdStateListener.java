/*
 * Idle handler that submits StartupTaskRunner to the AppExecutors background pool when its message
 * queue goes idle.
 */
package app;

import android.os.MessageQueue;

import java.util.ArrayList;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class LinkdStateListener implements MessageQueue.IdleHandler {
    public static final LinkdStateListener instance =  new LinkdStateListener();

    @Override
    public final boolean queueIdle() {
        ArrayList<CrashProtection.ProtectionHook> list =  CrashProtection.hooks;
        AppExecutors executors =  AppExecutors.getInstance();
        TaskType type =  TaskType.BACKGROUND;
        StartupTaskRunner instance =  StartupTaskRunner.instance;
        executors.execute(type, new AppExecutors.RunnableTask(executors, instance), null, null);
        // Returning false removes this handler after one call, so each registration submits the
        // runner once.
        return false;
    }
}
