/*
 * Runnable that reports playback end to the GiftPlayer's listener, read when it runs, and logs it;
 * with no listener it does nothing.
 */
package evvara.player;

import app.logging.Logger;

public final class EndNotifyTask implements Runnable {
    public final GiftPlayer player;

    public EndNotifyTask(GiftPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        PlayerListener2 listener = this.player.listener;
        if (listener != null) {
            listener.onEnd();
            Logger.info("mp4_gift", "playEnd:");
        }

    }
}
