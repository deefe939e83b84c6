/*
 * Countdown listener for PribeZoChangeViewModel: each tick publishes one more than the tick value
 * to the countdown LiveData. On finish, it marks recording as started, plays audio for the
 * selected timbre item with that item's status, and emits true to show record progress.
 */
package drabelor.viewmodel.adapter;

import app.media.transfer.CountDownTimer2;

import com.yy.huanju.pribezo.viewmodel.PribeZoChangeViewModel;

public final class ChangeViewModelTimerCallback implements CountDownTimer2.TickListener {
    public final PribeZoChangeViewModel viewModel;

    public ChangeViewModelTimerCallback(PribeZoChangeViewModel pribeZoChangeViewModel) {
        this.viewModel = pribeZoChangeViewModel;
    }

    @Override // app.client.core.media.CountDownTimer2.TickListener
    public void onFinish() {
        PribeZoChangeViewModel pribeZoChangeViewModel = this.viewModel;
        pribeZoChangeViewModel.onRecordStarted();
        pribeZoChangeViewModel.performAudioPlay(pribeZoChangeViewModel.getTimbreItemStatus(pribeZoChangeViewModel.selectedTimbreItem()), pribeZoChangeViewModel.selectedTimbreItem());
        this.viewModel.emit(this.viewModel.getShowRecordProgressLD(), Boolean.TRUE);
    }

    @Override // app.client.core.media.CountDownTimer2.TickListener
    public void onTick(int seconds) {
        PribeZoChangeViewModel pribeZoChangeViewModel = this.viewModel;
        // For example, a tick of 2 publishes 3, and a tick of 0 shows 1.
        pribeZoChangeViewModel.setLiveValue(pribeZoChangeViewModel.getCountdownLD(), Integer.valueOf(seconds + 1));
    }
}
