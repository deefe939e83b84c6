/*
 * Click listener that dismisses its GenderSelectDialog without passing any selection to the
 * dialog's listener.
 */
package app.profile.gender;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final GenderSelectDialog dialog;

    public CloseClickListener(GenderSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
