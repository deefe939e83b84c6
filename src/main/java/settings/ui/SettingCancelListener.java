/*
 * Shared dialog cancel listener that reports a SETTING_ACTION_12 stat event, with parameters null
 * and 0, each time a dialog is cancelled.
 */
package settings.ui;

import android.content.DialogInterface;

import com.yy.huanju.settings.utils.SettingStatReport;

public final class SettingCancelListener implements DialogInterface.OnCancelListener {
    public static final SettingCancelListener instance = new SettingCancelListener();

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SettingStatReport.SETTING_ACTION_12.new StatParams(null, Integer.valueOf(0)).report();
    }
}
