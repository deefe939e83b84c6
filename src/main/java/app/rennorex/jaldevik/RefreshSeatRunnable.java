/*
 * Picks an action-button status code from the view model's current info and writes it to the view
 * model's actionButtonStatusLD. The code is 14 in single mode, and otherwise 8 when a user is
 * waiting or 11 when not.
 */
package app.rennorex.jaldevik;

import app.callbacks.RennoRexUtils;

import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import java.util.List;

public final class RefreshSeatRunnable implements Runnable {
    public final RennoRexViewModel viewModel;

    public RefreshSeatRunnable(RennoRexViewModel rennoRexViewModel) {
        this.viewModel = rennoRexViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RennoRexViewModel rennoRexViewModel = this.viewModel;
        List<Integer> list = RennoRexViewModel.DEFAULT_VISIBLE_MICS;
        int i = 14;
        // The waiting check runs only when single mode is false, so single mode gives 14 whatever
        // the waiting state is.
        if (!RennoRexUtils.isSingleMode(rennoRexViewModel.getRennoRexInfo())) {
            i = RennoRexHelperKt.isUserWaiting(this.viewModel.getRennoRexInfo()) ? 8 : 11;
        }
        RennoRexViewModel rennoRexViewModel2 = this.viewModel;
        rennoRexViewModel2.setLiveDataValue(rennoRexViewModel2.actionButtonStatusLD, i);
    }
}
