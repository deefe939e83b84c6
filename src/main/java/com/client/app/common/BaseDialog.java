/*
 * Dialog base that sets up its window each time its content changes. For subclasses that are not
 * full screen, the window gets flag 8 and a ClearWindowFlagTask is posted to clear it 200 ms
 * later. The pending task is removed on dismiss and on detach, so it does not run after the dialog
 * has closed.
 */
package com.client.app.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.annotation.StyleRes;

import app.logging.Logger;

public abstract class BaseDialog extends Dialog {

    /**
     * One task instance per dialog, so the same reference that is posted can later be passed to
     * removeCallbacks.
     */
    public final Runnable clearFlagTask = new ClearWindowFlagTask(this);

    public abstract boolean isFullScreen();

    public BaseDialog(Context context, @StyleRes int i) {
        super(context, i);
    }

    public void setUpWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (!isFullScreen()) {
            // Not focusable at first; the flag is cleared after a short delay.
            window.addFlags(8);
            // Posted on the decor view, so it runs on that view's thread after 200 ms; the task
            // checks isShowing again before clearing the flag.
            window.getDecorView().postDelayed(this.clearFlagTask, 200L);
        }
    }

    @Override
    public void dismiss() {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Removing the task before super.dismiss stops a pending clear from firing on a
                // closing window.
                decorView.removeCallbacks(this.clearFlagTask);
            }
        }
        super.dismiss();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Setup errors are logged instead of thrown, so a failing subclass setup does not break
        // setContentView, which triggers onContentChanged.
        try {
            setUpWindow();
        } catch (Exception e) {
            Logger.error("BaseDialog", "setUpWindow end with exception: ", e);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.removeCallbacks(this.clearFlagTask);
            }
        }
    }
}
