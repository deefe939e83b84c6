/*
 * Runnable that hands a decoder error message to the GiftPlayer's listener, read when it runs; the
 * message is logged only when a listener exists, and nothing happens without one.
 */
package evvara.player;

import app.logging.Logger;

public final class FileErrorTask implements Runnable {
    public final GiftPlayer player;
    public final String message;

    public FileErrorTask(GiftPlayer player, String message) {
        this.player = player;
        this.message = message;
    }

    @Override
    public final void run() {
        GiftPlayer player = this.player;
        String msg = this.message;
        PlayerListener2 listener = player.listener;
        if (listener != null) {
            listener.onError(msg);
            Logger.info("mp4_gift", "playFail msg = " + msg);
        }
    }
}
