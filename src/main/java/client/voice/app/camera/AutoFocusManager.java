package client.voice.app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import app.logging.Logger;

/**
 * Keeps an auto-focus camera focusing while the scan preview runs: after each focus pass the next
 * one is asked for 2 seconds later, until stop().
 */
public final class AutoFocusManager implements Camera.AutoFocusCallback {
    private static final String TAG = "AutoFocusManager";
    private static final long INTERVAL_MS = 2000L;

    private final Camera camera;
    private final boolean useAutoFocus;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;
    private boolean focusing;

    private final Runnable focusTask = new Runnable() {
        @Override
        public void run() {
            focus();
        }
    };

    public AutoFocusManager(Context context, Camera camera) {
        this.camera = camera;
        String focusMode = camera.getParameters().getFocusMode();
        this.useAutoFocus = Camera.Parameters.FOCUS_MODE_AUTO.equals(focusMode)
                || Camera.Parameters.FOCUS_MODE_MACRO.equals(focusMode);
        start();
    }

    @Override
    public synchronized void onAutoFocus(boolean success, Camera theCamera) {
        focusing = false;
        if (!stopped) {
            handler.postDelayed(focusTask, INTERVAL_MS);
        }
    }

    public synchronized void start() {
        stopped = false;
        focus();
    }

    private synchronized void focus() {
        if (!useAutoFocus || stopped || focusing) {
            return;
        }
        try {
            camera.autoFocus(this);
            focusing = true;
        } catch (RuntimeException e) {
            // Some devices refuse autoFocus while the preview is changing; the next pass retries.
            Logger.warn(TAG, "Unexpected exception while focusing", e);
            handler.postDelayed(focusTask, INTERVAL_MS);
        }
    }

    public synchronized void stop() {
        stopped = true;
        handler.removeCallbacks(focusTask);
        if (useAutoFocus) {
            try {
                camera.cancelAutoFocus();
            } catch (RuntimeException e) {
                Logger.warn(TAG, "Unexpected exception while cancelling focusing", e);
            }
        }
        focusing = false;
    }
}
