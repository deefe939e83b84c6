package app.logging;

import android.widget.Toast;

import com.yy.huanju.util.HelloToast;

import app.core.AppState;

/**
 * Shows a toast of the given duration (Toast.LENGTH_SHORT or Toast.LENGTH_LONG) on the thread
 * that runs it. Short and long toasts are tracked apart, and each cancels the one of its kind
 * still pending.
 */
public final class ShowTextToastTask implements Runnable {
    private final CharSequence text;
    private final int duration;

    public ShowTextToastTask(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        boolean isLong = duration == Toast.LENGTH_LONG;
        Toast pending = isLong ? HelloToast.pendingLongToast : HelloToast.pendingToast;
        if (pending != null) {
            pending.cancel();
        }
        Toast toast = Toast.makeText(AppState.getContext(), text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (isLong) {
            HelloToast.pendingLongToast = toast;
        } else {
            HelloToast.pendingToast = toast;
        }
        toast.show();
    }
}
