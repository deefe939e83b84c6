package app.camera.metering;

import android.graphics.Rect;

import com.lorlator.mobile.videosdk.metering.ManualType;
import com.lorlator.mobile.videosdk.metering.Metering;

/**
 * Metering locked on a manually chosen rectangle; it holds until another lock request replaces it.
 */
public class LockMetering extends Metering {

    public LockMetering(MeteringController controller) {
        super(controller, Metering.ExposureStatus.MANUAL);
    }

    public void configure(ManualType type, Rect rect, int param, int option) {
        manualType = type;
        faceRect = rect;
        lockParam = param;
        lockOption = option;
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (lockPending) {
            LockMetering metering = new LockMetering(controller);
            metering.configure(manualType, faceRect, lockParam, lockOption);
            metering.start();
            controller.changeState(metering);
            lockPending = false;
        }
    }
}
