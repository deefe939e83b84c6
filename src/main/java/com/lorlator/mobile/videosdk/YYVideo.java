/*
 * Runs a camera capture and encode pipeline, the local preview of what it encodes, the SDK's
 * stored media settings and the routing of native status messages. Preview frames enter
 * FrameProcessor.onPreviewFrame, which scales, rotates and crops them in frameBuffer and swaps
 * that array into the single inputBuffer slot under frameQueueLock. Two BeautifyThread workers
 * take frames from the slot, convert colour, and hand them to the native encoder in the order they
 * were taken. For a host, each encoded frame is also copied into nextFrame under nextFrameLock,
 * and frameProvider swaps it with currentFrame when the GL renderer asks for a frame.
 * CameraController opens and configures the camera on handlerThread, and MessageHandler turns
 * native messages into VideoEventListener calls. sdkEnvInit loads settings from LorlaTorData into
 * SdkEnvironment.CONFIG, and release tears the pipeline down and writes those settings back.
 */
package com.lorlator.mobile.videosdk;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.WindowManager;

import com.lorlator.mobile.audio.LorlaTorData;
import com.lorlator.mobile.util.ABConfig;
import com.lorlator.mobile.util.AppType;
import com.lorlator.mobile.util.CPUFeatures;
import com.lorlator.mobile.util.PlayRecorder;
import com.lorlator.mobile.util.Recorder;
import com.lorlator.mobile.util.SdkEnvironment;
import com.lorlator.mobile.videosdk.util.PhoneInfoManager$PhoneLevel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;


import app.util.CommonUtils;
import com.yy.sdk.proto.IpInfo;
import lib.media.video.jni.VideoJni;
import media.loader.Logger;
import lib.media.video.net.DirectorServerInfo;
import app.render.gl.Camera2Controller;
import app.render.gl.CameraApi;
import lib.media.video.render.EffectInputProvider;
import lib.media.video.render.EffectOutputListener;
import lib.media.video.render.EffectReleaseTask;
import lib.media.video.render.EffectRender;
import lib.media.video.render.FrameSyncState;
import lib.media.video.render.OffScreenRenderThread;
import lib.media.video.render.RenderFrame;
import lib.media.video.render.RenderSyncTask;
import lib.media.video.render.RenderUserBase;
import lib.media.video.render.ScreenCaptureController;
import lib.media.video.render.VideoFeatureConfig;
import app.render.gl.YuvGlRenderer;
import app.camera.metering.CameraHelper;
import lib.media.video.render.frame.FrameSlot;
import lib.media.video.render.frame.IEffectRender;
import lib.media.video.render.stats.CaptureStats;
import media.report.MediaReporter;
import app.player.hls.Log2;

