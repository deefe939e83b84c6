/*
 * Holds the emotion preview state that the UI observes as LiveData streams. It also keeps a
 * pending result drawable and its duration, which EmotionBitmapCallback fills and
 * PreviewRefreshTask consumes.
 */
package emotion.preview.model;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

import app.core.MainThreadHandler;
import app.livedata.BaseViewModel;

public final class EmotionPreviewViewModel extends BaseViewModel {
    public final MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleLiveData = new MutableLiveData<>();
    public final MutableLiveData<Drawable> drawableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Drawable> cachedDrawableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * This is one shared instance, so removeCallbacks with it cancels any earlier scheduled run
     * before a new one is posted.
     */
    public final Runnable refreshTask = new PreviewRefreshTask(this);

    public HelloEmotionInfo emotionInfo;

    public int resultDuration;

    public Drawable resultDrawable;

    public final void setLoading(boolean loading) {
        emitLiveData(this.loadingLiveData, loading);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Removes any pending refresh so it cannot run after the view model is cleared.
        MainThreadHandler.handler.removeCallbacks(this.refreshTask);
    }
}
