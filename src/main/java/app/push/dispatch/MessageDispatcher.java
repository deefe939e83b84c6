/*
 * Routes decoded push messages to listeners by message type. Registrations sit in a SparseArray
 * keyed by type. dispatch posts the lookup to the daemon handler, where the payload is parsed into
 * the registered body class and then handed to the listener.
 */
package app.push.dispatch;

import android.util.SparseArray;

import app.log.Log2;
import app.logging.Logger;
import app.push.message.SignMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class MessageDispatcher {

    /**
     * Keyed by message type; putting the same type again replaces the earlier registration.
     */
    public SparseArray<Registration> registrations = new SparseArray<>();

    public void dispatch(final SignMessage message) {
        if (message == null) {
            Logger.warn("bigo-push", "dispatch message is null");
            return;
        }
        Log2.debug("bigo-push", CommonUtils.newBuilderStr("dispatch type=").append(message.type).append(", msgId=").append(message.msgId).toString());
        solrilin.AppUtils.getDaemonHandler().post(new Runnable() {
            @Override
            public void run() {
                // Messages whose type has no registration, or whose registration has no listener,
                // are dropped without a log.
                final Registration registration = registrations.get(message.type);
                if (registration != null) {
                    MessageListener listener = registration.listener;
                    if (listener != null) {
                        // The parseBody result is not checked, so the listener is still called
                        // when the payload is missing or fails to decode; body then keeps its
                        // previous value, null for a fresh message.
                        message.parseBody(registration.bodyClass);
                        listener.onMessage(message);
                    }
                }
            }
        });
    }
    
    public class Registration<T extends SignMessage.PushBody> {
        public final Class<T> bodyClass;
        public final MessageListener listener;

        public Registration(Class<T> bodyClass, MessageListener listener) {
            this.bodyClass = bodyClass;
            this.listener = listener;
        }
    }

}
