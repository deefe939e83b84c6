package app.dialog2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import b0.c;
import b0.s.b.Intrinsics;

import m.b.c.n_2;

/**
 * Dialog that lets touches outside its window reach this dialog and reports them to a listener. It
 * does not close itself.
 */
@c
public final class TouchOutsideDialog extends n_2 {
    public OutsideTouchListener listener;

    public TouchOutsideDialog(Context context, int theme) {
        super(context, theme);
        // Turning off cancel-on-outside-touch leaves the outside-touch handling to the listener.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // 262144 is FLAG_WATCH_OUTSIDE_TOUCH, so touches outside the window arrive here.
            window.setFlags(262144, 262144);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.f(motionEvent, "event");
        // Action 0 is ACTION_DOWN, so each gesture is checked once.
        if (isShowing() && motionEvent.getAction() == 0) {
            Context context = getContext();
            Intrinsics.e(context, "context");
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
            Window window = getWindow();
            boolean isOutside = false;
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // The touch slop widens the window edges, so touches just outside still count
                    // as inside.
                    if (x < (-scaledWindowTouchSlop) || y < (-scaledWindowTouchSlop) || x > decorView.getWidth() + scaledWindowTouchSlop || y > decorView.getHeight() + scaledWindowTouchSlop) {
                        isOutside = true;
                    }
                }
            }
            if (isOutside) {
                Window currentWindow = getWindow();
                // The listener is only called when a decor view already exists.
                if ((currentWindow == null ? null : currentWindow.peekDecorView()) != null) {
                    OutsideTouchListener outsideTouchListener = this.listener;
                    if (outsideTouchListener != null) {
                        outsideTouchListener.onOutsideTouch();
                    }
                }
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @c
    public interface OutsideTouchListener {
        void onOutsideTouch();
    }
}
