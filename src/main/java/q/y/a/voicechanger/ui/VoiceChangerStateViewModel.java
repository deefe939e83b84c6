/*
 * View model holding four LiveData states and a Job reference; the constructor seeds every state
 * so observers get a value from the start.
 */
package q.y.a.voicechanger.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;

import kotlinx.coroutines.Job;

import app.livedata.BaseViewModel;

@Metadata
public final class VoiceChangerStateViewModel extends BaseViewModel {
    public Job job;
    public final LiveData<Boolean> enabledState = new MutableLiveData();
    public final LiveData<String> labelState = new MutableLiveData();
    public final LiveData<String> debugLabel = new MutableLiveData();
    public final LiveData<Boolean> visibleState = new MutableLiveData();

    /**
     * Initial values: disabled, empty label, visible, and the debug label text "Debug".
     */
    public VoiceChangerStateViewModel() {
        updateValue(this.enabledState, Boolean.FALSE);
        updateValue(this.labelState, "");
        updateValue(this.visibleState, Boolean.TRUE);
        updateValue(this.debugLabel, "Debug");
    }
}
