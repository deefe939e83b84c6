package app.qrcode.decode;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

import app.logging.Logger;
import app.qrcode.camera.CameraInstance;

/**
 * Screen size and the camera preview size chosen for it. The scan screen is portrait while the
 * camera delivers landscape frames, so the preview is turned by 90 degrees and screen x matches
 * camera y.
 */
public final class CameraConfiguration {
    private static final String TAG = "CameraConfiguration";

    public final Context context;
    public Point screenResolution;
    public Point cameraResolution;

    public CameraConfiguration(Context context) {
        this.context = context;
    }

    /** Reads the screen size and picks the supported preview size closest to its shape. */
    public void initFromCameraParameters(CameraInstance camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.camera.getParameters();
        // The frames are landscape, so the screen's long side is compared with the preview width.
        int longSide = Math.max(screenResolution.x, screenResolution.y);
        int shortSide = Math.min(screenResolution.x, screenResolution.y);
        double screenRatio = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                double diff = Math.abs((double) size.width / size.height - screenRatio);
                // Among sizes of about the same shape the larger one wins.
                if (best == null || diff < bestDiff - 0.01
                        || (Math.abs(diff - bestDiff) <= 0.01 && size.width * size.height > best.width * best.height)) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        if (best == null) {
            best = parameters.getPreviewSize();
        }
        cameraResolution = new Point(best.width, best.height);
        Logger.info(TAG, "screen=" + screenResolution + ", camera=" + cameraResolution);
    }

    public void setDesiredCameraParameters(CameraInstance camera) {
        Camera.Parameters parameters = camera.camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
        }
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        camera.camera.setParameters(parameters);
        camera.camera.setDisplayOrientation(90);
    }
}
