/*
 * A dialog that does not cancel when touched outside, but reports such touches to an
 * OutsideTouchListener instead. onTouchEvent checks each qualifying event against the decor view's
 * bounds, widened by the window touch slop, and calls the listener only when the touch falls
 * outside them and the decor view exists. The event is then always handed on to the normal dialog
 * handling.
 */
package app.dialog2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatDialog;

@Metadata
public final class TouchOutsideDialog extends AppCompatDialog {
    public OutsideTouchListener listener;

    public TouchOutsideDialog(Context context, int theme) {
        super(context, theme);
        // Outside touches no longer close the dialog. The listener is the one that decides what
        // such a touch does.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setFlags(262144, 262144);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (isShowing() && motionEvent.getAction() == 0) {
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            int scaledWindowTouchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
            Window window = getWindow();
            boolean isOutside = false;
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // A point counts as outside only when it lies beyond the decor bounds widened
                    // by the slop on every side. With a slop of 16 and a width of 600, x = -10 is
                    // inside and x = 620 is outside.
                    if (x < (-scaledWindowTouchSlop) || y < (-scaledWindowTouchSlop) || x > decorView.getWidth() + scaledWindowTouchSlop || y > decorView.getHeight() + scaledWindowTouchSlop) {
                        isOutside = true;
                    }
                }
            }
            if (isOutside) {
                Window currentWindow = getWindow();
                // peekDecorView returns the decor view only if it already exists and never creates
                // one, so the listener fires only once the window has content.
                if ((currentWindow == null ? null : currentWindow.peekDecorView()) != null) {
                    OutsideTouchListener outsideTouchListener = this.listener;
                    if (outsideTouchListener != null) {
                        outsideTouchListener.onOutsideTouch();
                    }
                }
            }
        }
        // The event still goes to the default Dialog handling, which does not cancel here because
        // canceling on an outside touch was turned off.
        return super.onTouchEvent(motionEvent);
    }

    @Metadata
    public interface OutsideTouchListener {
        void onOutsideTouch();
    }
}
