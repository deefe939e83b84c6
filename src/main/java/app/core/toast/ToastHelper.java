package app.core.toast;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import app.core.AppState;

/**
 * Before Android 10 the system drops an app's toasts while its notifications are turned off; such
 * a toast is then shown inside the top activity's window instead.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static boolean canShowDirectly() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || NotificationManagerCompat.from(AppState.getContext()).areNotificationsEnabled();
    }

    /** Must run on the main thread. */
    public static void showFallback(Toast toast) {
        final Activity activity = AppState.getTopActivity();
        final View view = toast.getView();
        if (activity == null || activity.isFinishing() || view == null || view.getParent() != null) {
            toast.show();
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        params.bottomMargin = toast.getYOffset();
        decor.addView(view, params);
        decor.postDelayed(new Runnable() {
            @Override
            public void run() {
                decor.removeView(view);
            }
        }, toast.getDuration() == Toast.LENGTH_LONG ? 3500L : 2000L);
    }
}
