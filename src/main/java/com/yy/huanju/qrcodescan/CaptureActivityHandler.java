/*
 * Runs the scan loop between a camera, a background decode thread and the scanning activity. The
 * constructor starts the decode thread and the camera preview, then asks the camera manager for a
 * frame addressed to the decode thread's handler with code 1. Messages that arrive later at this
 * handler decide whether to ask for another frame, report failure or success to the activity, or
 * stop scanning.
 */
package com.yy.huanju.qrcodescan;

import android.os.Handler;
import android.os.Message;

import com.draravik.qrcode.ScanQRCodeActivity;

import com.google.zxing.Result;
import app.qrcode.decode.CameraManager;
import app.qrcode.decode.DecodeThread;

/**
 * Handles the scanning and decoding messages of the capture screen.
 */
public final class CaptureActivityHandler extends Handler {

    public final ScanQRCodeActivity activity;
    public final DecodeThread decodeThread;
    public final CameraManager cameraManager;

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public CaptureActivityHandler(ScanQRCodeActivity activity, CameraManager cameraManager) {
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        // Started before any frame is requested, since every request targets this thread's
        // handler.
        decodeThread.start();
        State state = State.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();

        activity.startScanningAnimation();
        cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
    }

    public void stopScanning() {
        Message.obtain(decodeThread.getHandler(), 2).sendToTarget();
        activity.endScanningAnimation();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                activity.startScanningAnimation();
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
                break;
            // The next frame is requested before the activity hears of the failure, so the loop
            // keeps running.
            case 2:
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
                activity.decodeFailed();
                break;
            // A null result skips handleScanSuccess but decodeSuccess still runs; no new frame is
            // requested here, so scanning pauses until a code 1 or 5 message arrives.
            case 3:
            {
                Result result = (Result) message.obj;
                if (result != null) {
                    activity.handleScanSuccess(result);
                }
                activity.decodeSuccess();
            }
            break;
            case 4:
                stopScanning();
                break;
            case 5:
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 1);
                break;
        }
    }
}
