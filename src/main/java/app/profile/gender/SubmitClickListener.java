/*
 * Click listener for the dialog's submit button that passes the chosen gender to the dialog's
 * listener and closes it.
 */
package app.profile.gender;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final GenderSelectDialog genderSelectDialog;

    public SubmitClickListener(GenderSelectDialog genderSelectDialog) {
        this.genderSelectDialog = genderSelectDialog;
    }

    @Override
    public final void onClick(View v) {
        GenderSelectDialog dialog = genderSelectDialog;
        int gender = dialog.gender;
        // A tap before either option is chosen leaves gender at 0, so the dialog stays open and
        // nothing is reported.
        if (gender != 0) {
            GenderSelectDialog.OnGenderSelectedListener onGenderSelectedListener = dialog.listener;
            if (onGenderSelectedListener != null) {
                onGenderSelectedListener.onGenderSelected(gender);
            }
            dialog.dismiss();
        }
    }
}
