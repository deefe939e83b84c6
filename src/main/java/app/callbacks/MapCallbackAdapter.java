/*
 * Forwards a map result for a user to the holder's current listener by posting a MapTask through
 * MainThreadDispatcher, and sends failures to that listener as a status code.
 */
package app.callbacks;

import androidx.annotation.NonNull;

import java.util.Map;

import app.logging.CoroutineTaskRunner;
import app.fans.EmptyFansResult;
import app.fans.FansResult;

public class MapCallbackAdapter extends EmptyFansResult {
    public final CoroutineTaskRunner<?> holder;

    public MapCallbackAdapter(CoroutineTaskRunner<?> holder) {
        this.holder = holder;
    }

    @Override
    public void onMapResult(int userId, @NonNull Map map) {
        // The listener is read when the callback arrives and captured in the task.
        FansResult result = (FansResult) holder.listener;
        // With no listener, null is passed instead of a task.
        MainThreadDispatcher.postRunnable(result == null ? null : new MapTask(result, userId, map));
    }

    @Override
    public void onOpFailed(int error) {
        MainThreadDispatcher.postStatus((FansResult) holder.listener, error);
    }
}
