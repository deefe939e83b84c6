/*
 * Countdown listener for PribeZoPackageViewModel: each tick sets the play-left-times LiveData to
 * one more than the tick value, so tick 0 sets 1. On finish, it plays the selected audio first and
 * then emits true on the play-audio event.
 */
package drabelor.viewmodel.adapter;

import app.media.transfer.CountDownTimer2;

import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel;

public final class PackageViewModelTimerCallback implements CountDownTimer2.TickListener {
    public final PribeZoPackageViewModel viewModel;

    public PackageViewModelTimerCallback(PribeZoPackageViewModel pribeZoPackageViewModel) {
        this.viewModel = pribeZoPackageViewModel;
    }

    @Override // app.client.core.media.CountDownTimer2.TickListener
    public void onFinish() {
        PribeZoPackageViewModel.playSelectedAudio(this.viewModel);
        this.viewModel.emit(this.viewModel.getPlayAudioEvent(), Boolean.TRUE);
    }

    @Override // app.client.core.media.CountDownTimer2.TickListener
    public void onTick(int seconds) {
        PribeZoPackageViewModel pribeZoPackageViewModel = this.viewModel;
        pribeZoPackageViewModel.setLiveValue(pribeZoPackageViewModel.getPlayLeftTimesLD(), Integer.valueOf(seconds + 1));
    }
}
