package app.dialog2;

import android.view.View;

/**
 * Dismisses the picker, then reports cancel to its listener if one is set.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final ItemPickerDialog owner;

    public DismissClickListener(ItemPickerDialog itemPickerDialog) {
        this.owner = itemPickerDialog;
    }

    @Override
    public final void onClick(View view) {
        ItemPickerDialog owner = this.owner;
        owner.dismiss();
        ItemPickerDialog.Listener2 callback = owner.listener;
        if (callback != null) {
            callback.onCancel();
        }
    }
}
