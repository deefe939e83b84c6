/*
 * Click handler tied to one AccountBean. Instead of deleting anything, it stores that bean as the
 * view model's selectedAccount under the parameter name deleteBean, then reports a statistic
 * carrying the bean's uid.
 */
package app.login.multiaccount;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.loginNew.multiaccount.SwitchAccountViewModel;
import com.yy.huanju.settings.utils.SettingStatReport;

import java.util.Objects;

public final class RemoveAccountClickListener implements View.OnClickListener {
    public final AccountBean $item;
    public final MultiAccountUserBinder owner;

    public RemoveAccountClickListener(MultiAccountUserBinder accountItemBinder, AccountBean accountBean) {
        this.owner = accountItemBinder;
        this.$item = accountBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiAccountUserBinder accountItemBinder = this.owner;
        AccountBean accountBean = this.$item;
        Intrinsics.checkNotNullParameter(accountItemBinder, "this$0");
        Intrinsics.checkNotNullParameter(accountBean, "$item");
        SwitchAccountViewModel switchAccountViewModel = accountItemBinder.viewModel;
        // Throws NullPointerException when the binder has no view model, before anything is
        // stored.
        Objects.requireNonNull(switchAccountViewModel);
        Intrinsics.checkNotNullParameter(accountBean, "deleteBean");
        switchAccountViewModel.setLiveValue(switchAccountViewModel.selectedAccount, accountBean);
        // The uid is the tenth argument; the others are null and the last integer is passed
        // through.
        SettingStatReport.SETTING_ACTION_42.new StatParams(null, null, null, null, null, null, null, null, null,
                Integer.valueOf(accountBean.uid), null, 1535).report();
    }
}
