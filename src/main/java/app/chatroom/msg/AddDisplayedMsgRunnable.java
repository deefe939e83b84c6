/*
 * Registers a message listener on the handler at most once; the contains check stops a duplicate
 * entry, which would make AddMsgRunnable deliver each message to it twice.
 */
package app.chatroom.msg;

import app.chatroom.effect.ChatMsgListener;

public final class AddDisplayedMsgRunnable implements Runnable {
    public final ChatMsgHandler ctrl;
    public final ChatMsgListener msg;

    @Override
    public final void run() {

        if (!ctrl.msgListeners.contains(msg)) {
            ctrl.msgListeners.add(msg);
        }

    }
public AddDisplayedMsgRunnable(ChatMsgHandler chatMsgHandler ,ChatMsgListener msgListener){
    super();
    ctrl=chatMsgHandler;
    msg=msgListener;
}
}
