/*
 * Forwards an at-mention, made of the user name and its type, to every chat target view registered
 * on the handler.
 */
package app.chatroom.msg;

import app.chatroom.effect.ChatTargetView;

public final class AppendAtUserMsgRunnable implements Runnable {
    public final String atUserName;
    public final int atUserType;
    public final ChatMsgHandler<?> ctrl;

    @Override
    public final void run() {
        // Iterates under the targets lock, as the other target loops do, so code that also locks
        // it cannot change the collection mid-loop.
        synchronized (ctrl.targets) {
            for (ChatTargetView appendAtUserMsg : ctrl.targets) {
                appendAtUserMsg.appendAtUserMsg(atUserName,atUserType);
            }
        }

    }
public AppendAtUserMsgRunnable(ChatMsgHandler chatMsgHandler,String atUserName1,int atuserType1){
    super();
    ctrl=chatMsgHandler;
    atUserName=atUserName1;
    atUserType=atuserType1;

}
}
