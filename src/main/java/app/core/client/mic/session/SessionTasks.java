package app.core.client.mic.session;

import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import media.control.MediaEngine;
import sdk.core.room.module.audio.AudioModule;

/**
 * Tasks the room session posts on the main thread in answer to media engine reports.
 */
public final class SessionTasks {
    private SessionTasks() {
    }

    /**
     * Posted after three media reports in a row with a low capture read count: the recorder
     * delivers too little audio, so a running capture is stopped and started again. Nothing
     * happens when the media engine is not ready or nothing is being captured.
     */
    public static final Runnable lowCaptureTask = new Runnable() {
        @Override
        public void run() {
            SdkServiceImpl manager = ((RoomServiceImpl) RoomSessionManager.getInstance().roomService).mediaManager;
            AudioModule audioModule = manager.audioModule;
            MediaEngine media = manager.media;
            if (media == null || !manager.serviceImpl.mediaReady || !audioModule.recording) {
                Log2.getActiveLogger().w("lorlator-media", "[AudioImpl] low capture, no running capture to restart");
                return;
            }
            Log2.getActiveLogger().i("lorlator-media", "[AudioImpl] low capture, restart record");
            media.stopRecord();
            audioModule.recording = false;
            audioModule.prepareRecorder(media);
        }
    };
}
