/*
 * Holds the current metering state and forwards preview frames to it. States call back into
 * changeState, which applies the new state's metering and focus settings to the camera. Camera
 * settings are touched only when the camera controller's state is 1, but the new state is recorded
 * in every case.
 */
package app.camera.metering;

import android.graphics.Rect;
import android.hardware.Camera;

import com.lorlator.mobile.videosdk.metering.Metering;

import java.util.ArrayList;

import app.video.core.camera.CameraController;
import media.loader.Logger;

public class MeteringController implements FrameListener {
    /**
     * 测光状态
     */
    public Metering metering = new CenterMetering(this);
    public MeteringCallback callback;

    /**
     * 测光控制器
     */
    public MeteringController(MeteringCallback callback) {
        // changeState needs a non-null callback, because it reaches the camera controller through
        // it.
        if (callback != null) {
            this.callback = callback;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, int width, int height) {
        metering.onPreviewFrame(data, width, height);
    }

    /**
     * 切换测光状态，并将新状态的测光与对焦区域应用到相机
     * @param to
     */
    public void changeState(Metering to) {
        Metering from = metering;
        // The callback must be a CameraController.ControllerCallback, since this cast sits outside
        // the try block.
        CameraController.ControllerCallback ctb = (CameraController.ControllerCallback) callback;
        CameraController controller = ctb.getCameraController();
        int meteringAreaSet = 1;
        if (controller.state.get() == 1) {
            Rect rect = to.faceRect;
            Metering.ExposureStatus status = to.status;
            try {
                int ordinal = status.ordinal();
                int appliedCount = 0;
                boolean focusApplied;
                // Statuses with ordinal 0 or 2 apply the new state's face rectangle as the
                // metering and focus area.
                if (ordinal != 0 && ordinal != 2) {
                    // 其他状态：清除测光区域并恢复连续对焦
                    controller.parameters.setMeteringAreas(null);
                    if (controller.hasFocusModes() && controller.supportsContinuousVideo()) {
                        controller.camera.cancelAutoFocus();
                        controller.parameters.setFocusMode("continuous-video");
                    }
                    controller.camera.setParameters(controller.parameters);
                    focusApplied = false;
                } else {
                    Camera camera = controller.camera;
                    Camera.Parameters parameters = controller.parameters;
                    if (parameters != null && rect != null) {
                        if (parameters.getMaxNumMeteringAreas() > 0) {
                            ArrayList<Camera.Area> areas = new ArrayList<Camera.Area>();
                            // One area at weight 1000, the highest Camera.Area weight.
                            areas.add(new Camera.Area(rect, 1000));
                            parameters.setMeteringAreas(areas);
                        } else {
                            meteringAreaSet = 0;
                        }
                        // Releasing the exposure and white-balance locks lets the camera re-meter
                        // on the new area.
                        if (parameters.isAutoExposureLockSupported()) {
                            parameters.setAutoExposureLock(false);
                        }
                        if (parameters.isAutoWhiteBalanceLockSupported()) {
                            parameters.setAutoWhiteBalanceLock(false);
                        }
                        camera.setParameters(parameters);
                        // appliedCount is 1 when a metering area was set. It stays 0 when areas
                        // are unsupported or when parameters or rect is null.
                        appliedCount = meteringAreaSet;
                    }
                    focusApplied = CameraHelper.applyFocusArea(controller.camera, controller.parameters, rect, 1000);
                }
                // The reported count is appliedCount plus 1 if a focus area was set, so it ranges
                // from 0 to 2. Example: both areas supported gives 2. Switches from one
                // FaceMetering to another are not reported.
                if (!(from instanceof FaceMetering) || !(to instanceof FaceMetering)) {
                    ctb.onMeteringChanged(from, to, focusApplied ? appliedCount + 1 : appliedCount);
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, and the state is still switched below.
                Logger.error(CameraController.TAG, e.getMessage() + ";changeState:" + status.name() + ";rect:" + rect);
            }
        }
        metering = to;
    }
}
