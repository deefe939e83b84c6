/*
 * View model that publishes one integer through stateLiveData. Values come both from voice changer
 * state callbacks and from delays saved through reqAudioDelayTime. When it is cleared, it removes
 * itself from EventRegistry.observers.
 */
package settings.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import q.y.a.eventcenter.EventRegistry;
import app.livedata.BaseViewModel;
import app.pref.Preferences;
import app.voicechanger.api.VoiceChangerListener;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableViewModel extends BaseViewModel implements VoiceChangerListener {
    public final LiveData<Integer> stateLiveData = new MutableLiveData();

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        Intrinsics.checkNotNullParameter(this, "observer");
        // Without this the registry would keep holding the cleared model.
        EventRegistry.observers.remove(this);
    }

    @Override // app.voicechanger.api.VoiceChangerListener
    public void onStateChanged(boolean enabled, int state) {
        // Only reports with enabled false are forwarded; when enabled is true the state is
        // dropped.
        if (enabled) {
            return;
        }
        emitLiveData(this.stateLiveData, Integer.valueOf(state));
    }

    /**
     * Saves the chosen playback delay and shows it as the selected one.
     */
    public void reqAudioDelayTime(int delayTime) {
        // The preference is written before the value is emitted, so observers that read the
        // preference see the new delay.
        Preferences.cachePrefs.playRecordDelay.set(delayTime);
        emitLiveData(this.stateLiveData, Integer.valueOf(delayTime));
    }
}
