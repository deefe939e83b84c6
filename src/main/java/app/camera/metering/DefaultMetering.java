/*
 * Idle metering state that stays installed until a lock request arrives, or until a face is seen
 * under the manual-face strategy. Either case builds, starts and installs a new state through the
 * controller.
 */
package app.camera.metering;

import com.lorlator.mobile.videosdk.metering.ManualType;
import com.lorlator.mobile.videosdk.metering.Metering;

public class DefaultMetering extends Metering {

    public DefaultMetering(MeteringController controller) {
        super(controller, Metering.ExposureStatus.DEFAULT);
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (lockPending) {
            LockMetering metering = new LockMetering(controller);
            metering.configure(manualType, faceRect, lockParam, lockOption);
            metering.start();
            controller.changeState(metering);
            lockPending = false;
        } else if (hasFace && manualType.equals(ManualType.TYPE_MANUAL_FACE)) {
            Metering metering = new FaceMetering(controller);
            metering.updateFace(hasFace, faceRect);
            metering.start();
            controller.changeState(metering);
        }
    }
}
