/*
 * Subclass of MessageController that passes every constructor argument to the parent unchanged,
 * then records itself as the shared static instance.
 */
package k0.a.x.e.message;

import android.content.Context;

import com.yy.sdk.config2.RequestParams;

import net.renvatec.listener.LinkdListenerSet;

public class MainMessageController extends MessageController {
    public MainMessageController(
            Context context,
            RequestParams config,
            LinkdListenerSet connEventPusher,
            MessageCallback messageListener,
            byte chatType,
            boolean debounceEnabled,
            byte attemptsLimit) {
        super(context, config, connEventPusher, messageListener, chatType, debounceEnabled, attemptsLimit);
        // This runs after the parent constructor returns, so the static field is set only once the
        // sender, reader, checker and worker tasks exist. Each newly built controller replaces the
        // previous one.
        MessageController.instance = this;
    }
}
