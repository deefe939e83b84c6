/*
 * Thread that owns a Looper running a DecodeHandler. run() creates the handler on this thread and
 * then releases the latch, so getHandler() blocks until the thread has started and the handler
 * exists.
 */
package app.qrcode.decode;

import android.os.Handler;
import android.os.Looper;

import com.draravik.qrcode.ScanQRCodeActivity;

import java.util.concurrent.CountDownLatch;

/**
 * 这个线程使用decode handler解码图像
 */
public final class DecodeThread extends Thread {

    public final ScanQRCodeActivity activity;
    public Handler handler;
    public final CountDownLatch handlerReady;

    public DecodeThread(ScanQRCodeActivity activity) {
        this.activity = activity;
        handlerReady = new CountDownLatch(1);
    }

    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException ignored) {
        }
        // If the wait is interrupted, this can return null.
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(activity);
        handlerReady.countDown();
        Looper.loop();
    }

}
