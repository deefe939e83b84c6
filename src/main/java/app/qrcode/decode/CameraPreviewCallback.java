/*
 * Hands one preview frame to the Handler currently set, as a message with what=messageWhat, arg1
 * and arg2 set to the camera resolution's x and y, and the frame bytes as obj; DecodeHandler reads
 * arg1 and arg2 as width and height.
 */
package app.qrcode.decode;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Camera Preview回调函数
 */
public final class CameraPreviewCallback implements Camera.PreviewCallback {

    public final CameraConfiguration configuration;
    public Handler handler;
    public int messageWhat;

    public CameraPreviewCallback(CameraConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Point cameraResolution = configuration.cameraResolution;
        Handler thePreviewHandler = handler;
        if (cameraResolution != null && thePreviewHandler != null) {
            Message message = thePreviewHandler.obtainMessage(messageWhat, cameraResolution.x,
                    cameraResolution.y, data);
            message.sendToTarget();
            // Clearing the handler makes the callback one-shot: a handler has to be set again
            // before the next frame is forwarded, and frames arriving in between are dropped.
            handler = null;
        }
    }

}
