package app.texture;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keyed tasks are run in insertion order on a handler; all access is expected on that handler's
 * thread, since nothing here synchronizes.
 */
public final class TaskQueue<K, V extends Runnable> {
    public boolean running;
    public final Handler handler;
    public final Map<K, V> tasks;

    public TaskQueue(Handler runningHandler) {
        Intrinsics.checkNotNullParameter(runningHandler, "runningHandler");
        this.handler = runningHandler;
        this.tasks = new LinkedHashMap<>();
    }
}
