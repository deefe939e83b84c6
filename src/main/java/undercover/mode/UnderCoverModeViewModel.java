/*
 * Holds the mode list, the selected mode and an Integer publish stream. Each field is typed as
 * read-only while backed by a mutable instance, so writes go through the view model.
 */
package undercover.mode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import sg.bigo.arch.mvvm.PublishData;

public final class UnderCoverModeViewModel extends BaseViewModel {
    public final LiveData<List<UnderCoverModeBean>> modeList = new MutableLiveData();
    public final LiveData<UnderCoverModeBean> selectedMode = new MutableLiveData();
    public final PublishData<Integer> publishEvent = new PublishLiveData();
}
