package app.dialog2;

import android.view.View;

/**
 * Dismisses the picker, then reports cancel to its callback if one is set.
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
        ItemPickerDialog.Callback callback = owner.callback;
        if (callback != null) {
            callback.onCancel();
        }
    }
}
