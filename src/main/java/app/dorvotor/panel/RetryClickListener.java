/*
 * Click handler that resubmits the matching dialog's current selection through submitSelection on
 * each click.
 */
package app.dorvotor.panel;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final MatchingDialog dialog;

    public RetryClickListener(MatchingDialog matchingDialog) {
        this.dialog = matchingDialog;
    }


    @Override
    public final void onClick(View v) {
        this.dialog.submitSelection();
    }
}
