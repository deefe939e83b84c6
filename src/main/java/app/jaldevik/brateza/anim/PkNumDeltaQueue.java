/*
 * Holds one side's pending tasks, the task now playing (null when idle), and a Handler bound to
 * the main looper that posts them.
 */
package app.jaldevik.brateza.anim;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

public final class PkNumDeltaQueue {
    public Runnable currentTask;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Queue<Runnable> taskQueue = new LinkedList<>();
}
