/*
 * Runs a camera QR scanner screen and acts on each decoded code. onResume builds a fresh
 * CameraManager and opens the camera once a preview surface exists, then creates a
 * CaptureActivityHandler and starts it with message 1. onPause stops the preview and decoding in
 * the reverse order and releases the camera. A decoded string goes to handleScanSuccess, where it
 * is tried first as JSON (type 1 is sent for safe verification through the ZalmeFen presenter) and
 * otherwise as a KTV URL that either opens the bind screen or is resolved over HTTP and bound
 * directly. Rejected codes show a toast and send message 5 to the capture handler.
 */
package com.draravik.qrcode;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.draravik.MyApplication;
import com.draravik.ktv.view.KtvBindActivity;
import com.yy.huanju.commonModel.bbst.KtvReqHelper;
import com.yy.huanju.commonModel.bbst.KtvReqHelper$1;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.ktv.model.KtvBindModel;
import com.yy.huanju.login.zalmefen.presenter.ScanSafeQRCodePresenter$2;
import com.yy.huanju.qrcodescan.CaptureActivityHandler;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import dora.voice.changer.R;

import java.io.IOException;
import java.util.Objects;

import app.util.CommonUtils;
import client.voice.app.camera.AutoFocusManager;
import app.qrcode.decode.CameraManager;
import app.qrcode.decode.CameraPreviewCallback;
import app.qrcode.camera.CameraInstance;
import app.presenter.feedback.Feedback;
import app.ktv.pay.PayInfoHolder;
import app.ktv.presenter.KtvPayPresenter;
import app.ktv.view.KtvView;
import login.zalmefen.lbs.ZalmeFenConstants;
import login.zalmefen.presenter.ZalmeFenErrorPresenter;
import app.zalmefen.view.InvalidQrView;
import q.y.a.roomstat.ViewPageTracker;
import app.logging.Logger;
import app.threading.SdkHelper;
import ktv.BindKtvReq;
import app.login.pcs.ScanQrCodeReq;
import solrilin.DeviceUtils;
import app.core.AppState;
import service.http.HttpService;
import app.httpdns.service.UploadCallback;
import app.ipc.client.ProtoSourceHelper;
import service.module.ModuleRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.network.util.DeviceId;

