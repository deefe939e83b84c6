/*
 * Refreshes the view model's safe-center status each time the dialog it is set on is dismissed,
 * whatever the cause of the dismissal.
 */
package app.mainpage;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.MineViewModel;

public final class MineViewModelDismissListener implements DialogInterface.OnDismissListener {
    public final MineViewModel viewModel;

    public MineViewModelDismissListener(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MineViewModel mineViewModel = this.viewModel;
        // Fails fast on a null view model before the refresh is attempted.
        Intrinsics.checkNotNullParameter(mineViewModel, "this$0");
        mineViewModel.updateSafeCenterStatus();
    }
}
