/*
 * Turns native engine status callbacks into commands sent through MediaMessageHandler, with
 * special handling for statuses 901 and 920.
 */
package media.control;

import app.log3.LogWrapper;

public class MediaStatusListener implements MediaEngine.MediaReadyListener {
    public final MediaMessageHandler messageHandler;

    public MediaStatusListener(MediaMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    @Override
    public void onMediaReady(int status) {
        // Removing any pending volume task before posting keeps at most one queued.
        if (status == 901) {
            // 更新音量
            if (!messageHandler.volumeTaskScheduled) {
                // 首次连接后延时500ms读系统音量并传给AudioParams
                messageHandler.volumeTaskScheduled = true;
                if (messageHandler.handler != null) {
                    messageHandler.handler.removeCallbacks(messageHandler.volumeUpdater);
                    messageHandler.handler.postDelayed(messageHandler.volumeUpdater, 500);
                }
            }
        }

        if (status == 901) {
            messageHandler.jniProxy.yymedia_update_localIp(0);
        }

        // Status 920 is not forwarded here; the throttled refresher sends it itself, at most once
        // per 3000 ms. Every other status, 901 included, is forwarded as command 1.
        if (status == 920) {
            messageHandler.msAddrRefresher.reGetMsAddr();
            return;
        }

        LogWrapper.error("yy-media","[yyservice] onMediaConnectionStatusChange " + status);
        messageHandler.sendCommand(1, status);
    }

    @Override
    public void onMediaError(int status, int reason) {
        LogWrapper.error("yy-media","[yyservice] onMediaConnectionStatusChange " + status + " info " + reason);
        messageHandler.sendCommand(1, status, reason);
    }
}
