/*
 * Wraps a SoundEffectBean and adds two observable states for each item. SoundEffectAdapter
 * observes playingState through SoundEffectRenderColor and loadingState through
 * SoundEffectRenderToast. The name and file getters read from the wrapped bean.
 */
package app.soundeffect.model;

import app.lifecycle.viewmodel.SafeLiveData;
import app.livedata.PublishLiveData;

import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata
public final class SoundEffectItem {
    public final SoundEffectBean bean;

    public SafeLiveData<Boolean> playingState;

    public PublishLiveData<Boolean> loadingState;

    public SoundEffectItem(SoundEffectBean soundEffectBean) {
        Intrinsics.checkNotNullParameter(soundEffectBean, "bean");
        this.bean = soundEffectBean;
        this.playingState = new SafeLiveData<>();
        this.loadingState = new PublishLiveData<>();
    }

    public final String getSoundEffectFile() {
        return this.bean.getSoundEffectFile();
    }

    public final String getSoundEffectName() {
        return this.bean.getSoundEffectName();
    }
}
