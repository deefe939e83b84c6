/*
 * Passes a batch result from the fans layer to the holder's current listener as an ArrayTask
 * posted through MainThreadDispatcher, and sends failures to that same listener as a status code.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import app.logging.CoroutineTaskRunner;
import app.fans.EmptyFansResult;
import app.fans.FansResult;

public class ArrayCallbackAdapter extends EmptyFansResult {
    public final CoroutineTaskRunner<?> holder;

    public ArrayCallbackAdapter(CoroutineTaskRunner<?> holder) {
        this.holder = holder;
    }

    @Override
    public void onBatchResult(boolean following, int userId, byte type, int flags, @NonNull int[] values) {
        FansResult result = (FansResult) holder.listener;
        // When the holder has no listener, null is handed to postRunnable instead of a task.
        MainThreadDispatcher.postRunnable(result == null ? null : new ArrayTask(result, following, userId, type, flags, values));
    }

    @Override
    public void onOpFailed(int error) {
        MainThreadDispatcher.postStatus((FansResult) holder.listener, error);
    }
}
