/*
 * Runnable that BaseDialog posts on its decor view; when it runs it clears window flag 8, but only
 * if the dialog is still showing and has a window.
 */
package com.client.app.common;

import android.view.Window;

// Makes the dialog window focusable again once it is showing.
public final class ClearWindowFlagTask implements Runnable {
    public final BaseDialog dialog;

    public ClearWindowFlagTask(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override
    public final void run() {
        BaseDialog baseDialog = this.dialog;
        Window window = baseDialog.getWindow();
        if (baseDialog.isShowing() && window != null) {
            window.clearFlags(8);
        }
    }
}
