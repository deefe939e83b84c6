/*
 * Toggles one fan's selection in the batch-management list. It flips the row's selectedImg state
 * and adds or removes the fan's uid in the shared FansBatchManageViewModel.selectedUids. It then
 * republishes that collection through selectedUidsState so observers see the change. New
 * selections stop at 100 uids.
 */
package app.relation.follow.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.relationchain.follow.viewmodel.FansBatchManageViewModel;
import com.yy.huanju.relationchain.friend.model.FansBatchManageBean;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.ui.binding.FansBatchManageItemBinding;

public final class FansBatchClickListener implements View.OnClickListener {
    public final FansBatchManageItemBinding binding;
    public final FansBatchManageBean data;
    public final FansBatchManageViewModel viewModel;

    @Override
    public final void onClick(View view) {
        FansBatchManageItemBinding fansBatchManageItemBinding = this.binding;
        FansBatchManageViewModel fansBatchManageViewModel = this.viewModel;
        FansBatchManageBean bean = this.data;
        Intrinsics.checkNotNullParameter(fansBatchManageViewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(bean, "$data");
        // The branch is decided by the view's selected flag. FansBatchHolderProxy.updateView sets
        // that flag from selectedUids on every bind, so the flag and the collection agree.
        if (fansBatchManageItemBinding.selectedImg.isSelected()) {
            fansBatchManageItemBinding.selectedImg.setSelected(false);
            int uid = bean.getUid();
            fansBatchManageViewModel.selectedUids.remove(Integer.valueOf(uid));
            // The same collection instance is set again; the setValue call is what notifies
            // observers. LiveData.setValue must run on the main thread, which click callbacks do.
            fansBatchManageViewModel.selectedUidsState.setValue(fansBatchManageViewModel.selectedUids);
        } else if (fansBatchManageViewModel.selectedUids.size() >= 100) {
            HelloToast.showToastRes(R.string.zt, 0, 0L, 6);
        } else {
            fansBatchManageItemBinding.selectedImg.setSelected(true);
            int uid2 = bean.getUid();
            fansBatchManageViewModel.selectedUids.add(Integer.valueOf(uid2));
            fansBatchManageViewModel.selectedUidsState.setValue(fansBatchManageViewModel.selectedUids);
        }
    }

    /**
     * The binding, the activity-scoped view model and the row bean are fixed for this listener.
     * updateView creates a new listener on each bind.
     */
    public FansBatchClickListener(FansBatchManageItemBinding fansBatchManageItemBinding, FansBatchManageViewModel fansBatchManageViewModel, FansBatchManageBean fansBatchManageBean) {
        this.binding = fansBatchManageItemBinding;
        this.viewModel = fansBatchManageViewModel;
        this.data = fansBatchManageBean;
    }
}
