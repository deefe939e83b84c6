/*
 * When run, sends the stored intent as a broadcast through the owning session's context, so the
 * send can be handed to anything that accepts a Runnable.
 */
package app.group.chatroom;

import android.content.Intent;

public class BroadcastTask implements Runnable {
    public final Intent intent;
    public final ShakeHandsSession owner;

    public BroadcastTask(ShakeHandsSession owner, Intent intent) {
        this.owner = owner;
        this.intent = intent;
    }

    @Override
    public void run() {
        owner.context.sendBroadcast(this.intent);
    }
}
