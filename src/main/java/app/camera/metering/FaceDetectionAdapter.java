/*
 * Feeds Camera face detection into metering. Only the first reported face is used, with its
 * rectangle clamped to the camera's -1000..1000 coordinate space. The rectangle and a presence
 * flag go to the current state of the manager's controller.
 */
package app.camera.metering;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

public class FaceDetectionAdapter implements Camera.FaceDetectionListener {
    public final MeteringManager manager;

    public FaceDetectionAdapter(MeteringManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
        boolean hasFace = faces != null && faces.length > 0;
        // With no face, an empty zero rectangle is sent rather than null.
        Rect rect = new Rect(0, 0, 0, 0);
        if (hasFace) {
            RectF rectF = new RectF(faces[0].rect);
            rect.set(
                    CameraHelper.clamp((int) rectF.left, -1000, 1000),
                    CameraHelper.clamp((int) rectF.top, -1000, 1000),
                    CameraHelper.clamp((int) rectF.right, -1000, 1000),
                    CameraHelper.clamp((int) rectF.bottom, -1000, 1000));
        }
        manager.getController().metering.updateFace(hasFace, rect);
    }
}