public class YYVideo extends RenderUserBase {
    /**
     * Selects the camera backend: true opens Camera2Controller with YUV_420_888 previews and reads
     * the fps range after opening, false opens the other controller with NV21 previews.
     */
    public boolean useCamera2;
    /**
     * Crop rectangle last accepted by updateCropAndOrientation, or null after an invalid one; it
     * is replaced with a new object, not edited, and handed to the renderer as pictureRegion on
     * each provided frame.
     */
    public CropInfo cropInfo;
    /**
     * Base size that userInfoListener copies into currentFrame whenever the frame's own base size
     * differs; held as short, like heightBase.
     */
    public short widthBase;
    /**
     * Preview target handed to the camera before the preview starts; release() releases and clears
     * it.
     */
    public SurfaceTexture surfaceTexture;
    public short heightBase;
    /**
     * Counts frames checked by the early all-zero scan in onPreviewFrame; reset to 0 on each
     * camera open and forced to 10 once a non-zero byte is seen, which ends the scan.
     */
    public int cameraFrameCount;
    /**
     * Frame most recently produced for the preview; written by a BeautifyThread under
     * nextFrameLock and traded with currentFrame by frameProvider, so the two objects swap roles
     * and their buffers are reused.
     */
    public RenderFrame nextFrame;
    /**
     * Set once the early scan finds a non-zero byte; reset with cameraFrameCount on each camera
     * open.
     */
    public boolean hasNonBlackFrame;
    /**
     * Frame the renderer draws; only frameProvider swaps a new one in, and release() clears it
     * under stateLock.
     */
    public RenderFrame currentFrame;
    /**
     * Preview size chosen by PreviewSizeChooser, in the camera's orientation; scaledWidth and
     * scaledHeight give the centred part of it that VideoTransform.scale maps to the capture size.
     */
    public int previewWidth;
    public int previewHeight;
    public int scaledWidth;
    public int scaledHeight;
    public Vector pendingEvents;
    /**
     * Built in setupCameraOrientation: a rotation by the preview angle (the opposite angle for the
     * front camera) followed by a horizontal flip for the front camera.
     */
    public Matrix rotationMatrix;
    /**
     * Filled from the camera only when useCamera2 is set; otherwise minFps and maxFps keep their
     * old values.
     */
    public int minFps;
    public int maxFps;
    public boolean remoteNotified;
    /**
     * Set by message 5002; frameProvider sends status 19009 only after this is true and while
     * firstFrameNotified is still false.
     */
    public boolean remoteVideoReady;
    public int readyUid;
    public int readyInfo;
    /**
     * Set by the first frame that reaches the camera-locked part of onPreviewFrame.
     */
    public boolean firstFrameCaptured;
    /**
     * Raised by setVideoMixInfo when the mix value changes and cleared by start().
     */
    public boolean mixInfoChanged;
    public boolean blendUidsChanged;
    public int mixInfo;
    /**
     * Only when true do the workers feed encode results back into mix info, crop and orientation
     * state and the preview frame; it also gates the higher record resolution in
     * PreviewSizeChooser.
     */
    public boolean isHost = false;
    /**
     * Lower bound passed to the size searches; set to Integer.MAX_VALUE after the chooser falls
     * back, after which the chooser's own scan, which needs width above this value, accepts no
     * size.
     */
    public int minCaptureWidth = 0;
    /**
     * Size of frames after any scaling to the capture size, 320x240 until a preview size is
     * chosen; getVideoWidth, getVideoHeight and the native setSize call use it only when both
     * sides are multiples of 4.
     */
    public int captureWidth = 320;
    public int captureHeight = 240;
    /**
     * Requested encode size from setEncodeResolution; the size chooser aims for it and
     * onPreviewFrame scales cropped frames to it.
     */
    public int preferEncodeWidth = 320;
    public int preferEncodeHeight = 180;
    /**
     * Native encode size, refreshed by message 5012 whenever both sides read back positive.
     */
    public int encodeWidth = 320;
    public int encodeHeight = 180;
    /**
     * Picture size inside the encoded frame: PreviewSizeChooser derives it from the chosen size
     * and the preferred aspect, message 5012 may override it, and onPreviewFrame crops to it when
     * a frame is not 4-aligned.
     */
    public int encodePictWidth = 320;
    public int encodePictHeight = 180;
    public int fallbackWidth = 320;
    public int fallbackHeight = 240;
    /**
     * True when the preview angle is 0 or 180, so frames need no quarter turn; false means
     * onPreviewFrame turns each frame by 90 or 270 degrees and width and height trade places.
     */
    public boolean swapAxes = false;
    /**
     * True for 180 and 270 degrees; picks rotate180 or rotate270 over the plain variant.
     */
    public boolean mirrored = false;
    /**
     * Set from the opened camera and reset to false by releaseCamera; BeautifyThread uses it to
     * request a mirrored encode.
     */
    public boolean frontCamera = false;
    /**
     * Working frame array of onPreviewFrame; it is swapped, not copied, with scratch arrays and
     * with the inputBuffer slot, so the array behind this field changes from frame to frame.
     */
    public byte[] frameBuffer = null;
    public Context context = null;
    public Messenger messenger = null;
    /**
     * Looper on which the camera is opened and autofocus runs; openCamera and releaseCamera call
     * getLooper() on it without a null check, so it has to be set before either runs.
     */
    public HandlerThread handlerThread = null;
    public Handler handler = null;
    /**
     * Open camera or null; opened, configured, released and used for frames under cameraLock, and
     * volatile so other threads read the latest reference.
     */
    public volatile CameraApi camera = null;
    /**
     * Guards the camera for opening, configuring, closing, autofocus and frame processing, and is
     * handed to the camera through setBufferLock; being reentrant lets cameraErrorListener call
     * releaseCamera while already holding it.
     */
    public final ReentrantLock cameraLock = new ReentrantLock();
    /**
     * Receives status codes; each use in this class checks it for null first.
     */
    public VideoEventListener listener = null;
    /**
     * Camera to open; openCameraWithRetry falls back to 0, and openCameraInternal stores the index
     * only after the preview has started.
     */
    public int cameraId = 0;
    public CameraController cameraController = new CameraController();
    public GLSurfaceView glSurfaceView = null;
    /**
     * Default render mode handed to the renderer on each frame, next to the renderModeState
     * override that comes from the encode side.
     */
    public RenderMode renderMode = RenderMode.CENTER_CROP;
    /**
     * Set from outside; each use here checks it for null before marking it dirty or configuring
     * it.
     */
    public YuvGlRenderer renderer = null;
    /**
     * Set by start() and cleared by release(); message 5012 marks the viewport dirty only while it
     * is set.
     */
    public boolean started = false;
    public AutoFocusTask autoFocusTask = new AutoFocusTask();
    /**
     * When set, openCameraInternal asks the camera for continuous focus and clears this flag if
     * the camera refuses; releaseCamera stops it again before closing.
     */
    public boolean continuousFocus = false;
    /**
     * Each receivedNNNN flag is set when MessageHandler gets the message with that number.
     */
    public boolean received5013 = false;
    public boolean received5014 = false;
    public boolean received5015 = false;
    public boolean received5016 = false;
    public boolean received5017 = false;
    public boolean received5018 = false;
    /**
     * Recomputed on each preview-size choice: false when the config disables face beautify or the
     * CPU's maximum frequency reads between 0 and 1000000 kHz; enableLutBeautify needs it for
     * imageTouchingEnabled.
     */
    public boolean faceBeautifyOn = true;
    public boolean imageTouchingEnabled = false;
    /**
     * Declared as IEffectRender but cast to EffectRender wherever it is used, so any other
     * implementation would throw ClassCastException.
     */
    public IEffectRender effectRender = new EffectRender();
    /**
     * Read and cleared once per frame in onPreviewFrame.
     */
    public boolean pendingRefresh = false;
    public final CaptureStats reportStats = CaptureStats.getInstance();
    public boolean deviceInfoReported = false;
    /**
     * 1, 2 or 3 as worked out in enableLutBeautify.
     */
    public int phoneLevel = 0;
    public int beautifyLevel = 0;
    /**
     * autoResize and resizeRequested must both be true for onPreviewFrame to re-derive the capture
     * size from the native encode size; resizeRequested is cleared after one attempt.
     */
    public boolean autoResize = false;
    public boolean resizeRequested = false;
    public long frameTimestamp = 0L;
    public boolean dropEnabled = false;
    /**
     * Shortest side the auto-resize path allows: an encode size with a side below it is scaled up
     * so its short side equals it.
     */
    public int minSideLimit = 360;
    public int maxSideLimit = 360;
    public int quality = 100;
    public boolean beautifyActive = false;
    /**
     * Called by the renderer to map the uids in currentFrame to render slots: for each of the
     * frame's atlasCount entries it finds the renderUsers entry with that uid and stores the
     * entry's key as the slot, with a full-size rectangle at the origin and z-order 0. It runs
     * under userInfoLock; any exception, including one from a null currentFrame, is logged and the
     * lock is still released.
     */
    public YuvGlRenderer.UserInfoListener userInfoListener = new YuvGlRenderer.UserInfoListener() {
        public void onUpdateUserInfo() {
            YYVideo.this.userInfoLock.lock();
            try {
                YYVideo video = YYVideo.this;
                RenderFrame frame = video.currentFrame;
                // Only a difference is logged and applied; an equal base size leaves the frame
                // alone.
                if (frame.baseWidth != video.widthBase || frame.baseHeight != video.heightBase) {
                    Logger.info("YYVideo", "widthBase(" + YYVideo.this.currentFrame.baseWidth + " -> " + (int) YYVideo.this.widthBase + ")");
                    Logger.info("YYVideo", "heightBase(" + YYVideo.this.currentFrame.baseHeight + " -> " + (int) YYVideo.this.heightBase + ")");
                    YYVideo video1 = YYVideo.this;
                    RenderFrame frame1 = video1.currentFrame;
                    frame1.baseWidth = video1.widthBase;
                    frame1.baseHeight = video1.heightBase;
                }
                int userIndex = 0;
                YYVideo video1;
                while (true) {
                    video1 = YYVideo.this;
                    if (userIndex >= video1.currentFrame.atlasCount) {
                        break;
                    }
                    // Linear search of renderUsers for each atlas entry, so the cost is atlasCount
                    // times the number of users; the first entry with a matching uid wins.
                    Iterator<Map.Entry<Integer, RenderUserBase.UserInfo>> iterator = video1.renderUsers.entrySet().iterator();
                    int found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = 0;
                            break;
                        }
                        Map.Entry<Integer, RenderUserBase.UserInfo> entry = iterator.next();
                        RenderUserBase.UserInfo value = entry.getValue();
                        int uid = value.uid;
                        RenderFrame frame1 = YYVideo.this.currentFrame;
                        if (uid != frame1.uids[userIndex]) {
                            continue;
                        }
                        // The map key, not the uid, becomes the slot the renderer draws this entry
                        // into.
                        frame1.slots[userIndex] = entry.getKey().intValue();
                        RenderFrame frame2 = YYVideo.this.currentFrame;
                        frame2.xStarts[userIndex] = 0;
                        frame2.widths[userIndex] = value.width;
                        frame2.heights[userIndex] = value.height;
                        frame2.yStarts[userIndex] = 0;
                        frame2.zOrders[userIndex] = 0;
                        found = 1;
                        break;
                    }
                    // -1 marks an atlas entry whose uid has no entry in renderUsers.
                    if (found == 0) {
                        Logger.error("YYVideo", "can not adjust the rect of uid: " + YYVideo.this.currentFrame.uids[userIndex]);
                        YYVideo.this.currentFrame.slots[userIndex] = -1;
                    }
                    userIndex++;
                }
                // With no users at all the atlas is emptied, even when the frame still lists uids.
                if (video1.renderUsers.isEmpty()) {
                    YYVideo.this.currentFrame.atlasCount = 0;
                }
                return;
            } catch (Exception e) {
                Logger.errorWithThrowable("YYVideo", "update Render UserInfo failed", e);
            } finally {
                YYVideo.this.userInfoLock.unlock();
            }
        }
    };
    /**
     * Called by the renderer on each draw with the validity it wants. Returns false when nextFrame
     * is null or its valid flag differs; otherwise it hands the renderer a frame together with the
     * current camera, orientation, crop and mode settings and returns true.
     */
    public YuvGlRenderer.FrameProvider frameProvider = new YuvGlRenderer.FrameProvider() {
        public boolean provideFrame(YuvGlRenderer renderer, boolean valid) {
            // Locking and immediately unlocking blocks until any thread holding swapLock lets it
            // go. The frame check and swap below then run under nextFrameLock, which the producer
            // holds while it writes nextFrame. release() uses the same pattern.
            YYVideo.this.swapLock.lock();
            YYVideo.this.swapLock.unlock();
            YYVideo video = YYVideo.this;
            boolean matches;
            boolean fresh;
            video.nextFrameLock.lock();
            try {
                RenderFrame frame = video.nextFrame;
                // matches means a frame exists with the requested validity, fresh that it has not
                // been drawn. Only a fresh frame is swapped in, and the displaced currentFrame
                // goes back into nextFrame so the producer overwrites the older buffer next.
                matches = frame != null && frame.valid == valid;
                fresh = matches && !frame.drawn;
                if (fresh) {
                    RenderFrame previous = video.currentFrame;
                    video.currentFrame = frame;
                    video.nextFrame = previous;
                }
            } finally {
                video.nextFrameLock.unlock();
            }
            if (matches) {
                if (fresh) {
                    // Status 19009 goes out once per start(): firstFrameNotified is reset there
                    // and set here only after message 5002 has marked the remote video ready.
                    if (!video.firstFrameNotified && video.remoteVideoReady) {
                        VideoEventListener eventListener = video.listener;
                        if (eventListener != null) {
                            eventListener.onStatus(19009);
                        }
                        YYVideo.this.firstFrameNotified = true;
                    }
                } else {
                    // nextFrame was already drawn, so currentFrame is handed to the renderer
                    // again.
                    Logger.info("YYVideo", "redraw last frame");
                }
                RenderFrame current = YYVideo.this.currentFrame;
                // The flag stays on this object after it is swapped back into nextFrame, so a
                // later call with no new data takes the redraw branch until the producer clears
                // it.
                current.drawn = true;
                // frameData is written under the renderer's own dataLock so its draw code reads a
                // whole reference.
                renderer.dataLock.lock();
                try {
                    renderer.frameData = current;
                } finally {
                    renderer.dataLock.unlock();
                }
                YYVideo video1 = YYVideo.this;
                renderer.frontCamera = video1.frontCamera;
                renderer.orientation = video1.sourceOrientation;
                renderer.pictureRegion = video1.cropInfo;
                RenderMode mode = YYVideo.this.renderModeState;
                // A changed override forces both the viewport and the vertex buffer to be rebuilt;
                // an unchanged one leaves them alone.
                if (renderer.renderModeOverride != mode) {
                    renderer.renderModeOverride = mode;
                    renderer.viewportDirty = true;
                    renderer.vertexBufferDirty = true;
                }
                YYVideo video2 = YYVideo.this;
                renderer.renderModeDefault = video2.renderMode;
                RenderFrame current1 = video2.currentFrame;
                renderer.frontCameraMirror = current1.mirror;
                // mirrorChanged compares with the previous frame of the same worker, and only then
                // is the vertex buffer rebuilt.
                if (current1.mirrorChanged) {
                    renderer.vertexBufferDirty = true;
                }
                return true;
            }
            return false;
        }
    };
    public YuvGlRenderer.DrawListener drawListener = new RenderHandler(this);
    public boolean firstFrameNotified = false;
    public boolean sdkStarted = false;
    public boolean captureStarted = false;
    /**
     * Uids of blended users as last passed to setVideoMixInfo; start() resets it to nine zeros,
     * and a worker's call with count 0 shrinks it to an empty array.
     */
    public int[] blendUids = new int[9];
    /**
     * deviceOrientation, orientationFlag and renderModeState are decoded from ordinal bytes in
     * updateCropAndOrientation; orientationFlag and renderModeState start at NONE, so the first
     * other value counts as a change.
     */
    public Orientation deviceOrientation;
    public OrientationFlag orientationFlag;
    public RenderMode renderModeState;
    /**
     * Reset to PORTRAIT by start() and handed to the renderer as its orientation on each frame.
     */
    public Orientation sourceOrientation;
    /**
     * Set by the first frame encoded after a start or pause. With captureStartTime and
     * captureElapsed it sums capture time: each pause or release adds the uptime since
     * captureStartTime to captureElapsed.
     */
    public AtomicBoolean captureStartedFlag;
    public long captureStartTime;
    public long captureElapsed;
    public boolean captureWasPaused;
    public boolean needReportFirstFrame;
    public YYVideoJniProxy.DecodeCallback jniCallback;
    /**
     * Lock that frameProvider and release() take and drop at once, so each waits for any other
     * holder to let go.
     */
    public ReentrantLock swapLock;
    /**
     * Guards nextFrame and the capture-size change in chooseOptimalPreviewSize; frameProvider
     * swaps frames under it and the producer writes frames under it.
     */
    public ReentrantLock nextFrameLock;
    /**
     * Replaced on each cross-thread open; the posted open task counts it down in a finally block,
     * so the waiter wakes even when opening fails.
     */
    public CountDownLatch openLatch;
    /**
     * Only weakly held: the constructor's no-op listener has no other reference and may be cleared
     * by the garbage collector, which is why cameraErrorListener checks get() for null.
     */
    public WeakReference<CameraStatusListener> errorCallbackRef;
    /**
     * Single-slot hand-off from the camera callback to the workers, guarded by frameQueueLock:
     * available says a frame waits, endOfStream tells workers to exit. A frame not yet taken is
     * overwritten by the next one.
     */
    public volatile FrameSlot inputBuffer;
    public volatile FrameSlot outputBuffer;
    public final Lock outputLock;
    /**
     * Protects inputBuffer and frameSequence; frameAvailable is its condition, signalled when a
     * frame is queued.
     */
    public final Lock frameQueueLock;
    /**
     * Protects frameConsumed and the encode step; processDone is its condition, signalled after
     * each frame passes that step.
     */
    public final Lock processLock;
    public final Condition frameAvailable;
    public final Condition processDone;
    /**
     * Ticket given to a worker when it takes a frame; frameConsumed counts frames through the
     * encode step. A worker encodes only when its ticket equals frameConsumed, so workers
     * converting in parallel still encode in take order. Example: worker A takes ticket 4 and
     * worker B ticket 5; if B finishes converting first it waits on processDone until A raises
     * frameConsumed to 5.
     */
    public volatile int frameSequence;
    public volatile int frameConsumed;
    /**
     * Two workers, started by openCameraInternal and joined and cleared by releaseCamera.
     */
    public BeautifyThread[] beautifyThreads;
    /**
     * Seven ints read after each host encode: indices 0 to 5 go to updateCropAndOrientation as
     * source size and crop edges, index 6 as the orientation byte.
     */
    public int[] encodeInfo;
    /**
     * Each pair is standard and range: index 0 is compared with 709 and index 1 with 1 when a
     * preview frame's bt709 and fullRange flags are set, so {601, 1} reads as BT.601 full range.
     * YUV frames are converted from source to target only when the pairs differ.
     */
    public int[] sourceColorSpace;
    public int[] targetColorSpace;
    /**
     * Removed from SdkEnvironment.CONFIG.listeners by release(); its callback does nothing.
     */
    public final ConfigListener configListener;
    /**
     * Starts true, so pauseCapture returns at once until paused is cleared.
     */
    public boolean paused;
    /**
     * Held when release() clears currentFrame and when message 5012 marks the viewport dirty.
     */
    public ReentrantLock stateLock;
    /**
     * exposureLockSupported and meteringSupported are set by setupFocusAndMetering;
     * meteringResetTask acts only when metering is supported.
     */
    public boolean exposureLockSupported;
    public boolean meteringSupported;
    /**
     * True when the camera supports continuous video focus; autoFocusCallback then switches the
     * camera back to it after each one-shot autofocus.
     */
    public boolean continuousFocusMode;
    public boolean autoFocusSupported;
    public Camera.AutoFocusCallback autoFocusCallback;
    /**
     * Zoom limits from initZoom: the camera's maximum level, the capped ratio plus 0.5, and the
     * camera levels per step.
     */
    public int maxZoomLevel;
    public float zoomRatio;
    public float zoomStep;
    public float zoomMultiplier;
    public Runnable meteringResetTask;
    public FocusState focusState;
    public GLSurfaceView.EGLConfigChooser eglConfigChooser;
    /**
     * Counts of frames that IsBlackFrame did and did not flag in onPreviewFrame.
     */
    public AtomicInteger blackFrameCount;
    public AtomicInteger nonBlackFrameCount;
    public int statWidth;
    public int statHeight;
    public ScreenCaptureController.Callback screenCaptureCallback;
    /**
     * Stopped in release() under its own monitor, before the native SDK is released.
     */
    public ScreenCaptureController screenCapture;
    /**
     * Set by message 14000: true for any non-zero info.
     */
    public boolean smoothStatus;
    public ReentrantLock userInfoLock;
    /**
     * Keyed by slot; userInfoListener copies the key of the entry whose uid matches into the
     * frame's slot list.
     */
    public Map<Integer, RenderUserBase.UserInfo> renderUsers;
    public ReentrantLock renderUsersLock;
    public int selectedUid;
    public int[] renderSize;
    public int[] renderOffset;
    public int[] renderScale;
    public HashMap<String, Long> timestamps;
    // Set by the room video service; the SDK here only keeps them.
    public boolean captureEnabled;
    public boolean zoomEnabled;
    public boolean keepAliveEnabled;
    public boolean congestionControlEnabled;
    // Uids of the PK members still on the mix; one or more means the room is in PK mode.
    public List<Integer> pendingFrames;

    /**
     * Sets every field in declaration order and then stores the app type on the static
     * VideoJni.proxy, so the last YYVideo constructed decides currentAppType for all instances.
     */
    public YYVideo(Context context, AppType currentAppType) {
        // Chained assignment: deviceOrientation and, two lines down, sourceOrientation both start
        // as PORTRAIT.
        Orientation orientation = deviceOrientation = Orientation.PORTRAIT;
        orientationFlag = OrientationFlag.NONE;
        renderModeState = RenderMode.NONE;
        sourceOrientation = orientation;
        captureStartedFlag = new AtomicBoolean(false);
        captureStartTime = 0L;
        captureElapsed = 0L;
        captureWasPaused = false;
        needReportFirstFrame = true;
        jniCallback = new DecodeCallbackImpl();
        swapLock = new ReentrantLock();
        nextFrameLock = new ReentrantLock();
        openLatch = null;
        errorCallbackRef = new WeakReference<>(new CameraStatusListener() {
            @Override
            public void onCameraStatus(int status, int arg1, int arg2) {}
        });
        inputBuffer = new FrameSlot();
        outputBuffer = new FrameSlot();
        outputLock = new ReentrantLock();
        frameQueueLock = new ReentrantLock();
        processLock = new ReentrantLock();
        frameAvailable = ((ReentrantLock) frameQueueLock).newCondition();
        processDone = ((ReentrantLock) processLock).newCondition();
        frameSequence = 0;
        frameConsumed = 0;
        // Two worker slots, matching the two threads openCameraInternal starts.
        this.beautifyThreads = new BeautifyThread[2];
        encodeInfo = new int[7];
        sourceColorSpace = new int[]{601, 1};
        targetColorSpace = new int[]{601, 1};
        configListener = new ConfigListener();
        paused = true;
        stateLock = new ReentrantLock();
        exposureLockSupported = false;
        meteringSupported = false;
        continuousFocusMode = false;
        autoFocusSupported = false;
        // After a one-shot autofocus, restores continuous-video focus when the camera supports it;
        // a failure to set the parameters is only logged.
        autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                if (YYVideo.this.continuousFocusMode) {
                    try {
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFocusMode("continuous-video");
                        camera.setParameters(parameters);
                    } catch (Exception e) {
                        Logger.error("YYVideo", "reset to continuous video focus failed");
                    }
                }
            }
        };
        // Defaults describe a camera without zoom until initZoom runs.
        maxZoomLevel = 1;
        zoomRatio = 1.0F;
        zoomStep = 1.0F;
        zoomMultiplier = 1.0F;
        // Resets metering under cameraLock and does nothing when the camera is closed or has no
        // metering support; an exception is logged and the lock is still released.
        meteringResetTask = new Runnable() {
            @Override
            public void run() {
                YYVideo.this.cameraLock.lock();
                try {
                    if (YYVideo.this.camera != null) {
                        YYVideo video = YYVideo.this;
                        if (video.meteringSupported) {
                            video.camera.resetMetering();
                        }
                    }
                } catch (Exception e) {
                    Logger.warnWithThrowable("YYVideo", "reset metering area failed", e);
                } finally {
                    YYVideo.this.cameraLock.unlock();
                }
            }
        };
        focusState = new FocusState();
        // Two-pass eglChooseConfig: the first call only counts matches and the second fills an
        // array of that size. The result is the first config whose red, green and blue sizes read
        // back as exactly 8, or null when none does; a failed call or zero matches throws
        // IllegalArgumentException.
        eglConfigChooser = new GLSurfaceView.EGLConfigChooser() {
            @Override
            public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
                // EGL attribute and value pairs ending with EGL_NONE (12344): 8-bit red, green and
                // blue, zero alpha, depth and stencil, and an OpenGL ES 2 renderable type.
                int[] configSpec = {12324, 8, 12323, 8, 12322, 8, 12321, 0, 12325, 0, 12326, 0, 12352, 4, 12344};
                int[] configCount = new int[1];
                if (!egl.eglChooseConfig(display, configSpec, null, 0, configCount)) {
                    throw new IllegalArgumentException("eglChooseConfig failed");
                }
                int numConfigs = configCount[0];
                if (numConfigs <= 0) {
                    throw new IllegalArgumentException("No configs match configSpec");
                }
                EGLConfig[] configs = new EGLConfig[numConfigs];
                if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs, configCount)) {
                    throw new IllegalArgumentException("eglChooseConfig#2 failed");
                }
                int[] attribValue = new int[1];
                for (int index = 0; index < numConfigs; index++) {
                    EGLConfig config = configs[index];
                    // eglChooseConfig treats colour sizes as minimums, so larger configs can come
                    // back; this loop keeps only an exact 8/8/8 match.
                    int red = egl.eglGetConfigAttrib(display, config, 12324, attribValue) ? attribValue[0] : 0;
                    int green = egl.eglGetConfigAttrib(display, config, 12323, attribValue) ? attribValue[0] : 0;
                    int blue = egl.eglGetConfigAttrib(display, config, 12322, attribValue) ? attribValue[0] : 0;
                    if (red == 8 && green == 8 && blue == 8) {
                        return config;
                    }
                }
                return null;
            }
        };
        blackFrameCount = new AtomicInteger(0);
        nonBlackFrameCount = new AtomicInteger(0);
        statWidth = 0;
        statHeight = 0;
        // The same empty callback object is kept in the field and handed to the controller.
        ScreenCaptureController.Callback callback = screenCaptureCallback = new ScreenCaptureController.Callback() {};
        screenCapture = new ScreenCaptureController(callback);
        smoothStatus = false;
        userInfoLock = new ReentrantLock();
        renderUsers = new HashMap<>();
        renderUsersLock = new ReentrantLock();
        // -1 means no uid is selected.
        selectedUid = -1;
        renderSize = new int[2];
        renderOffset = new int[2];
        renderScale = new int[2];
        timestamps = new HashMap<>();
        this.context = context;
        // Static and shared: each instance writes the same proxy field.
        VideoJni.proxy.currentAppType = currentAppType;
    }

    /**
     * Post-increment, so the value returned is the count before the increment; onPreviewFrame
     * calls it once per early frame.
     */
    public static int incrementCameraFrameCount(YYVideo video) {
        return video.cameraFrameCount++;
    }

    /**
     * Prepares the off-screen effect renderer once per EffectRender: it copies the source colour
     * space into the renderer when both arrays have the same length, and if not yet initialised
     * starts an OffScreenRenderThread with a 128x128 surface and no shared context, waits up to
     * 500 ms for its start latch, and resets its frame sync. width and height are only logged, and
     * the method returns true in every case.
     */
    public static boolean initEffectRender(YYVideo video, int width, int height) {
        Logger.error("YYVideo", "initEffectRender" + width + height);
        IEffectRender render = video.effectRender;
        int[] source = video.sourceColorSpace;
        int[] target = ((EffectRender) render).colorSpace;
        if (target.length == source.length) {
            System.arraycopy(source, 0, target, 0, source.length);
        }
        EffectRender effect = (EffectRender) video.effectRender;
        if (!effect.initialized) {
            EffectInputProvider inputProvider = new EffectInputProvider(video);
            EffectOutputListener outputListener = new EffectOutputListener(video);
            Logger.info("EffectRender", "init width = " + width + "height = " + height);
            // initialized is set after the wait whether or not the thread reported a working
            // environment, so a failed setup is not retried by later calls.
            if (!effect.initialized) {
                effect.inputProvider = inputProvider;
                OffScreenRenderThread thread = new OffScreenRenderThread(effect, 128, 128, true);
                effect.renderThread = thread;
                thread.outputListener = outputListener;
                thread.sharedContext = null;
                thread.start();
                try {
                    // The wait result is not checked: after at most 500 ms the code continues
                    // either way and setupEnvSucceed is only logged; an interrupt prints its stack
                    // trace and is otherwise ignored.
                    thread.startLatch.await(500L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Logger.info("OffScreenRenderThread",
                        CommonUtils.newBuilder("launch. mSetupEnvSucceed = ").append(thread.setupEnvSucceed).toString());
                effect.initialized = true;
            }
            OffScreenRenderThread renderThread = ((EffectRender) video.effectRender).renderThread;
            if (renderThread != null) {
                // With sync on, the counter and finished flag are cleared under the FrameSyncState
                // monitor before a new RenderSyncTask is installed.
                renderThread.syncEnabled = true;
                if (renderThread.syncEnabled) {
                    FrameSyncState sync = renderThread.frameSync;
                    synchronized (sync) {
                        sync.frameCount = 0;
                        sync.finished = false;
                    }
                    renderThread.frameSync.task = new RenderSyncTask(renderThread);
                }
            }
        }
        return true;
    }

    /**
     * Reads the surfacetexture_reuse AB value under the ABConfig class lock: a missing or empty
     * value, or one that parses to 0, gives true; any other integer gives false, and non-numeric
     * text throws NumberFormatException. Example: "0" gives true, "1" gives false.
     */
    public static boolean isSurfaceTextureReuse() {
        ABConfig config = ABConfig.getInstance();
        synchronized (ABConfig.class) {
            String reuseValue = config.getStringAbValue("surfacetexture_reuse");
            boolean reuse = false;
            if ((reuseValue != null && !reuseValue.isEmpty() ? Integer.parseInt(reuseValue) : 0) == 0) {
                reuse = true;
            }
            return reuse;
        }
    }

    /**
     * Switches LUT beautify on the effect renderer and recomputes the related levels.
     * imageTouchingEnabled needs both the argument and faceBeautifyOn, so it stays false on
     * devices where chooseOptimalPreviewSize turned face beautify off. beautifyLevel is parsed
     * from VideoFeatureConfig.lutBeautify and throws NumberFormatException when that is not an
     * integer.
     */
    public void enableLutBeautify(boolean enable) {
        imageTouchingEnabled = enable && faceBeautifyOn;
        EffectRender effect = (EffectRender) effectRender;
        Logger.info("EffectRender", "enableLutBeautify " + enable);
        effect.lutEnabled = enable;
        beautifyLevel = Integer.parseInt(VideoFeatureConfig.lutBeautify);
        // phoneLevel is 1 when all four level constants are non-null, 2 when only HIGH_LEVEL and
        // MEDIUM_TO_HIGH_LEVEL are, and 3 otherwise.
        if (PhoneInfoManager$PhoneLevel.HIGH_LEVEL != null && PhoneInfoManager$PhoneLevel.MEDIUM_TO_HIGH_LEVEL != null) {
            if (PhoneInfoManager$PhoneLevel.MEDIUM_LEVEL != null
                    && PhoneInfoManager$PhoneLevel.MEDIUM_TO_LOW_LEVEL != null) {
                phoneLevel = 1;
            } else {
                phoneLevel = 2;
            }
        } else {
            phoneLevel = 3;
        }
        Logger.info("facebeautify", CommonUtils.newBuilder("enable image touching: ").append(imageTouchingEnabled).toString());
    }

    public void setCongestionControlEnabled(boolean enabled) {
        congestionControlEnabled = enabled;
    }

    /**
     * Decode delay as the native side suggests it: -1 when there is none, else the extra delay in
     * the low 16 bits and the maximum extra delay above them.
     */
    public int getDecDelayInfo() {
        return VideoJni.proxy.yyvideo_getExtraDelayForSug();
    }

    /**
     * For a capture size with both sides multiples of 4 this returns captureHeight when swapAxes
     * is set and captureWidth otherwise; for any other size it returns preferEncodeWidth when
     * swapAxes is set and preferEncodeHeight otherwise. Example: a 640x480 capture with swapAxes
     * false gives 640 here and 480 from getVideoWidth.
     */
    public int getVideoHeight() {
        int width = captureWidth;
        if (width % 4 == 0) {
            int height = captureHeight;
            if (height % 4 == 0) {
                return swapAxes ? height : width;
            }
        }
        return swapAxes ? preferEncodeWidth : preferEncodeHeight;
    }

    /**
     * Counterpart of getVideoHeight: captureWidth when swapAxes is set and captureHeight otherwise
     * for a 4-aligned capture, else preferEncodeHeight when swapAxes is set and preferEncodeWidth
     * otherwise.
     */
    public int getVideoWidth() {
        int width = captureWidth;
        if (width % 4 == 0) {
            int height = captureHeight;
            if (height % 4 == 0) {
                return !swapAxes ? height : width;
            }
        }
        return swapAxes ? preferEncodeHeight : preferEncodeWidth;
    }

    /**
     * Derives zoom limits from the camera. Up to 8 levels map one to one; above that the range is
     * spread over 7 steps, and zoomRatio always gets 0.5 added at the end. Example: getMaxZoom() =
     * 30 gives maxZoomLevel 30, zoomStep 29/7 ≈ 4.14 and zoomRatio 8.5; getMaxZoom() = 5 gives
     * zoomRatio 5.5 and step 1. With a maximum of 1 or less the earlier zoomRatio is kept and
     * still gets 0.5 added.
     */
    public void initZoom() {
        // Returns before touching the camera when no view is set; a camera without zoom support
        // resets the three values to 1.
        if (glSurfaceView == null) {
            Logger.error("YYVideo", "initZoom show view not set");
            return;
        }
        boolean supported = camera.isZoomSupported();
        MediaReporter.reportCapability("is_zoom_supported", supported ? "true" : "false");
        if (!supported) {
            Logger.error("YYVideo", "initZoom zoom not support");
            maxZoomLevel = 1;
            zoomRatio = 1.0F;
            zoomStep = 1.0F;
            return;
        }
        zoomMultiplier = 1.0F;
        int maxZoom = camera.getMaxZoom();
        if (maxZoom > 1) {
            maxZoomLevel = maxZoom;
            if (maxZoom <= 8) {
                zoomRatio = maxZoom;
                zoomStep = 1.0F;
            } else {
                zoomRatio = 8.0F;
                zoomStep = (maxZoom - 1) / 7.0F;
            }
        }
        zoomRatio = (float) (zoomRatio + 0.5);
    }

    /**
     * Closes the camera and drops the slot arrays once; later calls return while paused stays
     * true. getAndSet clears the started flag, so the next encoded frame opens a new interval.
     * Example: started at uptime 10000 and paused at 25000 with 3000 already counted gives
     * captureElapsed 18000.
     */
    public void pauseCapture() {
        Logger.error("YYVideo", CommonUtils.newBuilder("pauseCapture paused=").append(paused).toString());
        if (paused) {
            return;
        }
        // releaseCamera also stops and joins the workers, so no worker is using the slot arrays
        // when they are dropped.
        cameraController.releaseCamera();
        outputBuffer.data = null;
        inputBuffer.data = null;
        paused = true;
        VideoJni.proxy.yyvideo_setCapturePaused(true);
        if (captureStartedFlag.getAndSet(false) && captureStartTime > 0L) {
            long elapsed = captureElapsed;
            captureElapsed = SystemClock.uptimeMillis() - captureStartTime + elapsed;
            captureStartTime = 0L;
        }
    }

    /**
     * Routes Logger output to the native log, sets up the file locations, then loads each stored
     * setting from LorlaTorData into SdkEnvironment.CONFIG. Flags go through isTrueBytes,
     * single-byte settings take byte 0 and keep their current value when the key is missing, and
     * codec settings are decimal text parsed with Integer.parseInt, falling back to 0
     * (congestionMode to 1) when missing; non-numeric text throws NumberFormatException.
     */
    public final void sdkEnvInit() {
        // Installed under Logger.sinkLock so log calls on other threads see either the old sink or
        // the new one.
        Logger.LogSink sink = message -> YYVideoJniProxy.yyvideo_log_write(3, "YYVideo", message);
        synchronized (Logger.sinkLock) {
            Logger.logSink = sink;
        }
        Logger.info("YYVideo", "sdkEnvInit");
        SdkEnvironment.appFilesDir = context.getFilesDir().getPath();
        String appFilesDir = SdkEnvironment.appFilesDir;
        String separator = File.separator;
        SdkEnvironment.configOutputDir = appFilesDir + separator;
        // The external debug directory is worked out once per process: the static flag keeps later
        // instances from recomputing it.
        if (!SdkEnvironment.debugFileOutputDirInit) {
            SdkEnvironment.debugOutputDir = Environment.getExternalStorageDirectory() + separator + "sdk" + separator;
            SdkEnvironment.debugFileOutputDirInit = true;
        }
        Logger.info("YYVideo",
                CommonUtils.newBuilder("[plat YYMediaAPI]create instance @").append(SystemClock.uptimeMillis()).toString());
        Logger.info("YYVideo", "[plat YYMediaAPI]SDK Version:localVerName");
        Logger.info("YYVideo", "[plat YYMediaAPI]SDK Version Code:2395");
        Logger.info("YYVideo",
                new StringBuilder().append("[plat YYMediaAPI]SDK Version Tag:").append("release-build").toString());
        // LorlaTorData must be initialised before any get below; release() writes the values back
        // and ends with LorlaTorData.release().
        LorlaTorData.init(context);
        SdkEnvironment.MediaConfig config = SdkEnvironment.CONFIG;
        Logger.debug("yy-audio", "likeelive init audioUseVoiceComm");
        config.useVoiceComm = config.isTrueBytes(LorlaTorData.inst().get("audio_voice_comm"));
        byte[] modeInCall = LorlaTorData.inst().get("audio_mode_incall");
        if (modeInCall != null) {
            config.modeInCall = modeInCall[0];
        }
        config.switchSpeakerOnThenOff = config.isTrueBytes(LorlaTorData.inst().get("audio_use_switch_speaker_on_then_off"));
        Logger.debug("yy-audio", "likeelive init audioUseVoiceCall");
        config.useVoiceCall = config.isTrueBytes(LorlaTorData.inst().get("audio_voice_call"));
        config.useNv21 = config.isTrueBytes(LorlaTorData.inst().get("video_use_nv21"));
        config.focus10s = config.isTrueBytes(LorlaTorData.inst().get("video_10s_focus"));
        config.useYv12 = config.isTrueBytes(LorlaTorData.inst().get("video_use_yv12"));
        config.autoFocusMode = config.isTrueBytes(LorlaTorData.inst().get("video_auto_focus_mode"));
        byte[] cameraOrientation = LorlaTorData.inst().get("video_camera_orientation");
        if (cameraOrientation != null) {
            config.cameraOrientation = cameraOrientation[0];
        }
        Logger.debug("yy-audio", "likeelive init atusm");
        byte[] streamMusic = LorlaTorData.inst().get("use_stream_music");
        if (streamMusic != null) {
            config.streamMusic = streamMusic[0];
        }
        byte[] comfortNoise = LorlaTorData.inst().get("comfort_noise_db");
        if (comfortNoise != null) {
            config.comfortNoiseDb = comfortNoise[0];
        }
        config.resetRecorder = config.isTrueBytes(LorlaTorData.inst().get("reset_recorder"));
        Logger.debug("yy-audio", "likeelive init play_block_num");
        byte[] playBlockNum = LorlaTorData.inst().get("adm_play_block_num");
        // Block counts are taken only in the range 1 to 49; any other stored value leaves the
        // config unchanged.
        if (playBlockNum != null && playBlockNum[0] > 0 && 50 > playBlockNum[0]) {
            config.playBlockNum = playBlockNum[0];
        }
        byte[] recordBlockNum = LorlaTorData.inst().get("adm_record_block_num");
        if (recordBlockNum != null && recordBlockNum[0] > 0 && 50 > recordBlockNum[0]) {
            config.recordBlockNum = recordBlockNum[0];
        }
        byte[] recordChannel = LorlaTorData.inst().get("audio_record_channel");
        if (recordChannel != null) {
            config.recordChannel = recordChannel[0];
        }
        byte[] recordMicType = LorlaTorData.inst().get("audio_record_mic_type");
        if (recordMicType != null) {
            config.recordMicType = recordMicType[0];
        } else {
            config.recordMicType = 0;
        }
        // Stored as decimal text: the bytes of "3" give 3.
        byte[] encodecConfig = LorlaTorData.inst().get("video_encodec_config");
        if (encodecConfig != null) {
            config.encodecConfig = Integer.parseInt(new String(encodecConfig));
        } else {
            config.encodecConfig = 0;
        }
        byte[] decodecConfig = LorlaTorData.inst().get("video_decodec_config");
        if (decodecConfig != null) {
            config.decodecConfig = Integer.parseInt(new String(decodecConfig));
        } else {
            config.decodecConfig = 0;
        }
        byte[] hwCodecConfig = LorlaTorData.inst().get("video_hw_codec_config");
        if (hwCodecConfig != null) {
            config.hwCodecConfig = Integer.parseInt(new String(hwCodecConfig));
        } else {
            config.hwCodecConfig = 0;
        }
        byte[] forceDisableHwDecoder = LorlaTorData.inst().get("video_force_disable_hw_decoder");
        if (forceDisableHwDecoder != null) {
            config.forceDisableHwDecoder = Integer.parseInt(new String(forceDisableHwDecoder));
        } else {
            config.forceDisableHwDecoder = 0;
        }
        byte[] h264ColorFormat = LorlaTorData.inst().get("video_codec_h264_hardware_colorformat");
        if (h264ColorFormat != null) {
            config.h264ColorFormat = Integer.parseInt(new String(h264ColorFormat));
        } else {
            config.h264ColorFormat = 0;
        }
        byte[] h265ColorFormat = LorlaTorData.inst().get("video_codec_h265_hardware_colorformat");
        if (h265ColorFormat != null) {
            config.h265ColorFormat = Integer.parseInt(new String(h265ColorFormat));
        } else {
            config.h265ColorFormat = 0;
        }
        Logger.info("yy-audio",
                CommonUtils.newBuilder("VIDEO_CONFIG: ENC:").append(config.encodecConfig).append(", DEC:").append(config.decodecConfig).append(", H264 Format:")
                .append(config.h264ColorFormat).append(", H265 Format").append(config.h265ColorFormat).append(", VIDEO_HW_CONFIG:").append(config.hwCodecConfig).toString());
        byte[] congestionMode = LorlaTorData.inst().get("video_congestion_mode");
        if (congestionMode != null) {
            config.congestionMode = Integer.parseInt(new String(congestionMode));
        } else {
            config.congestionMode = 1;
        }
        Logger.info("yy-audio",
                CommonUtils.newBuilder("VIDEO_CONGESTION_MODE:").append(config.congestionMode).append(", VIDEO_WEBRTC_ALGO_SETTING:").append(0)
                .toString());
        Logger.debug("yy-audio", "likeelive init slpp");
        byte[] playParams = LorlaTorData.inst().get("opensl_play_params");
        // Play parameters are used only when exactly five bytes are stored and the first is
        // non-zero; otherwise only openslPlayParam0 is set, to 0. The record parameters below
        // follow the same rule.
        if (playParams != null && playParams.length == 5 && playParams[0] != 0) {
            config.openslPlayParam0 = playParams[0];
            config.openslPlayParam1 = playParams[1];
            config.openslPlayParam2 = playParams[2];
            config.openslPlayParam3 = playParams[3];
            byte playVolume = playParams[4];
        } else {
            config.openslPlayParam0 = 0;
        }
        byte[] recordParams = LorlaTorData.inst().get("opensl_record_params");
        if (recordParams != null && recordParams.length == 5 && recordParams[0] != 0) {
            config.openslRecordParam0 = recordParams[0];
            config.openslRecordParam1 = recordParams[1];
            config.openslRecordParam2 = recordParams[2];
            config.openslRecordParam3 = recordParams[3];
            config.openslRecordParam4 = recordParams[4];
        } else {
            config.openslRecordParam0 = 0;
        }
        // Up to four bytes, little-endian: bytes {0x01, 0x02} give 0x0201 = 513. A fourth byte of
        // 0x80 or more makes the int negative, which is stored as 0.
        byte[] orderMode = LorlaTorData.inst().get("order_mode_record_play");
        int orderModeValue;
        if (orderMode != null) {
            orderModeValue = 0;
            for (int index = 0; index < orderMode.length && index < 4; index++) {
                orderModeValue |= (orderMode[index] & 0xff) << index * 8;
            }
        } else {
            orderModeValue = 0;
        }
        config.orderModeRecordPlay = orderModeValue;
        if (orderModeValue < 0) {
            config.orderModeRecordPlay = 0;
        }
        byte[] faceBeautify = LorlaTorData.inst().get("video_face_beautify");
        if (faceBeautify != null) {
            config.faceBeautify = config.isTrueBytes(faceBeautify);
        }
        byte[] cpuHeatVersion = LorlaTorData.inst().get("cpu_heat_ver");
        // The assignment in the condition stores any cpu_heat_ver byte; the relic ints are loaded
        // only when that byte is 0.
        if (cpuHeatVersion != null && (config.cpuHeatVersion = cpuHeatVersion[0]) == 0) {
            byte[] cpuHeatRelic = LorlaTorData.inst().get("cpu_heat_relic");
            // Needs at least 12 bytes and at least four bytes per relic entry; shorter data leaves
            // the relic array as it was.
            if (cpuHeatRelic != null && cpuHeatRelic.length >= 12) {
                int[] relic = config.cpuHeatRelic;
                int length = relic.length;
                if (cpuHeatRelic.length >= length * 4 && relic.length >= length) {
                    int next;
                    // Each entry is four little-endian bytes: byteIndex runs from index*4 up to
                    // (index+1)*4 and byteIndex % 4 picks the shift. Example: bytes 0x10, 0x27,
                    // 0x00, 0x00 give 0x2710 = 10000.
                    for (int index = 0; index < length; index = next) {
                        int byteIndex = index * 4;
                        int value = 0;
                        while (true) {
                            next = index + 1;
                            if (byteIndex >= next * 4) {
                                break;
                            }
                            value |= (cpuHeatRelic[byteIndex] & 0xff) << byteIndex % 4 * 8;
                            byteIndex++;
                        }
                        relic[index] = value;
                    }
                }
            }
        }
    }

    /**
     * Applies a crop rectangle and three ordinal bytes for device orientation, orientation flag
     * and render mode, notifies the listener of each kind of change, and marks the renderer's
     * viewport and vertex buffer dirty when the crop or render mode changed. A byte that is
     * negative or past the last ordinal keeps the current state.
     */
    public void updateCropAndOrientation(int sourceWidth, int sourceHeight, int cropLeft, int cropTop, int cropRight, int cropBottom, byte orientation, byte flags, byte mode) {
        int orientationChanged = 0;
        int cropChanged;
        // The rectangle must lie strictly inside the source, with right and bottom past left and
        // top. Example: source 720x1280 with crop 0,140,719,1139 is accepted; right = 720 is not.
        if (sourceWidth > 0 && sourceHeight > 0 && cropLeft >= 0 && cropLeft < sourceWidth && cropTop >= 0 && cropTop < sourceHeight && cropRight > cropLeft && cropRight < sourceWidth && cropBottom > cropTop
                && cropBottom < sourceHeight) {
            CropInfo info = cropInfo;
            if (info != null && sourceWidth == info.sourceWidth && sourceHeight == info.sourceHeight && cropLeft == info.cropLeft && cropTop == info.cropTop && cropRight == info.cropRight && cropBottom == info.cropBottom) {
                cropChanged = 0;
            } else {
                CropInfo newInfo = new CropInfo();
                newInfo.sourceWidth = sourceWidth;
                newInfo.sourceHeight = sourceHeight;
                newInfo.cropLeft = cropLeft;
                newInfo.cropTop = cropTop;
                newInfo.cropRight = cropRight;
                newInfo.cropBottom = cropBottom;
                cropInfo = newInfo;
                cropChanged = 1;
            }
        } else if (cropInfo == null) {
            cropChanged = 0;
        } else {
            cropInfo = null;
            cropChanged = 1;
        }
        int needRender;
        if (cropChanged != 0) {
            Logger.info("YYVideo", CommonUtils.newBuilder("crop info ").append(cropInfo).toString());
            VideoEventListener eventListener = listener;
            if (eventListener != null) {
                eventListener.onStatus(5024);
            }
            needRender = 1;
        } else {
            needRender = 0;
        }
        // The flag field is updated for any valid byte, but only a change to a flag other than
        // NONE counts toward status 5025.
        if (orientationFlag.ordinal() != flags && flags >= 0) {
            if (flags < OrientationFlag.values().length) {
                Logger.info("YYVideo", "orientation flag " + (int) flags);
                orientationFlag = OrientationFlag.values()[flags];
                if (flags != OrientationFlag.NONE.ordinal()) {
                    orientationChanged = 1;
                }
            }
        }
        // Any valid change of device orientation counts toward 5025, which carries both raw bytes.
        if (deviceOrientation.ordinal() != orientation && orientation >= 0) {
            if (orientation < Orientation.values().length) {
                Logger.info("YYVideo", "orientation " + (int) orientation);
                deviceOrientation = Orientation.values()[orientation];
                orientationChanged = 1;
            }
        }
        if (orientationChanged != 0) {
            VideoEventListener eventListener = listener;
            if (eventListener != null) {
                eventListener.onStatusWithParams(5025, orientation, flags);
            }
        }
        // A new render mode is stored and forces a rebuild; status 5031 is sent unless the new
        // mode is NONE.
        if (renderModeState.ordinal() != mode && mode >= 0) {
            if (mode < RenderMode.values().length) {
                renderModeState = RenderMode.values()[mode];
                Logger.info("YYVideo", "render mode " + (int) mode);
                if (mode != RenderMode.NONE.ordinal()) {
                    VideoEventListener eventListener = listener;
                    if (eventListener != null) {
                        eventListener.onStatusWithParam(5031, mode);
                    }
                }
                needRender = 1;
            }
        }
        if (needRender != 0) {
            YuvGlRenderer glRenderer = renderer;
            if (glRenderer != null) {
                glRenderer.viewportDirty = true;
                renderer.vertexBufferDirty = true;
            }
        }
    }

    /**
     * Only stores the preferred size; it takes effect at the next preview-size choice and in the
     * crop-and-scale step of onPreviewFrame.
     */
    public void setEncodeResolution(int width, int height) {
        Logger.info("YYVideo", "setEncodeResolution:" + width + "x" + height);
        preferEncodeWidth = width;
        preferEncodeHeight = height;
    }

    /**
     * Records mix info and blend uids, raising mixInfoChanged or blendUidsChanged only on a real
     * change; uids must hold at least blendUidCount entries. Uids count as unchanged only when the
     * stored array has exactly blendUidCount entries and each matches. Example: after start()
     * blendUids has 9 entries, so a call with count 0 replaces it with an empty array and raises
     * the flag; a second such call finds both lengths 0 and changes nothing.
     */
    public void setVideoMixInfo(int mixInfo, int blendUidCount, int[] uids) {
        if (this.mixInfo != mixInfo) {
            Logger.info("YYVideo", "VideoMixInfo " + mixInfo);
            this.mixInfo = mixInfo;
            mixInfoChanged = true;
        }
        int[] current = blendUids;
        int same;
        if (current.length == blendUidCount) {
            same = 1;
        } else {
            same = 0;
        }
        if (same != 0) {
            for (int index = 0; index < blendUidCount; index++) {
                if (current[index] != uids[index]) {
                    same = 0;
                    break;
                }
            }
        }
        if (same == 0) {
            Logger.info("YYVideo", " blendUidCount " + blendUidCount);
            blendUids = Arrays.copyOfRange(uids, 0, blendUidCount);
            blendUidsChanged = true;
        }
    }

    /**
     * Prepares the native side for a session: hardware decoder settings, then connectVS with the
     * native encode size and getVideoWidth/getVideoHeight, then resets the per-session notice
     * flags, mix state and crop and orientation state. getEncodeSizes is called twice, taking the
     * width from the first call and the height from the second.
     */
    public void start() {
        YYVideoJniProxy proxy = VideoJni.proxy;
        proxy.yyvideo_setHWDecoderMask(proxy.getHWDecoderCfg());
        VideoJni.proxy.yyvideo_setHWDocederForceDisable(SdkEnvironment.CONFIG.forceDisableHwDecoder);
        YYVideoJniProxy connectProxy = VideoJni.proxy;
        int[] sizes = new int[2];
        connectProxy.yyvideo_getEncodeSizes(sizes);
        int encodeWidthValue = sizes[0];
        int[] sizes1 = new int[2];
        VideoJni.proxy.yyvideo_getEncodeSizes(sizes1);
        connectProxy.yyvideo_connectVS(encodeWidthValue, sizes1[1], getVideoWidth(), getVideoHeight());
        remoteNotified = false;
        remoteVideoReady = false;
        firstFrameNotified = false;
        needReportFirstFrame = true;
        readyUid = 0;
        readyInfo = 0;
        mixInfo = 0;
        mixInfoChanged = false;
        blendUids = new int[9];
        blendUidsChanged = false;
        byte none = (byte) OrientationFlag.NONE.ordinal();
        // An all-zero crop is invalid, so this clears any crop; PORTRAIT and NONE reset the
        // orientation state, sending 5025 only if the device orientation was LANDSCAPE and never
        // 5031.
        updateCropAndOrientation(0, 0, 0, 0, 0, 0, (byte) Orientation.PORTRAIT.ordinal(), none, (byte) RenderMode.NONE.ordinal());
        sourceOrientation = Orientation.PORTRAIT;
        started = true;
        captureElapsed = 0L;
        captureStartTime = 0L;
        captureWasPaused = false;
        Logger.info("YYVideo", "VideoSdk start service");
    }

    /**
     * Stops screen capture, releases the native SDK and the camera, drops the preview frames,
     * quits handlerThread and releases the surface texture, then writes the configuration back to
     * LorlaTorData and releases it. The camera and its workers go before nextFrame and
     * currentFrame are cleared, and the swapLock lock and unlock then waits for any frameProvider
     * call still holding it.
     */
    public void release() {
        Logger.info("YYVideo", "YYVideo release");
        Logger.info("YYVideo", "VideoSdk stop service");
        ScreenCaptureController capture = screenCapture;
        // Stopping under the controller's monitor makes a second stop only log a warning; native
        // capture is paused only by the first.
        synchronized (capture) {
            Logger.info("ScreenCaptureController", "stopCapture");
            boolean stopped = capture.stopped;
            if (stopped) {
                Logger.warn("ScreenCaptureController", "capture stopped in stop");
            } else {
                capture.stopped = true;
                VideoJni.proxy.yyvideo_setCapturePaused(true);
                YYVideoJniProxy proxy = VideoJni.proxy;
                if (proxy.fixGameOrientation) {
                    proxy.yyvideo_setDisableResolutionChange(0);
                }
            }
        }
        SdkEnvironment.MediaConfig mediaConfig = SdkEnvironment.CONFIG;
        ConfigListener listenerToRemove = this.configListener;
        mediaConfig.listeners.remove(listenerToRemove);
        VideoJni.proxy.unInitHardwareCodec();
        VideoJni.proxy.yyvideo_releaseVideoSdkIns();
        VideoJni.proxy.setDecodeCallback(null);
        Logger.setEnabled(false);
        sdkStarted = false;
        started = false;
        frameTimestamp = 0L;
        cameraController.releaseCamera();
        // Cleared under the lock the producer and frameProvider use, so neither sees the reference
        // change mid-use.
        nextFrameLock.lock();
        nextFrame = null;
        nextFrameLock.unlock();
        this.stateLock.lock();
        currentFrame = null;
        this.stateLock.unlock();
        swapLock.lock();
        swapLock.unlock();
        // Same time fold as pauseCapture, for a release that was not preceded by a pause.
        if (captureStartedFlag.getAndSet(false) && captureStartTime > 0L) {
            long elapsed = captureElapsed;
            captureElapsed = SystemClock.uptimeMillis() - captureStartTime + elapsed;
            captureStartTime = 0L;
        }
        Logger.info("YYVideo", "clearStaticReplaceData");
        VideoJni.proxy.yyvideo_setMinorBroadStatus(0);
        VideoJni.proxy.unregisterMessenger();
        // Quit only here, after releaseCamera above, which still posts to this thread's handler.
        HandlerThread thread = this.handlerThread;
        if (thread != null) {
            thread.quit();
            this.handlerThread = null;
        }
        handler = null;
        messenger = null;
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.release();
            surfaceTexture = null;
        }
        glSurfaceView = null;
        frameBuffer = null;
        captureElapsed = 0L;
        captureStartTime = 0L;
        captureStartedFlag.set(false);
        Recorder.release();
        PlayRecorder.release();
        Logger.info("YYVideo", "sdkEnvDeinit");
        SdkEnvironment.MediaConfig config = SdkEnvironment.CONFIG;
        // Everything loaded in sdkEnvInit() is written back, in the same byte layouts, before
        // LorlaTorData.release() at the end.
        LorlaTorData data = CommonUtils.putFlag(config, true, LorlaTorData.inst(), "audio_stereo");
        CommonUtils.putFlag(config, config.useVoiceComm, data, "audio_voice_comm").put("audio_mode_incall", new byte[]{config.modeInCall});
        LorlaTorData data1 = LorlaTorData.inst();
        LorlaTorData data2 = CommonUtils.putFlag(config, config.switchSpeakerOnThenOff, data1, "audio_use_switch_speaker_on_then_off");
        CommonUtils.putFlag(config, config.useVoiceCall, data2, "audio_voice_call").put("use_stream_music", new byte[]{config.streamMusic});
        LorlaTorData data3 = LorlaTorData.inst();
        LorlaTorData data4 = CommonUtils.putFlag(config, config.useNv21, data3, "video_use_nv21");
        LorlaTorData data5 = CommonUtils.putFlag(config, config.focus10s, data4, "video_10s_focus");
        LorlaTorData data6 = CommonUtils.putFlag(config, config.useYv12, data5, "video_use_yv12");
        CommonUtils.putFlag(config, config.autoFocusMode, data6, "video_auto_focus_mode").put("video_camera_orientation", new byte[]{config.cameraOrientation});
        LorlaTorData.inst().put("comfort_noise_db", new byte[]{config.comfortNoiseDb});
        LorlaTorData data7 = LorlaTorData.inst();
        CommonUtils.putFlag(config, config.resetRecorder, data7, "reset_recorder").put("adm_record_block_num", new byte[]{config.recordBlockNum});
        LorlaTorData.inst().put("adm_play_block_num", new byte[]{config.playBlockNum});
        LorlaTorData.inst().put("audio_record_channel", new byte[]{config.recordChannel});
        LorlaTorData.inst().put("audio_record_mic_type", new byte[]{config.recordMicType});
        LorlaTorData data8 = LorlaTorData.inst();
        LorlaTorData data9 = CommonUtils.putIntData(config.encodecConfig, data8, "video_encodec_config");
        LorlaTorData data10 = CommonUtils.putIntData(config.decodecConfig, data9, "video_decodec_config");
        // video_hw_codec_config_for_local_paly is written as 0 on every release.
        LorlaTorData data11 = CommonUtils.putIntData(0, CommonUtils.putIntData(config.hwCodecConfig, data10, "video_hw_codec_config"),
                "video_hw_codec_config_for_local_paly");
        LorlaTorData data12 = CommonUtils.putIntData(config.forceDisableHwDecoder, data11, "video_force_disable_hw_decoder");
        LorlaTorData data13 = CommonUtils.putIntData(config.h264ColorFormat, data12, "video_codec_h264_hardware_colorformat");
        LorlaTorData data14 = CommonUtils.putIntData(config.h265ColorFormat, data13, "video_codec_h265_hardware_colorformat");
        // The play parameters are written as five bytes, with the last always 0.
        CommonUtils.putIntData(config.congestionMode, data14, "video_congestion_mode")
                .put("opensl_play_params", new byte[]{config.openslPlayParam0, config.openslPlayParam1, config.openslPlayParam2, config.openslPlayParam3, 0});
        LorlaTorData.inst().put("opensl_record_params", new byte[]{config.openslRecordParam0, config.openslRecordParam1, config.openslRecordParam2, config.openslRecordParam3, config.openslRecordParam4});
        LorlaTorData data15 = LorlaTorData.inst();
        int orderMode = config.orderModeRecordPlay;
        // Little-endian, the inverse of the read in sdkEnvInit: 513 is written as 0x01, 0x02,
        // 0x00, 0x00.
        data15.put("order_mode_record_play",
                new byte[]{(byte) (orderMode & 0xff), (byte) ((orderMode & 0xff00) >> 8 & 0xff),
                (byte) ((orderMode & 0xff0000) >> 16 & 0xff), (byte) ((orderMode & ~0xffffff) >> 24 & 0xff)});
        LorlaTorData data16 = LorlaTorData.inst();
        CommonUtils.putFlag(config, config.faceBeautify, data16, "video_face_beautify").put("cpu_heat_ver", new byte[]{config.cpuHeatVersion});
        LorlaTorData data17 = LorlaTorData.inst();
        // Each relic int becomes four little-endian bytes, mirroring the read in sdkEnvInit; a
        // null array is passed on as null.
        int[] relic = config.cpuHeatRelic;
        byte[] relicBytes = null;
        if (relic != null) {
            relicBytes = new byte[relic.length * 4];
            for (int index = 0; index < relic.length; index++) {
                int value = relic[index];
                int offset = index * 4;
                relicBytes[offset] = (byte) (value & 0xff);
                relicBytes[offset + 1] = (byte) ((value & 0xff00) >> 8 & 0xff);
                relicBytes[offset + 2] = (byte) ((value & 0xff0000) >> 16 & 0xff);
                relicBytes[offset + 3] = (byte) ((value & ~0xffffff) >> 24 & 0xff);
            }
        }
        data17.put("cpu_heat_relic", relicBytes);
        LorlaTorData.release();
    }

    /**
     * A pending flag with a lock and a condition made from that same lock, so a thread waiting on
     * condition must hold lock.
     */
    public static class FocusState {
        public AtomicBoolean pending = new AtomicBoolean(false);
        public Lock lock;
        public Condition condition;

        public FocusState() {
            ReentrantLock reentrantLock = new ReentrantLock();
            lock = reentrantLock;
            condition = reentrantLock.newCondition();
        }
    }

    public enum SNAPSHOT_TYPE {
        REPORT,
        PICTURE_GIFT
    }

    /**
     * Self-rescheduling autofocus: while running is set, each run triggers one autofocus under
     * cameraLock and posts itself again 10 s later. openCameraInternal sets running and posts the
     * first run; releaseCamera clears running and removes pending posts, and the check at the top
     * ends the chain for any run that still starts after that.
     */
    public class AutoFocusTask implements Runnable {
        public boolean running = false;
        public FocusDoneCallback focusCallback = new FocusDoneCallback();

        public AutoFocusTask() {}

        @Override
        public void run() {
            if (running) {
                YYVideo video = YYVideo.this;
                FocusDoneCallback callback = focusCallback;
                video.cameraLock.lock();
                try {
                    if (video.camera != null) {
                        CameraApi.AutoFocusHolder request = new CameraApi.AutoFocusHolder<>();
                        request.callback = callback;
                        video.camera.autoFocus(request);
                    }
                } finally {
                    video.cameraLock.unlock();
                }
                // The next run is posted after the lock is released, and only when a handler
                // exists.
                Handler taskHandler = YYVideo.this.handler;
                if (taskHandler != null) {
                    taskHandler.postDelayed(this, 10000L);
                }
            }
        }
    }

    /**
     * Only logs the result; it does not change the focus mode.
     */
    public static class FocusDoneCallback implements Camera.AutoFocusCallback {
        public FocusDoneCallback() {}

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            Logger.error("YYVideo", "auto focus done:" + success);
        }
    }

    public enum VideoWatermarkRageType {
        RANGE_ALL_TIME,
        RANGE_FADE_OUT,
        RANGE_SHOW_SUBTITLE
    }

    public class ConfigListener implements SdkEnvironment.MediaConfig.ConfigChangeListener {
        @Override
        public void onConfigChanged() {
        }
    }

    /**
     * Worker that takes frames from inputBuffer, converts their colour format and passes them to
     * the native encoder in take order. Two run at once; each keeps its own input and conversion
     * arrays and trades its previous input array back into the slot for the camera side to reuse.
     * It exits when it sees endOfStream, which stopFrameProcessing sets.
     */
    public class BeautifyThread extends Thread {
        /**
         * Copied from the slot: 2 means RGBA, 1 means YUV that may need a colour-space change; any
         * other value is encoded as it is.
         */
        public int colorFormat;
        public int threadId = -1;
        public byte[] inputData = null;
        public byte[] convertBuffer = null;
        public long timestamp = 0L;
        public boolean running = true;
        /**
         * Ticket from frameSequence for the frame this worker holds.
         */
        public int frameSeq = 0;
        /**
         * mirror is the flag of this worker's previous frame, so mirrorChanged compares with the
         * last frame this worker took, not the last one overall.
         */
        public boolean mirror = false;
        public boolean mirrorChanged = false;
        public boolean flip = false;

        @Override
        public void run() {
            while (running) {
                int width;
                int height;
                int pictWidth;
                int pictHeight;
                YYVideo.this.frameQueueLock.lock();
                try {
                    // Waits until the slot holds a frame; the loop also covers spurious wakeups.
                    while (!YYVideo.this.inputBuffer.available) {
                        YYVideo.this.frameAvailable.await();
                    }
                    // endOfStream is left set with available true, so the other worker also wakes
                    // and exits; openCameraInternal resets the slot before new workers start.
                    if (YYVideo.this.inputBuffer.endOfStream) {
                        break;
                    }
                    // Swap rather than copy: the worker gets the frame array and the slot gets the
                    // worker's previous one for the camera side to fill.
                    byte[] previous = inputData;
                    inputData = YYVideo.this.inputBuffer.data;
                    YYVideo.this.inputBuffer.data = previous;
                    timestamp = YYVideo.this.inputBuffer.timestamp;
                    int sequence = YYVideo.this.inputBuffer.sequence;
                    width = YYVideo.this.inputBuffer.width;
                    height = YYVideo.this.inputBuffer.height;
                    pictWidth = YYVideo.this.inputBuffer.pictWidth;
                    pictHeight = YYVideo.this.inputBuffer.pictHeight;
                    YYVideo.this.inputBuffer.available = false;
                    mirrorChanged = mirror != YYVideo.this.inputBuffer.mirror;
                    mirror = YYVideo.this.inputBuffer.mirror;
                    flip = YYVideo.this.inputBuffer.flip;
                    colorFormat = YYVideo.this.inputBuffer.colorFormat;
                    // Tickets are issued under frameQueueLock in take order, which the encode step
                    // below keeps.
                    frameSeq = YYVideo.this.frameSequence++;
                } catch (Exception e) {
                    continue;
                } finally {
                    YYVideo.this.frameQueueLock.unlock();
                }
                byte[] data = inputData;
                // color format 2: RGBA input
                if (colorFormat == 2) {
                    byte[] buffer = convertBuffer;
                    // The conversion array grows only when it is smaller than mulDiv(width,
                    // height, 3, 2) and is never shrunk.
                    if (buffer == null || buffer.length < CommonUtils.mulDiv(width, height, 3, 2)) {
                        convertBuffer = new byte[CommonUtils.mulDiv(width, height, 3, 2)];
                    }
                    byte[] output = convertBuffer;
                    ByteBuffer input = ByteBuffer.wrap(data);
                    int[] target = YYVideo.this.targetColorSpace;
                    // RGBA is converted into the target colour space, and data then points at the
                    // conversion array.
                    AutoToucherWrapper.bigo_rgbaToYuv420(output, input, width, height, width, target[0], target[1]);
                    data = convertBuffer;
                }
                // color format 1: YUV input, converted when the color spaces differ
                if (1 == colorFormat) {
                    YYVideo video = YYVideo.this;
                    int[] target = video.targetColorSpace;
                    int targetStandard = target[0];
                    int[] source = video.sourceColorSpace;
                    // Equal colour spaces: data goes on to the encoder unchanged.
                    if (targetStandard == source[0] && target[1] == source[1]) {
                        System.arraycopy(source, 0, target, 0, source.length);
                    } else {
                        // Example: source {601, 1} and target {709, 0} differ, so the frame is
                        // converted into convertBuffer.
                        Logger.debug("YYVideo",
                                CommonUtils.newBuilder("execute yuv to yuv transform: ")
                                .append(Arrays.toString(YYVideo.this.sourceColorSpace)).append(" -> ")
                                .append(Arrays.toString(YYVideo.this.targetColorSpace)).toString());
                        byte[] buffer = convertBuffer;
                        if (buffer == null || buffer.length < CommonUtils.mulDiv(width, height, 3, 2)) {
                            convertBuffer = new byte[CommonUtils.mulDiv(width, height, 3, 2)];
                        }
                        byte[] output = convertBuffer;
                        YYVideo video1 = YYVideo.this;
                        int[] target1 = video1.targetColorSpace;
                        int[] source1 = video1.sourceColorSpace;
                        AutoToucherWrapper.bigo_yuv420ToYuv420(output, data, width, height, target1[0], target1[1], source1[0], source1[1]);
                        data = convertBuffer;
                    }
                }
                // frames are handed to the encoder in sequence order; on failure the same frame is retried
                while (true) {
                    YYVideo.this.processLock.lock();
                    try {
                        // A ticket below frameConsumed skips the encode step. Otherwise the worker
                        // waits on processDone until every earlier ticket has passed.
                        if (frameSeq >= YYVideo.this.frameConsumed) {
                            while (frameSeq > YYVideo.this.frameConsumed) {
                                YYVideo.this.processDone.await();
                            }
                            // The first frame encoded after a start or pause stamps
                            // captureStartTime.
                            if (!YYVideo.this.captureStartedFlag.getAndSet(true)) {
                                YYVideo.this.captureStartTime = SystemClock.uptimeMillis();
                            }
                            YYVideoJniProxy proxy = VideoJni.proxy;
                            long frameTimestamp = timestamp;
                            YYVideo video = YYVideo.this;
                            boolean mirrorOutput;
                            // The encoder is asked to mirror front-camera frames that are not
                            // already mirrored; onPreviewFrame queues every frame with mirror
                            // false, so its front-camera frames are all mirrored here.
                            if (video.frontCamera && !mirror) {
                                mirrorOutput = true;
                            } else {
                                mirrorOutput = false;
                            }
                            int orientationFlagValue;
                            // The orientation flag depends only on fixGameOrientation:
                            // SOURCE_ORIENTATION when set, STREAM_ORIENTATION otherwise.
                            if (VideoJni.proxy.fixGameOrientation) {
                                orientationFlagValue = OrientationFlag.SOURCE_ORIENTATION.ordinal();
                            } else {
                                orientationFlagValue = OrientationFlag.STREAM_ORIENTATION.ordinal();
                            }
                            YYVideo video1 = YYVideo.this;
                            int[] info = video1.encodeInfo;
                            boolean mirrorValue = mirror;
                            int[] target = video1.targetColorSpace;
                            int encodeResult = proxy.yyvideo_encode(data, width, height, frameTimestamp, mirrorOutput,
                                    false, 0, 0, orientationFlagValue, 1, info, mirrorValue, target[0], target[1]);
                            YYVideo video2 = YYVideo.this;
                            // Only a host feeds the encode result back: the return value becomes
                            // mix info, encodeInfo gives crop and orientation, and the converted
                            // frame becomes the next preview frame.
                            if (video2.isHost) {
                                video2.setVideoMixInfo(encodeResult, 0, video2.blendUids);
                                YYVideo video3 = YYVideo.this;
                                int[] cropValues = video3.encodeInfo;
                                byte sourceOrientationValue = (byte) cropValues[6];
                                int flagValue;
                                if (VideoJni.proxy.fixGameOrientation) {
                                    flagValue = OrientationFlag.SOURCE_ORIENTATION.ordinal();
                                } else {
                                    flagValue = OrientationFlag.STREAM_ORIENTATION.ordinal();
                                }
                                int modeValue;
                                if (VideoJni.proxy.fixGameOrientation) {
                                    modeValue = RenderMode.CENTER_CROP.ordinal();
                                } else {
                                    modeValue = RenderMode.NONE.ordinal();
                                }
                                video3.updateCropAndOrientation(cropValues[0], cropValues[1], cropValues[2], cropValues[3], cropValues[4], cropValues[5],
                                        sourceOrientationValue, (byte) flagValue, (byte) modeValue);
                                // Size of a 4:2:0 frame: 360x640 gives 345600 bytes.
                                int picSize = width * height * 3 / 2;
                                YYVideo.this.nextFrameLock.lock();
                                try {
                                    RenderFrame frame = YYVideo.this.nextFrame;
                                    ByteBuffer buffer;
                                    // nextFrame is replaced with a new direct buffer when missing
                                    // or too small; otherwise its buffer is reused, which works
                                    // because frameProvider hands the displaced frame back.
                                    if (frame == null || (buffer = frame.buffer) == null
                                            || buffer.capacity() < picSize) {
                                        (YYVideo.this.nextFrame = new RenderFrame()).buffer = ByteBuffer.allocateDirect(picSize);
                                    }
                                    ((Buffer) YYVideo.this.nextFrame.buffer).position(0);
                                    YYVideo.this.nextFrame.buffer.put(data, 0, picSize);
                                    YYVideo video4 = YYVideo.this;
                                    RenderFrame next = video4.nextFrame;
                                    // valid true and drawn false make the frame fresh for
                                    // frameProvider; bt709 and fullRange follow the target colour
                                    // space used for the encode.
                                    next.valid = true;
                                    next.drawn = false;
                                    next.width = width;
                                    next.height = height;
                                    next.previewWidth = pictWidth;
                                    next.previewHeight = pictHeight;
                                    int[] target1 = video4.targetColorSpace;
                                    next.bt709 = 709 == target1[0];
                                    next.fullRange = 1 == target1[1];
                                    next.mirror = mirror;
                                    next.mirrorChanged = mirrorChanged;
                                } finally {
                                    YYVideo.this.nextFrameLock.unlock();
                                }
                                // A render request is made only while a view is attached; the
                                // renderer then calls frameProvider.
                                GLSurfaceView view = YYVideo.this.glSurfaceView;
                                if (view != null) {
                                    view.requestRender();
                                }
                            }
                            // Raising frameConsumed frees the worker holding the next ticket.
                            YYVideo.this.frameConsumed++;
                            YYVideo.this.processDone.signal();
                        }
                        break;
                    } catch (Exception e) {
                        Logger.warnWithThrowable("YYVideo", "throws exception", e);
                    } finally {
                        YYVideo.this.processLock.unlock();
                    }
                }
            }
            Logger.info("BEAUTIFY", CommonUtils.newBuilder("Thread ").append(threadId).append(" end").toString());
        }
    }

    public enum DropFrameType {
        kCaptureFrame,
        kPreprocessFrame,
        kRenderFrame,
        kEncodeFrame
    }

    /**
     * Camera preview callback; openCameraInternal creates one per camera open, so its counters and
     * scratch arrays start fresh each time.
     */
    public class FrameProcessor implements CameraApi.PreviewCallbackHolder {
        /** The video this processor feeds; the camera controller reads its frameBuffer through it. */
        public final YYVideo video = YYVideo.this;
        public boolean blackCheckDone = false;
        public boolean logFirstCapture = true;
        /**
         * Counts frames up to 11; value 1 means the next frame is the first, and copyFrameToQueue
         * stores it as the slot's sequence.
         */
        public int warmupFrames = 1;
        public long lastTimestamp = 0L;
        /**
         * Spare frame array swapped with frameBuffer by the scale and rotate steps; after scaling
         * it may hold the camera's own data array.
         */
        public byte[] scratchBuffer = null;
        public int fpsFrameCount = 0;
        public long fpsWindowStart = 0L;
        public int maxFrameInterval = 0;
        public long lastFrameTime = 0L;
        public long reportWindowStart = 0L;
        /**
         * Spare array for the final scale to the preferred encode size, swapped with frameBuffer.
         */
        public byte[] rotationBuffer = null;

        /**
         * Returns frameBuffer, first replacing it when it is null or shorter than
         * mulDiv(captureHeight, captureWidth, 3, 2); a replacement loses the old contents.
         */
        public byte[] getFrameBuffer() {
            YYVideo video = YYVideo.this;
            byte[] buffer = video.frameBuffer;
            if (buffer == null || buffer.length < CommonUtils.mulDiv(video.captureHeight, video.captureWidth, 3, 2)) {
                video.frameBuffer = new byte[CommonUtils.mulDiv(video.captureHeight, video.captureWidth, 3, 2)];
                Logger.info("BEAUTIFY", "INIT BUFFER");
            }
            return YYVideo.this.frameBuffer;
        }

        public boolean needDropFrame(int frameType) {
            return VideoJni.proxy.yyvideo_isNeedDropCurrentFrame(frameType);
        }

        /**
         * Turns one preview frame into the form the encoder expects and queues it: early all-zero
         * check, optional resize, scale to the capture size, a one-time black or green check,
         * quarter turns, crop and scale when the size is not 4-aligned, effect hooks, then a swap
         * into inputBuffer. It returns without queuing when data is null or short, when the camera
         * has been closed, or while frames are still black or green.
         */
        public void onPreviewFrame(byte[] data) {
            if (data == null) {
                Logger.error("YYVideo", "[onNonemptyFrame] data is null");
                return;
            }
            if (warmupFrames == 1) {
                MediaReporter.setFirstFrameTime(SystemClock.elapsedRealtime());
            }
            int id = YYVideo.this.cameraId;
            VideoJni.proxy.yyvideo_setEffectReportInfos(2900, id);
            // Checks only the first ten frames, scanning frameBuffer: a non-zero byte ends the
            // check by setting the count to 10, which the increment makes 11. If ten frames pass
            // with every byte zero, the count is exactly 10 and status 5007 is sent once.
            if (YYVideo.this.cameraFrameCount < 10) {
                int index = 0;
                YYVideo video;
                while (true) {
                    video = YYVideo.this;
                    byte[] buffer = video.frameBuffer;
                    if (index >= buffer.length || video.hasNonBlackFrame) {
                        break;
                    }
                    if (buffer[index] != 0) {
                        video.hasNonBlackFrame = true;
                        video.cameraFrameCount = 10;
                        break;
                    }
                    index++;
                }
                YYVideo.incrementCameraFrameCount(video);
                YYVideo video1 = YYVideo.this;
                if (video1.cameraFrameCount == 10 && !video1.hasNonBlackFrame) {
                    VideoEventListener eventListener = video1.listener;
                    if (eventListener != null) {
                        eventListener.onStatus(5007);
                    }
                }
            }
            int length = data.length;
            YYVideo video = YYVideo.this;
            int height = video.previewHeight;
            // A frame shorter than mulDiv(previewWidth, previewHeight, 3, 2) bytes is dropped.
            if (length < CommonUtils.mulDiv(video.previewWidth, height, 3, 2)) {
                int level = Logger.logLevel;
                return;
            }
            // Re-derives the capture size from the native encode size, only when both preview
            // sides exceed minSideLimit. An encode size with a side below the limit is scaled so
            // its short side equals it, then odd sides are rounded up to even. Example: encode
            // 320x180 with limit 360 becomes 640x360; with swapAxes false the target capture size
            // is 360x640.
            if (video.autoResize && video.resizeRequested) {
                int[] sizes = new int[2];
                VideoJni.proxy.yyvideo_getEncodeSizes(sizes);
                if (sizes[0] > 0 && sizes[1] > 0) {
                    YYVideo video1 = YYVideo.this;
                    int previewW = video1.previewWidth;
                    int minSide = video1.minSideLimit;
                    if (previewW > minSide) {
                        int previewH = video1.previewHeight;
                        if (previewH > minSide) {
                            if (sizes[0] < minSide || sizes[1] < minSide) {
                                if (sizes[0] < sizes[1]) {
                                    sizes[1] = sizes[1] * minSide / sizes[0];
                                    sizes[0] = minSide;
                                } else {
                                    sizes[0] = sizes[0] * minSide / sizes[1];
                                    sizes[1] = minSide;
                                }
                                sizes[0] = sizes[0] % 2 == 1 ? sizes[0] + 1 : sizes[0];
                                sizes[1] = sizes[1] % 2 == 1 ? sizes[1] + 1 : sizes[1];
                            }
                            boolean swap = video1.swapAxes;
                            int targetWidth;
                            int targetHeight;
                            if (!swap) {
                                targetWidth = sizes[1];
                                targetHeight = sizes[0];
                            } else {
                                targetWidth = sizes[0];
                                targetHeight = sizes[1];
                            }
                            // Applied only if the preview can supply the target. The scaled size
                            // is the largest centred part of the preview with the target's aspect,
                            // rounded up to even: a 960x1280 preview for a 360x640 target gives
                            // 720x1280.
                            if (previewW >= targetWidth && previewH >= targetHeight) {
                                video1.captureWidth = targetWidth;
                                video1.captureHeight = targetHeight;
                                video1.encodePictWidth = sizes[0];
                                video1.encodePictHeight = sizes[1];
                                if (previewH * targetWidth > previewW * targetHeight) {
                                    video1.scaledWidth = previewW;
                                    video1.scaledHeight = (previewW * targetHeight / targetWidth) + 1 & ~1;
                                } else {
                                    video1.scaledHeight = previewH;
                                    video1.scaledWidth = (previewH * targetWidth / targetHeight) + 1 & ~1;
                                }
                                // The native side gets sizes[0] by sizes[1] either way: the
                                // targets are ordered back by swapAxes.
                                VideoJni.proxy.yyvideo_setSize(-1, -1, swap ? targetWidth : targetHeight, swap ? targetHeight : targetWidth);
                                YYVideo video2 = YYVideo.this;
                                int newWidth = video2.captureWidth;
                                int newHeight = video2.previewHeight;
                                int level = Logger.logLevel;
                            }
                        }
                    }
                }
                // Cleared after one attempt, whether or not the size was applied.
                YYVideo.this.resizeRequested = false;
            }
            YYVideo video1 = YYVideo.this;
            int previewW = video1.previewWidth;
            int captureW = video1.captureWidth;
            // When the preview size differs from the capture size, the scaled region is resized
            // into scratchBuffer; frameBuffer then points at the result and the camera's data
            // array becomes the next scratch array.
            if (previewW != captureW || video1.previewHeight != video1.captureHeight) {
                byte[] buffer = scratchBuffer;
                if (buffer == null || buffer.length < CommonUtils.mulDiv(video1.previewHeight, previewW, 3, 2)) {
                    scratchBuffer = new byte[CommonUtils.mulDiv(video1.previewHeight, previewW, 3, 2)];
                }
                VideoTransform.scale(data, previewW, video1.previewHeight, video1.scaledWidth, video1.scaledHeight, scratchBuffer, captureW, video1.captureHeight);
                video1.frameBuffer = scratchBuffer;
                scratchBuffer = data;
            }
            // The steps below run under cameraLock, which releaseCamera takes before closing the
            // camera, so they and a close do not overlap.
            YYVideo.this.cameraLock.lock();
            try {
                if (YYVideo.this.camera == null) {
                    Logger.error("YYVideo", "mCamera is null onNonemptyFrame!");
                    return;
                }
                // The native millisecond clock stamps the frame; the same value feeds the interval
                // report, the native counter and pts, and the slot timestamp.
                reportFrameInterval(lastTimestamp = YYVideoJniProxy.yyvideo_get_millisecond_timestamp());
                long frameTimestamp = lastTimestamp;
                VideoJni.proxy.yyvideo_incCameraFrameCount();
                VideoJni.proxy.yyvideo_setCameraFramePts(lastTimestamp);
                // Stops counting after 11; value 1 marks the first frame that reaches this point.
                int warmup = warmupFrames;
                if (warmup <= 10) {
                    if (warmup == 1) {
                        YYVideo.this.firstFrameCaptured = true;
                    }
                    warmupFrames = warmup + 1;
                }
                // Until one frame passes, each frame is checked for all black (luma 0 and chroma
                // -128, that is 0x80) or all green (every chroma byte 0) and dropped if so; after
                // the first good frame the check is skipped.
                if (!blackCheckDone) {
                    int index = 0;
                    int lumaSize;
                    int allBlack;
                    while (true) {
                        YYVideo video2 = YYVideo.this;
                        lumaSize = video2.captureHeight * video2.captureWidth;
                        if (index >= lumaSize) {
                            allBlack = 1;
                            break;
                        }
                        if (video2.frameBuffer[index] != 0) {
                            allBlack = 0;
                            break;
                        }
                        index++;
                    }
                    // Chroma is checked for the neutral value only when every luma byte is 0.
                    if (allBlack != 0) {
                        while (true) {
                            byte[] buffer = YYVideo.this.frameBuffer;
                            if (lumaSize >= buffer.length) {
                                break;
                            }
                            if (buffer[lumaSize] != -128) {
                                allBlack = 0;
                                break;
                            }
                            lumaSize++;
                        }
                    }
                    YYVideo video2 = YYVideo.this;
                    int chromaIndex = video2.captureHeight * video2.captureWidth;
                    int allGreen;
                    while (true) {
                        byte[] buffer = YYVideo.this.frameBuffer;
                        if (chromaIndex >= buffer.length) {
                            allGreen = 1;
                            break;
                        }
                        if (buffer[chromaIndex] != 0) {
                            allGreen = 0;
                            break;
                        }
                        chromaIndex++;
                    }
                    if (allBlack != 0 || allGreen != 0) {
                        Logger.error("YYVideo", "Image is black or green!");
                        return;
                    }
                    blackCheckDone = true;
                }
                YYVideo video2 = YYVideo.this;
                int outputWidth = video2.captureWidth;
                int outputHeight = video2.captureHeight;
                // IsBlackFrame only feeds the counters and a log line; a flagged frame is still
                // queued.
                boolean isBlackFrame = AutoToucherWrapper.IsBlackFrame(video2.frameBuffer, outputWidth, outputHeight, 32, 0.95F);
                if (isBlackFrame) {
                    YYVideo.this.blackFrameCount.incrementAndGet();
                    Logger.error("YYVideo", "isBlackFrame:\t" + isBlackFrame);
                } else {
                    YYVideo.this.nonBlackFrameCount.incrementAndGet();
                }
                YYVideo video3 = YYVideo.this;
                // Frames already upright need at most a half turn; otherwise a 90 or 270 degree
                // turn goes into scratchBuffer, the arrays swap, and width and height trade
                // places. Example: a 640x480 frame with swapAxes false leaves as 480x640.
                if (video3.swapAxes) {
                    if (video3.mirrored) {
                        VideoTransform.rotate180(video3.frameBuffer, outputWidth, outputHeight);
                    }
                } else {
                    byte[] buffer = scratchBuffer;
                    if (buffer == null || buffer.length < CommonUtils.mulDiv(outputWidth, outputHeight, 3, 2)) {
                        scratchBuffer = new byte[CommonUtils.mulDiv(outputWidth, outputHeight, 3, 2)];
                    }
                    if (video3.mirrored) {
                        AutoToucherWrapper.bigo_rotate270(scratchBuffer, video3.frameBuffer, outputWidth, outputHeight);
                    } else {
                        AutoToucherWrapper.bigo_rotate90(scratchBuffer, video3.frameBuffer, outputWidth, outputHeight);
                    }
                    byte[] rotated = scratchBuffer;
                    YYVideo video4 = YYVideo.this;
                    scratchBuffer = video4.frameBuffer;
                    video4.frameBuffer = rotated;
                    outputWidth = video4.captureHeight;
                    outputHeight = video4.captureWidth;
                }
                YYVideo.this.reportStats.putInt("CaptureWidth", outputWidth);
                YYVideo.this.reportStats.putInt("CaptureHeight", outputHeight);
                if (logFirstCapture) {
                    Logger.info("YYVideo", "camera cap width " + outputWidth + " height " + outputHeight);
                    logFirstCapture = false;
                }
                // crop to the encode picture size when the frame is not 4-aligned
                if (outputWidth % 4 != 0 || outputHeight % 4 != 0) {
                    YYVideo video4 = YYVideo.this;
                    int pictWidth = video4.encodePictWidth;
                    int pictHeight = video4.encodePictHeight;
                    // Crops the centred pictWidth x pictHeight region plane by plane, in place,
                    // from an I420 layout with U after luma and V at luma size times 5/4. Offsets
                    // are halved, halved again and doubled so they are even and chroma rows line
                    // up: a 20-pixel difference gives offset 10, a 10-pixel one gives 4.
                    // System.arraycopy copes with source and target in the same array.
                    if (pictWidth != outputWidth) {
                        int xOffset = (outputWidth - pictWidth) / 2 / 2 * 2;
                        int yOffset = (outputHeight - pictHeight) / 2 / 2 * 2;
                        int srcPtr = outputWidth * yOffset + xOffset;
                        int targetPtr = 0;
                        for (int row = 0; row < pictHeight; row++) {
                            byte[] buffer = YYVideo.this.frameBuffer;
                            System.arraycopy(buffer, srcPtr, buffer, targetPtr, pictWidth);
                            targetPtr += pictWidth;
                            srcPtr += outputWidth;
                        }
                        int lumaSize = outputHeight * outputWidth;
                        int uOffset = outputWidth / 2 * (yOffset / 2) + lumaSize + xOffset / 2;
                        int pictLumaSize = pictWidth * pictHeight;
                        int uTarget = pictLumaSize;
                        for (int row = 0; row < pictHeight / 2; row++) {
                            byte[] buffer = YYVideo.this.frameBuffer;
                            System.arraycopy(buffer, uOffset, buffer, uTarget, pictWidth / 2);
                            uTarget += pictWidth / 2;
                            uOffset += outputWidth / 2;
                        }
                        int vPlaneStart = lumaSize * 5 / 4;
                        int vOffset = outputWidth / 2 * (yOffset / 2) + vPlaneStart + xOffset / 2;
                        int vTarget = pictLumaSize * 5 / 4;
                        for (int row = 0; row < pictHeight / 2; row++) {
                            byte[] buffer = YYVideo.this.frameBuffer;
                            System.arraycopy(buffer, vOffset, buffer, vTarget, pictWidth / 2);
                            vTarget += pictWidth / 2;
                            vOffset += outputWidth / 2;
                        }
                    } else {
                        int yOffset = (outputHeight - pictHeight) / 2 / 2 * 2;
                        byte[] buffer = video4.frameBuffer;
                        int pictLumaSize = pictWidth * pictHeight;
                        System.arraycopy(buffer, outputWidth * yOffset, buffer, 0, pictLumaSize);
                        byte[] buffer1 = YYVideo.this.frameBuffer;
                        int lumaSize = outputHeight * outputWidth;
                        System.arraycopy(buffer1, outputWidth / 2 * (yOffset / 2) + lumaSize, buffer1, pictLumaSize, pictLumaSize / 4);
                        byte[] buffer2 = YYVideo.this.frameBuffer;
                        int vPlaneStart = lumaSize * 5 / 4;
                        System.arraycopy(buffer2, outputWidth / 2 * (yOffset / 2) + vPlaneStart, buffer2, pictLumaSize * 5 / 4, pictLumaSize / 4);
                    }
                    // The frame is then reported at the preferred encode size and scaled to it
                    // when the picture size differs, using rotationBuffer as the target and
                    // swapping the arrays.
                    YYVideo video5 = YYVideo.this;
                    outputWidth = video5.preferEncodeWidth;
                    outputHeight = video5.preferEncodeHeight;
                    int pictWidth1 = video5.encodePictWidth;
                    if (pictWidth1 != outputWidth || video5.encodePictHeight != outputHeight) {
                        byte[] buffer = rotationBuffer;
                        if (buffer == null || buffer.length < video5.frameBuffer.length) {
                            rotationBuffer = new byte[video5.frameBuffer.length];
                        }
                        VideoTransform.scaleYuv420p(video5.frameBuffer, pictWidth1, video5.encodePictHeight, rotationBuffer, outputWidth, outputHeight);
                        YYVideo video6 = YYVideo.this;
                        byte[] previous = video6.frameBuffer;
                        video6.frameBuffer = rotationBuffer;
                        rotationBuffer = previous;
                    }
                }
                // Both hooks see the final frame just before it is queued.
                TheaAnchorWrapper.processFrame(YYVideo.this.frameBuffer, outputWidth, outputHeight);
                IEffectRender render = YYVideo.this.effectRender;
                EffectRender effect = (EffectRender) render;
                effect.onFrame();
                YYVideo video4 = YYVideo.this;
                boolean refresh = video4.pendingRefresh;
                video4.pendingRefresh = false;
                // Queued under frameQueueLock; one signal wakes one waiting worker, which is
                // enough for a single frame, and a frame still waiting in the slot is overwritten.
                video4.frameQueueLock.lock();
                try {
                    FrameSlot slot = YYVideo.this.inputBuffer;
                    copyFrameToQueue(slot, frameTimestamp, outputWidth, outputHeight, false, false, YYVideo.this.frontCamera);
                    YYVideo.this.frameAvailable.signal();
                } finally {
                    YYVideo.this.frameQueueLock.unlock();
                }
            } finally {
                YYVideo.this.cameraLock.unlock();
            }
        }

        /**
         * Counts frames in one-second windows measured with System.nanoTime and reports the count
         * as info 2117 when a window closes; the first call opens the first window.
         */
        public void updateFps() {
            if (fpsWindowStart == 0L) {
                fpsWindowStart = System.nanoTime();
            }
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - fpsWindowStart;
            int count = ++fpsFrameCount;
            if (elapsed >= 1000000000L) {
                VideoJni.proxy.yyvideo_setEffectReportInfos(2117, count);
                fpsFrameCount = 0;
                fpsWindowStart = nanoTime;
            }
        }

        /**
         * Tracks the longest gap between frames in 60-second windows and reports it as info 2119.
         * The first call sets both clocks, so its gap is 0. Example: frames at 0, 33 and 100 ms
         * give a maximum of 67, reported once a frame arrives 60 s or more after the window start.
         */
        public final void reportFrameInterval(long now) {
            if (lastFrameTime == 0L) {
                lastFrameTime = now;
                reportWindowStart = now;
            }
            int delta = (int) (now - lastFrameTime);
            lastFrameTime = now;
            if (delta > maxFrameInterval) {
                maxFrameInterval = delta;
            }
            if (now - reportWindowStart < 60000L) {
                return;
            }
            int maxInterval = maxFrameInterval;
            VideoJni.proxy.yyvideo_setEffectReportInfos(2119, maxInterval);
            Logger.error("YYVideo", "[REPORT] mMaxFrameIntervalPerMinutes = " + maxFrameInterval);
            maxFrameInterval = 0;
            reportWindowStart = now;
        }

        /**
         * Publishes frameBuffer by swapping arrays with the slot, so afterwards frameBuffer holds
         * the slot's previous array, which is null after pauseCapture; getFrameBuffer then
         * allocates a new one.
         */
        public final void copyFrameToQueue(FrameSlot dest, long timestamp, int width, int height, boolean mirror, boolean flip, boolean front) {
            dest.reset();
            YYVideo video = YYVideo.this;
            byte[] buffer = video.frameBuffer;
            video.frameBuffer = dest.data;
            dest.data = buffer;
            dest.timestamp = timestamp;
            dest.sequence = warmupFrames;
            // sequence carries warmupFrames, which stops at 11, not the ordering ticket; workers
            // order by frameSequence.
            dest.available = true;
            dest.width = width;
            dest.height = height;
            YYVideo video1 = YYVideo.this;
            dest.pictWidth = video1.encodePictWidth;
            dest.pictHeight = video1.encodePictHeight;
            dest.mirror = mirror;
            dest.flip = flip;
        }
    }

    /**
     * Opens, configures and closes the camera and starts and stops the workers around it;
     * openCameraWithRetry opens and releaseCamera closes.
     */
    @SuppressLint("NewApi")
    public class CameraController {
        /**
         * Counts retries for error type 1 code 1; once it is 1, later such errors are reported
         * instead of retried.
         */
        public int retryCount = 0;
        public int cameraOpenState = 0;
        /**
         * Runs under cameraLock: the camera is closed first, then type 1 code 100 is retried each
         * time it occurs, type 1 code 1 only once, and any other error goes to the status listener
         * and out as status 5007.
         */
        public CameraApi.CameraErrorListener cameraErrorListener = new CameraApi.CameraErrorListener() {
            public void onCameraError(int errorType, int errorCode) {
                YYVideo.this.cameraLock.lock();
                try {
                    CameraController.this.releaseCamera();
                    int level = Logger.logLevel;
                    CameraController controller = CameraController.this;
                    int retries = controller.retryCount;
                    boolean canRetry = retries < 1;
                    if (errorType == 1 && errorCode == 100) {
                        MediaReporter.reportCameraOperations("camera_open_retry_times", "1");
                        CameraController.this.openCameraWithRetry();
                        return;
                    }
                    if (errorType == 1 && errorCode == 1 && canRetry) {
                        controller.retryCount = retries + 1;
                        MediaReporter.reportCameraOperations("camera_open_retry_times", "1");
                        CameraController.this.openCameraWithRetry();
                        return;
                    }
                    CameraStatusListener statusListener = YYVideo.this.errorCallbackRef.get();
                    if (statusListener != null) {
                        statusListener.onCameraStatus(errorType, errorCode, 0);
                    }
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatus(5007);
                    }
                } finally {
                    YYVideo.this.cameraLock.unlock();
                }
            }
        };

        public CameraController() {}

        /**
         * Starts face detection only when the camera both supports and has enabled it.
         */
        public final void setupFaceDetection() {
            if (YYVideo.this.camera.supportsFaceDetection() && YYVideo.this.camera.isFaceDetectionEnabled()) {
                YYVideo.this.camera.startFaceDetection();
            }
        }

        /**
         * Chooses the focus mode and records focus, exposure-lock and metering support. Continuous
         * video focus wins unless the config's autoFocusMode is set; plain autofocus is used
         * otherwise when supported. Returns true only when plain autofocus was chosen, which lets
         * openCameraInternal start the periodic autofocus task.
         */
        public final boolean setupFocusAndMetering() {
            boolean focusSupported = YYVideo.this.camera.hasFocusModes();
            boolean autoFocusStarted = false;
            if (focusSupported) {
                YYVideo video = YYVideo.this;
                video.autoFocusSupported = video.camera.supportsAutoFocus();
                YYVideo video1 = YYVideo.this;
                video1.continuousFocusMode = video1.camera.supportsContinuousVideo();
                YYVideo video2;
                if (!SdkEnvironment.CONFIG.autoFocusMode && (video2 = YYVideo.this).continuousFocusMode) {
                    video2.camera.setContinuousVideoFocus();
                } else {
                    YYVideo video3 = YYVideo.this;
                    if (video3.autoFocusSupported) {
                        video3.camera.setAutoFocus();
                        autoFocusStarted = true;
                    }
                }
            } else {
                YYVideo video = YYVideo.this;
                video.autoFocusSupported = false;
                video.continuousFocusMode = false;
            }
            YYVideo video = YYVideo.this;
            video.exposureLockSupported = video.camera.isExposureLockSupported();
            YYVideo video1 = YYVideo.this;
            video1.meteringSupported = video1.camera.isMeteringSupported();
            return autoFocusStarted;
        }

        /**
         * Works out the preview angle from display rotation and sensor orientation, applies any
         * configured override, and sets swapAxes, mirrored and rotationMatrix from it. When the
         * sensor orientation reads -1 it closes the camera, sends status 5007 and returns false.
         */
        public final boolean setupCameraOrientation() {
            YYVideo video = YYVideo.this;
            video.frontCamera = video.camera.isFrontFacing();
            MediaReporter.reportCapability("is_front_facing", YYVideo.this.frontCamera ? "true" : "false");
            Logger.error("YYVideo", "mFrontCamera:\t" + YYVideo.this.frontCamera);
            YYVideo video1 = YYVideo.this;
            YuvGlRenderer glRenderer = video1.renderer;
            if (glRenderer != null) {
                glRenderer.frontCamera = video1.frontCamera;
            }
            int rotation;
            try {
                // getRotation() yields 0 to 3 for 0, 90, 180 and 270 degrees; a failure counts as
                // 0.
                rotation = ((WindowManager) video1.context.getSystemService("window")).getDefaultDisplay().getRotation();
            } catch (Exception e) {
                Logger.warnWithThrowable("YYVideo", "failed to get default display rotation", e);
                rotation = 0;
            }
            int degrees;
            if (rotation != 0) {
                if (rotation == 1) {
                    degrees = 90;
                } else if (rotation == 2) {
                    degrees = 180;
                } else if (rotation == 3) {
                    degrees = 270;
                } else {
                    degrees = 0;
                }
            } else {
                degrees = 0;
            }
            int cameraOrientation = YYVideo.this.camera.getSensorOrientation();
            if (cameraOrientation == -1) {
                Logger.error("YYVideo", "failed to get camera orientation");
                if (YYVideo.this.camera != null) {
                    YYVideo.this.camera.release();
                    YYVideo.this.camera = null;
                }
                VideoEventListener eventListener = YYVideo.this.listener;
                if (eventListener != null) {
                    eventListener.onStatus(5007);
                }
                return false;
            }
            YYVideo video2 = YYVideo.this;
            boolean front = video2.frontCamera;
            int rotate;
            // Front cameras add the display angle and back cameras subtract it. Example: a back
            // sensor at 90 with rotation 0 gives 90; a front sensor at 270 with the display at 90
            // degrees gives 0.
            if (front) {
                rotate = (cameraOrientation + degrees) % 360;
            } else {
                rotate = (cameraOrientation - degrees + 360) % 360;
            }
            // configured orientation: 0-3 for the front camera, 4-7 for the back camera
            int configured;
            if (front) {
                configured = SdkEnvironment.CONFIG.cameraOrientation;
                // An in-range value replaces the computed angle outright: 1 on a front camera
                // gives 90, 6 on a back camera gives 180.
                if (configured >= 0 && configured <= 3) {
                    rotate = configured * 90;
                }
            } else {
                byte backConfigured = SdkEnvironment.CONFIG.cameraOrientation;
                if (backConfigured >= 4 && backConfigured <= 7) {
                    configured = backConfigured - 4;
                    rotate = configured * 90;
                }
            }
            // Only the four right angles set the flags; any other value keeps the previous ones.
            if (rotate == 0) {
                video2.swapAxes = true;
                video2.mirrored = false;
            } else if (rotate == 90) {
                video2.swapAxes = false;
                video2.mirrored = false;
            } else if (rotate == 180) {
                video2.swapAxes = true;
                video2.mirrored = true;
            } else if (rotate == 270) {
                video2.swapAxes = false;
                video2.mirrored = true;
            }
            // The front camera's matrix uses the opposite angle and then a horizontal flip: 270 on
            // the front camera gives a 90-degree rotation.
            int matrixRotate = front ? (360 - rotate) % 360 : rotate;
            video2.rotationMatrix = new Matrix();
            YYVideo.this.rotationMatrix.setRotate(matrixRotate);
            YYVideo video3 = YYVideo.this;
            video3.rotationMatrix.postScale(video3.frontCamera ? -1.0F : 1.0F, 1.0F);
            return true;
        }

        public final void setPreviewFormat() {
            YYVideo video = YYVideo.this;
            if (!video.useCamera2) {
                video.camera.setPreviewFormat(ImageFormat.NV21);
                Logger.error("YYVideo", "preview format: nv21");
            } else {
                video.camera.setPreviewFormat(ImageFormat.YUV_420_888);
                Logger.error("YYVideo", "preview format: YUV_420_888");
            }
        }

        /**
         * Lets PreviewSizeChooser pick a preview size, which also sets the preview, scaled and
         * picture sizes, adopts it as the capture size, tells the native side the size, decides
         * face beautify from the CPU, and sets the camera's preview size. No usable size throws a
         * RuntimeException, which openCameraInternal turns into status 5007; preferWidth and
         * preferHeight are only logged.
         */
        public final void chooseOptimalPreviewSize(int preferWidth, int preferHeight) {
            CameraApi.CameraSize result = YYVideo.this.camera.querySizes(new PreviewSizeChooser());
            if (result == null) {
                Logger.error("YYVideo", "getOptimalPreviewSize failed");
                throw new RuntimeException("getOptimalPreviewSize failed");
            }
            Logger.error("YYVideo",
                    CommonUtils.newBuilder("actuallySize,w:\t").append(result.width).append("\th:\t").append(result.height).toString());
            Logger.info("YYVideo", "preferSize,w:\t" + preferWidth + "\th:\t" + preferHeight);
            YYVideo video = YYVideo.this;
            int width = video.captureWidth;
            int resultWidth = result.width;
            boolean useBeautify = true;
            // The capture size changes under nextFrameLock because preview frames are sized from
            // it. Above 921600 pixels, more than a 1280x720 frame has, both preview buffers are
            // replaced at the new size; allocateDirect zero-fills, and nextFrame's chroma is set
            // to -128 so it starts black.
            if (width != resultWidth || video.captureHeight != result.height) {
                video.nextFrameLock.lock();
                try {
                    YYVideo video1 = YYVideo.this;
                    int newWidth = result.width;
                    video1.captureWidth = newWidth;
                    int newHeight = result.height;
                    video1.captureHeight = newHeight;
                    if (newWidth * newHeight > 921600) {
                        (video1.nextFrame = new RenderFrame()).buffer = ByteBuffer.allocateDirect(CommonUtils.mulDiv(newHeight, newWidth, 3, 2));
                        YYVideo video2 = YYVideo.this;
                        ByteBuffer buffer = video2.nextFrame.buffer;
                        int height = video2.captureHeight;
                        int width1 = video2.captureWidth;
                        YYVideoJniProxy.fillByteBuffer(buffer, (byte) -128, height * width1, height * width1 / 2);
                        YYVideo video3 = YYVideo.this;
                        video3.currentFrame.buffer = ByteBuffer.allocateDirect(CommonUtils.mulDiv(video3.captureHeight, video3.captureWidth, 3, 2));
                    }
                    YuvGlRenderer glRenderer = YYVideo.this.renderer;
                    if (glRenderer != null) {
                        glRenderer.viewportDirty = true;
                    }
                } finally {
                    YYVideo.this.nextFrameLock.unlock();
                }
            }
            YYVideo video1 = YYVideo.this;
            int width1 = video1.captureWidth;
            int height1;
            // Equals setSize(-1, -1, getVideoWidth(), getVideoHeight()): the capture size when
            // 4-aligned, else the preferred encode size.
            if (width1 % 4 == 0 && (height1 = video1.captureHeight) % 4 == 0) {
                YYVideoJniProxy proxy = VideoJni.proxy;
                boolean swap = video1.swapAxes;
                proxy.yyvideo_setSize(-1, -1, swap ? width1 : height1, swap ? height1 : width1);
            } else {
                YYVideoJniProxy proxy = VideoJni.proxy;
                boolean swap = video1.swapAxes;
                proxy.yyvideo_setSize(-1, -1, swap ? video1.preferEncodeHeight : video1.preferEncodeWidth, swap ? video1.preferEncodeWidth : video1.preferEncodeHeight);
            }
            YYVideo video2 = YYVideo.this;
            int coreCount = CPUFeatures.getCpuCoreCount();
            int frequency = CPUFeatures.getMaxFreqKhz();
            // Face beautify needs the config flag and a maximum CPU frequency of at least 1000000
            // kHz; a negative reading does not turn it off.
            if (!SdkEnvironment.CONFIG.faceBeautify || frequency < 1000000 && frequency >= 0) {
                useBeautify = false;
            }
            Logger.info("facebeautify",
                    CommonUtils.newBuilderWithInts("cpu core = ", coreCount, ", frequency = ", frequency, ", use = ").append(useBeautify).toString());
            video2.faceBeautifyOn = useBeautify;
            CameraApi cameraApi = YYVideo.this.camera;
            YYVideo video3 = YYVideo.this;
            cameraApi.setPreviewSize(video3.captureWidth, video3.captureHeight);
            HashMap map = new HashMap<>();
            map.put("camera_raw_width", "" + YYVideo.this.captureWidth);
            map.put("camera_raw_height", "" + YYVideo.this.captureHeight);
            MediaReporter.reportParams(map);
        }

        /**
         * Reports flash-mode support, then returns true only when torch mode is also available.
         */
        public final boolean isFlashSupported() {
            MediaReporter.reportCapability("is_flash_supported", YYVideo.this.camera.hasFlashModes() ? "true" : "false");
            return YYVideo.this.camera.hasFlashModes() && YYVideo.this.camera.supportsTorch();
        }

        /**
         * Opens camera index on handlerThread's looper, directly when already on it, else by
         * posting and waiting up to 4 s; on failure camera is left null, which openCameraInternal
         * turns into status 5007. Device facts go into CaptureStats once per instance, when a
         * context is set.
         */
        public final void openCamera(final int index) {
            YYVideo video = YYVideo.this;
            if (!video.deviceInfoReported) {
                Context appContext = video.context;
                if (appContext != null) {
                    Class<CaptureStats> statsClass = CaptureStats.class;
                    synchronized (statsClass) {
                        CaptureStats stats = CaptureStats.instance;
                        String cpuModel = CPUFeatures.getHardwareName().toLowerCase();
                        synchronized (statsClass) {
                            Map<String, String> values = stats.values;
                            if (values != null) {
                                values.put("CpuModel", cpuModel);
                            }
                        }
                        CaptureStats stats1 = CaptureStats.instance;
                        int totalMemory;
                        // Total memory is computed once and cached in CPUFeatures; bytes become
                        // MiB by dividing by 1024 twice.
                        if (CPUFeatures.memoryInited) {
                            totalMemory = CPUFeatures.totalMemoryMb;
                        } else {
                            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                            ((ActivityManager) appContext.getSystemService("activity")).getMemoryInfo(info);
                            totalMemory = (int) (info.totalMem / 1024L / 1024L);
                            CPUFeatures.totalMemoryMb = totalMemory;
                            CPUFeatures.memoryInited = true;
                        }
                        stats1.putInt("TotalMemory", totalMemory);
                        CaptureStats.instance.putInt("CpuCoresNum", CPUFeatures.getCpuCoreCount());
                        CaptureStats.instance.putInt("CpuMaxFreq", CPUFeatures.getMaxFreqKhz());
                    }
                    YYVideo.this.deviceInfoReported = true;
                }
            }
            // On the handler's own thread a post followed by a wait could not run until the wait
            // ended, so the camera is opened inline.
            if (Looper.myLooper() == YYVideo.this.handlerThread.getLooper()) {
                try {
                    YYVideo video1 = YYVideo.this;
                    video1.camera = video1.useCamera2 ? Camera2Controller.open(video1.context, index, cameraErrorListener) : app.video.core.camera.CameraController.open(index);
                    HashMap map = new HashMap<>();
                    map.put("camera_api", YYVideo.this.useCamera2 ? "2" : "1");
                    map.put("cameraId", "" + index);
                    MediaReporter.reportParams(map);
                } catch (Exception e) {
                    Logger.warnWithThrowable("YYVideo", "error when open camera " + index, e);
                    MediaReporter.reportException(e);
                    YYVideo.this.camera = null;
                }
            } else {
                YYVideo.this.openLatch = new CountDownLatch(1);
                if (YYVideo.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            YYVideo video2 = YYVideo.this;
                            video2.camera = video2.useCamera2 ? Camera2Controller.open(video2.context, index, cameraErrorListener) : app.video.core.camera.CameraController.open(index);
                            HashMap map = new HashMap<>();
                            map.put("camera_api", YYVideo.this.useCamera2 ? "2" : "1");
                            map.put("cameraId", "" + index);
                            MediaReporter.reportParams(map);
                        } catch (Exception e) {
                            Logger.warnWithThrowable("YYVideo", "error when open camera " + index, e);
                            MediaReporter.reportException(e);
                            YYVideo.this.camera = null;
                        } finally {
                            YYVideo.this.openLatch.countDown();
                        }
                    }
                })) {
                    try {
                        // On timeout a releaseCamera is queued behind the open task, so a camera
                        // that opens late is closed again.
                        if (!YYVideo.this.openLatch.await(4L, TimeUnit.SECONDS)) {
                            YYVideo.this.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    YYVideo.this.cameraController.releaseCamera();
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        YYVideo.this.camera = null;
                        Logger.warnWithThrowable("YYVideo", "error when openning camera", e);
                        MediaReporter.reportException(e);
                    }
                } else {
                    // Handler.post returns false when the looper is quitting; the open then counts
                    // as failed.
                    YYVideo.this.camera = null;
                }
            }
        }

        /**
         * Opens cameraId at the preferred encode size; when that throws, which openCameraInternal
         * does only after the preview failed to start, it retries once with camera 0 unless 0 was
         * the one that failed. Any remaining failure returns false.
         */
        public boolean openCameraWithRetry() {
            try {
                YYVideo video = YYVideo.this;
                return openCameraInternal(video.cameraId, video.preferEncodeWidth, video.preferEncodeHeight);
            } catch (InvalidCameraIndexException e) {
                MediaReporter.reportException(e);
                Logger.warnWithThrowable("YYVideo", "failed to open camera:\t" + YYVideo.this.cameraId, e);
                YYVideo video = YYVideo.this;
                if (video.cameraId != 0) {
                    video.cameraId = 0;
                    MediaReporter.reportCameraOperations("camera_open_retry_times", "1");
                    try {
                        YYVideo video1 = YYVideo.this;
                        return openCameraInternal(video1.cameraId, video1.preferEncodeWidth, video1.preferEncodeHeight);
                    } catch (InvalidCameraIndexException ex) {
                        MediaReporter.reportException(ex);
                        Logger.warnWithThrowable("YYVideo", "failed to open camera:\t" + YYVideo.this.cameraId, e);
                        return false;
                    }
                }
                return false;
            }
        }

        /**
         * Opens and configures a camera and starts the preview and the workers, all under
         * cameraLock. It returns false when the camera does not open, the orientation cannot be
         * read, or a parameter step throws a RuntimeException, each time with status 5007. A
         * failure after the parameters are set closes the camera, sends 5007 and throws
         * InvalidCameraIndexException; success stores index as cameraId.
         */
        public boolean openCameraInternal(int index, int width, int height) throws InvalidCameraIndexException {
            YYVideo video = YYVideo.this;
            // Restarts the early all-zero scan of onPreviewFrame for the new camera.
            video.cameraFrameCount = 0;
            video.hasNonBlackFrame = false;
            video.cameraLock.lock();
            try {
                openCamera(index);
                if (YYVideo.this.camera == null) {
                    int level = Logger.logLevel;
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatus(5007);
                    }
                    MediaReporter.reportCameraOperations("camera_open_status", "0");
                    return false;
                }
                Logger.error("YYVideo", "openCamera Succeed:\t" + YYVideo.this.cameraId);
                MediaReporter.reportCameraOperations("camera_open_status", "1");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                YYVideo video1 = YYVideo.this;
                if (video1.useCamera2) {
                    video1.minFps = video1.camera.getMinFps();
                    YYVideo video2 = YYVideo.this;
                    video2.maxFps = video2.camera.getMaxFps();
                }
                // Orientation comes first because it sets swapAxes, which PreviewSizeChooser uses
                // to orient the size list.
                if (!setupCameraOrientation()) {
                    return false;
                }
                boolean autoFocusStarted;
                try {
                    YYVideo.this.initZoom();
                    chooseOptimalPreviewSize(width, height);
                    YYVideo.isSurfaceTextureReuse();
                    // The surface texture and format are set before applyParameters, and the
                    // callback is a new FrameProcessor, so per-open counters and scratch arrays
                    // start over.
                    YYVideo.this.camera.setSurfaceTexture(YYVideo.this.surfaceTexture);
                    Logger.info("YYVideo", "build fingerprint:" + Build.FINGERPRINT);
                    setPreviewFormat();
                    autoFocusStarted = setupFocusAndMetering();
                    isFlashSupported();
                    setupFaceDetection();
                    // The camera gets cameraLock itself, the same lock onPreviewFrame and
                    // releaseCamera take.
                    YYVideo.this.camera.setBufferLock(YYVideo.this.cameraLock);
                    YYVideo.this.camera.setPreviewCallback(new FrameProcessor());
                    YYVideo.this.camera.applyParameters();
                    HashMap map = new HashMap<>();
                    map.put("max_detected_faces", "" + YYVideo.this.camera.getMaxFaces());
                    map.put("m_areas", "" + YYVideo.this.camera.getMaxMeteringAreas());
                    map.put("f_areas", "" + YYVideo.this.camera.getMaxFocusAreas());
                    map.put("is_video_stabilization_supported",
                            YYVideo.this.camera.supportsVideoStabilization() ? "true" : "false");
                    MediaReporter.reportParams(map);
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatus(5006);
                    }
                    Logger.error("YYVideo", "set camera parameters successfully");
                } catch (RuntimeException e) {
                    Logger.warnWithThrowable("YYVideo", "invalid camera parameters to set", e);
                    MediaReporter.reportException(e);
                    if (YYVideo.this.camera != null) {
                        YYVideo.this.camera.release();
                        YYVideo.this.camera = null;
                    }
                    int level = Logger.logLevel;
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatus(5007);
                    }
                    return false;
                }
                try {
                    YuvGlRenderer glRenderer = YYVideo.this.renderer;
                    if (glRenderer != null) {
                        glRenderer.vertexBufferDirty = true;
                    }
                    YYVideo video2 = YYVideo.this;
                    // continuousFocus is dropped when the camera cannot start it.
                    if (video2.continuousFocus && !video2.camera.startContinuousFocus()) {
                        YYVideo.this.continuousFocus = false;
                    }
                    MediaReporter.reportCameraOperations("open_to_preview_delay",
                            "" + (SystemClock.elapsedRealtime() - elapsedRealtime));
                    YYVideo.this.camera.startPreview();
                    long previewStart = SystemClock.elapsedRealtime();
                    synchronized (MediaReporter.class) {
                        MediaReporter.previewStartMs = previewStart;
                    }
                    // Autofocus every 10 s runs only when plain autofocus was chosen and the
                    // camera asks for periodic focus.
                    if (autoFocusStarted && YYVideo.this.camera.needPeriodicFocus()) {
                        AutoFocusTask task = YYVideo.this.autoFocusTask;
                        task.running = true;
                        Handler taskHandler = YYVideo.this.handler;
                        if (taskHandler != null) {
                            taskHandler.postDelayed(task, 10000L);
                        }
                    }
                    // The slot is reset before new workers start; an endOfStream left by the last
                    // release would otherwise make them exit at once.
                    YYVideo.this.frameQueueLock.lock();
                    try {
                        YYVideo.this.inputBuffer.reset();
                    } finally {
                        YYVideo.this.frameQueueLock.unlock();
                    }
                    for (int threadIndex = 0; threadIndex < 2; threadIndex++) {
                        YYVideo.this.beautifyThreads[threadIndex] = new BeautifyThread();
                        BeautifyThread[] threads = YYVideo.this.beautifyThreads;
                        threads[threadIndex].threadId = threadIndex;
                        threads[threadIndex].start();
                        YYVideo.this.beautifyThreads[threadIndex].setName("Beautify " + threadIndex);
                    }
                    // Effect renderer start-up comes after the workers, still under cameraLock,
                    // and may wait up to 500 ms.
                    YYVideo.initEffectRender(YYVideo.this, width, height);
                    Logger.error("YYVideo", "EffectRender inited.");
                    Logger.error("YYVideo", "start camera preview successfully");
                    MediaReporter.reportCameraOperations("start_preview_status", "1");
                } catch (Exception e) {
                    Logger.warnWithThrowable("YYVideo", "camera start preview failed", e);
                    MediaReporter.reportException(e);
                    MediaReporter.reportCameraOperations("start_preview_status", "0");
                    if (YYVideo.this.camera != null) {
                        YYVideo.this.camera.release();
                        YYVideo.this.camera = null;
                    }
                    int level = Logger.logLevel;
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatus(5007);
                    }
                    // The checked exception lets openCameraWithRetry fall back to camera 0.
                    throw new InvalidCameraIndexException();
                }
                // cameraId changes only after a successful start.
                YYVideo.this.cameraId = index;
                VideoJni.proxy.yyvideo_startLowQualityMonitor();
                return true;
            } finally {
                YYVideo.this.cameraLock.unlock();
            }
        }

        /**
         * Closes the camera under cameraLock, then stops and joins both workers, queues the effect
         * renderer's release on its render thread, and, when a camera was closed and the caller is
         * not on handlerThread, waits until that thread has run everything already posted to it.
         * frontCamera is reset even when closing fails.
         */
        public void releaseCamera() {
            YYVideo.this.cameraLock.lock();
            int released = 0;
            try {
                try {
                    VideoJni.proxy.yyvideo_stopLowQualityMonitor();
                    AutoFocusTask task = YYVideo.this.autoFocusTask;
                    task.running = false;
                    Handler taskHandler = YYVideo.this.handler;
                    if (taskHandler != null) {
                        taskHandler.removeCallbacks(task);
                    }
                    if (YYVideo.this.camera != null) {
                        YYVideo video = YYVideo.this;
                        if (video.continuousFocus) {
                            video.camera.stopContinuousFocus();
                        }
                        // Set before stopPreview, so the handler wait below still happens if
                        // stopping throws.
                        released = 1;
                        YYVideo.this.camera.stopPreview();
                        YYVideo.this.camera.release();
                        YYVideo.this.camera = null;
                        MediaReporter.reportCameraOperations("camera_close_status", "1");
                        released = 1;
                    }
                } catch (Exception e) {
                    Logger.warnWithThrowable("YYVideo", "release camera throws exception", e);
                    MediaReporter.reportCameraOperations("camera_close_status", "0");
                    MediaReporter.reportException(e);
                    // After an exception the camera is still released and cleared, without another
                    // stopPreview.
                    if (YYVideo.this.camera != null) {
                        YYVideo.this.camera.release();
                        YYVideo.this.camera = null;
                    }
                }
            } finally {
                YYVideo video = YYVideo.this;
                video.frontCamera = false;
                video.cameraLock.unlock();
            }
            // Only slot 0 is checked because openCameraInternal fills both slots together.
            if (YYVideo.this.beautifyThreads[0] != null) {
                stopFrameProcessing();
                for (int threadIndex = 0; threadIndex < 2; threadIndex++) {
                    try {
                        // Joins in 1 s steps and resends the end signal while the worker is alive,
                        // until it exits.
                        do {
                            YYVideo.this.beautifyThreads[threadIndex].join(1000L);
                            if (YYVideo.this.beautifyThreads[threadIndex].isAlive()) {
                                stopFrameProcessing();
                            }
                        } while (YYVideo.this.beautifyThreads[threadIndex].isAlive());
                    } catch (Exception e) {
                        MediaReporter.reportException(e);
                        Logger.warnWithThrowable("YYVideo", "join throws exception", e);
                    }
                    YYVideo.this.beautifyThreads[threadIndex] = null;
                }
                Logger.error("YYVideo", "all threads stopped");
            }
            IEffectRender render = YYVideo.this.effectRender;
            if (render != null) {
                EffectRender effect = (EffectRender) render;
                EffectReleaseTask releaseTask = new EffectReleaseTask(effect);
                Logger.info("EffectRender", "runOnRenderThread");
                OffScreenRenderThread renderThread = effect.renderThread;
                if (renderThread != null) {
                    // The task is queued under taskQueue's monitor and the render thread woken
                    // through taskLock; the release itself runs later on that thread.
                    synchronized (renderThread.taskQueue) {
                        renderThread.taskQueue.add(releaseTask);
                    }
                    synchronized (renderThread.taskLock) {
                        renderThread.taskLock.notify();
                    }
                }
            }
            // An empty runnable posted and awaited acts as a barrier: anything posted before it,
            // such as a pending open, has run when the latch opens. On handlerThread itself this
            // is skipped, since waiting there would block the thread that has to run it.
            if (released != 0 && Looper.myLooper() != YYVideo.this.handlerThread.getLooper()) {
                final CountDownLatch latch = new CountDownLatch(1);
                if (YYVideo.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        latch.countDown();
                    }
                })) {
                    try {
                        latch.await();
                    } catch (InterruptedException e) {
                        MediaReporter.reportException(e);
                        e.printStackTrace();
                    }
                } else {
                    Logger.error("YYVideo", "fail to post in safeReleaseCamera");
                }
            }
        }

        /**
         * Marks the slot end-of-stream and available and wakes all workers; the flags stay set, so
         * a worker that waits again later also sees them and exits.
         */
        public final void stopFrameProcessing() {
            YYVideo.this.frameQueueLock.lock();
            try {
                YYVideo.this.inputBuffer.endOfStream = true;
                YYVideo.this.inputBuffer.available = true;
                YYVideo.this.frameAvailable.signalAll();
            } finally {
                YYVideo.this.frameQueueLock.unlock();
            }
            Logger.error("BEAUTIFY", "end signal put");
        }

        /**
         * Picks one size from the camera's list for the preferred encode size and sets
         * previewWidth, previewHeight, encodePictWidth and encodePictHeight, swapping scaledWidth
         * and scaledHeight when swapAxes is false. Sizes are compared in the encode orientation
         * and handed back in the camera's.
         */
        public class PreviewSizeChooser implements CameraApi.SizeQuery {
            /**
             * Weight for the distance searches when resolution optimisation is on; replaced by the
             * AB hardware rate weight when that is non-zero.
             */
            public float aspectPreference = 1.6F;

            public CameraApi.CameraSize chooseSize(CameraApi.CameraSize[] sizes) {
                for (CameraApi.CameraSize size : sizes) {
                    Logger.info("YYVideo",
                            CommonUtils.newBuilder("camera capture list width ").append(size.width).append(" height ").append(size.height)
                            .toString());
                }
                YYVideo video = YYVideo.this;
                int preferWidth = video.preferEncodeWidth;
                int preferHeight = video.preferEncodeHeight;
                // Sizes are turned into the encode orientation in place so they compare with the
                // preferred size; the chosen one is turned back at the end.
                if (!video.swapAxes) {
                    for (CameraApi.CameraSize size : sizes) {
                        int tmp = size.width;
                        size.width = size.height;
                        size.height = tmp;
                    }
                }
                // Ascending by width, then height, so later indices are larger; the scans from the
                // end below rely on this order.
                Arrays.sort(sizes, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        CameraApi.CameraSize s1 = (CameraApi.CameraSize) o1;
                        CameraApi.CameraSize s2 = (CameraApi.CameraSize) o2;
                        int w1 = s1.width;
                        int w2 = s2.width;
                        return w1 != w2 ? w1 - w2 : s1.height - s2.height;
                    }
                });
                ABConfig config = ABConfig.getInstance();
                boolean optimizeEnabled;
                synchronized (ABConfig.class) {
                    String value = config.getAbValue("res_opt_enable");
                    optimizeEnabled = value != null && value.equals("1");
                }
                int index;
                // With res_opt_enable set to 1 the first search is capped at 360x640, or 720x1280
                // on one device model matched through Build.MODEL; a hit is also compared with
                // what a 480x640 cap would give, for reporting only.
                if (optimizeEnabled) {
                    if (ABConfig.getInstance().getHwRateWeight() != 0.0F) {
                        this.aspectPreference = ABConfig.getInstance().getHwRateWeight();
                    }
                    int maxWidth;
                    int maxHeight;
                    if (Build.MODEL.contains("ONEPLUS A3000")) {
                        maxWidth = 720;
                        maxHeight = 1280;
                    } else {
                        maxWidth = 360;
                        maxHeight = 640;
                    }
                    index = CameraHelper.findBestSize(sizes, preferWidth, preferHeight, maxWidth, maxHeight, YYVideo.this.minCaptureWidth);
                    if (index != -1) {
                        int betterIndex = CameraHelper.findBestSize(sizes, preferWidth, preferHeight, 480, 640, YYVideo.this.minCaptureWidth);
                        if (betterIndex != -1) {
                            MediaReporter.reportBetterResolution(preferWidth, preferHeight, sizes[index].width, sizes[index].height, sizes[betterIndex].width, sizes[betterIndex].height);
                        }
                    }
                } else {
                    index = -1;
                }
                // Without a hit, the search is repeated with a 480x640 cap, or 720x1280 on that
                // model.
                if (index == -1) {
                    int maxWidth;
                    int maxHeight;
                    if (Build.MODEL.contains("ONEPLUS A3000")) {
                        maxWidth = 720;
                        maxHeight = 1280;
                    } else {
                        maxWidth = 480;
                        maxHeight = 640;
                    }
                    index = CameraHelper.findBestSize(sizes, preferWidth, preferHeight, maxWidth, maxHeight, YYVideo.this.minCaptureWidth);
                }
                // A 720x1280 preference gets one more search capped at its own size.
                if (index == -1 && preferWidth == 720 && preferHeight == 1280) {
                    index = CameraHelper.findBestSize(sizes, preferWidth, preferHeight, 720, 1280, YYVideo.this.minCaptureWidth);
                }
                if (index == -1) {
                    // Last search: with optimisation on, the 4-aligned size wider than
                    // minCaptureWidth and at least the preferred size with the smallest
                    // sizeDistance, ties keeping the earlier index; without it, findClosestSize.
                    if (optimizeEnabled) {
                        float weight = this.aspectPreference;
                        int minWidth = YYVideo.this.minCaptureWidth;
                        index = -1;
                        boolean found = false;
                        float bestDistance = 0.0F;
                        for (int sizeIndex = 0; sizeIndex < sizes.length; sizeIndex++) {
                            int sizeWidth = sizes[sizeIndex].width;
                            int sizeHeight = sizes[sizeIndex].height;
                            if (sizeWidth % 4 == 0 && sizeHeight % 4 == 0) {
                                if (sizeWidth > minWidth && sizeWidth >= preferWidth && sizeHeight >= preferHeight) {
                                    float distance = CameraHelper.sizeDistance(sizeWidth, sizeHeight, preferWidth, preferHeight, weight, 1.0F);
                                    if (!found) {
                                        found = true;
                                        bestDistance = distance;
                                        index = sizeIndex;
                                    }
                                    if (distance < bestDistance) {
                                        bestDistance = distance;
                                        index = sizeIndex;
                                    }
                                }
                            } else {
                                Log.i("CameraHelper", "ignore " + sizeWidth + "x" + sizeHeight);
                            }
                        }
                        if (index != -1) {
                            int chosenWidth = sizes[index].width;
                            int chosenHeight = sizes[index].height;
                        }
                        if (index != -1) {
                            int closestIndex = CameraHelper.findClosestSize(sizes, preferWidth, preferHeight, YYVideo.this.minCaptureWidth);
                            if (index != closestIndex && closestIndex != -1) {
                                MediaReporter.reportBetterResolution(preferWidth, preferHeight, sizes[index].width, sizes[index].height, sizes[closestIndex].width, sizes[closestIndex].height);
                            }
                        }
                    } else {
                        index = CameraHelper.findClosestSize(sizes, preferWidth, preferHeight, YYVideo.this.minCaptureWidth);
                    }
                }
                YYVideo video1 = YYVideo.this;
                Logger.info("YYVideo",
                        "canImproveRecordRes ishost " + video1.isHost + " apptype " + VideoJni.proxy.currentAppType);
                // A larger record size is tried only for a group-broadcast host with the feature
                // flag set to "1", and only when both lower phone-level constants are non-null.
                boolean canImproveRecordRes = VideoFeatureConfig.improveRecordRes.equals("1") && PhoneInfoManager$PhoneLevel.LOW_LEVEL != null
                        && PhoneInfoManager$PhoneLevel.MEDIUM_TO_LOW_LEVEL != null
                        && VideoJni.proxy.currentAppType == AppType.GroupBroadcast && video1.isHost;
                if (canImproveRecordRes && index != sizes.length && index != -1) {
                    // among larger sizes of equal width, prefer the one closest to 9:16
                    Arrays.sort(sizes, index + 1, sizes.length, new Comparator() {
                        @Override
                        public int compare(Object o1, Object o2) {
                            CameraApi.CameraSize s1 = (CameraApi.CameraSize) o1;
                            CameraApi.CameraSize s2 = (CameraApi.CameraSize) o2;
                            int w1 = s1.width;
                            int w2 = s2.width;
                            int result;
                            if (w1 != w2) {
                                result = w1 - w2;
                            } else {
                                // Returns 1 when s1 is nearer 0.5625 (9:16), so within one width
                                // the nearest size sorts last, where the backward scan below meets
                                // it first.
                                float diff = Math.abs((float) w1 / s1.height - 0.5625F)
                                        - Math.abs((float) s2.width / s2.height - 0.5625F);
                                result = diff == 0.0F ? 0 : diff < 0.0F ? 1 : -1;
                            }
                            return result;
                        }
                    });
                    for (CameraApi.CameraSize size : sizes) {
                        Logger.info("YYVideo",
                                CommonUtils.newBuilder("after sort, camera capture list width ").append(size.width).append(" height ")
                                .append(size.height).toString());
                    }
                    // Width limit 540 when MEDIUM_LEVEL is null, else 720.
                    int maxWidth = PhoneInfoManager$PhoneLevel.MEDIUM_LEVEL == null ? 540 : 720;
                    int target;
                    // Scans down from the largest size to the first one above index that fits the
                    // width limit and is 4-aligned, stopping at index if none does. Example: with
                    // index at 540x960 and larger sizes 720x1280 and 1080x1920, a limit of 720
                    // stops at 720x1280.
                    for (target = sizes.length - 1; target > index && (sizes[target].width > maxWidth || sizes[target].width % 4 != 0 || sizes[target].height % 4 != 0); target--) {}
                    // Stays at index when the candidate has the same width but a worse 9:16 match.
                    if (target != index && sizes[index].width == sizes[target].width && Math.abs((float) sizes[index].width / sizes[index].height - 0.5625F)
                            < Math.abs((float) sizes[target].width / sizes[target].height - 0.5625F)) {
                        target = index;
                    }
                    Logger.error("YYVideo",
                            "isHost: " + YYVideo.this.isHost + " phone level: " + null + " " + sizes[index].width + "x" + sizes[index].height
                            + "->" + sizes[target].width + "x" + sizes[target].height);
                    index = target;
                }
                CameraApi.CameraSize chosen;
                // A valid index gives the result, reported as p1; otherwise a fallback picks one,
                // reported as p2, and minCaptureWidth is pushed to Integer.MAX_VALUE.
                if (index != -1 && index != sizes.length) {
                    MediaReporter.reportPreviewSize(preferWidth, preferHeight, sizes[index].width, sizes[index].height, "p1");
                    chosen = sizes[index];
                } else {
                    int fallback;
                    // Fallback with optimisation: the size within 720x1280 nearest by
                    // sizeDistance, reported against the largest size within those bounds.
                    if (optimizeEnabled) {
                        float weight = this.aspectPreference;
                        fallback = -1;
                        boolean found = false;
                        float bestDistance = 0.0F;
                        for (int sizeIndex = 0; sizeIndex < sizes.length; sizeIndex++) {
                            if (sizes[sizeIndex].width <= 720 && sizes[sizeIndex].height <= 1280) {
                                float distance = CameraHelper.sizeDistance(sizes[sizeIndex].width, sizes[sizeIndex].height, preferWidth, preferHeight, weight, 1.0F);
                                if (!found) {
                                    found = true;
                                    bestDistance = distance;
                                    fallback = sizeIndex;
                                }
                                if (distance < bestDistance) {
                                    bestDistance = distance;
                                    fallback = sizeIndex;
                                }
                            }
                        }
                        if (fallback != -1) {
                            int chosenWidth = sizes[fallback].width;
                            int chosenHeight = sizes[fallback].height;
                        }
                        if (fallback != -1) {
                            for (int sizeIndex = sizes.length - 1; sizeIndex > 0; sizeIndex--) {
                                if (sizes[sizeIndex].width <= 720 && sizes[sizeIndex].height <= 1280) {
                                    if (fallback != sizeIndex) {
                                        MediaReporter.reportBetterResolution(preferWidth, preferHeight, sizes[fallback].width, sizes[fallback].height, sizes[sizeIndex].width, sizes[sizeIndex].height);
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        // Fallback without optimisation: the largest size within 720x1280, or
                        // index 0 when none fits.
                        for (fallback = sizes.length - 1; fallback > 0 && (sizes[fallback].width > 720 || sizes[fallback].height > 1280); fallback--) {}
                    }
                    MediaReporter.reportPreviewSize(preferWidth, preferHeight, sizes[fallback].width, sizes[fallback].height, "p2");
                    chosen = sizes[fallback];
                    YYVideo.this.minCaptureWidth = Integer.MAX_VALUE;
                }
                YYVideo video2 = YYVideo.this;
                int chosenWidth = chosen.width;
                video2.previewWidth = chosenWidth;
                int chosenHeight = chosen.height;
                video2.previewHeight = chosenHeight;
                video2.encodePictWidth = chosenWidth;
                // The picture keeps the preferred aspect inside the chosen size, fitting width
                // first and height when too tall. Example: chosen 480x640 for a preferred 360x640
                // gives height 853, too tall, so the picture becomes 360x640.
                if ((video2.encodePictHeight = chosenWidth * preferHeight / preferWidth) > chosenHeight) {
                    video2.encodePictHeight = chosenHeight;
                    video2.encodePictWidth = preferWidth * chosenHeight / preferHeight;
                }
                // Turns the result back to the camera's orientation; the preview and scaled sizes
                // follow.
                if (!video2.swapAxes) {
                    chosen.width = chosenHeight;
                    chosen.height = chosenWidth;
                    video2.previewWidth = chosenHeight;
                    video2.previewHeight = chosenWidth;
                    int tmp = video2.scaledWidth;
                    video2.scaledWidth = video2.scaledHeight;
                    video2.scaledHeight = tmp;
                }
                Logger.error("YYVideo",
                        CommonUtils.newBuilder("preview size:").append(chosen.width).append("x").append(chosen.height).append(" mEncodePictWidth ")
                        .append(YYVideo.this.encodePictWidth).append(" mEncodePictHeight ").append(YYVideo.this.encodePictHeight)
                        .append(" mPreferEncodeWidth ").append(YYVideo.this.preferEncodeWidth).append(" mPreferEncodeHeight ")
                        .append(YYVideo.this.preferEncodeHeight).append(" mMinCaptureWidth ").append(YYVideo.this.minCaptureWidth).toString());
                return chosen;
            }
        }
    }

    /**
     * Gets camera errors that were not retried, as error type, code and 0.
     */
    public interface CameraStatusListener {
        void onCameraStatus(int status, int arg1, int arg2);
    }

    /**
     * Thrown by openCameraInternal only when the preview fails to start after the parameters were
     * set; openCameraWithRetry catches it to try camera 0.
     */
    public static class InvalidCameraIndexException extends Exception {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Receives numeric status codes with zero, one or two int arguments.
     */
    public interface VideoEventListener {
        void onStatus(int event);

        void onStatusWithParam(int event, int param);

        void onStatusWithParams(int event, int param, int param2);
    }

    /**
     * Turns native messages into state changes and listener calls: what is the status code and the
     * Bundle holds the arguments, mostly under "info". Some codes only update fields or logs;
     * codes not listed go to onStatus without arguments.
     */
    public class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            Bundle data = message.getData();
            int what = message.what;
            switch (what) {
                // Marks the remote video ready, which frameProvider needs before sending 19009.
                case 5002: {
                    YYVideo video = YYVideo.this;
                    video.remoteVideoReady = true;
                    video.readyUid = data.getInt("uid");
                    video.readyInfo = data.getInt("info");
                    return;
                }
                case 5030: {
                    int info = data.getInt("info");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatusWithParam(5030, info);
                    }
                    return;
                }
                case 5033: {
                    int info = data.getInt("info");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatusWithParam(5033, info);
                    }
                    return;
                }
                case 5011: {
                    int info = data.getInt("info");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatusWithParam(5011, info);
                    }
                    return;
                }
                // Reloads encode sizes from native; a picture size that is not positive falls back
                // to the encode size. The viewport is rebuilt only while started.
                case 5012: {
                    int[] sizes = new int[2];
                    VideoJni.proxy.yyvideo_getEncodeSizes(sizes);
                    if (sizes[0] > 0 && sizes[1] > 0) {
                        YYVideo video = YYVideo.this;
                        video.encodeWidth = sizes[0];
                        video.encodeHeight = sizes[1];
                    }
                    sizes[1] = 0;
                    sizes[0] = 0;
                    VideoJni.proxy.yyvideo_getEncodePictSizes(sizes);
                    if (sizes[0] > 0 && sizes[1] > 0) {
                        YYVideo video = YYVideo.this;
                        video.encodePictWidth = sizes[0];
                        video.encodePictHeight = sizes[1];
                    } else {
                        YYVideo video = YYVideo.this;
                        video.encodePictWidth = video.encodeWidth;
                        video.encodePictHeight = video.encodeHeight;
                    }
                    YYVideo video = YYVideo.this;
                    if (video.started) {
                        video.stateLock.lock();
                        try {
                            YuvGlRenderer glRenderer = YYVideo.this.renderer;
                            if (glRenderer != null) {
                                glRenderer.viewportDirty = true;
                            }
                        } finally {
                            YYVideo.this.stateLock.unlock();
                        }
                    }
                    return;
                }
                case 5013:
                    YYVideo.this.received5013 = true;
                    return;
                case 5014:
                    YYVideo.this.received5014 = true;
                    return;
                case 5015:
                    YYVideo.this.received5015 = true;
                    return;
                case 5016:
                    YYVideo.this.received5016 = true;
                    return;
                case 5017:
                    YYVideo.this.received5017 = true;
                    return;
                case 5018:
                    YYVideo.this.received5018 = true;
                    return;
                // Restarts the camera with cameraId and the preferred size only if one is open; a
                // closed camera is not reopened here.
                case 12000: {
                    YYVideo.this.cameraLock.lock();
                    boolean hasCamera = YYVideo.this.camera != null;
                    YYVideo.this.cameraLock.unlock();
                    if (hasCamera) {
                        YYVideo.this.cameraController.releaseCamera();
                        YYVideo.this.cameraController.openCameraWithRetry();
                    }
                    return;
                }
                case 12001: {
                    int info = data.getInt("info");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        eventListener.onStatusWithParam(12001, info);
                    }
                    return;
                }
                // Builds one server record per index from parallel arrays, so ips, tcpPorts and
                // udpPorts each need at least size entries; the records are only logged, not
                // passed to the listener.
                case 13000: {
                    int size = data.getInt("size");
                    int[] ips = data.getIntArray("ips");
                    short[][] tcpPorts = (short[][]) data.getSerializable("tcpPorts");
                    short[][] udpPorts = (short[][]) data.getSerializable("udpPorts");
                    data.getLong("timestamp");
                    data.getInt("sid");
                    data.getInt("mediaType");
                    data.getByteArray("cookie");
                    data.getInt("redirectCount");
                    ArrayList<DirectorServerInfo> servers = new ArrayList<>();
                    for (int serverIndex = 0; serverIndex < size; serverIndex++) {
                        DirectorServerInfo server = new DirectorServerInfo();
                        ArrayList<Short> tcpList = new ArrayList<>();
                        for (int portIndex = 0; portIndex < tcpPorts[serverIndex].length; portIndex++) {
                            tcpList.add(Short.valueOf(tcpPorts[serverIndex][portIndex]));
                        }
                        ArrayList<Short> udpList = new ArrayList<>();
                        for (int portIndex = 0; portIndex < udpPorts[serverIndex].length; portIndex++) {
                            udpList.add(Short.valueOf(udpPorts[serverIndex][portIndex]));
                        }
                        server.ip = ips[serverIndex];
                        server.tcpPorts = tcpList;
                        server.udpPorts = udpList;
                        servers.add(server);
                    }
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        VideoEventListener callback = eventListener;
                        StringBuilder builder = new StringBuilder();
                        for (DirectorServerInfo server : servers) {
                            builder.append(CommonUtils.newBuilder(" ip:")
                                    .append(IpInfo.getIpString(server.ip))
                                    .append("  tcpPort:").toString());
                            Iterator iterator = server.tcpPorts.iterator();
                            while (iterator.hasNext()) {
                                builder.append((Short) iterator.next() + " ");
                            }
                            builder.append(" udpPort:");
                            Iterator iterator1 = server.udpPorts.iterator();
                            while (iterator1.hasNext()) {
                                builder.append((Short) iterator1.next() + " ");
                            }
                        }
                        Log2.getActiveLogger().i("lorlator-media",
                                CommonUtils.newBuilderWithInt("onVideoStatusChange4: ",
                                13000, " DirectorIPinfo ")
                                .append(builder.toString()).toString());
                        Logger.verbose("TAG", "");
                    }
                    return;
                }
                case 13001: {
                    int uid = data.getInt("uid");
                    int sid = data.getInt("sid");
                    short resCode = data.getShort("resCode");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        VideoEventListener callback = eventListener;
                        Logger.info("lorlator-media",
                                CommonUtils.newBuilderWithInts("onVideoStatusChange: ",
                                13001, " uid = ", uid, " sid = ")
                                .append(sid).append("resCode = ")
                                .append(resCode).toString());
                        Logger.verbose("TAG", "");
                    }
                    return;
                }
                case 13002: {
                    int uid = data.getInt("uid");
                    int sid = data.getInt("sid");
                    String abFlag = data.getString("abflag");
                    if (YYVideo.this.listener != null) {
                        // uid and sid are printed as unsigned 32-bit values.
                        Logger.info("lorlator-media",
                                CommonUtils.newBuilderWithInt("onVideoStatusChange status=",
                                13002, " , uid=")
                                .append(uid & 0xffffffffL)
                                .append(" , sid=")
                                .append(sid & 0xffffffffL)
                                .append(" , resCode=").append(abFlag)
                                .toString());
                    }
                    return;
                }
                case 14000: {
                    int info = data.getInt("info");
                    // Any non-zero info counts as smooth.
                    YYVideo.this.smoothStatus = info != 0;
                    Logger.debug("YYVideo", "update smooth status " + info);
                    return;
                }
                case 15000:
                    return;
                case 16001: {
                    int info = data.getInt("info");
                    Logger.debug("YYVideo", "OP_SUCCESS_VS_IP_REPORT successVsIp " + info);
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        eventListener.onStatusWithParam(status, info);
                    }
                    return;
                }
                case 16002: {
                    int info = data.getInt("info");
                    // sid arrives as a long and reaches the listener cast to int.
                    long sid = data.getLong("sid");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        Logger.debug("YYVideo", "OP_FAIL_VS_IP_REPORT failVsIp " + info + " sid " + sid);
                        int status = message.what;
                        VideoEventListener callback = eventListener;
                        Log2.getActiveLogger().d("lorlator-media",
                                CommonUtils.newBuilderWithInts("onVideoStatusChange: ",
                                status, " param: ", info, " sid: ")
                                .append(sid).toString());
                        callback.onStatusWithParams(status, info, (int) sid);
                    }
                    return;
                }
                case 16003: {
                    int info = data.getInt("info");
                    Logger.debug("YYVideo", "OP_MEDIA_VIDEO_FLAG_REPORT videoConnectStatus " + info);
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        eventListener.onStatusWithParam(status, info);
                    }
                    return;
                }
                case 16004: {
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int info = data.getInt("info");
                        int status = message.what;
                        eventListener.onStatusWithParam(status, info);
                    }
                    return;
                }
                case 16005: {
                    int info = data.getInt("info");
                    Logger.debug("YYVideo", "OP_MEDIA_SERVER_TYPE mediaServerType " + info);
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        eventListener.onStatusWithParam(status, info);
                    }
                    return;
                }
                case 18000: {
                    int info = data.getInt("info");
                    Logger.debug("YYVideo", "OP_DOWNLINK_QUALITY_REPORT linkQualityType " + info);
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        eventListener.onStatusWithParam(status, info);
                    }
                    return;
                }
                case 18071: {
                    YYVideo video = YYVideo.this;
                    int info = data.getInt("info");
                    video.cameraLock.lock();
                    // The target preview fps is applied under cameraLock and only while a camera is open.
                    if (video.camera != null) {
                        video.camera.setDynamicPreviewFps(info);
                    }
                    video.cameraLock.unlock();
                    return;
                }
                // Gear reports are only logged when a listener is set.
                case 18040:
                case 18050: {
                    int gearArraySize = data.getInt("gearArraySize");
                    int[] gearArray = data.getIntArray("gearArray");
                    int curGear = data.getInt("curGear");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        VideoEventListener callback = eventListener;
                        Logger.info("lorlator-media",
                                CommonUtils.newBuilderWithInts("onVideoStatusChange status=", status,
                                " , gearArraySize=", gearArraySize, " , curGear=").append(curGear)
                                .append(" , gearArray info=")
                                .append(gearArray != null && gearArray.length > 0
                                ? Arrays.toString(gearArray) : null).toString());
                        Logger.verbose("TAG", "");
                    }
                    return;
                }
                // Values are read and dropped; nothing is forwarded.
                case 18053:
                case 18054: {
                    data.getInt("curFluency");
                    data.getIntArray("curFluencyArray");
                    data.getInt("curFluencyArraySize");
                    data.getInt("clickType");
                    data.getInt("sid");
                    return;
                }
                // Each of these codes is forwarded with its info value.
                case 5021:
                case 5022:
                case 6003:
                case 18010:
                case 18020:
                case 18030:
                case 18051:
                case 18052:
                case 18072:
                case 19011:
                case 19012:
                case 19015: {
                    int info = data.getInt("info");
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        eventListener.onStatusWithParam(status, info);
                    }
                    return;
                }
                // Any other code is forwarded without arguments.
                default: {
                    VideoEventListener eventListener = YYVideo.this.listener;
                    if (eventListener != null) {
                        int status = message.what;
                        eventListener.onStatus(status);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Crop rectangle inside a source frame; toString gives, for example, [720x1280]0,140,719,1139.
     */
    public static class CropInfo {
        public int sourceWidth;
        public int sourceHeight;
        public int cropLeft;
        public int cropTop;
        public int cropRight;
        public int cropBottom;

        @Override
        public String toString() {
            return CommonUtils.newBuilder("[").append(sourceWidth).append("x").append(sourceHeight).append("]").append(cropLeft).append(",").append(cropTop)
                    .append(",").append(cropRight).append(",").append(cropBottom).toString();
        }
    }

    /**
     * Ordinals travel as bytes through updateCropAndOrientation and the encode call, so the order
     * of the constants is part of that format; the same holds for Orientation and RenderMode.
     */
    public enum OrientationFlag {
        STREAM_ORIENTATION,
        SOURCE_ORIENTATION,
        NONE
    }

    public enum Orientation {
        PORTRAIT,
        LANDSCAPE
    }

    public enum RenderMode {
        FIT_CENTER,
        CENTER_CROP,
        NONE
    }

    /** The decode callback the native proxy is given; it leads back to this video. */
    public class DecodeCallbackImpl implements YYVideoJniProxy.DecodeCallback {
        public YYVideo getVideo() {
            return YYVideo.this;
        }
    }

    /** Set once the first decoded frame has been announced (status 19002). */
    public boolean initDone;
    /** Decode-side state the native proxy keeps on the video: first decoded frame shown, stream playing, output running. */
    public boolean firstFrameRendered;
    public boolean streamPlaying;
    public boolean outputStarted;
    public boolean renderActive;

    /** The renderer's draw listener: after each drawn frame the renderer reports this video's pending events. */
    public static class RenderHandler implements YuvGlRenderer.DrawListener {
        public final YYVideo owner;

        public RenderHandler(YYVideo owner) {
            this.owner = owner;
        }
    }
}
