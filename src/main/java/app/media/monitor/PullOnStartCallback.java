package app.media.monitor;

import app.logging.Logger;
import app.media.monitor.report.PullMicStatusRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Answer to the mic status pull sent when monitoring starts: the open mics seed the watch of the
 * room it was sent for.
 */
public class PullOnStartCallback extends RequestUICallback<PullMicStatusRes> {
    public final NoVoiceDetector detector;
    public final long roomId;

    public PullOnStartCallback(NoVoiceDetector detector, long roomId) {
        this.detector = detector;
        this.roomId = roomId;
    }

    @Override
    public void onUIResponse(PullMicStatusRes res) {
        Logger.e("NoVoiceDetectMonitor", "pullMicOpenStatusOnStart res resCode:" + res.resCode + ", size:" + res.uid2status.size());
        // An answer for another room (the user moved on) or a failure changes nothing; the detect
        // task pulls again while micOpenPulled is still false.
        if (res.resCode != 200 || detector.roomEnv == null || detector.roomEnv.roomEntity.roomId != roomId) {
            return;
        }
        detector.onMicOpenUidsChange(res.uid2status);
    }

    @Override
    public void onUITimeout() {
        Logger.w("NoVoiceDetectMonitor", "pullMicOpenStatusOnStart timeout roomId:" + roomId);
    }
}
