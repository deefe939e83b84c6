/*
 * Holds debugging state for the video page: a text LiveData starting as an empty string, a
 * PlaybackStats object, and an enabled flag starting false.
 */
package app.video.bottombar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;
import q.y.a.x5.model.PlaybackStats;

public final class DebugViewModel extends BaseViewModel {
    public final LiveData<String> debugText = new MutableLiveData<>("");
    public final PlaybackStats debugInfo = new PlaybackStats();
    public final LiveData<Boolean> debugEnabled = new MutableLiveData<>(Boolean.FALSE);
}
