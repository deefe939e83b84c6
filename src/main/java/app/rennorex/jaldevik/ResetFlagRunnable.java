/*
 * Clears the view model's isAttitudeShowing flag and then calls showNextAttitude. Because of this
 * order, showNextAttitude always runs with the flag already false.
 */
package app.rennorex.jaldevik;

import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel;

import java.util.List;

public final class ResetFlagRunnable implements Runnable {
    public final RennoRexViewModel viewModel;

    public ResetFlagRunnable(RennoRexViewModel rennoRexViewModel) {
        this.viewModel = rennoRexViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RennoRexViewModel rennoRexViewModel = this.viewModel;
        List<Integer> list = RennoRexViewModel.DEFAULT_VISIBLE_MICS;
        rennoRexViewModel.isAttitudeShowing = false;
        rennoRexViewModel.showNextAttitude();
    }
}
