/*
 * Tells every message listener registered on the handler to clear its messages through
 * ownerClearMsg; with no listeners it has no effect.
 */
package app.chatroom.msg;

import app.chatroom.effect.ChatMsgListener;

public final class ClearMsgRunnable implements Runnable {
    public final ChatMsgHandler<?> ctrl;
    @Override
    public final void run() {
        for (ChatMsgListener ChatMsgListener : ctrl.msgListeners) {
           ChatMsgListener.ownerClearMsg();
        }

    }
public ClearMsgRunnable(ChatMsgHandler chatMsgHandler){
    super();
    ctrl=chatMsgHandler;
}
}
