/*
 * Handles the manager's pending message, returning at once when there is none. When the push
 * workaround is needed and any of the listed push channels is ready, it may call
 * checkPushSentStatus instead of resending. Otherwise it calls resendPendingMessage. The active
 * and enabled flags are one-shot: each is cleared before its check, so the next run for that kind
 * of uid resends.
 */
package q.y.a.msg;

import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.im.MyMessageManager;

import app.push.PushChannelHelper;

public final class PendingMessageRunnable implements Runnable {
    public final MyMessageManager manager;

    @Override public final void run() {
        MyMessageManager manager = this.manager;
        final YYMessage message = manager.pendingMessage;
        if (message == null) {
            return;
        }
        // A vendor push channel (the ones the push set-up registers) may have delivered the message already.
        if (manager.needsPushWorkaround && (PushChannelHelper.isXiaomiEnabled() || PushChannelHelper.isHuaweiReady()
                || PushChannelHelper.vivoEnabled || PushChannelHelper.isOppoReady())) {
            // uid 10003 is gated by active and checked with 6; any other uid is gated by enabled
            // and checked with 2. A flag already false falls through to the resend.
            int uid = message.uid;
            if (uid == 10003 && manager.active) {
                manager.active = false;
                manager.checkPushSentStatus(message, 6);
                return;
            } else if (uid != 10003 && manager.enabled) {
                manager.enabled = false;
                manager.checkPushSentStatus(message, 2);
                return;
            }
        }
        manager.resendPendingMessage();
    }

    public PendingMessageRunnable(MyMessageManager manager) {
         this.manager = manager;
    }
}
