/*
 * Wraps the Camera1 API (android.hardware.Camera) behind CameraApi. It opens a camera by id, keeps
 * a cached Camera.Parameters, sets the preview size and frame rate, runs the preview into a
 * SurfaceTexture, and passes each frame through padding removal, NV21-to-YUV420p conversion and
 * metering before the YYVideo frame processor gets it. Many getters fill the parameter cache on
 * demand, and only some setters push it to the driver. The expected order is open, then
 * setPreviewSize, setSurfaceTexture, setPreviewCallback and setBufferLock, then startPreview. The
 * state counter moves to 1 on start, 2 on stop and 0 on release.
 */
package app.video.core.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import app.camera.metering.CenterMetering;
import app.camera.metering.FaceDetectionAdapter;
import app.render.gl.CameraApi;
import app.camera.metering.MeteringCallback;
import app.camera.metering.MeteringManager;
import media.loader.Logger;
import media.report.MediaReporter;
import com.lorlator.mobile.videosdk.VideoTransform;
import com.lorlator.mobile.videosdk.YYVideo;
import com.lorlator.mobile.videosdk.metering.ManualType;
import com.lorlator.mobile.videosdk.metering.Metering;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class CameraController implements CameraApi {

    /** What the metering controller calls back: the camera it meters for and each state change. */
    public interface ControllerCallback extends MeteringCallback {
        CameraController getCameraController();

        /**
         * Receives the previous metering (null on the first change), the new one, and a meterType
         * number that is copied unchanged into the report.
         */
        void onMeteringChanged(Metering from, Metering to, int meterType);
    }

    /**
     * Tag used by every Logger call in this class.
     */
    public static final String TAG = "b";

    /**
     * A Build.MODEL in this list sets isKnownProblemDevice, which skips the in-place
     * NV21-to-YUV420p conversion in the frame callback. Frames from those models reach the
     * processor in the camera's own layout.
     */
    public static final List<String> KNOWN_PROBLEM_MODELS =
            Collections.unmodifiableList(
                    Arrays.asList(
                            "ZTE-T U880",
                            "MT680",
                            "Lenovo A668t"
                    ));

    /**
     * Padding that a given model and camera id add around the preview. When an entry matches,
     * setPreviewSize asks the camera for a larger size and the frame callback crops each frame
     * back to previewSize.
     */
    public static final Map<DeviceKey, PaddingRect> DEVICE_PADDINGS;

    /**
     * Number of pixels added on each side of the requested preview size.
     */
    public static class PaddingRect {
        public int padLeft;
        public int padRight;
        public int padTop;
        public int padBottom;
        public PaddingRect(int padLeft, int padRight, int padTop, int padBottom) {
            this.padLeft = padLeft;
            this.padRight = padRight;
            this.padTop = padTop;
            this.padBottom = padBottom;
        }
    }

    /**
     * Lookup key pairing a device model string with a camera id.
     */
    public static class DeviceKey {
        public String model;
        public int index;
        public DeviceKey(String model, int index) {
            this.model = model;
            this.index = index;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof DeviceKey) {
                DeviceKey key = (DeviceKey)obj;
                // Both fields must match, and model must be non-null for equals to run.
                return model.equals(key.model) && index == key.index;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Hash of the joined string, so it agrees with equals: key ("X", 1) hashes the string
            // "X1".
            return (model + index).hashCode();
        }
    }

    static {
        // The only entry adds 12 rows above the image for camera id 1 of one model, with no side
        // or bottom padding.
        Map<DeviceKey, PaddingRect> map = new HashMap<>();
        map.put(new DeviceKey("ASUS_T00J", 1), new PaddingRect(0, 0, 12, 0));
        DEVICE_PADDINGS = Collections.unmodifiableMap(map);
    }

    public int cameraId;
    /**
     * Filled by open through Camera.getCameraInfo. isFrontFacing reads it.
     */
    public android.hardware.Camera.CameraInfo cameraInfo;
    /**
     * Cached parameters. Getters fill it from camera.getParameters() when null. setAutoFocus,
     * resetMetering, setDynamicPreviewFps, startContinuousFocus and applyParameters send it to the
     * driver, while setPreviewSize, setAntibandingAuto, setContinuousVideoFocus and
     * setPreviewFormat only change the cache. release clears it.
     */
    public Camera.Parameters parameters;
    public Camera camera;
    /**
     * The requested preview size without padding. setPreviewSize updates its fields in place, and
     * the frame callback uses them for cropping, conversion and metering.
     */
    public CameraSize previewSize;
    public boolean isKnownProblemDevice;
    public PaddingRect devicePadding;
    /**
     * Set to 1 once the preview has really started, 2 after stopPreview, and 0 after release.
     */
    public AtomicInteger state;
    /**
     * Guards the sort of fpsRanges, the read into lastFpsRange and the pickFpsRange call that uses
     * both.
     */
    public Object lock;
    /**
     * Supported preview fps ranges in Camera1's thousandths units, sorted by setPreviewSize
     * ascending by max and then by min.
     */
    public List<int[]> fpsRanges;
    public Camera.PreviewCallback previewCallback;
    /**
     * Shared with the frame processor through setBufferLock and held while a buffer is queued back
     * to the camera. It must be set before the first frame arrives.
     */
    public ReentrantLock bufferLock;
    /**
     * In padded mode, the spare buffer that swaps with the camera's data on each frame. It is
     * allocated at the padded size on the first frame.
     */
    public byte[] frameBuffer;
    public SurfaceTexture surfaceTexture;
    public MeteringManager meteringController;

    /**
     * The range last applied by setDynamicPreviewFps. A pick equal to it is not sent again.
     */
    public int[] appliedFpsRange = new int[2];
    /**
     * The range the camera reported when setPreviewSize ran. pickFpsRange measures min-fps
     * distance from it and may return it when the target is at or above every max.
     */
    public int[] lastFpsRange = new int[2];

    /**
     * Builds the controller without opening the camera; open does that. The padding entry is
     * looked up from Build.MODEL and this id.
     */
    public CameraController(int id) {
        cameraInfo = new Camera.CameraInfo();
        previewSize = new CameraSize(0, 0);
        isKnownProblemDevice = KNOWN_PROBLEM_MODELS.contains(Build.MODEL);
        state = new AtomicInteger(0);
        lock = new Object();
        meteringController = new MeteringManager(new ControllerCallback() {
            // Counts every onMeteringChanged call since the last report, including suppressed
            // ones, so meter_times shows how many changes happened before a reported one.
            private int switchCount = 0;

            @Override
            public CameraController getCameraController() {
                return CameraController.this;
            }

            @Override
            public void onMeteringChanged(Metering oldMeteringResult, Metering meteringResult, int meterType) {
                switchCount++;
                // A change that repeats the previous status is dropped unless the status is
                // MANUAL, which is reported every time.
                if (oldMeteringResult != null && oldMeteringResult.status == meteringResult.status
                        && meteringResult.status != Metering.ExposureStatus.MANUAL) {
                    return;
                }

                // DEFAULT is never reported, but its call has already been counted in switchCount.
                if (meteringResult.status == Metering.ExposureStatus.DEFAULT) {
                    return;
                }

                // The values are enum ordinals. A first change with no previous metering is
                // reported as coming from CENTER_METERING.
                int oldMeter = oldMeteringResult == null ? Metering.ExposureStatus.CENTER_METERING.ordinal() : oldMeteringResult.status.ordinal();
                int newMeter = meteringResult.status.ordinal();
                // Reads the static Metering.manualType that startPreview sets from the metering
                // controller's resolved type.
                int manualType = oldMeteringResult == null ? Metering.manualType.ordinal() : Metering.manualType.ordinal();
                Logger.error("MediaReporter", "reportSwitchMeter oldMeter:" + oldMeter +
                        ";newMeter:" + newMeter + ";manualType:" + manualType + ";innerSwitchTimes:" +
                        switchCount + ";meterResult:" + meterType);

                // Key/value pairs sent under key "meter": old and new ordinals, manual type, call
                // count and meterType.
                ArrayList<Pair<String,String>> params = new ArrayList<>();
                Pair<String, String> msgKey = new Pair<>("key", "meter");
                Pair<String, String> meterOld = new Pair<>("meter_old", oldMeter+"");
                Pair<String, String> meterNew = new Pair<>("meter_new", newMeter+"");
                Pair<String, String> meterManual = new Pair<>("meter_manual", manualType+"");
                Pair<String, String> meterTimes = new Pair<>("meter_times", switchCount+"");
                Pair<String, String> meterResult = new Pair<>("meter_result", meterType+"");

                params.add(msgKey);
                params.add(meterOld);
                params.add(meterNew);
                params.add(meterManual);
                params.add(meterTimes);
                params.add(meterResult);
                MediaReporter.report(params);

                // Reset so the next report counts only the calls after this one.
                switchCount = 0;
            }
        });
        cameraId = id;
        devicePadding = DEVICE_PADDINGS.get(new DeviceKey(Build.MODEL, id));
    }

    /**
     * Chooses a range from supportRanges, which must be sorted ascending by max fps, for a target
     * in the same thousandths units. Returns null for a null or empty list or a target of zero or
     * less. The candidate list is never empty when read: either all ranges qualify, or at least
     * the last one has a max above the target.
     */
    public final int[] pickFpsRange(List<int[]> supportRanges, int targetFps) {
        if (supportRanges == null
                || supportRanges.size() <= 0
                || targetFps <= 0) {
            return null;
        }
        // Because the list is sorted, the last entry holds the highest max fps.
        int lastFpsMax = supportRanges.get(supportRanges.size() - 1)[1];
        // target fps at or above the highest max fps: keep the current range if one is known
        if (targetFps >= lastFpsMax) {
            // A lastFpsRange still at [0,0] means setPreviewSize has not captured one, so the scan
            // below runs instead.
            if (lastFpsRange[0] != 0 || lastFpsRange[1] != 0) {
                return lastFpsRange;
            }
        }
        List<int[]> rangeList = new ArrayList<>();
        // 约束2，考虑fps range都包含target fps的range
        int minFpsMax = 0;
        int minFpsMin = Integer.MAX_VALUE;
        int maxFpsMax = 0;
        int maxFpsMin = Integer.MAX_VALUE;
        for (int i = 0; i < supportRanges.size(); i++) {
            int[] tmp = supportRanges.get(i);
            int fpsMax = tmp[1];
            int fpsMin = tmp[0];
            // A range is a candidate when its max is strictly above the target, or every range is
            // when the target reaches the highest max. For
            // [15000,15000],[15000,30000],[30000,30000] and target 20000, the last two qualify.
            if (fpsMax > targetFps || targetFps >= lastFpsMax) {
                // minFpsMax ends as the largest candidate max and minFpsMin as the smallest;
                // maxFpsMax and maxFpsMin end as the largest and smallest candidate min.
                if (fpsMax > minFpsMax){
                    minFpsMax = fpsMax;
                }
                if (fpsMax < minFpsMin){
                    minFpsMin = fpsMax;
                }
                if (fpsMin > maxFpsMax){
                    maxFpsMax = fpsMin;
                }
                if (fpsMin < maxFpsMin){
                    maxFpsMin = fpsMin;
                }
                rangeList.add(tmp);
            }
        }
        // The weighted choice runs only when candidate maxes and mins both vary; otherwise the
        // first candidate is returned.
        if (minFpsMax > minFpsMin && maxFpsMax > maxFpsMin) {
            // Each distance is divided by its spread, so a min-fps difference and a max-fps
            // difference count on the same scale.
            float minMaxFpsBlance = 1.0f/(minFpsMax - minFpsMin);
            float maxMaxFpsBlance = 1.0f/(maxFpsMax - maxFpsMin);
            int[] closestRatio = null;
            if (rangeList.size() > 0) {
                // 平衡同时离max fps,min fps最近的fpsRange
                closestRatio = rangeList.get(0);
                float distance = Float.MAX_VALUE;
                for (int[] range: rangeList){
                    // Worked example: candidates [10000,24000],[15000,30000],[30000,30000], target
                    // 20000, lastFpsRange [15000,30000]. The spreads are 6000 (max) and 20000
                    // (min). Scores are 0.25+0.667, 0+1.667 and 0.75+1.667, so [10000,24000] wins.
                    // Ties keep the earlier range because the comparison is strict.
                    float tmp = Math.abs(range[0] - lastFpsRange[0])*maxMaxFpsBlance + Math.abs(range[1] - targetFps)*minMaxFpsBlance;
                    if (distance > tmp){
                        closestRatio = range;
                        distance = tmp;
                    }
                }
            }
            return closestRatio;
        }
        // With the sample above, both candidates have max 30000, so the max spread is zero and
        // [15000,30000] is returned: the lowest min among the lowest max by sort order.
        return rangeList.get(0);
    }

    /**
     * Returns null only when Camera.open returns null. An open failure reported by exception from
     * Camera.open propagates to the caller.
     */
    public static CameraController open(int id) {
        CameraController controller = new CameraController(id);
        controller.camera = Camera.open(id);
        if (controller.camera != null) {
            Camera.getCameraInfo(id, controller.cameraInfo);
            return controller;
        } else {
            return null;
        }
    }

    @Override
    public void autoFocus(final AutoFocusHolder holder) {
        // holder.callback must be a Camera.AutoFocusCallback, or the cast throws.
        camera.autoFocus((Camera.AutoFocusCallback) holder.callback);
    }

    @Override
    public void applyParameters() {
        if (parameters != null) {
            // Sends the cached parameters to the driver. Does nothing until some getter or setter
            // has filled the cache.
            camera.setParameters(parameters);
        }
    }

    @Override
    public boolean supportsTorch() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH);
    }

    @Override
    public void reset() {
        // Do nothing.
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public CameraSize querySizes(SizeQuery query) {
        // Reads fresh parameters rather than the cache. query must be a PreviewSizeChooser.
        // Returns null when the camera lists no preview sizes.
        List<Camera.Size> arraySizes = (camera.getParameters()).getSupportedPreviewSizes();
        if (null == arraySizes || arraySizes.size() == 0) {
            return null;
        } else {
            CameraSize[] cameraSizes = new CameraSize[arraySizes.size()];
            for (int i = 0; i < cameraSizes.length; i ++) {
                cameraSizes[i] = new CameraSize(arraySizes.get(i).width, arraySizes.get(i).height);
            }
            return ((YYVideo.CameraController.PreviewSizeChooser) query).chooseSize(cameraSizes);
        }
    }

    @Override
    public void startPreview() throws IOException {
        // Reads the cached parameters, so setPreviewSize (or a getter) must already have filled
        // them. This size includes any device padding.
        Camera.Size size = parameters.getPreviewSize();
        // Without a configured size, reports err_psize with the camera's size (a fixed placeholder
        // when it is null) and the requested size, then returns without starting. state is left
        // unchanged.
        if (size == null || size.width <= 0 || size.height <= 0) {
            Logger.error(TAG, "startPreview before configure PreviewSize");
            int width = -10086;
            int height = -10086;
            if (size != null) {
                width = size.width;
                height = size.height;
            }

            int swidth = previewSize.width;
            int sheight = previewSize.height;
            ArrayList<Pair<String,String>> params = new ArrayList<>();

            Pair<String, String> msgKey = new Pair<>("key", ("err_psize"));
            Pair<String, String> preSize = new Pair<>("preSize", width+"_"+height);
            Pair<String, String> csize = new Pair<>("csize", swidth+"_"+sheight);
            params.add(msgKey);
            params.add(preSize);
            params.add(csize);
            MediaReporter.report(params);
            return;
        }

        Logger.info(TAG, String.format("get effective previewSize: %dx%d", size.width, size.height));

        // setSurfaceTexture must have been called. The texture buffer matches the camera's padded
        // size.
        surfaceTexture.setDefaultBufferSize(size.width, size.height);
        camera.setPreviewTexture(this.surfaceTexture);
        camera.setPreviewCallbackWithBuffer(previewCallback);

        if (parameters == null) {
            parameters = camera.getParameters();
        }

        //new alloc buffer & add current buffer
        int bufferSize = size.width * size.height * 3 / 2;
        // Two buffers let the camera fill one while the other is processed. Each frame callback
        // queues one buffer back, keeping two in rotation.
        camera.addCallbackBuffer(new byte[bufferSize]);
        camera.addCallbackBuffer(new byte[bufferSize]);
        camera.setPreviewCallbackWithBuffer(previewCallback);

        camera.startPreview();

        if (isMeteringSupported()) {
            long startTime = SystemClock.elapsedRealtime();
            int manualMode = meteringController.resolveType();
            // Maps resolveType codes 1 to SMART, 2 to LOCK, 3 to FACE and any other to CLOSE,
            // stored statically for the metering callback's reports.
            Metering.manualType = manualMode != 1
                    ? manualMode != 2 ? manualMode != 3 ? ManualType.TYPE_MANUAL_CLOSE : ManualType.TYPE_MANUAL_FACE
                    : ManualType.TYPE_MANUAL_LOCK : ManualType.TYPE_MANUAL_SMART;
            if (meteringController.isMeteringEnabled()) {
                try {
                    // Center metering is installed first. Face detection starts only when the
                    // camera reports a nonzero face count. Failures are logged, and the preview
                    // still counts as started.
                    meteringController.getController().metering = new CenterMetering(meteringController.getController());
                    Camera.Parameters cameraParameters = camera.getParameters();
                    if (cameraParameters != null && cameraParameters.getMaxNumDetectedFaces() > 0) {
                        camera.setFaceDetectionListener(new FaceDetectionAdapter(meteringController));
                        camera.startFaceDetection();
                    }
                } catch (Exception e) {
                    Log.w("FaceDetect", "[onCameraStartPreview] face detection failed", e);
                }
            }
            // Reports the milliseconds spent on metering setup, including when metering ends up
            // disabled.
            MediaReporter.reportCameraOperations("camera1_start_face_detect_delay", "" + (SystemClock.elapsedRealtime() - startTime));
        }

        state.set(1);
    }

    @Override
    public void stopPreview() {
        // State 2 differs from 0: the camera is still open and can be started again.
        camera.stopPreview();
        state.set(2);
    }

    @Override
    public void release() {
        // Safe to call twice. Setting parameters to null forces the next getter to fetch
        // parameters again.
        if (camera != null) {
            camera.release();
            camera = null;
            parameters = null;
        }
        state.set(0);
    }

    @Override
    public int getSensorOrientation() {
        // Queries a fresh CameraInfo by id. On failure, it logs and returns the default
        // orientation field of a new CameraInfo.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

        try {
            Camera.getCameraInfo(this.cameraId, cameraInfo);

        } catch (Exception e) {
            Logger.errorWithThrowable(TAG, "get camera " + this.cameraId + " info failed", e);
        }

        return cameraInfo.orientation;
    }

    @Override
    public void setPreviewCallback(PreviewCallbackHolder callback) {
        // callback must be a YYVideo.FrameProcessor. Every cast below depends on it.
        this.previewCallback = new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                // A null frame triggers recovery: when YYVideo holds a camera, it is released and
                // reopened with retries; otherwise the listener gets status 5007.
                if (data == null) {
                    // force recovery
                    YYVideo.FrameProcessor processor = (YYVideo.FrameProcessor) callback;
                    Logger.error("YYVideo", "empty preview frame data");
                    YYVideo video = processor.video;
                    if (video.camera != null) {
                        video.cameraController.releaseCamera();
                        processor.video.cameraController.openCameraWithRetry();
                    } else {
                        YYVideo.VideoEventListener errorListener = video.listener;
                        if (errorListener != null) {
                            errorListener.onStatus(5007);
                        }
                    }
                } else {
                    ((YYVideo.FrameProcessor) callback).updateFps();

                    // A dropped frame hands its buffer straight back, so the camera's queue does
                    // not shrink.
                    if (((YYVideo.FrameProcessor) callback).needDropFrame(0)) {
                        camera.addCallbackBuffer(data);
                        Logger.error(TAG, "isNeedDropCurrentFrame:  true");
                        return;
                    }

                    // Ensure buffer only one using
                    bufferLock.lock();
                    if (devicePadding != null) {
                        if (frameBuffer == null) {
                            int paddingWidth = previewSize.width + devicePadding.padLeft + devicePadding.padRight;
                            int paddingHeight = previewSize.height + devicePadding.padTop + devicePadding.padBottom;
                            frameBuffer = new byte[paddingWidth * paddingHeight * 3/2];
                        }
                        camera.addCallbackBuffer(frameBuffer);
                    } else {
                        camera.addCallbackBuffer(((YYVideo.FrameProcessor) callback).getFrameBuffer());
                    }
                    bufferLock.unlock();

                    // The camera's padded frame becomes the spare queued on the next frame, and
                    // data becomes the processor's buffer, which receives the cropped image. With
                    // 640x480 and padTop 12, newHeight is 492 and Y row i is copied from offset
                    // (i+12)*640.
                    if (devicePadding != null) {
                        frameBuffer = data;
                        data = ((YYVideo.FrameProcessor) callback).getFrameBuffer();

                        int width = previewSize.width;
                        int height = previewSize.height;
                        int newWidth = width + devicePadding.padLeft + devicePadding.padRight;
                        int newHeight = height + devicePadding.padTop + devicePadding.padBottom;

                        //remove Y padding
                        for (int i = 0; i < height; i++) {
                            System.arraycopy(frameBuffer, (i + devicePadding.padTop) * newWidth + devicePadding.padLeft, data, i * width, width);
                        }

                        //remove VU padding
                        int startNewUV = newWidth * newHeight;
                        int startOldUV = width * height;
                        for (int i = 0; i < height / 2; i++) {
                            // The interleaved VU plane is half height at full row stride, so
                            // padTop is halved here while padLeft bytes are skipped as is. An odd
                            // padTop would be truncated by integer division.
                            int tmpNewUV = startNewUV + (i + devicePadding.padTop / 2) * newWidth;
                            System.arraycopy(frameBuffer, tmpNewUV + devicePadding.padLeft, data, startOldUV + i * width, width);
                        }
                    } else {
                        ((YYVideo.FrameProcessor) callback).video.frameBuffer = data;
                    }
                    // Converts data in place at previewSize. Metering and the processor then see
                    // the converted layout.
                    if (!isKnownProblemDevice) {
                        VideoTransform.convertNv21ToYuv420p(data, previewSize.width, previewSize.height);
                    }
                    if (isMeteringSupported()) {
                        if (meteringController.isMeteringEnabled()) {
                            meteringController.getController().onPreviewFrame(data, previewSize.width, previewSize.height);
                        }
                    }
                    ((YYVideo.FrameProcessor) callback).onPreviewFrame(data);
                }
            }
        };
    }

    @Override
    public boolean hasFocusModes() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        // True whenever the list exists, even if it lacks any specific mode.
        return supportedFocusModes != null;
    }

    @Override
    public boolean hasFlashModes() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        return supportedFlashModes != null;
    }

    @Override
    public boolean supportsAutoFocus() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
    }

    @Override
    public boolean supportsAntibanding() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        // True only when auto antibanding is among the supported values.
        return parameters.getSupportedAntibanding().contains(Camera.Parameters.ANTIBANDING_AUTO);
    }

    @Override
    public int getMaxFocusAreas() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getMaxNumFocusAreas();
    }

    /**
     * Must run before startPreview and setDynamicPreviewFps. The size goes into the cache only, so
     * startPreview reads it back from there.
     */
    @Override
    public void setPreviewSize(int w, int h) {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        synchronized (lock) {
            fpsRanges = parameters.getSupportedPreviewFpsRange();
            final int fpsUnit = 1;
            // ascending by max fps, then by min fps
            Collections.sort(fpsRanges, new Comparator<int[]>() {
                @Override
                public int compare(int[] lhs, int[] rhs) {
                    if (lhs[fpsUnit] != rhs[fpsUnit]) {
                        return lhs[fpsUnit] - rhs[fpsUnit];
                    }
                    return lhs[0] - rhs[0];
                }
            });
            // Captures the camera's current range as the anchor for later pickFpsRange calls.
            parameters.getPreviewFpsRange(lastFpsRange);
        }
        for (int i = 0; i < fpsRanges.size(); i++) {
            Logger.info(TAG, "min fps = " + fpsRanges.get(i)[0] + "max fps = " + fpsRanges.get(i)[1]);
        }

        if (devicePadding != null) {
            // Asks for the padded size: 640x480 with padTop 12 becomes 640x492.
            parameters.setPreviewSize(w + devicePadding.padLeft + devicePadding.padRight, h + devicePadding.padTop + devicePadding.padBottom);

            Logger.info(TAG, String.format("actual preview size is:\t %dx%d",
                    w + devicePadding.padLeft + devicePadding.padRight,
                    h + devicePadding.padTop + devicePadding.padBottom));
        } else {
            parameters.setPreviewSize(w, h);
        }

        // previewSize keeps the unpadded size that the frame callback crops to.
        previewSize.width = w;
        previewSize.height = h;
    }

    @Override
    public boolean hasFocusAreas() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getMaxNumFocusAreas() > 0;
    }

    @Override
    public void resetMetering() {
        // While metering is enabled, metering areas are left to the metering controller. Otherwise
        // they are cleared and applied at once.
        if (meteringController.isMeteringEnabled()) {
            return;
        }
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        parameters.setMeteringAreas(null);
        camera.setParameters(parameters);
    }

    @Override
    public boolean hasAntibanding() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        List<String> zones = parameters.getSupportedAntibanding();
        return (zones != null);
    }


    @Override
    public void setDynamicPreviewFps(int targetFps) {
        Logger.info(TAG, "setDynamicPreviewFps begin, target fps" + targetFps);
        // Returns silently until setPreviewSize has filled fpsRanges and the cache.
        if (fpsRanges == null || parameters == null) {
            return;
        }

        int tempFpsRange[];
        synchronized (lock) {
            // targetFps is in frames per second and is scaled to Camera1 units: 24 becomes 24000.
            tempFpsRange = pickFpsRange(fpsRanges, targetFps * 1000);
        }

        // Compares contents, so an equal range already applied is not sent again.
        if (tempFpsRange != null && !Arrays.equals(tempFpsRange, appliedFpsRange)) {
            int[] previousFpsRange = new int[2];
            // Saves the cached range so it can be restored if the driver rejects the new one.
            parameters.getPreviewFpsRange(previousFpsRange);
            try {
                parameters.setPreviewFpsRange(
                        tempFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                        tempFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);

                Logger.info(TAG,
                        "set final  min fps = " +
                                tempFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX] +
                                "max fps = " +
                                tempFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] +
                                ", target fps" + targetFps);
                if (parameters != null) {
                    camera.setParameters(parameters);
                }
                // Updated only after setParameters succeeds.
                appliedFpsRange = tempFpsRange;
            } catch (final Exception e) {
                Logger.error(TAG, e.getMessage());
                // Puts the old range back into the cache so a later apply does not resend the
                // rejected range. appliedFpsRange keeps its previous value.
                parameters.setPreviewFpsRange(previousFpsRange[0], previousFpsRange[1]);
            }
        } else {
            if (tempFpsRange != null) {
                Logger.error("ICameraCallback", "setDynamicPreviewFps;fps:" + targetFps + ";["
                        + tempFpsRange[0] + "*" + tempFpsRange[1] + "]");
            } else {
                Logger.error("ICameraCallback", "tempFpsRange == null");
            }
        }
    }

    @Override
    public int getMaxFaces() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getMaxNumDetectedFaces();
    }

    @Override
    public void setAntibandingAuto() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        parameters.setAntibanding(Camera.Parameters.ANTIBANDING_AUTO);
    }

    @Override
    public boolean supportsFaceDetection() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getMaxNumDetectedFaces() > 0;
    }

    @Override
    public int getMaxMeteringAreas() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getMaxNumMeteringAreas();
    }

    /**
     * Does not fill the cache, so this is false until some other call has fetched parameters. All
     * four conditions must hold.
     */
    public boolean isMeteringSupported() {
        return parameters != null && camera != null &&
                meteringController.isMeteringEnabled() &&
                parameters.getMaxNumMeteringAreas() > 0;
    }

    @Override
    public void setAutoFocus() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        // Applied immediately, unlike setContinuousVideoFocus, which only edits the cache.
        camera.setParameters(parameters);
    }

    @Override
    public void setContinuousVideoFocus() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        // Stays in the cache until applyParameters or another applying call runs.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    @Override
    public boolean supportsContinuousVideo() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
    }

    @Override
    public boolean hasMeteringAreas() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        int num = parameters.getMaxNumMeteringAreas();
        // Logged at error level on every call.
        Logger.error(TAG, "getMaxNumMeteringAreas " + num);
        return num > 0;
    }

    @Override
    public boolean isFrontFacing() {
        // cameraInfo is filled by open, so a controller built without open reports the default
        // facing.
        return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public int getSensorWidth() {
        // Always 0 for this camera.
        return 0;
    }

    @Override
    public int getSensorHeight() {
        return 0;
    }

    @Override
    public void setPreviewFormat(int format) {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        // Cached only; it takes effect on the next applying call.
        parameters.setPreviewFormat(format);
    }

    @Override
    public void setBufferLock(ReentrantLock mReentrantLock) {
        this.bufferLock = mReentrantLock;
    }

    @Override
    public boolean isZoomSupported() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.isZoomSupported();
    }

    @Override
    public int getMaxZoom() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.getMaxZoom();
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        // Must be set before startPreview, which sizes and attaches it.
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public boolean supportsVideoStabilization() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }

        return parameters.isVideoStabilizationSupported();
    }

    /** Camera1 zoom steps count up from 0. */
    @Override
    public int getMinZoom() {
        return 0;
    }

    /** Camera1 reports only an upper bound on focus areas. */
    @Override
    public int getMinFocusAreas() {
        return 0;
    }

    /**
     * Camera1 may start face detection only once the preview runs, so startPreview starts it
     * itself when metering is on; YYVideo's call before the preview is not made for this camera.
     */
    @Override
    public boolean isFaceDetectionEnabled() {
        return false;
    }

    @Override
    public void startFaceDetection() {
        // Starts detection without checking the camera's face count, unlike the startPreview path.
        camera.setFaceDetectionListener(new FaceDetectionAdapter(meteringController));
        camera.startFaceDetection();
    }

    @Override
    public boolean isExposureLockSupported() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return parameters.isAutoExposureLockSupported();
    }

    /** The lowest frame rate of the supported preview ranges, in frames per second. */
    @Override
    public int getMinFps() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        int min = Integer.MAX_VALUE;
        // Example: ranges [7000,30000] and [15000,30000] give 7. An empty list gives 0.
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            min = Math.min(min, range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]);
        }
        return min == Integer.MAX_VALUE ? 0 : min / 1000;
    }

    /** The highest frame rate of the supported preview ranges, in frames per second. */
    @Override
    public int getMaxFps() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        int max = 0;
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            max = Math.max(max, range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        // Integer division truncates: 29970 gives 29.
        return max / 1000;
    }

    /** Switches the running preview to continuous video focus; false when the camera has none. */
    @Override
    public boolean startContinuousFocus() {
        if (!supportsContinuousVideo()) {
            return false;
        }
        // supportsContinuousVideo has filled the cache, so parameters is non-null here.
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        camera.setParameters(parameters);
        return true;
    }

    /** In auto focus mode Camera1 focuses only when asked, so YYVideo repeats autoFocus. */
    @Override
    public boolean needPeriodicFocus() {
        if (parameters == null) {
            parameters = camera.getParameters();
        }
        return Camera.Parameters.FOCUS_MODE_AUTO.equals(parameters.getFocusMode());
    }

    @Override
    public void stopContinuousFocus() {
        // Cancels any pending auto-focus without changing the focus mode in parameters.
        camera.cancelAutoFocus();
    }
}
