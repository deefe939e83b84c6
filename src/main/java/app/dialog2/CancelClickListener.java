/*
 * Handles the OptionDialog cancel button by closing the dialog and then calling onCancel on its
 * callback, if one is set.
 */
package app.dialog2;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final OptionDialog owner;

    public CancelClickListener(OptionDialog optionDialog) {
        this.owner = optionDialog;
    }

    @Override
    public final void onClick(View view) {
        OptionDialog owner = this.owner;
        // The flag must be set before dismiss so that OptionDialog.onDismiss sees it and skips
        // onDismissed.
        owner.isDismissedByButton = true;
        owner.dismiss();
        OptionDialog.OptionDialogCallback listener = owner.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
