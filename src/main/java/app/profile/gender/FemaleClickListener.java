/*
 * Click listener that picks the female option in its GenderSelectDialog through
 * updateGender(false), which sets the dialog's gender to 2.
 */
package app.profile.gender;

import android.view.View;

public final class FemaleClickListener implements View.OnClickListener {
    public final GenderSelectDialog genderSelectDialog;

    public FemaleClickListener(GenderSelectDialog genderSelectDialog) {
        this.genderSelectDialog = genderSelectDialog;
    }

    @Override
    public final void onClick(View v) {
        genderSelectDialog.updateGender(false);
    }
}
