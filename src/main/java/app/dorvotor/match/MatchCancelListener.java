/*
 * Sends a stat report with code 22 each time the dialog it listens to is cancelled.
 */
package app.dorvotor.match;

import android.content.DialogInterface;

import com.yy.huanju.dorvotor.utils.MatchHelper;

public class MatchCancelListener implements DialogInterface.OnCancelListener {

    public MatchCancelListener(MatchHelper viewModel) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        new DorvoTorStatReport(22, null).report();
    }
}
