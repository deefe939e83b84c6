/*
 * Drives a Camera2 device behind the CameraApi interface. open() opens the device on a
 * HandlerThread of its own, capability queries read its CameraCharacteristics, and settings
 * collect in one preview CaptureRequest.Builder that takes effect whenever a request is next
 * built. Frames come from a YUV_420_888 ImageReader, the session's only output, and pass through
 * the listener from setPreviewCallback into the frame processor's buffer under YYVideo's buffer
 * lock. The expected order is open, then setPreviewFormat, setPreviewSize and setPreviewCallback,
 * then applyParameters to create the reader and session, then startPreview. release closes the
 * session, device, reader and thread.
 */
package app.render.gl;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.lorlator.mobile.videosdk.YYVideo;
import com.lorlator.mobile.videosdk.YYVideoJniProxy;

import solrilin.AppUtils;
import media.loader.Logger;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Camera2 implementation of CameraApi. open() blocks until the device is open, and applyParameters()
 * blocks until a capture session is configured, so neither should run on the handler thread they
 * wait on.
 */
@TargetApi(21)
public class Camera2Controller implements CameraApi {

    public static final String TAG = "c";
    /** How long autoFocus follows the AF state before it reports a failed pass. */
    public static final long AUTO_FOCUS_TIMEOUT_MS = 3000L;
    /**
     * Guards fpsRanges while setPreviewSize sorts it and setDynamicPreviewFps chooses from it.
     */
    public Object lock = new Object();
    public CameraDevice cameraDevice;
    public CameraCharacteristics characteristics;
    /**
     * Carries the device state callbacks when it comes from open(), the reader's image listener,
     * and the autoFocus and cancel captures.
     */
    public Handler backgroundHandler;
    /** The thread open() creates for backgroundHandler; quit by release(). */
    private HandlerThread ownedThread;
    /**
     * Set in onConfigured. autoFocus and stopContinuousFocus return early while it is null.
     * startPreview, stopPreview, setMeteringArea and the same-size branch of applyParameters need
     * it set.
     */
    public CameraCaptureSession captureSession;
    /**
     * Created from the preview template in onOpened. Every setter writes into it, and each build()
     * turns its current values into a fixed request.
     */
    public CaptureRequest.Builder requestBuilder;
    /**
     * Receives the device disconnects and errors that open()'s state callback reports.
     */
    public CameraApi.CameraErrorListener imageCallback;
    /**
     * An ImageReader picks this up only when applyParameters creates the reader, so a listener set
     * later does not reach an existing reader.
     */
    public ImageReader.OnImageAvailableListener imageListener;
    public ImageReader imageReader;
    /**
     * Holds the device's AE target fps ranges, which setPreviewSize sorts ascending by upper
     * bound, then by lower bound. chooseFpsRange depends on the last entry having the highest
     * upper bound.
     */
    public Range<Integer>[] fpsRanges;
    /**
     * Holds the preview template's own AE target range, read in setPreviewSize. chooseFpsRange
     * returns it for a target at or above the highest upper bound, and measures lower bounds
     * against it.
     */
    public Range defaultFpsRange;
    public int previewWidth;
    public int previewHeight;
    /**
     * Holds the range setDynamicPreviewFps last applied. It starts null, so the first non-null
     * choice is always applied.
     */
    public Range currentFpsRange;
    /**
     * Must be 35, ImageFormat.YUV_420_888, or applyParameters throws.
     */
    public int imageFormat;
    /** YYVideo's camera lock; the shared frame buffer is filled only while it is held. */
    public ReentrantLock bufferLock;
    /**
     * The texture YYVideo hands every controller. Camera1 needs it as its preview target; here the
     * session's only output is imageReader, so it is kept but not made a session output (nothing
     * drains it, and an undrained Camera2 output stalls the requests that target it).
     */
    public SurfaceTexture surfaceTexture;

