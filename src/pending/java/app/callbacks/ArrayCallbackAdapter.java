package app.callbacks;

import androidx.annotation.NonNull;

import app.voice.main.task.PlutoTaskHolder;
import app.fans.EmptyFansResult;
import app.fans.FansResult;

/**
 * Reads the target callback from the holder when each result arrives, so one set later is still
 * reached.
 */
public class ArrayCallbackAdapter extends EmptyFansResult {
    public final PlutoTaskHolder holder;

    public ArrayCallbackAdapter(PlutoTaskHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBatchResult(boolean following, int userId, byte type, int flags, @NonNull int[] values) {
        FansResult result = (FansResult) holder.value;
        // If the holder is still empty, null is handed to postRunnable and no task is built.
        MainThreadDispatcher.postRunnable(result == null ? null : new ArrayTask(result, following, userId, type, flags, values));
    }

    @Override
    public void onOpFailed(int error) {
        // The holder value may be null here as well.
        MainThreadDispatcher.postStatus((FansResult) holder.value, error);
    }
}
