/*
 * Detects the on-screen keyboard being shown, resized and hidden from the global layout passes of
 * an Activity window. Each onGlobalLayout measures the gap between the content view's height and
 * the bottom of the visible display frame, then compares it with the previous gap held in
 * lastHeightDiff. It notifies every registered listener through onShown, onHeightChanged or
 * onHidden and keeps keyboardShown in step. The context must be an Activity, because it is cast
 * for findViewById and getWindow. listeners is a public list that stays null, and so notifies
 * nobody, until a caller assigns it.
 */
package app.media.transfer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import dora.voice.changer.R;

import java.util.List;

import app.download2.DeviceUtils;

public class GlobalLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public Context context;
    public int displayHeight = 0;
    public boolean keyboardShown = false;
    public List<GlobalLayoutWatcherListener> listeners;
    public int thresholdPx;
    /**
     * -1 marks that no layout has been measured yet; the first pass only records a baseline and
     * notifies nobody.
     */
    public int lastHeightDiff = -1;

    public interface GlobalLayoutWatcherListener {
        void onHeightChanged(int height);

        void onHidden();

        void onShown(int height);
    }

    public GlobalLayoutWatcher(Context context) {
        this.context = context;
        this.thresholdPx = context.getResources().getDimensionPixelSize(R.dimen.ha);
    }

    /**
     * Clears keyboardShown and tells each listener. onGlobalLayout reaches this when the gap drops
     * to zero or below, or below thresholdPx while the keyboard counts as shown.
     */
    public void onKeyboardHidden() {
        this.keyboardShown = false;
        List<GlobalLayoutWatcherListener> list = this.listeners;
        if (list != null) {
            for (GlobalLayoutWatcherListener l : list) {
                l.onHidden();
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        if (this.context != null) {
            Rect r = new Rect();
            View contentView = ((Activity) this.context).findViewById(android.R.id.content);
            if (contentView == null) {
                contentView = ((Activity) this.context).getWindow().getDecorView();
            }
            if (contentView != null) {
                contentView.getWindowVisibleDisplayFrame(r);
                this.displayHeight = contentView.getHeight();
            } else {
                // In this branch r is never filled, so r.bottom stays 0 and the gap below equals
                // the computed height.
                this.displayHeight = DeviceUtils.getRealScreenHeight(this.context) - StatusBarUtils.getNavigationBarHeight(this.context);
            }
            // Example: a content height of 2000 and a frame bottom of 1200 give a gap of 800. With
            // a previous gap of 0 and no keyboard shown, listeners get onShown(800).
            int heightDiff = this.displayHeight - r.bottom;
            if (heightDiff != this.lastHeightDiff) {
                int i = this.lastHeightDiff;
                if (i == -1) {
                    this.lastHeightDiff = heightDiff;
                    return;
                }
                // a change by exactly the status bar height is not a keyboard change
                if (Math.abs(heightDiff - i) == StatusBarUtils.getStatusBarHeight(this.context)) {
                    this.lastHeightDiff = heightDiff;
                } else if (heightDiff <= 0) {
                    if (this.keyboardShown) {
                        onKeyboardHidden();
                    }
                    this.lastHeightDiff = heightDiff;
                } else if (this.keyboardShown) {
                    // thresholdPx applies only once the keyboard counts as shown. A positive gap
                    // below it then means the keyboard is hidden; any other gap is reported as a
                    // resize.
                    if (heightDiff < this.thresholdPx) {
                        onKeyboardHidden();
                    } else {
                        List<GlobalLayoutWatcherListener> list = this.listeners;
                        if (list != null) {
                            for (GlobalLayoutWatcherListener l : list) {
                                l.onHeightChanged(heightDiff);
                            }
                        }
                    }
                    this.lastHeightDiff = heightDiff;
                } else {
                    this.keyboardShown = true;
                    List<GlobalLayoutWatcherListener> listeners = this.listeners;
                    if (listeners != null) {
                        for (GlobalLayoutWatcherListener listener : listeners) {
                            listener.onShown(heightDiff);
                        }
                    }
                    this.lastHeightDiff = heightDiff;
                }
            }
        }
    }
}
