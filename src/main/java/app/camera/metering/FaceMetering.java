/*
 * Metering state active while a face drives exposure. On each preview frame it chooses between
 * locking, a fresh face state, staying once under the smart strategy, or falling back to the
 * default state.
 */
package app.camera.metering;

import com.lorlator.mobile.videosdk.metering.ManualType;
import com.lorlator.mobile.videosdk.metering.Metering;

public class FaceMetering extends Metering {

    public FaceMetering(MeteringController callback) {
        super(callback, Metering.ExposureStatus.FACE_EXIST);
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (lockPending) {
            LockMetering metering = new LockMetering(controller);
            metering.configure(manualType, faceRect, lockParam, lockOption);
            metering.start();
            controller.changeState(metering);
        } else if (hasFace && manualType.equals(ManualType.TYPE_MANUAL_FACE)) {
            Metering metering = new FaceMetering(controller);
            metering.updateFace(hasFace, faceRect);
            metering.start();
            controller.changeState(metering);
        } else if (hasFace && manualType.equals(ManualType.TYPE_MANUAL_SMART) && !smartRetained) {
            controller.changeState(this);
            smartRetained = true;
        } else {
            Metering metering = new DefaultMetering(controller);
            metering.updateFace(hasFace, faceRect);
            metering.start();
            controller.changeState(metering);
            smartRetained = false;
        }
    }

}
