package app.logging;

import android.widget.Toast;

import com.yy.huanju.util.HelloToast;

import app.core.AppState;

/**
 * Shows a short toast on the thread that runs it (HelloToast posts it to the main thread). The
 * toast still pending from an earlier task is cancelled first, so toasts replace each other;
 * a gravity of 0 keeps the default position.
 */
public final class ShowToastTask implements Runnable {
    private final CharSequence text;
    private final int gravity;
    private final int xOffset;

    public ShowToastTask(CharSequence text, int gravity, int xOffset) {
        this.text = text;
        this.gravity = gravity;
        this.xOffset = xOffset;
    }

    @Override
    public void run() {
        if (HelloToast.pendingToast != null) {
            HelloToast.pendingToast.cancel();
        }
        Toast toast = Toast.makeText(AppState.getContext(), text, Toast.LENGTH_SHORT);
        if (gravity != 0) {
            toast.setGravity(gravity, xOffset, 0);
        }
        HelloToast.pendingToast = toast;
        toast.show();
    }
}
