/*
 * Picks and opens one camera. An index of zero or more opens that camera if it exists. Otherwise
 * the code takes the first camera whose CameraInfo facing maps to CameraFacing.BACK, and falls
 * back to camera 0 when none does. The chosen index, the opened Camera, its facing and its
 * orientation come back as a CameraInstance. The result is null when there are no cameras or the
 * requested index is out of range.
 */
package app.qrcode.camera;

import android.hardware.Camera;

import com.yy.huanju.qrcodescan.open.CameraFacing;

import app.logging.Logger;
import app.util.CommonUtils;

/**
 * 摄像头open相关的帮助类
 */
public final class CameraOpener {

    public static final String TAG = "q.y.a.s4.h.b";

    /**
     * 按指定的摄像头index去open摄像头<br/>
     * 如果传入-1或更小, 就开启第一个后置摄像头, 没有后置摄像头就开启#0<br/>
     * 如果摄像头的数量是0或指定的摄像头不存在, 则返回null<br/>
     * 返回{@link CameraInstance}对象
     */
    public static CameraInstance openCamera(int preferredFacing) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Logger.warn(TAG, "No cameras!");
            return null;
        }
        // 判断是否指定特定的摄像头index
        boolean explicitRequest = preferredFacing >= 0;
        // 找不到后置摄像头时index保持为numCameras
        int index = numCameras;
        Camera.CameraInfo cameraInfo = null;
        if (!explicitRequest) {  // 没指定, 找出后置摄像头
            for (int i = 0; i < numCameras; i++) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(i, info);
                // info.facing is used directly as an ordinal into CameraFacing.values(), so the
                // enum's order has to match the CameraInfo facing constants.
                CameraFacing reported = CameraFacing.values()[info.facing];
                if (reported == CameraFacing.BACK) {
                    index = i;
                    cameraInfo = info;
                    break;
                }
            }
        } else {  // 指定了摄像头id
            index = preferredFacing;
            if (preferredFacing < numCameras) {
                cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(preferredFacing, cameraInfo);
            }
        }
        Camera camera;
        // An index below numCameras is either a valid explicit index or a found back camera. For
        // example, with 2 cameras and none facing back, index stays 2 and the fallback branch
        // opens #0.
        if (index < numCameras) {
            Logger.info(TAG, "Opening camera #" + index);
            camera = Camera.open(index);
        } else {
            if (explicitRequest) {
                CommonUtils.logWithValue("Requested camera does not exist: ", preferredFacing, TAG);
                camera = null;
            } else {
                Logger.info(TAG, CommonUtils.newBuilderStr("No camera facing ").append(CameraFacing.BACK).append("; returning camera #0").toString());
                index = 0;
                camera = Camera.open(0);
                cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(0, cameraInfo);
            }
        }
        if (camera == null) {
            return null;
        }
        return new CameraInstance(index, camera,
                CameraFacing.values()[cameraInfo.facing],
                cameraInfo.orientation);
    }

}
