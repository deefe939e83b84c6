package app.livestats.callback;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import app.threading.SdkHelper;
import sender.api.ResultListener;

/**
 * Reports the stat sender's delivery results under request id 161, as the newer stat SDK's
 * adapter (app.stat.adapter.SendResultCallback) does: success with the age of the sent event.
 */
public final class SendResultCallback implements ResultListener {
    public final Context context;

    public SendResultCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String key, byte[] data, int priority, long time) {
        SdkHelper.markRequestSucceeded(161, (int) (System.currentTimeMillis() - time));
    }

    @Override
    public void onFail(int statType, byte[] value, int priority, List<Pair<String, Long>> eventEntries) {
        SdkHelper.markRequestFailed(161);
    }
}
