package app.qrcode.decode;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

import app.qrcode.camera.CameraInstance;
import app.qrcode.camera.CameraOpener;
import client.voice.app.camera.AutoFocusManager;

/**
 * Owns the camera of the scan screen: opens it on the preview surface, runs the preview with
 * auto-focus, hands single preview frames to the decoder and knows where the scan frame lies.
 * Callers lock on the manager while they read or change its state.
 */
public final class CameraManager {
    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 1200;

    public final Context context;
    public final CameraConfiguration configuration;
    public final CameraPreviewCallback previewCallback;
    public CameraInstance camera;
    public AutoFocusManager autoFocusManager;
    /** The scan frame on screen; computed once the screen size is known. */
    public Rect framingRect;
    /** The scan frame in preview coordinates; DecodeHandler computes and caches it. */
    public Rect framingRectInPreview;
    public boolean initialized;
    public boolean previewing;
    /** The camera to open; -1 opens the first back camera. */
    public int requestedCameraId = -1;

    public CameraManager(Context context) {
        this.context = context;
        this.configuration = new CameraConfiguration(context);
        this.previewCallback = new CameraPreviewCallback(configuration);
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        CameraInstance theCamera = camera;
        if (theCamera == null) {
            theCamera = CameraOpener.openCamera(requestedCameraId);
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        if (!initialized) {
            initialized = true;
            configuration.initFromCameraParameters(theCamera);
        }
        configuration.setDesiredCameraParameters(theCamera);
        theCamera.camera.setPreviewDisplay(holder);
    }

    public synchronized void startPreview() {
        CameraInstance theCamera = camera;
        if (theCamera != null && !previewing) {
            theCamera.camera.startPreview();
            previewing = true;
            autoFocusManager = new AutoFocusManager(context, theCamera.camera);
        }
    }

    /** Asks for one preview frame; it reaches the handler as a message with the given what. */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        CameraInstance theCamera = camera;
        if (theCamera != null && previewing) {
            previewCallback.handler = handler;
            previewCallback.messageWhat = message;
            theCamera.camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public synchronized void setTorch(boolean on) {
        CameraInstance theCamera = camera;
        if (theCamera == null) {
            return;
        }
        Camera.Parameters parameters = theCamera.camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes == null || !flashModes.contains(mode) || mode.equals(parameters.getFlashMode())) {
            return;
        }
        // Focusing is paused while the parameters change, as some drivers refuse both at once.
        if (autoFocusManager != null) {
            autoFocusManager.stop();
        }
        parameters.setFlashMode(mode);
        theCamera.camera.setParameters(parameters);
        if (autoFocusManager != null) {
            autoFocusManager.start();
        }
    }

    /**
     * The square, centred scan frame on screen: five eighths of the screen width, kept between
     * 240 and 1200 pixels. Null until the camera has been opened once.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screenResolution = configuration.screenResolution;
            if (camera == null || screenResolution == null) {
                return null;
            }
            int size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, screenResolution.x * 5 / 8));
            int left = (screenResolution.x - size) / 2;
            int top = (screenResolution.y - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }
}
