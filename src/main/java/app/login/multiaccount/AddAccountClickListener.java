/*
 * Click handler that fires the binder view model's dismissEvent. It then sends two statistics
 * reports, one through SettingStatReport and one through StatisManager.
 */
package app.login.multiaccount;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.loginNew.multiaccount.MultiAccountDevStat;
import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel;
import com.yy.huanju.settings.utils.SettingStatReport;

import app.livestats.StatisManager;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddAccountClickListener implements View.OnClickListener {
    public final MultiAccountAddBinder owner;

    public AddAccountClickListener(MultiAccountAddBinder addAccountItemBinder) {
        this.owner = addAccountItemBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiAccountAddBinder addAccountItemBinder = this.owner;
        Intrinsics.checkNotNullParameter(addAccountItemBinder, "this$0");
        SwitchAccountViewModel switchAccountViewModel = addAccountItemBinder.viewModel;
        // The event carries only Unit, so observers get a bare signal with no data.
        switchAccountViewModel.publishEvent(switchAccountViewModel.dismissEvent, Unit.INSTANCE);
        // Every parameter is null, and the trailing integer is passed through unchanged.
        SettingStatReport.SETTING_ACTION_41.new StatParams(null, null, null, null, null, null, null, null, null, null, null,
                2047).report();
        MultiAccountDevStat multiAccountDevStat = MultiAccountDevStat.CLICK_ADD_ACCOUNT;
        // The event map holds a single entry, the CLICK_ADD_ACCOUNT action as a string, which is
        // reported under the fixed event id below.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("action", String.valueOf(multiAccountDevStat.action));
        map.toString();
        StatisManager.instance.reportEvent("050103005", map);
    }
}
