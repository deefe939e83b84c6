package app.download2;

import android.app.Activity;
import android.app.Dialog;

import app.dialog2.LoadingDialog;

/**
 * Shows the app's loading dialog over a screen; the caller keeps it and dismisses it.
 */
public final class ProgressDialogHelper {
    private static final ProgressDialogHelper INSTANCE = new ProgressDialogHelper();

    public static ProgressDialogHelper getInstance() {
        return INSTANCE;
    }

    /** A loading dialog the user cannot cancel, shown at once. */
    public Dialog showProgressDialog(Activity activity) {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
