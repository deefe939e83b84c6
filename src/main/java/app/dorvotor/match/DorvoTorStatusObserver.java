/*
 * LiveData Observer that reacts to each DorvoTorStatus change by driving MatchHelper's dialogs.
 * The first three enum constants, by ordinal, close the match dialog and show the tip dialog. The
 * fourth closes the match dialog and dismisses the tip dialog if it is showing, and any later
 * constant does nothing.
 */
package app.dorvotor.match;

import androidx.lifecycle.Observer;

import com.yy.huanju.dorvotor.utils.MatchHelper;
import com.yy.huanju.dorvotor.viewmodel.DorvoTorStatus;
import com.yy.huanju.widget.dialog.SafeDialogFragment;

public final class DorvoTorStatusObserver implements Observer {

    public final MatchHelper matchHelper;

    public DorvoTorStatusObserver(MatchHelper matchHelper) {
        this.matchHelper = matchHelper;
    }

    @Override
    public final void onChanged(Object status) {
        // The cast throws ClassCastException if the LiveData emits anything but a DorvoTorStatus,
        // and a null value throws NullPointerException at ordinal().
        DorvoTorStatus uiStateStatus = (DorvoTorStatus) status;
        MatchHelper matchHelper = this.matchHelper;

        DorvoTorStatus dorvoTorStatus = uiStateStatus;
        // Branches on declaration position, so reordering the DorvoTorStatus constants changes
        // which branch runs.
        int status2 = dorvoTorStatus.ordinal();
        if (status2 != 0) {

            if (status2 != 1) {

                if (status2 != 2) {

                    if (status2 == 3) {
                        matchHelper.dismissMatchDialog();

                        // The null and isShowing checks make this a no-op when no tip dialog is on
                        // screen.
                        SafeDialogFragment dialog = matchHelper.findTipDialog();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                } else {
                    matchHelper.dismissMatchDialog();
                    matchHelper.showTipDialog();
                }

            } else {
                matchHelper.dismissMatchDialog();
                matchHelper.showTipDialog();
            }
        } else {
            matchHelper.dismissMatchDialog();
            matchHelper.showTipDialog();
        }

    }
}
