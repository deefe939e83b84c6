/*
 * Declares what a camera controller must offer: lifecycle calls such as reset, release and
 * starting and stopping the preview; capability queries for zoom, focus, metering, antibanding and
 * face detection; and setters for preview size, format, frame rate, buffer lock and output
 * SurfaceTexture. The nested types carry data across the interface: CameraSize pairs a width and a
 * height, SizeQuery lets the caller choose one size from a list, and the listener and holder types
 * carry callbacks.
 */
package app.render.gl;

import android.graphics.SurfaceTexture;

import java.util.concurrent.locks.ReentrantLock;

/**
 * The camera as YYVideo drives it: app.video.core.camera.CameraController (Camera1) or
 * Camera2Controller. startPreview can throw checked exceptions that callers must handle.
 */
public interface CameraApi {

    void reset();

    void release();

    /**
     * Generic holder with two public slots of the same type T, named t and callback; autoFocus
     * takes it as a raw type, so T is not checked at that call.
     */
    class AutoFocusHolder<T> {
        public T t;
        public T callback;
    }


    /**
     * Reports a camera failure as two integers; no values for them are defined here.
     */
    interface CameraErrorListener {
        void onCameraError(int errorType, int errorCode);
    }

    interface PreviewCallbackHolder {

    }

    interface SizeQuery {
        /**
         * querySizes takes a SizeQuery and returns a CameraSize, so the caller's query decides
         * which of the offered sizes is used.
         */
        CameraSize chooseSize(CameraSize[] sizes);
    }

    /**
     * Mutable pair with public fields and no validation, so zero or negative sizes are kept as
     * given.
     */
    class CameraSize {
        public int width;
        public int height;

        public CameraSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    // Members of the camera controllers, as app.video.core.camera.CameraController implements them.
    void autoFocus(AutoFocusHolder holder);
    void applyParameters();
    boolean supportsTorch();
    boolean isAvailable();
    CameraSize querySizes(SizeQuery query);
    void startPreview() throws Exception;
    void stopPreview();
    int getSensorOrientation();
    void setPreviewCallback(PreviewCallbackHolder callback);
    boolean hasFocusModes();
    boolean hasFlashModes();
    boolean supportsAutoFocus();
    boolean supportsAntibanding();
    int getMaxFocusAreas();
    void setPreviewSize(int width, int height);
    boolean hasFocusAreas();
    void resetMetering();
    boolean hasAntibanding();
    void setDynamicPreviewFps(int targetFps);
    int getMaxFaces();
    void setAntibandingAuto();
    boolean supportsFaceDetection();
    int getMaxMeteringAreas();
    boolean isMeteringSupported();
    void setAutoFocus();
    void setContinuousVideoFocus();
    boolean supportsContinuousVideo();
    boolean hasMeteringAreas();
    boolean isFrontFacing();
    int getMinZoom();
    int getMinFocusAreas();
    void setPreviewFormat(int format);
    void setBufferLock(ReentrantLock lock);
    boolean isZoomSupported();
    int getMaxZoom();
    void setSurfaceTexture(SurfaceTexture surfaceTexture);
    boolean supportsVideoStabilization();
    boolean isFaceDetectionEnabled();
    void startFaceDetection();
    boolean isExposureLockSupported();
    int getMinFps();
    int getMaxFps();
    boolean startContinuousFocus();
    boolean needPeriodicFocus();
    void stopContinuousFocus();
    int getSensorWidth();
    int getSensorHeight();
}
