package app.render.gl;

import android.graphics.SurfaceTexture;

import java.util.concurrent.locks.ReentrantLock;

/**
 * start declares only unchecked failures, while open can throw checked exceptions that callers
 * must handle.
 */
public interface CameraApi {

    void start() throws RuntimeException;

    void stop();

    void pause();

    void resume();

    void close();

    void reset();

    void release();

    boolean isReleased();

    boolean isRunning();

    boolean isOpened();

    boolean isStarted();

    int getCameraId();

    int getMode();

    boolean isReady();

    boolean isValid();

    boolean isEnabled();

    boolean isBusy();

    boolean isStable();

    boolean isSupported();

    void prepare();

    boolean isCapturing();

    int getFormat();

    boolean isTorchOn();

    void open() throws Exception;

    int getFps();

    int getHeight();

    int getWidth();

    int getRotation();

    boolean isMirrored();

    boolean isFrontCamera();

    CameraSize getCameraSize(SizeQuery sizeQuery);

    void setCallbackListener(PreviewCallbackHolder callbackListener);

    void setHolder(AutoFocusHolder autoFocusHolder);

    void setPreview(SurfaceTexture surfaceTexture);

    void setSize(int width, int height);

    void setFps(int fps);

    void setMode(int mode);

    void setLock(ReentrantLock reentrantLock);
    class AutoFocusHolder<T> {
        public T t;
        public T callback;
    }


    interface CameraErrorListener {
        void onCameraError(int errorType, int errorCode);
    }

    interface PreviewCallbackHolder {

    }

    interface SizeQuery {
        CameraSize chooseSize(CameraSize[] sizes);
    }

    /**
     * Plain width and height holder; no range checks are made.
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
    void applyCameraOption(int option);
    int getSensorWidth();
    int getSensorHeight();
}
