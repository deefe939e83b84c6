/*
 * Shows a confirm/cancel alert for the data source on the current top activity. The confirm button
 * is wired to StartAutoMatchAction, and the cancel button and dialog cancel go to actions that
 * also receive the data source.
 */
package app.dorvotor;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.dorvotor.DorvoTorDataSource;

import app.core.AppState;

import dora.voice.changer.R;

import java.util.Objects;

public final class AlertShower implements Runnable {
    public final DorvoTorDataSource dataSource;

    public AlertShower(DorvoTorDataSource dataSource) {
        this.dataSource = dataSource;
    }


    @Override
    public final void run() {
        Objects.requireNonNull(this.dataSource);
        int title = R.string.ata;
        int message = R.string.b62;
        int confirmText = R.string.i5;
        // Does nothing when the top activity is not a BaseActivity, because showAlert is only
        // reached through that type.
        if (AppState.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) AppState.getTopActivity()).showAlert(0, title, message, confirmText, new StartAutoMatchAction(this.dataSource), new DorvoTorCancelAction(this.dataSource), new DorvoTorCancelListener(this.dataSource));
        }
    }
}
