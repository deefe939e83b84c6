/*
 * Shows a live camera preview on its surface: the default camera is opened and configured when the
 * surface is created and released when it is destroyed. Setup sets the display and picture
 * rotation from the screen orientation, prefers the widest 16:9 preview size and a picture size
 * matched to the screen's shorter side, and retries with orientation only if that fails. The
 * camera field stays null when opening fails or both setup attempts fail. previewing turns true
 * once preview starts and false when a wrapped picture callback fires.
 */
package com.yy.huanju.realnameauth;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.download2.DeviceUtils;
import app.logging.Logger;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    /**
     * Null before the surface exists, after a failed setup and after surfaceDestroyed; autoFocus
     * checks it.
     */
    public Camera camera;
    public boolean previewing = false;

    /**
     * Holds the caller's callback weakly; if it has been collected, the picture is dropped but
     * previewing is still cleared, matching the camera stopping its preview after a picture is
     * taken.
     */
    public class PictureCallbackWrapper implements Camera.PictureCallback {

        public WeakReference<Camera.PictureCallback> callback;

        public PictureCallbackWrapper(Camera.PictureCallback callback) {
            this.callback = new WeakReference<>(callback);
        }

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if ((callback != null) && (callback.get() != null)) {
                callback.get().onPictureTaken(data, camera);
            }
            previewing = false;
        }

    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Registering this view as the holder callback is what makes surfaceCreated and
        // surfaceDestroyed open and release the camera.
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        holder.setKeepScreenOn(true);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public void autoFocus() {
        if (camera != null) {
            try {
                // A null callback means the focus result is not reported; a failure such as
                // calling it without a running preview is logged and swallowed.
                camera.autoFocus(null);
            } catch (Exception e) {
                Logger.e(TAG, "focus Exception: ", e);
            }
        }
    }

    // Picks the size whose width is closest to the screen size times the given multiple.
    public final Camera.Size findClosestSize(List<Camera.Size> sizes, int multiple) {
        Camera.Size closest = null;
        // Null or empty input returns null.
        if (!(sizes == null || sizes.size() <= 0)) {
            int targetWidth = DeviceUtils.getScreenMinSide() * multiple;
            Iterator<Camera.Size> iterator = sizes.iterator();
            int[] widthDiffs = new int[sizes.size()];
            int index = 0;
            while (iterator.hasNext()) {
                widthDiffs[index] = Math.abs(iterator.next().width - targetWidth);
                index++;
            }
            int closestIndex = 0;
            int minDiff = 0;
            for (int j = 0; j < widthDiffs.length; j++) {
                if (j == 0) {
                    closestIndex = j;
                    minDiff = widthDiffs[j];
                } else if (widthDiffs[j] < minDiff) {
                    minDiff = widthDiffs[j];
                    closestIndex = j;
                }
            }
            closest = sizes.get(closestIndex);
        }

        return closest;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera opened;
        try {
            opened = Camera.open();
        } catch (Exception e) {
            Logger.e("CameraUtils", "openCamera Exception : ", e);
            opened = null;
        }
        this.camera = opened;

        if (this.camera != null) {
            try {
                this.camera.setPreviewDisplay(holder);

                Camera.Parameters params = this.camera.getParameters();
                // Portrait turns both the on-screen preview and the saved picture rotation by 90
                // degrees; any other orientation uses 0.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.camera.setDisplayOrientation(90);
                    params.setRotation(90);
                } else {
                    this.camera.setDisplayOrientation(0);
                    params.setRotation(0);
                }

                // Prefer the widest 16:9 preview size.
                Camera.Size previewSize = null;
                float RAW_IMAGE_RATIO = 16 / 9f;
                double TARGET_DIFF = 1e-8;
                for (Camera.Size supportedPreviewSize : params.getSupportedPreviewSizes()) {
                    float ratio = supportedPreviewSize.width / (float) supportedPreviewSize.height;
                    // 16/9f and, for example, 1920/1080f round to the same float, so exact 16:9
                    // sizes pass with a difference of 0 while 4:3 sizes such as 1440x1080 do not.
                    if (Math.abs(ratio - RAW_IMAGE_RATIO) < TARGET_DIFF) {
                        if ((previewSize == null) || (supportedPreviewSize.width > previewSize.width)) {
                            previewSize = supportedPreviewSize;
                        }
                    }
                }
                Camera.Size pictureSize = this.findClosestSize(params.getSupportedPictureSizes(), 1);
                // Without a 16:9 preview or any picture size, both fall back to 1920x1080; if the
                // device rejects them, setParameters throws and the catch below retries.
                if ((previewSize == null) || (pictureSize == null)) {
                    params.setPreviewSize(1920, 1080);
                    params.setPictureSize(1920, 1080);
                } else {
                    params.setPreviewSize(previewSize.width, previewSize.height);
                    params.setPictureSize(pictureSize.width, pictureSize.height);
                }

                this.camera.setParameters(params);
                this.camera.startPreview();
                this.previewing = true;

                this.autoFocus();
            } catch (Exception e) {
                Logger.e(TAG, "surfaceCreated Exception : ", e);
                // The retry reapplies only orientation, leaving preview and picture sizes at the
                // camera's current values.
                try {
                    Camera.Parameters fallbackParams = this.camera.getParameters();
                    if (this.getResources().getConfiguration().orientation ==
                            Configuration.ORIENTATION_PORTRAIT) {
                        this.camera.setDisplayOrientation(90);
                        fallbackParams.setRotation(90);
                    } else {
                        this.camera.setDisplayOrientation(0);
                        fallbackParams.setRotation(0);
                    }

                    this.camera.setParameters(fallbackParams);
                    this.camera.startPreview();
                    this.previewing = true;

                    this.autoFocus();
                } catch (Exception e2) {
                    Logger.e(TAG, "surfaceCreated Exception 1 : ", e2);
                    // Releasing and clearing the field after the second failure frees the camera
                    // and makes autoFocus a no-op.
                    this.camera.release();
                    this.camera = null;
                }
            }
        }

    }

    /**
     * Size changes do not reconfigure or restart the preview.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

        if (this.camera != null) {
            try {
                // Preview is stopped before release; the camera is reopened only by the next
                // surfaceCreated.
                this.camera.stopPreview();
                this.camera.release();
                this.camera = null;
            } catch (Exception e) {
                Logger.e(TAG, "release Exception: ", e);
            }
        }

    }

}
