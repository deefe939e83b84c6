/*
 * Holds the state of a voice save: status, numeric progress and tips text as LiveData, a one-shot
 * saveEvent, and a DownloadTask in permissionHelper; SaveProgressCallback writes the progress,
 * tips and saveEvent.
 */
package q.y.a.voicechanger.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.download3.DownloadTask;

import kotlin.Metadata;
import kotlin.Unit;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class VoiceSaveViewModel extends BaseViewModel {
    public DownloadTask permissionHelper;
    public final LiveData<Integer> saveStatusState = new MutableLiveData();
    public final LiveData<Integer> progressState = new MutableLiveData();
    public final LiveData<String> saveTipsState = new MutableLiveData();
    public final PublishData<Unit> saveEvent = new PublishLiveData();
}
