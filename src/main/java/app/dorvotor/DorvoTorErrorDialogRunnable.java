/*
 * When run, it shows a dialog with the given message and positive button text on the top activity.
 * If that activity is not a FragmentActivity, nothing is shown.
 */
package app.dorvotor;

import androidx.fragment.app.FragmentActivity;

import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.core.AppState;

public class DorvoTorErrorDialogRunnable implements Runnable {
    public final String message;
    public final String positiveText;

    public DorvoTorErrorDialogRunnable(DorvoTorDataSource dorvoTorDataSource, String message, String positiveText) {
        this.message = message;
        this.positiveText = positiveText;
    }

    @Override // java.lang.Runnable
    public void run() {
        String message = this.message;
        String positiveText = this.positiveText;
        if (AppState.getTopActivity() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) AppState.getTopActivity();
            // The message fills the second slot and the positive text fills the fourth; every
            // other argument is positional, so changing their order changes the dialog.
            CommonDialogV3.Companion.create(null, message, 17, positiveText, null, true, null, null, false, null, false, null, null, null, false, null, true, null, true, null, true).show(activity.getSupportFragmentManager());
        }
    }
}
