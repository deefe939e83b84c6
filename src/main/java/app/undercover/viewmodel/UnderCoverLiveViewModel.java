/*
 * Exposes two integer streams, one for countdown values and one for status, each backed by a
 * PublishLiveData.
 */
package app.undercover.viewmodel;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import sg.bigo.arch.mvvm.PublishData;

@kotlin.Metadata
public final class UnderCoverLiveViewModel extends BaseViewModel {
    public final PublishData<Integer> countDownData = new PublishLiveData<>();
    public final PublishData<Integer> statusData = new PublishLiveData<>();
}
