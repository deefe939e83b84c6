/*
 * Click listener that picks the male option in its GenderSelectDialog through updateGender(true),
 * which sets the dialog's gender to 1.
 */
package app.profile.gender;

import android.view.View;

public final class MaleClickListener implements View.OnClickListener {
    public final GenderSelectDialog genderSelectDialog;

    public MaleClickListener(GenderSelectDialog genderSelectDialog) {
        this.genderSelectDialog = genderSelectDialog;
    }

    @Override
    public final void onClick(View v) {
        genderSelectDialog.updateGender(true);
    }
}
