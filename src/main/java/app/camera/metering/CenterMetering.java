/*
 * Initial metering state that always replaces itself on its first preview frame. It becomes a lock
 * state if a lock is pending, a face state if a face is known, and otherwise the default state.
 */
package app.camera.metering;

import com.lorlator.mobile.videosdk.metering.Metering;

public class CenterMetering extends Metering {

    public CenterMetering(MeteringController controller) {
        super(controller, Metering.ExposureStatus.CENTER_METERING);
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        if (lockPending) {
            LockMetering metering = new LockMetering(controller);
            metering.configure(manualType, faceRect, lockParam, lockOption);
            metering.start();
            controller.changeState(metering);
            // Clearing the flag after the switch consumes the lock request once.
            lockPending = false;
        } else if (hasFace) {
            Metering metering = new FaceMetering(controller);
            metering.updateFace(hasFace, faceRect);
            metering.start();
            controller.changeState(metering);
        } else {
            Metering metering = new DefaultMetering(controller);
            metering.updateFace(hasFace, faceRect);
            metering.start();
            controller.changeState(metering);
        }
    }
}
