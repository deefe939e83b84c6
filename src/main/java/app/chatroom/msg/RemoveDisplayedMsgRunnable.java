/*
 * Unregisters a message listener from the handler; Collection.remove drops at most one matching
 * entry and does nothing when the listener is absent.
 */
package app.chatroom.msg;

import app.chatroom.effect.ChatMsgListener;

public final class RemoveDisplayedMsgRunnable implements Runnable {
    public final ChatMsgHandler ctrl;
    public final ChatMsgListener msg;
    @Override
    public final void run() {
        ctrl.msgListeners.remove(msg);
    }
    public RemoveDisplayedMsgRunnable(ChatMsgHandler chatMsgHandler,ChatMsgListener msgListener){
        super();
        ctrl=chatMsgHandler;
        msg=msgListener;
    }
}
