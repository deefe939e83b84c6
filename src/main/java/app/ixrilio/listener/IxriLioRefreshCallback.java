/*
 * Reacts to activity-configuration updates by reading the current list for id 136 from the
 * CommonActivityConfigManager singleton and passing it to the held view model's
 * updateActivityConfigs, along with the view model's own activityConfigList.
 */
package app.ixrilio.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.ixrilio.viewmodel.IxriLioViewModel;

import java.util.List;

import app.config3.CommonActivityConfigManager;

public final class IxriLioRefreshCallback implements CommonActivityConfigManager.ConfigUpdateListener {
    public final IxriLioViewModel viewModel;

    public IxriLioRefreshCallback(IxriLioViewModel ixriLioViewModel) {
        this.viewModel = ixriLioViewModel;
    }

    @Override // app.config3.CommonActivityConfigManager.ConfigUpdateListener
    public final void onConfigUpdated() {
        IxriLioViewModel viewModel2 = this.viewModel;
        int defaultPageIndex = IxriLioViewModel.DEFAULT_PAGE_INDEX;
        Intrinsics.checkNotNullParameter(viewModel2, "this$0");
        // The list is fetched again on every notification, so the view model receives the configs
        // held by the manager at the moment of the update.
        List list = CommonActivityConfigManager.getInstance().getActivityConfigs(136);
        viewModel2.updateActivityConfigs(viewModel2.activityConfigList, list);
    }
}
