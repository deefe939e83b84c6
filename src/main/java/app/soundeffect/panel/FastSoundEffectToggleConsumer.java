/*
 * RxJava consumer for FastSoundEffectCallback items. Built with true it removes the quick
 * sound-effect view, and built with false it shows it. The direction is fixed at construction, and
 * an item of another type throws ClassCastException.
 */
package app.soundeffect.panel;

import io.reactivex.functions.Consumer;

import app.soundeffect.listener.FastSoundEffectCallback;

public final class FastSoundEffectToggleConsumer implements Consumer {
    public final boolean remove;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        boolean remove = this.remove;
        FastSoundEffectCallback fastSoundEffectCallback = (FastSoundEffectCallback) obj;
        if (remove) {
            fastSoundEffectCallback.removeFastSoundEffectView();
        } else {
            fastSoundEffectCallback.showFastSoundEffectView();
        }
    }

    public FastSoundEffectToggleConsumer(boolean remove) {
        this.remove = remove;
    }
}