public class ScanQRCodeActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback,
        KtvView, InvalidQrView {
    private static final String TAG = "ScanQRCodeActivity";

    private static final String PARAM_NAME = "dl=";
    public static final String STATISTICS_KEY_LIVESHOW = "liveshow";
    private static final String TO_LIVE_TYPE = "livevideoshow";
    private static final int SCANNING_ANIM_DURATION = 3000;

    private ImageView mScanningView;
    private TextView mInvalidScanView;
    private TextView mNoPermissonNotifyView;
    private Handler mUIHandler;
    private SurfaceView surfaceView;

    /**
     * Exists only while the camera is open. onResume and onPause set it to null, and initCamera
     * creates it, so any code using it must check for null first.
     */
    private CaptureActivityHandler handler;
    /**
     * Tracks whether the SurfaceView currently has a live surface. surfaceCreated sets it and
     * surfaceDestroyed clears it, and onResume reads it to choose between opening the camera at
     * once and waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * A new instance is made on every onResume, and the camera it holds is released in onPause.
     * Access to its camera fields is synchronized on the instance itself.
     */
    private CameraManager cameraManager;
    private KtvPayPresenter mKtvBindPresenter;
    private ZalmeFenErrorPresenter mZalmeFenPresenter;


    /**
     * Set once finishScan has stopped the handler, so that onDestroy does not stop it a second
     * time.
     */
    private boolean hasFinishScan = false;
    private boolean hasRequestCameraPermission = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the camera preview is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.cc);
        hasSurface = false;
        // A main-thread handler, used to move HTTP callbacks back onto the UI thread and to delay
        // hiding the invalid-code label.
        mUIHandler = new Handler(Looper.getMainLooper());
        // initView also creates the KTV presenter, so mKtvBindPresenter is set before any scan
        // result can arrive.
        initView();
        mZalmeFenPresenter = new ZalmeFenErrorPresenter(this, this, this);
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a handler that finish never stopped, for example when the system destroys the
        // activity directly.
        if (!hasFinishScan && (handler != null)) {
            finishScan();
        }

        // Unregisters the KTV model's push callback so that pushes stop reaching this destroyed
        // screen.
        if (mKtvBindPresenter != null) {
            KtvBindModel ktvModel = mKtvBindPresenter.ktvModel;
            ProtoSourceHelper.getInstance().unRegisterPush(ktvModel.pushCallback);
        }
        // Schedules the presenter's hide-progress task on its own main handler 5000 ms later, so
        // it runs after this activity is gone.
        mZalmeFenPresenter.mainHandler.postDelayed(mZalmeFenPresenter.hideProgressTask, 5000L);
        // Drops a pending hide of the invalid-code label so it does not touch the view after
        // destroy.
        mUIHandler.removeCallbacks(invalideCodeRunnable);
    }

    @Override
    public void onPause() {
        if (handler != null) {
            // Stop the preview of the handler's camera, then shut the decoding down
            CameraManager handlerCameraManager = handler.cameraManager;
            // The camera fields are changed under the manager's lock, the same lock onResume and
            // initCamera use.
            synchronized (handlerCameraManager) {
                AutoFocusManager autoFocusManager = handlerCameraManager.autoFocusManager;
                if (autoFocusManager != null) {
                    autoFocusManager.stop();
                    handlerCameraManager.autoFocusManager = null;
                }
                CameraInstance openCamera = handlerCameraManager.camera;
                if (openCamera != null && handlerCameraManager.previewing) {
                    openCamera.camera.stopPreview();
                    CameraPreviewCallback previewCallback = handlerCameraManager.previewCallback;
                    // Detaching the preview callback's target means frames already in flight are
                    // no longer delivered to the old handler.
                    previewCallback.handler = null;
                    previewCallback.messageWhat = 0;
                    handlerCameraManager.previewing = false;
                }
            }
            handler.stopScanning();
            try {
                // Waits at most 500 ms for the decode thread to end. On interruption the flag is
                // set again, so callers up the stack still see it.
                handler.decodeThread.join(500L);
            } catch (InterruptedException e) {
                Logger.logDebugWithError("CaptureActivityHandler", "enqueueReferences: ", e);
                Thread.currentThread().interrupt();
            }
            // Removes queued messages 1 and 2 so that nothing already posted runs against a camera
            // that is being released.
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler = null;
        }

        if (cameraManager != null) {
            synchronized (cameraManager) {
                CameraInstance openCamera = cameraManager.camera;
                if (openCamera != null) {
                    // Releases the camera device and clears the framing rectangles, so the next
                    // onResume starts from an empty manager.
                    openCamera.camera.release();
                    cameraManager.camera = null;
                    cameraManager.framingRect = null;
                    cameraManager.framingRectInPreview = null;
                }
            }
        }

        // Without a surface, the callback added in onResume is removed, so a late surfaceCreated
        // cannot open the camera while the screen is paused.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    public CaptureActivityHandler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh manager each time pairs with the release in onPause. The camera id is then set
        // to -1 under the manager's lock.
        cameraManager = new CameraManager(getApplication());
        surfaceView.setVisibility(View.VISIBLE);
        handler = null;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        synchronized (cameraManager) {
            cameraManager.requestedCameraId = -1;
        }
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, surfaceCreated will not fire again, so the camera is
        // opened here directly.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        ViewPageTracker.getInstance().markViewPage("T3032");
    }

    /**
     * Called when opening the camera or starting its preview throws. Both the OK button and
     * cancelling the dialog close the screen.
     */
    private void displayFrameworkBugMessageAndExit() {
        // The camera could not be opened: the scanner tells so and closes however the dialog ends.
        new AlertDialog.Builder(this)
                .setMessage(R.string.qrcode_camera_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    @Override
    public void finish() {
        try {
            super.finish();
            // Stops scanning after finishing. Any exception from either step is logged and not
            // rethrown.
            finishScan();

        } catch (Exception e) {
            Logger.logDebugWithError(TAG, "finish error", e);
        }
    }

    private void finishScan() {
        if (handler != null) {
            handler.stopScanning();
            hasFinishScan = true;
        }
    }

    public void startScanningAnimation() {
        mScanningView.clearAnimation();
        // The fixed 3000 ms duration replaces whatever duration the animation resource sets, and
        // clearing first restarts an animation that is already running.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.az);
        animation.setDuration(SCANNING_ANIM_DURATION);
        mScanningView.startAnimation(animation);
    }

    public void endScanningAnimation() {
        mScanningView.clearAnimation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Focus and camera keys are consumed and do nothing. The volume keys turn the torch on and
        // off instead of changing the volume.
        switch (keyCode) {
            case KeyEvent.KEYCODE_FOCUS:
            case KeyEvent.KEYCODE_CAMERA:
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (cameraManager != null) {
                    cameraManager.setTorch(true);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (cameraManager != null) {
                    cameraManager.setTorch(false);
                }
                return true;
            case KeyEvent.KEYCODE_BACK:
                // While a safe-verification request is running, the back key is swallowed so the
                // screen stays until the result comes in.
                if (mZalmeFenPresenter.isRefreshing) {
                    return true;
                }
                finish();
                finishScan();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scan_back_btn) {
            finish();
        }
    }

    private void initView() {
        surfaceView = findViewById(R.id.camera_preview_view);
        mScanningView = findViewById(R.id.iv_scanning);
        mInvalidScanView = findViewById(R.id.scan_invalid_code);
        mNoPermissonNotifyView = findViewById(R.id.scan_no_permission_notify);
        findViewById(R.id.scan_back_btn).setOnClickListener(this);
        mKtvBindPresenter = new KtvPayPresenter(this, this);
    }

    /**
     * Checks in this order: cached network state, then an empty text (ignored silently), then JSON
     * through handleScanResult, then the KTV URL form. Any exception thrown while handling the URL
     * counts as an invalid code.
     */
    public void handleScanSuccess(com.google.zxing.Result result) {
        String resultStr = result.getText();
        if (!DeviceUtils.isCachedNetworkAvailable()) {
            HelloToast.showTextToastAt(getString(R.string.n_), 1);
            invalidQRCode();
        } else if (!TextUtils.isEmpty(resultStr)) {
            if (handleScanResult(resultStr)) {
                return;
            }

            try {
                Uri uri = Uri.parse(resultStr);
                // A KTV code has the path "/j" and a "p" query parameter. For example,
                // ".../j?p=abc" matches, while ".../j?x=1" falls to the invalid-code branch.
                boolean isKtvPath = "/j".equals(uri.getPath())
                        && uri.getQueryParameterNames().contains("p");

                String _p = KtvBindModel.getValueFromUrl(resultStr, "p");

                if (isKtvPath) {
                    // A "t" parameter marks a code that has to be resolved on the server first,
                    // using the value of p. Without it, the scanned URL itself is handed to
                    // KtvBindActivity.
                    boolean isTemp = uri.getQueryParameterNames().contains("t");
                    if (isTemp) {
                        String url = "https://ktv.example/j/r?p=" + _p;

                        HttpService mHttpService = ModuleRegistry.getModule(HttpService.class);
                        mHttpService.getAsync(url, null, new UploadCallback() {

                            @Override
                            public void onProgress(int bytesWritten,
                                                   int totalSize) {
                            }

                            @Override
                            public void onSuccess(int statusCode, String response) {
                                // The HTTP callback may not run on the UI thread, so the binding
                                // is moved onto mUIHandler.
                                mUIHandler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        if (!TextUtils.isEmpty(response)
                                                && mKtvBindPresenter != null) {
                                            KtvPayPresenter bindPresenter = mKtvBindPresenter;
                                            String url = response;
                                            Objects.requireNonNull(bindPresenter);
                                            if (url != null && url.trim().length() > 0) {
                                                KtvBindModel ktpResponseModel = bindPresenter.ktvModel;
                                                Objects.requireNonNull(ktpResponseModel);
                                                if (!TextUtils.isEmpty(url)) {

                                                    // The response body is treated as a URL, and nothing
                                                    // is sent unless it carries kuid. For example,
                                                    // "...?kuid=42&token=abc&type=2" sends id "42",
                                                    // token "abc" and type 2, while a type that is not a
                                                    // number is logged and stays 0.
                                                    String _kuid = KtvBindModel.getValueFromUrl(url, "kuid");
                                                    if (!TextUtils.isEmpty(_kuid)) {
                                                        int type = 0;
                                                        String _token = KtvBindModel.getValueFromUrl(url, "token");
                                                        try {
                                                            String _type = KtvBindModel.getValueFromUrl(url, "type");
                                                            if (!TextUtils.isEmpty(_type)) {
                                                                type = Integer.valueOf(Integer.parseInt(_type));
                                                            }
                                                        } catch (Exception e) {
                                                            Logger.logError("KtvBindModel", e.getMessage());
                                                        }
                                                        KtvReqHelper helper = KtvReqHelper.getInstance();
                                                        PayInfoHolder payInfoHolder = new PayInfoHolder(ktpResponseModel, url);
                                                        BindKtvReq req = new BindKtvReq();
                                                        // Each request takes the next sequence id from the
                                                        // shared ProtoSourceHelper, and the result comes
                                                        // back through the KtvReqHelper callback built from
                                                        // the pay holder and token.
                                                        req.seq = ProtoSourceHelper.getInstance().getNextSeqId();
                                                        req.id = _kuid;
                                                        req.token = _token;
                                                        req.type = type;
                                                        req.deviceId = DeviceId.getDeviceId(MyApplication.appContext);
                                                        KtvReqHelper$1 callback = new KtvReqHelper$1(helper, payInfoHolder, _token);
                                                        ProtoSourceHelper.getInstance().send(req, callback);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(int statusCode, String message, Throwable error) {
                                // A failed resolve is reported the same way as having no network.
                                mUIHandler.post(() -> {
                                    HelloToast.showTextToastAt(getString(R.string.n_), 1);
                                    invalidQRCode();
                                });
                            }
                        });
                    } else {
                        Intent intent = new Intent(this, KtvBindActivity.class);
                        intent.putExtra("ktv_url", resultStr);
                        startActivity(intent);
                        // The scanner closes once the bind screen has been started.
                        this.finish();
                    }
                } else {
                    HelloToast.showTextToastAt(getString(R.string.bal), 1);
                    invalidQRCode();
                }
            } catch (Exception e) {
                Logger.logDebugWithError(TAG, "handleScanSuccess error ", e);
                invalidQRCode();
            }


        }
    }

    private static final int INVALID_NORMAL = 1;

    /**
     * Returns false only when the text cannot be parsed as JSON, which lets the caller go on to
     * the URL checks. Any parsed object returns true and so ends the caller's handling, but only
     * type 1 leads to a request.
     */
    private boolean handleScanResult(String resultStr) {
        int type = Integer.MIN_VALUE;
        String content = null;
        try {
            JSONObject resultObj = SdkHelper.stringToJsonObject2("scan_qr_result", resultStr);
            type = resultObj.optInt("type");
            content = resultObj.optString("content");
        } catch (JSONException e) {
            CommonUtils.logJsonError(e, CommonUtils.newBuilder("handleScanResult: "), TAG);
            return false;
        } catch (JsonStrNullException e) {
            return false;
        }
        if (type == Integer.MIN_VALUE) {
            Log.e(TAG, "handleScanResult: valid type");
            return false;
        }
        // Type 1 sends the scanned content for safe verification. isRefreshing stays set until the
        // presenter clears it, and while it is set, repeated scans and the back key are ignored.
        if (type == INVALID_NORMAL) {
            // Send the scanned content for safe verification unless a request is already running
            ZalmeFenErrorPresenter presenter = mZalmeFenPresenter;
            if (!presenter.isRefreshing) {
                Feedback progressView = presenter.dialogHelper;
                if (progressView != null) {
                    // The progress view is optional, and the request is sent whether or not it
                    // exists.
                    progressView.showProgress();
                }
                presenter.isRefreshing = true;
                Logger.logInfo("login-ScanSafeQRCodePresenter", "verifyQRCode: ");
                ScanSafeQRCodePresenter$2 callback = new ScanSafeQRCodePresenter$2(presenter);
                ScanQrCodeReq req = new ScanQrCodeReq();
                req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                req.appId = 18;
                req.deviceId = DeviceId.getDeviceId(AppState.getContext());
                String model = Build.MODEL;
                // Build.MODEL may be null, in which case an empty device name is sent instead.
                req.deviceName = model == null ? "" : model;
                req.type = 1;
                req.qrCode = content;
                req.action = 1;
                Logger.logInfo(ZalmeFenConstants.TAG, "verifyQRCode: req=" + req);
                ProtoSourceHelper.getInstance().send(req, callback);
            }
        }
        return true;
    }

    private void invalidQRCode() {
        // Message.obtain accepts a null target, but the message is only sent when a capture
        // handler exists. While paused, a rejected code therefore has no effect on scanning.
        Message msg = Message.obtain(handler, 5);
        if (handler != null) {
            msg.sendToTarget();
        }

    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Both the holder and the manager are needed. A null holder passed in from surfaceCreated
        // ends up here and is logged.
        if ((surfaceHolder == null) || (cameraManager == null)) {
            Logger.logError(TAG, "initCamera() surfaceHolder == null || cameraManager == null");
            return;
        }
        boolean isOpen;
        synchronized (cameraManager) {
            isOpen = cameraManager.camera != null;
        }
        // The camera is opened only once per manager, so a second surface callback after opening
        // is ignored.
        if (isOpen) {
            Logger.logError(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            cameraManager.startPreview();
            handler = new CaptureActivityHandler(this, cameraManager);
            // The handler is created only after the preview has started, and message 1 is its
            // first instruction. If opening or the preview throws, no handler is created and the
            // error dialog closes the screen.
            Message.obtain(handler, 1).sendToTarget();
        } catch (IOException ioe) {
            Logger.logError(TAG, "initCamera() called with: surfaceHolder = [" + surfaceHolder + "]");
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            Logger.logErrorWithError(TAG, "Unexpected error initializing camera", e);
            displayFrameworkBugMessageAndExit();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == null) {
            Logger.logDebug(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag makes sure initCamera runs once per surface lifetime, even if the callback is
        // delivered more than once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onBackPressed() {
        // Matches the back-key rule in onKeyDown: leaving is blocked while safe verification is
        // running.
        if (mZalmeFenPresenter.isRefreshing) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBindKtvFail(int statusCode) {
        // Only 409, 401 and 405 get their own message and reject the code. Any other status shows
        // nothing and leaves scanning as it is.
        if (statusCode == 409) {
            HelloToast.showTextToastAt(getString(R.string.ban), 1);
            invalidQRCode();
        } else if (statusCode == 401) {
            HelloToast.showTextToastAt(getString(R.string.baq), 1);
            invalidQRCode();
        } else if (statusCode == 405) {
            HelloToast.showTextToastAt(getString(R.string.bak), 1);
            invalidQRCode();
        }
    }

    /**
     * Hides the invalid-code label. It only runs when posted by decodeFailed.
     */
    public Runnable invalideCodeRunnable = new Runnable() {

        @Override
        public void run() {
            mInvalidScanView.setVisibility(View.INVISIBLE);
        }
    };

    public void decodeSuccess() {
        // A successful decode cancels a hide of the label that decodeFailed scheduled.
        mUIHandler.removeCallbacks(invalideCodeRunnable);
    }

    public void decodeFailed() {
        // Hides the label 2000 ms after a failed decode. Each call adds another post, because
        // earlier ones are not removed here.
        mUIHandler.postDelayed(invalideCodeRunnable, 2000);
    }

    public void onDissmiss() {

    }

    @Override
    public void showPay(String url) {
        // Opens the bind screen with the given URL, then closes the scanner, the same way the
        // non-temporary KTV branch does.
        Intent intent = new Intent(this, KtvBindActivity.class);
        intent.putExtra("ktv_url", url);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onPayCallBack(int result, int id) {

    }

    @Override
    public void invalidZalmeFenQRCode() {
        invalidQRCode();
    }
}
