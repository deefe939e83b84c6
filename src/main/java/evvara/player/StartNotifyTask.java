/*
 * Runnable that reports playback start to the GiftPlayer's listener, read when it runs, and logs
 * it; with no listener it does nothing.
 */
package evvara.player;

import app.logging.Logger;

public final class StartNotifyTask implements Runnable {
    public final GiftPlayer player;

    public StartNotifyTask(GiftPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        PlayerListener2 listener = this.player.listener;
        if (listener != null) {
            listener.onStart();
            Logger.info("mp4_gift", "startPlay");
        }

    }
}
