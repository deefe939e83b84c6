/*
 * Delivers one text message item to every listener registered on the handler, in iteration order;
 * with no listeners nothing happens.
 */
package app.chatroom.msg;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.effect.ChatMsgListener;

public final class AddMsgRunnable implements Runnable {
    public final ChatMsgHandler<?> ctrl;
    public final ChatRoomTxtMsgItem msg;
    @Override
    public final void run() {
        for (ChatMsgListener ChatMsgListener : ctrl.msgListeners) {

            ChatMsgListener.addMsg(msg);
        }
    }
public AddMsgRunnable(ChatMsgHandler chatMsgHandler,ChatRoomTxtMsgItem mgg){
    super();
    ctrl=chatMsgHandler;
    msg=mgg;
}
}
