/*
 * Per-task event callbacks keyed by seq: start, progress (percent, downloaded and total bytes),
 * completion, error code, and a statistics map.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public abstract class TaskListener {
    public abstract void OnStart(int seq);

    public abstract void OnProgress(int seq, byte percent, long downloaded, long size);

    public abstract void OnCompleted(int seq);

    public abstract void OnError(int seq, int err);

    public abstract void OnStatistics(int seq, HashMap<Integer, String> stats);
}
