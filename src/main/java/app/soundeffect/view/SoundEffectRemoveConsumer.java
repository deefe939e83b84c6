/*
 * Stateless RxJava consumer, shared through its singleton, that asks each value it gets to remove
 * the fast sound effect view.
 */
package app.soundeffect.view;

import io.reactivex.functions.Consumer;

import app.soundeffect.listener.FastSoundEffectCallback;

import com.yy.huanju.component.soundeffect.view.FastSoundEffectView;

public final class SoundEffectRemoveConsumer implements Consumer {
    public static final SoundEffectRemoveConsumer instance = new SoundEffectRemoveConsumer();
    @Override
    public final void accept(Object obj) {
        // A value of any type other than FastSoundEffectCallback throws ClassCastException.
        FastSoundEffectCallback fastSoundEffectCallback = (FastSoundEffectCallback)obj;
        int i = FastSoundEffectView.INITIAL_VALUE;
        fastSoundEffectCallback.removeFastSoundEffectView();
    }
}
