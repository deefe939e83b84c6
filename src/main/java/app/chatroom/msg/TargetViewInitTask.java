/*
 * Posted to the main thread by ChatMsgHandler.addTarget; it calls initTargetView on each of the
 * owner's targets while holding the owner's targets lock.
 */
package app.chatroom.msg;

import java.util.Iterator;

import app.chatroom.effect.ChatTargetView;

public class TargetViewInitTask implements Runnable {
    public final ChatMsgHandler owner;

    public TargetViewInitTask(ChatMsgHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner.targets) {
            for (Iterator iterator = owner.targets.iterator(); iterator.hasNext(); ) {
                ChatTargetView currentView = (ChatTargetView) iterator.next();
                currentView.initTargetView();
            }
        }
    }
}
