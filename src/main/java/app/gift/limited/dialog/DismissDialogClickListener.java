/*
 * Click listener that dismisses the LimitedGiftCriticalScreenDialog it was built with; that dialog
 * attaches it to its close icon.
 */
package app.gift.limited.dialog;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final LimitedGiftCriticalScreenDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissDialogClickListener(LimitedGiftCriticalScreenDialog dialog) {
        this.dialog = dialog;
    }
}
