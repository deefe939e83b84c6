/*
 * Click handler that closes the matching dialog and then sends a DorvoTorStatReport built from 22
 * and null.
 */
package app.dorvotor.panel;

import android.view.View;

import app.dorvotor.match.DorvoTorStatReport;

public final class DismissClickListener implements View.OnClickListener {
    public final MatchingDialog dialog;

    public DismissClickListener(MatchingDialog matchingDialog) {
        this.dialog = matchingDialog;
    }


    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        new DorvoTorStatReport(22, null).report();
    }
}