    /**
     * Callback of the current repeating request; startPreview sets it to previewCallback.
     */
    public CameraCaptureSession.CaptureCallback repeatingCallback = null;
    /**
     * Results arrive on the Looper of the thread that called startPreview, because the repeat is
     * set with a null handler. CameraSettings.mode is read under the CameraSettings class lock,
     * and each completed result goes to AppUtils.recycleCaptureResult only while the mode equals
     * "2".
     */
    public CameraCaptureSession.CaptureCallback previewCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            boolean matches;
            synchronized (CameraSettings.class) {
                matches = CameraSettings.mode.equals("2");
            }
            if (matches) {
                AppUtils.recycleCaptureResult(result);
            }
        }
    };


    /**
     * Creates a controller with no device. open() is the path that also fills in the device,
     * characteristics and request builder.
     */
    public Camera2Controller(Handler backgroundHandler) {
        this.backgroundHandler = backgroundHandler;
    }

    /**
     * Copies one YUV_420_888 image into output. Any other format is logged and output is left
     * untouched. The cameraController argument is only null-checked.
     */
    public static void fillYuvFromImage(Camera2Controller cameraController, Image image, byte[] output) {
        Objects.requireNonNull(cameraController);
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            Logger.error(TAG, "image format is not YUV_420_888");
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // YUV_420_888 has three planes: Y, then U, then V. Chroma pixel and row strides vary by
        // device, so each plane passes its own strides instead of assuming a packed layout.
        Image.Plane[] planes = image.getPlanes();
        YYVideoJniProxy.getYuv420pFromImagePlane(
                output,
                width,
                height,
                planes[0].getBuffer(),
                planes[0].getPixelStride(),
                planes[0].getRowStride(),
                planes[1].getBuffer(),
                planes[1].getPixelStride(),
                planes[1].getRowStride(),
                planes[2].getBuffer(),
                planes[2].getPixelStride(),
                planes[2].getRowStride());
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Camera2Controller open(Context context, int cameraId, CameraApi.CameraErrorListener openCallback) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        Logger.error(TAG, "after get CameraManager");
        // Released by whichever comes first: onOpened, onDisconnected, onError or a throw from
        // openCamera. Later countDowns do nothing.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // This thread lives as long as the controller. Its handler becomes backgroundHandler, and
        // ownedThread lets release() quit it.
        HandlerThread handlerThread = new HandlerThread(Camera2Controller.class.getName());
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        Camera2Controller cameraController = new Camera2Controller(handler);
        cameraController.imageCallback = openCallback;
        cameraController.ownedThread = handlerThread;
        try {
            cameraManager.openCamera(String.valueOf(cameraId), new CameraDevice.StateCallback() {
                @Override
                public void onClosed(CameraDevice cameraDevice) {
                    Logger.info(TAG, "CameraDevice.StateCallback.onClosed\t");
                }

                @Override
                public void onOpened(CameraDevice cameraDevice) {
                    cameraController.cameraDevice = cameraDevice;
                    try {
                        cameraController.characteristics = cameraManager.getCameraCharacteristics(cameraDevice.getId());
                    } catch (CameraAccessException e) {
                        Logger.warnWithThrowable(TAG, "failed to get CameraCharacteristics", e);
                    }
                    Logger.error(TAG, "succeed in opening the camera");
                    Objects.requireNonNull(cameraController);
                    try {
                        // Template 1 is CameraDevice.TEMPLATE_PREVIEW. The latch is released only
                        // after characteristics and requestBuilder have been attempted, so open()
                        // sees both when they succeed.
                        cameraController.requestBuilder = cameraController.cameraDevice.createCaptureRequest(1);
                    } catch (CameraAccessException e) {
                        Logger.errorWithThrowable(TAG, "failed to generate preview request builder", e);
                    }
                    countDownLatch.countDown();
                }

                @Override
                public void onDisconnected(CameraDevice cameraDevice) {
                    Logger.warn(TAG, "CameraDevice.StateCallback.onDisconnected");
                    // The delivered device is closed here, as cameraDevice may still be unset, so a
                    // disconnect during open still makes open() return null.
                    cameraDevice.close();
                    countDownLatch.countDown();
                    cameraController.release();
                    cameraController.imageCallback.onCameraError(2, 4);
                }

                @Override
                public void onError(CameraDevice cameraDevice, int errorCode) {
                    Logger.error(TAG, "CameraDevice.StateCallback.onError\terrCode:\t" + errorCode);
                    cameraDevice.close();
                    countDownLatch.countDown();
                    cameraController.release();
                    cameraController.imageCallback.onCameraError(2, errorCode);
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            Logger.errorWithThrowable(TAG, "manager.openCamera exception", e);
            // A failed openCamera call is followed by no callback, so the latch is released here;
            // otherwise open() would wait forever.
            countDownLatch.countDown();
        }
        try {
            // An interrupted wait is logged and treated like a finished one, falling through to
            // the cameraDevice check.
            countDownLatch.await();
        } catch (InterruptedException e2) {
            Logger.errorWithThrowable(TAG, "openLatch.await", e2);
        }
        // cameraDevice is set only in onOpened, so a non-null value means the device opened.
        // Otherwise the partly built controller is released and null is returned.
        if (cameraController.cameraDevice != null) {
            return cameraController;
        }
        cameraController.release();
        return null;
    }

    @Override
    public boolean isZoomSupported() {
        // Only the key's presence is checked; getMaxZoom turns its value into zoom steps.
        return characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) != null;
    }

    @Override
    public void applyParameters() {
        try {
            // 35 is ImageFormat.YUV_420_888, the only format fillYuvFromImage converts.
            if (this.imageFormat != 35) {
                Logger.error(TAG, "only support YUV_420_888 now");
                throw new RuntimeException("ImageFormat is not YUV_420_888");
            }
            boolean configureFailed = false;
            ImageReader currentReader = this.imageReader;
            // A new reader and session are made only when there is no reader or the preview size
            // has changed. Otherwise the existing session is kept.
            if (currentReader == null || currentReader.getWidth() != this.previewWidth || this.imageReader.getHeight() != this.previewHeight) {
                if (this.imageReader == null) {
                    // The reader holds at most two images at once. The listener must close every
                    // image it acquires, or further acquires fail. The listener runs on
                    // backgroundHandler.
                    this.imageReader = ImageReader.newInstance(this.previewWidth, this.previewHeight, this.imageFormat, 2);
                    this.imageReader.setOnImageAvailableListener(this.imageListener, this.backgroundHandler);
                    this.requestBuilder.addTarget(this.imageReader.getSurface());
                } else {
                    // The old session targets the old reader's surface, so it is stopped and
                    // closed before that reader is closed. The surface is swapped in the builder
                    // so that later requests target only the new reader.
                    this.captureSession.stopRepeating();
                    this.captureSession.close();
                    this.requestBuilder.removeTarget(this.imageReader.getSurface());
                    this.imageReader.close();
                    this.imageReader = ImageReader.newInstance(this.previewWidth, this.previewHeight, this.imageFormat, 2);
                    this.imageReader.setOnImageAvailableListener(this.imageListener, this.backgroundHandler);
                    this.requestBuilder.addTarget(this.imageReader.getSurface());
                }
                this.requestBuilder.build();
                final CountDownLatch doneLatch = new CountDownLatch(1);
                final CountDownLatch configuredLatch = new CountDownLatch(1);
                // Session callbacks run on a temporary thread that quits after either outcome. The
                // caller blocks on doneLatch, so the callbacks cannot be delivered on the calling
                // thread.
                final HandlerThread handlerThread = new HandlerThread("preview background thread");
                handlerThread.start();
                final Handler handler = new Handler(handlerThread.getLooper());
                CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession cameraCaptureSession) {
                        // The session is stored before the count down, so the caller sees it once
                        // await returns.
                        Camera2Controller.this.captureSession = cameraCaptureSession;
                        configuredLatch.countDown();
                        doneLatch.countDown();
                        handlerThread.quitSafely();
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
                        // Only doneLatch is released here. configuredLatch keeps its count of 1,
                        // which tells the caller that configuration failed.
                        doneLatch.countDown();
                        handlerThread.quitSafely();
                    }
                };
                // Every request the builder produces may target only surfaces in this list, and
                // the builder holds only the reader's surface.
                this.cameraDevice.createCaptureSession(Collections.singletonList(this.imageReader.getSurface()), sessionCallback, handler);
                doneLatch.await();
                if (configuredLatch.getCount() != 0) {
                    configureFailed = true;
                }
                // Failure surfaces as a RuntimeException with no message, as do the access error
                // and the interrupted wait below.
                if (configureFailed) {
                    throw new RuntimeException();
                }
            } else {
                // For the same size, the existing session is kept and its repeat is stopped;
                // startPreview restarts it with the current builder.
                this.captureSession.stopRepeating();
                this.requestBuilder.build();
            }
        } catch (CameraAccessException e) {
            Logger.errorWithThrowable(TAG, "failed to applyConfigs", e);
            throw new RuntimeException();
        } catch (InterruptedException interrupted) {
            throw new RuntimeException();
        }
    }

    @Override
    public boolean supportsFaceDetection() {
        Integer num = this.characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
        return num != null && num > 0;
    }

    @Override
    public CameraApi.CameraSize querySizes(CameraApi.SizeQuery sizeQuery) {
        StreamConfigurationMap streamConfigurationMap = this.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            return null;
        }
        // Offers the sizes the device lists for SurfaceTexture outputs.
        Size[] outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
        if (outputSizes == null || outputSizes.length == 0) {
            return null;
        }
        CameraApi.CameraSize[] cameraSizes = new CameraApi.CameraSize[outputSizes.length];
        for (int i = 0; i < outputSizes.length; i++) {
            cameraSizes[i] = new CameraApi.CameraSize(outputSizes[i].getWidth(), outputSizes[i].getHeight());
        }
        // sizeQuery must be a YYVideo PreviewSizeChooser, which picks from every offered size.
        // When the device lists no sizes, null is returned without asking it.
        return ((YYVideo.CameraController.PreviewSizeChooser) sizeQuery).chooseSize(cameraSizes);
    }

    @Override
    public boolean supportsAutoFocus() {
        // Mode 1 is CONTROL_AF_MODE_AUTO, the mode setAutoFocus selects.
        int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (1 == mode) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void resetMetering() {
        // The rectangle spans the whole active array in its own coordinates; for example,
        // 4000x3000 gives Rect(0, 0, 3999, 2999). Weight 0 is
        // MeteringRectangle.METERING_WEIGHT_DONT_CARE.
        setMeteringArea(new Rect(0, 0, getSensorWidth() - 1, getSensorHeight() - 1), 0);
    }

    @Override
    public void reset() {
        // Do nothing, as in the Camera1 controller.
    }

    @Override
    public boolean supportsContinuousVideo() {
        // Mode 3 is CONTROL_AF_MODE_CONTINUOUS_VIDEO, the mode setContinuousVideoFocus selects.
        int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (3 == mode) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends one CONTROL_AF_TRIGGER_START capture built from the repeating request's builder, then
     * follows the AF state with single captures until the lens locks, and reports the outcome to
     * the holder's Camera.AutoFocusCallback as Camera.autoFocus does: success is true for
     * FOCUSED_LOCKED. The Camera argument is null, as there is no Camera1 device. Without AF
     * state, or in AF mode OFF or EDOF, success is reported at once, as Camera1 does for fixed
     * focus. A pass that has not locked after AUTO_FOCUS_TIMEOUT_MS is reported as failed.
     */
    @Override
    public void autoFocus(CameraApi.AutoFocusHolder autoFocusHolder) {
        // The holder's callback must be a Camera.AutoFocusCallback or null. With null, the pass
        // still runs but reports nothing.
        final Camera.AutoFocusCallback callback = (Camera.AutoFocusCallback) autoFocusHolder.callback;
        CameraCaptureSession session = this.captureSession;
        if (session == null) {
            Logger.error(TAG, "autoFocus before the capture session is configured");
            return;
        }
        final CaptureRequest triggerRequest;
        // The trigger goes into this one request only. Left in the builder, it would restart the
        // scan with every repeating frame.
        this.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        try {
            triggerRequest = this.requestBuilder.build();
        } finally {
            this.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        }
        // Built after the trigger is reset to IDLE, so the follow-up captures only read AF state.
        // Built requests are fixed, so builder changes made during the pass do not reach either
        // request.
        final CaptureRequest followRequest = this.requestBuilder.build();
        // elapsedRealtime is monotonic, so wall-clock changes do not move the deadline.
        final long deadline = SystemClock.elapsedRealtime() + AUTO_FOCUS_TIMEOUT_MS;
        CameraCaptureSession.CaptureCallback focusWatcher = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
                Integer state = totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
                Integer mode = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE);
                // In AF mode OFF or EDOF the lens never scans, so the pass ends at once.
                if (state == null || (mode != null && (mode.intValue() == CaptureResult.CONTROL_AF_MODE_OFF
                        || mode.intValue() == CaptureResult.CONTROL_AF_MODE_EDOF))) {
                    report(true);
                } else if (state.intValue() == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || state.intValue() == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    // Either locked state ends the pass; only FOCUSED_LOCKED counts as success.
                    report(state.intValue() == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
                } else {
                    // Any other state, such as active scan or inactive, means the pass is not
                    // finished, so another capture is issued.
                    follow(cameraCaptureSession);
                }
            }

            @Override
            public void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
                // A failed frame does not end the pass; the same deadline still bounds the
                // retries.
                follow(cameraCaptureSession);
            }

            private void follow(CameraCaptureSession cameraCaptureSession) {
                if (SystemClock.elapsedRealtime() >= deadline) {
                    Logger.error(TAG, "auto focus did not lock in time");
                    report(false);
                    return;
                }
                try {
                    // Each follow capture reuses this watcher, so captures of one pass are chained
                    // one after another. The chain ends when report runs or capture throws.
                    // Callbacks run on backgroundHandler.
                    cameraCaptureSession.capture(followRequest, this, Camera2Controller.this.backgroundHandler);
                } catch (CameraAccessException | IllegalStateException e) {
                    // A closed session ends the pass unreported, as Camera1 reports nothing
                    // after release.
                    Logger.errorWithThrowable(TAG, "failed to follow auto focus", e);
                }
            }

            private void report(boolean success) {
                if (callback != null) {
                    callback.onAutoFocus(success, null);
                }
            }
        };
        try {
            // The trigger capture runs alongside the repeating request, which keeps running during
            // the pass.
            session.capture(triggerRequest, focusWatcher, this.backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.errorWithThrowable(TAG, "failed to trigger auto focus", e);
        }
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // The size is only stored here; applyParameters compares it with the reader's size when it
        // next runs.
        this.previewWidth = width;
        this.previewHeight = height;
        synchronized (this.lock) {
            // Needs characteristics and requestBuilder from open(). The array is sorted under
            // lock, so setDynamicPreviewFps never chooses from a half-sorted array.
            this.fpsRanges = this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            Range<Integer>[] ranges = this.fpsRanges;
            // Ascending by upper bound, then by lower bound.
            Arrays.sort(ranges, new Comparator<Range>() {
                @Override
                public int compare(Range range, Range other) {
                    if (!((Integer) range.getUpper()).equals(other.getUpper())) {
                        return ((Integer) range.getUpper()).intValue() - ((Integer) other.getUpper()).intValue();
                    }
                    return ((Integer) range.getLower()).intValue() - ((Integer) other.getLower()).intValue();
                }
            });
            this.defaultFpsRange = this.requestBuilder.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
        }
        Logger.info(TAG, CommonUtils.newBuilderStr("mDefaultRange = ").append(this.defaultFpsRange.toString()).toString());
        for (int index = 0; index < this.fpsRanges.length; index++) {
            Logger.info(TAG, CommonUtils.newBuilderStr("min fps = ").append(this.fpsRanges[index].toString()).toString());
        }
    }

    @Override
    public boolean hasFocusModes() {
        int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        return modes != null && modes.length != 0;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void startPreview() throws Exception {
        this.repeatingCallback = this.previewCallback;
        // Starts frames flowing into imageReader. With a null handler, results reach
        // previewCallback on the calling thread's Looper, which that thread must have. The later
        // restarts by setMeteringArea and setDynamicPreviewFps pass no callback.
        this.captureSession.setRepeatingRequest(this.requestBuilder.build(), this.repeatingCallback, null);
    }

    @Override
    public void setBufferLock(ReentrantLock reentrantLock) {
        // This is the lock YYVideo holds while it uses or frees the frame buffer. When it is null,
        // frames are copied without locking.
        this.bufferLock = reentrantLock;
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Returns null for missing ranges or a non-positive target. Relies on ranges being sorted as
     * setPreviewSize leaves them, and on defaultFpsRange being set whenever the candidates vary in
     * both bounds.
     */
    public final Range chooseFpsRange(Range<Integer>[] ranges, int targetFps) {
        if (ranges == null || ranges.length <= 0 || targetFps <= 0) {
            return null;
        }
        // A target at or above the highest upper bound gets the template's default range, when
        // there is one.
        if (targetFps >= ranges[ranges.length - 1].getUpper().intValue()) {
            Range range = this.defaultFpsRange;
            if (range != null) {
                return range;
            }
        }
        ArrayList candidates = new ArrayList();
        boolean noSpread = true;
        int maxLower = 0;
        int minUpper = Integer.MAX_VALUE;
        int minLower = Integer.MAX_VALUE;
        int index = 0;
        int maxUpper = 0;
        while (true) {
            if (index >= ranges.length) {
                break;
            }
            Range<Integer> candidate = ranges[index];
            int upper = candidate.getUpper().intValue();
            int lower = candidate.getLower().intValue();
            // Candidates are the ranges whose upper bound is strictly above the target, or every
            // range when the target reaches the highest upper bound. So with target 24 and a
            // highest bound of 30, [24, 24] is not a candidate. The last range always qualifies,
            // so the list is never empty.
            if (upper > targetFps || targetFps >= ranges[ranges.length - 1].getUpper().intValue()) {
                if (upper > maxUpper) {
                    maxUpper = upper;
                }
                if (upper < minUpper) {
                    minUpper = upper;
                }
                if (lower > maxLower) {
                    maxLower = lower;
                }
                if (lower < minLower) {
                    minLower = lower;
                }
                candidates.add(candidate);
            }
            index++;
        }
        // Unless both upper and lower bounds vary across candidates, one of the weights below
        // would divide by zero. In that case the first candidate, the one with the lowest upper
        // bound, is taken.
        if (maxUpper > minUpper && maxLower > minLower) {
            noSpread = false;
        }
        if (noSpread) {
            return (Range) candidates.get(0);
        }
        // Score each candidate by its normalized distance to the default lower bound and the target fps.
        float upperWeight = 1.0f / ((float) (maxUpper - minUpper));
        float lowerWeight = 1.0f / ((float) (maxLower - minLower));
        if (candidates.size() <= 0) {
            return null;
        }
        Range best = (Range) candidates.get(0);
        float bestScore = Float.MAX_VALUE;
        for (Object item : candidates) {
            Range candidate = (Range) item;
            int lower = ((Integer) candidate.getLower()).intValue();
            int upper = ((Integer) candidate.getUpper()).intValue();
            float score = ((Math.abs(lower - ((Integer) this.defaultFpsRange.getLower()).intValue()) * lowerWeight) + (Math.abs(upper - targetFps) * upperWeight));
            // The strict comparison keeps the earliest candidate in sorted order among equal
            // scores.
            if (bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    @Override
    public void setAutoFocus() {
        // 1 is CONTROL_AF_MODE_AUTO. Like every setter here, it affects only requests built
        // afterwards, and needPeriodicFocus then returns true.
        this.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 1);
    }

    @Override
    public boolean hasFlashModes() {
        // hasFlashModes and supportsTorch both answer from FLASH_INFO_AVAILABLE, and return false
        // when it is absent.
        Boolean available = this.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available != null) {
            return available.booleanValue();
        }
        return false;
    }

    @Override
    public boolean hasAntibanding() {
        int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
        return modes != null && modes.length != 0;
    }

    @Override
    public int getSensorOrientation() {
        // -1 marks an unreported orientation; reported values are 0, 90, 180 or 270.
        Integer num = this.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        if (num != null) {
            return num.intValue();
        }
        return -1;
    }

    /**
     * Runs one AE precapture pass over rect. The repeat is stopped, and the builder gets AE mode 1
     * (ON), rect as the only AE region and trigger 1 (START). Then a single capture is sent. The
     * region stays in the builder, so every later request keeps metering it.
     */
    public final void setMeteringArea(Rect rect, int weight) {
        try {
            this.captureSession.stopRepeating();
            MeteringRectangle[] meteringRectangles = {new MeteringRectangle(rect, weight)};
            this.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 1);
            this.requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, meteringRectangles);
            this.requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
            // With a null handler, the completion arrives on the calling thread's Looper. The
            // repeat stays stopped until that thread handles it and restarts the repeat.
            this.captureSession.capture(this.requestBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
                    super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
                    // Trigger 0 is IDLE. The builder is changed before it is rebuilt so that the
                    // repeating request does not retrigger metering on every frame. The restarted
                    // repeat has no callback, so previewCallback no longer runs.
                    Camera2Controller.this.requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 0);
                    try {
                        Camera2Controller.this.captureSession.setRepeatingRequest(Camera2Controller.this.requestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCaptureProgressed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureResult captureResult) {
                }

                @Override
                public void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
                    super.onCaptureStarted(cameraCaptureSession, captureRequest, timestamp, frameNumber);
                }
            }, null);
        } catch (CameraAccessException e) {
            Logger.errorWithThrowable(TAG, "failed to setMeteringArea", e);
        }
    }

    @Override
    public int getMaxFocusAreas() {
        // Unreported counts read as 0 here, in getMaxMeteringAreas and in getMaxFaces.
        Integer num = this.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public void setAntibandingAuto() {
        // 3 is CONTROL_AE_ANTIBANDING_MODE_AUTO, the mode supportsAntibanding looks for.
        this.requestBuilder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, 3);
    }

    @Override
    public int getMaxMeteringAreas() {
        Integer num = this.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public boolean isMeteringSupported() {
        return hasMeteringAreas();
    }

    @Override
    public boolean hasMeteringAreas() {
        Integer num = this.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        return num != null && num.intValue() > 0;
    }

    @Override
    public int getMaxFaces() {
        Integer num = this.characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT);
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public boolean isFrontFacing() {
        Integer num = this.characteristics.get(CameraCharacteristics.LENS_FACING);
        // LENS_FACING 0 is LENS_FACING_FRONT; an unreported facing counts as not front.
        if (num == null || num.intValue() != 0) {
            Logger.info(TAG, "camera lens not facing front");
            return false;
        }
        Logger.info(TAG, "camera lens facing front");
        return true;
    }

    @Override
    public void setContinuousVideoFocus() {
        // 3 is CONTROL_AF_MODE_CONTINUOUS_VIDEO. Unlike startContinuousFocus, this sets it without
        // checking support.
        this.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 3);
    }

    @Override
    public int getSensorWidth() {
        // The active array size sets the coordinate space that metering regions use; 0 when
        // unreported.
        Rect rect = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (rect != null) {
            return rect.width();
        }
        return 0;
    }

    @Override
    public int getSensorHeight() {
        Rect rect = this.characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (rect != null) {
            return rect.height();
        }
        return 0;
    }

    @Override
    public void setDynamicPreviewFps(int targetFps) {
        Logger.info(TAG, "setDynamicPreviewFps begin, target fps" + targetFps);
        // Needs fpsRanges from setPreviewSize; before that, the call does nothing.
        if (this.fpsRanges != null) {
            Range chooseFpsRange = null;
            synchronized (this.lock) {
                // Chosen under lock, so setPreviewSize cannot be re-sorting the ranges meanwhile.
                chooseFpsRange = chooseFpsRange(this.fpsRanges, targetFps);
            }
            // An unchanged choice leaves the running repeat untouched.
            if (chooseFpsRange != null && !chooseFpsRange.equals(this.currentFpsRange)) {
                this.requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, chooseFpsRange);
                this.currentFpsRange = chooseFpsRange;
                Logger.info(TAG, CommonUtils.newBuilderStr("set final fps = ").append(chooseFpsRange.toString()).append(" target fps").append(targetFps).toString());
                CameraCaptureSession cameraCaptureSession = this.captureSession;
                if (cameraCaptureSession != null) {
                    try {
                        // The repeat is restarted so the new range applies at once, and it
                        // restarts with no callback. Without a session, the range waits in the
                        // builder for the next built request.
                        cameraCaptureSession.stopRepeating();
                        cameraCaptureSession.setRepeatingRequest(this.requestBuilder.build(), null, null);
                    } catch (CameraAccessException e) {
                        Logger.error(TAG, CommonUtils.newBuilderStr("error when setDynamicPreviewFps").append(e.getMessage()).toString());
                    } catch (IllegalStateException e2) {
                        Logger.error(TAG, CommonUtils.newBuilderStr("error when setDynamicPreviewFps").append(e2.getMessage()).toString());
                    } catch (IllegalArgumentException e3) {
                        Logger.error(TAG, CommonUtils.newBuilderStr("error when setDynamicPreviewFps").append(e3.getMessage()).toString());
                    } catch (Exception e4) {
                        Logger.error(TAG, CommonUtils.newBuilderStr("error when setDynamicPreviewFps").append(e4.getMessage()).toString());
                    }
                }
            }
        }
    }

    @Override
    public void setPreviewFormat(int imageFormat) {
        this.imageFormat = imageFormat;
    }

    @Override
    public void release() {
        // Each resource is closed only if present, so release() works on a partly opened
        // controller, as open()'s failure paths need.
        CameraCaptureSession cameraCaptureSession = this.captureSession;
        if (cameraCaptureSession != null) {
            cameraCaptureSession.close();
        }
        CameraDevice device = this.cameraDevice;
        if (device != null) {
            device.close();
        }
        ImageReader reader = this.imageReader;
        if (reader != null) {
            reader.getSurface().release();
            this.imageReader.close();
            // The image listener compares against this field, so an image still in flight from the
            // closed reader is closed and dropped.
            this.imageReader = null;
        }
        HandlerThread thread = this.ownedThread;
        if (thread != null) {
            // quitSafely stops the looper once messages already due are handled, so a callback
            // running on this thread, such as onError, finishes normally.
            thread.quitSafely();
        }
    }

    @Override
    public void stopPreview() {
        try {
            // Needs a configured session. The session and reader stay in place, so startPreview
            // can resume.
            this.captureSession.stopRepeating();
        } catch (CameraAccessException e) {
            Logger.errorWithThrowable(TAG, "error in stopPreview", e);
        }
    }

    @Override
    public boolean supportsTorch() {
        Boolean available = this.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (available != null) {
            return available.booleanValue();
        }
        return false;
    }

    @Override
    public boolean hasFocusAreas() {
        Integer num = this.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        return num != null && num.intValue() > 0;
    }

    @Override
    public boolean supportsVideoStabilization() {
        // 1 is CONTROL_VIDEO_STABILIZATION_MODE_ON.
        int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (modes != null) {
            for (int mode : modes) {
                if (1 == mode) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean supportsAntibanding() {
        // Looks for 3, CONTROL_AE_ANTIBANDING_MODE_AUTO, which setAntibandingAuto selects.
        if (hasAntibanding()) {
            int[] modes = this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES);
            if (modes != null) {
                for (int mode : modes) {
                    if (3 == mode) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getMaxZoom() {
        Float maxZoom = this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom != null) {
            Logger.error(TAG, "getMaxZoom:\t" + maxZoom);
            // Counts zoom in steps of 0.1x, with 1.0x as step 1, so step = max * 10 - 9. For
            // example, a 4.0x maximum gives 31. The cast truncates any fraction.
            return (int) ((maxZoom.floatValue() * 10.0f) - 9.0f);
        }
        return 0;
    }

    @Override
    public void setPreviewCallback(final CameraApi.PreviewCallbackHolder previewCallbackHolder) {
        // Only replaces the stored listener. It reaches frames only through a reader that
        // applyParameters creates afterwards, so call this before applyParameters.
        this.imageListener = new ImageReader.OnImageAvailableListener() {

            @Override
            public void onImageAvailable(ImageReader imageReader) {
                byte[] frameBuffer;
                // acquireLatestImage discards older queued images, so a slow consumer gets the
                // newest frame instead of a backlog.
                Image acquireLatestImage = imageReader.acquireLatestImage();
                if (acquireLatestImage != null) {
                    ((YYVideo.FrameProcessor) previewCallbackHolder).updateFps();
                    YYVideo.DropFrameType dropFrameType = YYVideo.DropFrameType.kCaptureFrame;
                    // A dropped frame is closed at once to free its reader slot; updateFps has
                    // already counted it.
                    if (((YYVideo.FrameProcessor) previewCallbackHolder).needDropFrame(0)) {
                        acquireLatestImage.close();
                        return;
                    }
                    // As in the Camera1 controller, the shared frame buffer is written only under
                    // the buffer lock, so it is not filled while YYVideo uses or releases it.
                    ReentrantLock frameLock = Camera2Controller.this.bufferLock;
                    if (frameLock != null) {
                        frameLock.lock();
                    }
                    try {
                        // A reader that release() closed meanwhile has freed the image's planes.
                        if (Camera2Controller.this.imageReader != imageReader) {
                            acquireLatestImage.close();
                            return;
                        }
                        // The buffer is fetched and filled inside the lock; onPreviewFrame runs
                        // after the unlock.
                        frameBuffer = ((YYVideo.FrameProcessor) previewCallbackHolder).getFrameBuffer();
                        Camera2Controller.fillYuvFromImage(Camera2Controller.this, acquireLatestImage, frameBuffer);
                    } finally {
                        if (frameLock != null) {
                            frameLock.unlock();
                        }
                    }
                    ((YYVideo.FrameProcessor) previewCallbackHolder).onPreviewFrame(frameBuffer);
                    // Closed after the frame is handed on, as on the drop and stale-reader paths,
                    // because the reader holds at most two images.
                    acquireLatestImage.close();
                }
            }
        };
    }

    /** Zoom steps as getMaxZoom counts them: 1.0x, the lowest digital zoom, is step 1. */
    @Override
    public int getMinZoom() {
        return 1;
    }

    /** Camera2 reports only an upper bound on focus areas. */
    @Override
    public int getMinFocusAreas() {
        return 0;
    }

    /** True when the request builder asks for face statistics (a mode other than OFF). */
    @Override
    public boolean isFaceDetectionEnabled() {
        Integer mode = this.requestBuilder.get(CaptureRequest.STATISTICS_FACE_DETECT_MODE);
        return mode != null && mode.intValue() != CaptureRequest.STATISTICS_FACE_DETECT_MODE_OFF;
    }

    /** Asks for simple face statistics; like the other builder settings it applies from the next built request. */
    @Override
    public void startFaceDetection() {
        this.requestBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CaptureRequest.STATISTICS_FACE_DETECT_MODE_SIMPLE);
    }

    @Override
    public boolean isExposureLockSupported() {
        // CONTROL_AE_LOCK_AVAILABLE exists from API 23; older devices do not report it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        Boolean available = this.characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE);
        return available != null && available.booleanValue();
    }

    /** The lowest lower bound of the device's AE target fps ranges, in frames per second. */
    @Override
    public int getMinFps() {
        // Scans the unsorted characteristics value, so it does not depend on setPreviewSize.
        Range<Integer>[] ranges = this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (ranges == null || ranges.length == 0) {
            return 0;
        }
        int min = Integer.MAX_VALUE;
        for (Range<Integer> range : ranges) {
            min = Math.min(min, range.getLower().intValue());
        }
        return min;
    }

    /** The highest upper bound of the device's AE target fps ranges, in frames per second. */
    @Override
    public int getMaxFps() {
        Range<Integer>[] ranges = this.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        // Returns 0 when the device reports no ranges.
        int max = 0;
        if (ranges != null) {
            for (Range<Integer> range : ranges) {
                max = Math.max(max, range.getUpper().intValue());
            }
        }
        return max;
    }

    /** Sets continuous video focus on the request builder; false when the camera has none. */
    @Override
    public boolean startContinuousFocus() {
        if (!supportsContinuousVideo()) {
            return false;
        }
        this.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
        return true;
    }

    /** In auto focus mode the lens focuses only when triggered, so YYVideo repeats autoFocus. */
    @Override
    public boolean needPeriodicFocus() {
        Integer mode = this.requestBuilder.get(CaptureRequest.CONTROL_AF_MODE);
        return mode != null && mode.intValue() == CaptureRequest.CONTROL_AF_MODE_AUTO;
    }

    /** Sends one AF cancel trigger, the Camera2 counterpart of Camera.cancelAutoFocus. */
    @Override
    public void stopContinuousFocus() {
        CameraCaptureSession session = this.captureSession;
        if (session == null) {
            return;
        }
        try {
            // CANCEL applies only to this capture. The finally block resets the trigger to IDLE
            // even if capture throws, so later builds carry no trigger.
            this.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            session.capture(this.requestBuilder.build(), null, this.backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.errorWithThrowable(TAG, "failed to cancel auto focus", e);
        } finally {
            this.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        }
    }
}
