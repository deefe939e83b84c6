package com.yy.huanju;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;

import com.yy.huanju.widget.dialog.SafeDialogFragment;

/**
 * The base of the notice dialogs shown in the middle of the screen (RechargeTipsDialogFragment): the
 * subclass inflates its own card; the window is centred on a clear background so that only the card shows.
 */
public abstract class CommonMiddleDialog extends SafeDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }
}
