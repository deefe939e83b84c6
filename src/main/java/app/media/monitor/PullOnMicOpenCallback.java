package app.media.monitor;

import app.logging.Logger;
import app.media.monitor.report.PullMicStatusRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Answer to the mic status pull a detect pass sends when users are on mic but none is known open:
 * the statuses go to onMicOpenUidsChange, which schedules the deferred check.
 */
public class PullOnMicOpenCallback extends RequestUICallback<PullMicStatusRes> {
    public final NoVoiceDetector detector;
    public final long roomId;

    public PullOnMicOpenCallback(NoVoiceDetector detector, long roomId) {
        this.detector = detector;
        this.roomId = roomId;
    }

    @Override
    public void onUIResponse(PullMicStatusRes res) {
        Logger.e("NoVoiceDetectMonitor", "doNoVoiceDetect pullMicOpenStatusReq res resCode:" + res.resCode + ", size:" + res.uid2status.size());
        if (res.resCode != 200 || detector.roomEnv == null || detector.roomEnv.roomEntity.roomId != roomId) {
            return;
        }
        detector.onMicOpenUidsChange(res.uid2status);
    }

    @Override
    public void onUITimeout() {
        Logger.w("NoVoiceDetectMonitor", "doNoVoiceDetect pullMicOpenStatusReq timeout roomId:" + roomId);
    }
}
