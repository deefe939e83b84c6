/*
 * Handler bound to the given looper whose two overrides pass straight to Handler, so messages are
 * sent and dispatched exactly as with a plain Handler.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class StatsHandler extends Handler {
    public StatsHandler(Looper looper, String packageName, HandlerToken token) {
        super(looper);
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return super.sendMessageAtTime(msg, uptimeMillis);
    }
}
