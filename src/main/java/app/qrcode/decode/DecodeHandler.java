/*
 * Runs on the decode thread's Looper. Message 1 carries a preview frame (obj bytes, arg1 width,
 * arg2 height), which is rotated 90 degrees clockwise, cropped to the scan frame mapped into
 * preview coordinates and passed to a ZXing MultiFormatReader. Message 2 stops the handler and
 * quits the looper. Each decode answers the activity's CaptureActivityHandler with message 3
 * carrying the Result on success, or with message 2 after a 300 ms pause on failure. The
 * preview-space scan frame is computed once and cached on the CameraManager.
 */
package app.qrcode.decode;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.draravik.qrcode.ScanQRCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yy.huanju.qrcodescan.CaptureActivityHandler;

import app.logging.Logger;

public final class DecodeHandler extends Handler {

    public final ScanQRCodeActivity activity;
    public final MultiFormatReader reader;
    public boolean running = true;

    public DecodeHandler(ScanQRCodeActivity activity) {
        this.reader = new MultiFormatReader();
        this.activity = activity;
        activity.getHandler();
    }

    @Override
    public void handleMessage(Message message) {
        // Once the quit message has been handled, any frames still queued are ignored.
        if (!running) {
            return;
        }
        switch (message.what) {
            case 1:
                // 标准decode
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 2:
                // 退出解码线程
                running = false;
                Looper.myLooper().quit();
                break;
        }
    }

    private void decode(byte[] bytes, int width, int height) {
        long start = System.currentTimeMillis();
        Result rawResult = null;
        // 将预览数据顺时针旋转90度
        byte[] rotatedData = new byte[bytes.length];
        // Only the first width*height bytes are moved. Pixel (x, y) lands at row x, column
        // height-1-y of an image that is height wide. For example, with width 4 and height 3,
        // source index 1 (x=1, y=0) goes to 1*3+3-0-1 = 5, which is row 1, column 2. Bytes past
        // width*height in rotatedData stay zero.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int srcIndex = x + y * width;
                int dstIndex = x * height + height - y - 1;
                if (srcIndex < bytes.length && dstIndex < rotatedData.length) {
                    rotatedData[dstIndex] = bytes[srcIndex];
                }
            }
        }

        byte[] data = rotatedData;
        // The rotation swaps the frame's width and height.
        int w = height;
        int h = width;
        CameraManager cameraManager = activity.getCameraManager();
        // 计算预览图像中的扫描框, 算出后缓存
        Rect framingRect;
        // The check and the caching happen under the CameraManager's monitor. The cache stays null
        // until both resolutions are known, and until then every frame counts as a failed decode.
        synchronized (cameraManager) {
            framingRect = cameraManager.framingRectInPreview;
            if (framingRect == null) {
                Rect rect = cameraManager.getFramingRect();
                if (rect != null) {
                    Rect previewRect = new Rect(rect);
                    CameraConfiguration configuration = cameraManager.configuration;
                    Point cameraResolution = configuration.cameraResolution;
                    Point screenResolution = configuration.screenResolution;
                    if (cameraResolution != null && screenResolution != null) {
                        // Screen x maps to the camera's y because the preview was rotated. For
                        // example, with camera 1280x720 and screen 1080x1920, left 270 becomes
                        // 270*720/1080 = 180 and top 480 becomes 480*1280/1920 = 320.
                        previewRect.left = previewRect.left * cameraResolution.y / screenResolution.x;
                        previewRect.right = previewRect.right * cameraResolution.y / screenResolution.x;
                        previewRect.top = previewRect.top * cameraResolution.x / screenResolution.y;
                        previewRect.bottom = previewRect.bottom * cameraResolution.x / screenResolution.y;
                        cameraManager.framingRectInPreview = previewRect;
                        framingRect = previewRect;
                    }
                }
            }
        }
        PlanarYUVLuminanceSource source = framingRect == null ? null
                : new PlanarYUVLuminanceSource(data, w, h, framingRect.left, framingRect.top,
                framingRect.width(), framingRect.height(), false);
        if (source != null) {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try {
                rawResult = reader.decodeWithState(bitmap);
            } catch (ReaderException re) {
                Logger.errorWithCause("DecodeHandler", "decodeWithState error", re);
            } finally {
                // reset clears the reader's state after every attempt, whether or not it
                // succeeded.
                reader.reset();
            }
        }
        CaptureActivityHandler handler = activity.getHandler();
        if (rawResult != null) {
            if (handler != null) {
                Message message = Message.obtain(handler, 3, rawResult);
                message.sendToTarget();
            }
            long end = System.currentTimeMillis();
        } else {
            // 让线程等待300毫秒
            if (handler != null) {
                try {
                    // The pause runs on the decode thread, so it spaces out retries, and the
                    // failure message is sent only after it.
                    Thread.sleep(300);
                } catch (Exception ex) {
                    Logger.errorWithCause("DecodeHandler", "decode sleep error", ex);
                }
                Message message = Message.obtain(handler, 2);
                message.sendToTarget();
            }
        }
    }
}
