/*
 * Shared dialog listener that reports a SETTING_ACTION_8 stat event, with parameters null and 0.
 * It implements OnCancelListener, so it fires on cancel only.
 */
package settings.ui;

import android.content.DialogInterface;

import com.yy.huanju.settings.utils.SettingStatReport;

public final class SettingDismissListener implements DialogInterface.OnCancelListener {
    public static final SettingDismissListener instance = new SettingDismissListener();

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        SettingStatReport.SETTING_ACTION_8.new StatParams(null, Integer.valueOf(0)).report();
    }
}
